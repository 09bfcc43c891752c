/*
 * One method per payment outcome, five in all, each receiving a message string.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_PayResultCallBack {
    void paySuccess(String message);
    void payError(String message);
    void payCancel(String message);
    void payNotConfigured(String message);
    void payNoOldId(String message);

}
