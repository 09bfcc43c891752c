/*
 * Signals login success or failure with no data attached.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_LoginCallBack {
    void LoginSuccessCallBack();
    void LoginErrorCallBack();
}
