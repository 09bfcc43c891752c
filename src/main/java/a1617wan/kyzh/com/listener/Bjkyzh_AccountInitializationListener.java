/*
 * Callback pair: success delivers a uid and username, failure an error text.
 */
package a1617wan.kyzh.com.listener;

public interface Bjkyzh_AccountInitializationListener {
        public void Success(String uid, String username); // 初始化成功

        public void Error(String error);  // 初始化失败
}
