/*
 * Gson TypeToken subclass capturing List<GiftPackageBean>, used by GiftPackageCallback to
 * deserialize the data array.
 */
package a1617wan.kyzh.com.api2;

import a1617wan.kyzh.com.bean.GiftPackageBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GiftPackageListType extends TypeToken<List<GiftPackageBean>>{}
