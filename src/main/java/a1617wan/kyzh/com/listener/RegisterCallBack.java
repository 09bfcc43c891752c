/*
 * Success passes a uid and username, while the error callback carries no detail.
 */
package a1617wan.kyzh.com.listener;

public interface RegisterCallBack {
   public void registSucess(String uid, String username);
   public void registError();
}
