/*
 * Delivers a password string on success or a message on failure.
 */
package a1617wan.kyzh.com.callback;

public interface GetPassWordCallback {

    void Success(String password);
    void Error(String message);
}
