/*
 * Two callbacks, each handing the implementer a result string.
 */
package a1617wan.kyzh.com.listener;

public interface LoginOutListener {
   public void changeSuccess(String result);
   public  void   loginoutSuccess(String result);
}
