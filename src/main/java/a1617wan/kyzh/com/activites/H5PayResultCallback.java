/*
 * Turns a pay-order server reply into a call on the pay callback held by the SDK singleton. The
 * JSON body is parsed into a string map. Code 1 reports success, code 2 reports an error and code
 * 3 reports the payNoOldId case, each with the message field, while any other code reports
 * nothing. A network failure reports an error with a fixed failure text.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;
import a1617wan.kyzh.com.util.JsonUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

class H5PayResultCallback extends StringCallback {
  final  H5Pay_Activity activity;

  H5PayResultCallback(H5Pay_Activity h5Pay_activity) {
    activity= h5Pay_activity;
  }

  public void onError(Call call, Exception e, int id) {
    Bjkyzh_InitSdk.getInstance().getmPayCallBack().payError("联网失败！");
  }

  public void onResponse(String response, int id) {
    Map<String, String> map = JsonUtil.parseJsonObject(response);
    String code = map.get("code");
    if (code.equals("1")) {
      String message = map.get("message");
      Bjkyzh_InitSdk.getInstance().getmPayCallBack().paySuccess(message);
    } else if (code.equals("2")) {
      String message = map.get("message");
      Bjkyzh_InitSdk.getInstance().getmPayCallBack().payError(message);
    } else if (code.equals("3")) {
      String message = map.get("message");
      Bjkyzh_InitSdk.getInstance().getmPayCallBack().payNoOldId(message);
    }
  }
}
