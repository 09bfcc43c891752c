/*
 * Reports a user-setting result, with a message string either way.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_SetUserCallBack {

    void setUserSuccess(String message);
    void setUserError(String message);

}
