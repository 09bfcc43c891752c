/*
 * Four String fields, nested as DataBean's vip member, with plain accessors; with no toString
 * declared, DataBean.toString prints it as a class name and hash code.
 */
package a1617wan.kyzh.com.bean;

public class VipBean {

    private String vip;
    private String bl;
    private String vipmax;
    private String vipmin;

    public String getVip() {
        return vip;
    }

    public String getBl() {
        return bl;
    }

    public String getVipmax() {
        return vipmax;
    }

    public String getVipmin() {
        return vipmin;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setVipmax(String vipmax) {
        this.vipmax = vipmax;
    }

    public void setVipmin(String vipmin) {
        this.vipmin = vipmin;
    }
}
