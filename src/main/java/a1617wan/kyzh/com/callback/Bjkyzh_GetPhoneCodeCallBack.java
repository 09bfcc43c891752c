/*
 * Receives a code string on success or an error string on failure.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_GetPhoneCodeCallBack {
    void getSuccess(String code);
    void getError(String error);
}
