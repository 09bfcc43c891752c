/*
 * Callback pair, each method handing the implementer a single result string.
 */
package a1617wan.kyzh.com.listener;

public interface Bjkyzh_CancellationCallBack {
    public void  cancellation(String result);
    public void  cancellationError(String result);
}
