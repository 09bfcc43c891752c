/*
 * Receives a result string on success or a message on failure.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_VerifiedCallBack {
    void VerifiedSuccess(String result);
    void VeifiedError(String message);
}
