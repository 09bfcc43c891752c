/*
 * Delivers a code string on success or a message on failure.
 */
package a1617wan.kyzh.com.callback;

public interface GetPhoenCodeCallback {
    void getSuccess(String code);
    void getError(String message);
}
