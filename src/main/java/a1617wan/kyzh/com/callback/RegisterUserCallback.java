/*
 * Receives a user name and password after registration, or error text.
 */
package a1617wan.kyzh.com.callback;

public interface RegisterUserCallback {


    void registerSuccess(String user_name, String password);
    void registerError(String error);
}
