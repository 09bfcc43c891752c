/*
 * Receives the outcome of a password change, with a message on either side.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_ChangePassWordCallBack {
    void ChangeSuccess(String message);
    void ChangeError(String message);
}
