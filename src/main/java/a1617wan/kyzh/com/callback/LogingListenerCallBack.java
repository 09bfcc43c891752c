/*
 * Reports user_name and ppor strings on success, or error text on failure.
 */
package a1617wan.kyzh.com.callback;

public interface LogingListenerCallBack {

    void logingSuccsses(String user_name, String ppor);
    void logingError(String error);

}
