/*
 * Fed by PostRolesResponse: the message on code "1", the error text on codes "2" to "4".
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_PostRolesCallBack {
    void postSuccess(String message);
    void postError(String error);
}
