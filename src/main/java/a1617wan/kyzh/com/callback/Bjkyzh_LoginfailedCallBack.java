/*
 * Single-method listener carrying a failure message from a login attempt.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_LoginfailedCallBack {
    void loginFailed(String message);
}
