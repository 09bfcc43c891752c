/*
 * Keeps the generic type List<XHInfo> available at runtime, which type erasure would otherwise
 * drop, so JSON list parsing can use it.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.bean.XHInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class XHInfoListTypeToken extends TypeToken<List<XHInfo>> {}
