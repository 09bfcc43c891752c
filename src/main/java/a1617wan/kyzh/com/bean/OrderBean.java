/*
 * Mutable holder for one order record: fifteen String fields, declared and accessed in
 * alphabetical order, each with a plain getter and setter and no other logic.
 */
package a1617wan.kyzh.com.bean;

/**
 * No toString is declared, so printing an instance gives Object's class-name-and-hash form, unlike
 * DataBean and GiftPackageBean.
 */
public class OrderBean {

    /**
     * Every field starts null. money, the times and the status values are text, so parsing and
     * comparing them is left to the caller.
     */
    private String appid;
    private String charid;
    private String cporderid;
    private String id;
    private String ip;
    private String money;
    private String note;
    private String oid;
    private String order_time;
    private String pay_status;
    private String pay_time;
    private String payment;
    private String serverid;
    private String service_status;
    private String uid;

    public String getAppid() {
        return appid;
    }

    public String getCharid() {
        return charid;
    }

    public String getCporderid() {
        return cporderid;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getMoney() {
        return money;
    }

    public String getNote() {
        return note;
    }

    public String getOid() {
        return oid;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPayment() {
        return payment;
    }

    public String getServerid() {
        return serverid;
    }

    public String getService_status() {
        return service_status;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters replace the stored value as given, with no checks.
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCharid(String charid) {
        this.charid = charid;
    }

    public void setCporderid(String cporderid) {
        this.cporderid = cporderid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setService_status(String service_status) {
        this.service_status = service_status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
