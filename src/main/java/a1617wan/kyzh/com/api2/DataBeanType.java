/*
 * Gson TypeToken subclass that captures DataBean as a reflected type for deserializing.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.bean.DataBean;

import com.google.gson.reflect.TypeToken;

class DataBeanType extends TypeToken<DataBean> {}
