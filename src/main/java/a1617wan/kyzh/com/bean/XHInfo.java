/*
 * Pairs a uid with a user_name, both Strings that start null, and prints them as XHInfo{uid='…',
 * user_name='…'}, where an unset value shows as null.
 */
package a1617wan.kyzh.com.bean;

public class XHInfo {

    private String uid;
    private String user_name;

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public String toString() {
        return "XHInfo{" +
                "uid='" + uid + '\'' +
                ", user_name='" + user_name + '\'' +
                '}';
    }
}
