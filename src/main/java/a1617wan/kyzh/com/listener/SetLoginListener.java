/*
 * Success passes a uid and username, and failure passes a result string.
 */
package a1617wan.kyzh.com.listener;

public interface SetLoginListener {
   public void setLoginSuccess(String uid, String username);
   public void setLoginError(String result);
}
