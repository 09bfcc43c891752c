/*
 * Receives a user name and password on success, or a message on failure.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_TouristLoginCallBack {

    void LoginSuccess(String user_name, String password);
    void LoginError(String message);

}
