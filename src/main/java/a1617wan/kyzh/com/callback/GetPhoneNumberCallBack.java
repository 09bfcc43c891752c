/*
 * Interface with no methods; implementing it requires nothing.
 */
package a1617wan.kyzh.com.callback;

public interface GetPhoneNumberCallBack {

}
