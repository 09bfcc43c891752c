/*
 * Fed by RecoverPasswordResponse with the reply's success field on either outcome.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_RecoverPasswordCallBack {
    void RecoverPasswordCodeSuccess(String code);
    void RecoverPasswordCodeError(String error);
}
