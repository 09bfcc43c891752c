/*
 * UserRegisterResponse calls registerSuccess with the server-returned user_name and password on
 * code "1".
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_UserRegisterCallBack {
    void registerSuccess(String user_name, String password);
    void registerError(String message);
}
