/*
 * Listener with success and error notifications, neither carrying data, for a cancel action.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_CancelCallBack {
    void cancelSuccess();

    void cancelError();
}
