/*
 * Plain data holder with no checks; the three-argument constructor sets name, password and uid and
 * leaves id at 0 until setId is called.
 */
package a1617wan.kyzh.com.bean;

/**
 * An account saved on the device: one row of the user_info table.
 */
public class AccountNumber {
    private int id;
    private String user_name;
    /**
     * Held as given, not hashed here; the login test expects the typed password read back
     * unchanged.
     */
    private String password;
    private String uid;

    public AccountNumber() {
    }

    public AccountNumber(String user_name, String password, String uid) {
        this.user_name = user_name;
        this.password = password;
        this.uid = uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
