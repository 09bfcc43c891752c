/*
 * Gson TypeToken subclass that captures VipBean as a reflected type for deserializing.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.bean.VipBean;

import com.google.gson.reflect.TypeToken;

class VipBeanType extends TypeToken<VipBean> {}
