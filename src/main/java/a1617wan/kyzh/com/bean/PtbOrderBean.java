/*
 * Mutable holder for one order record with fifteen String fields, a plain getter and setter for
 * each, and no toString, so printing it shows Object's default form.
 */
package a1617wan.kyzh.com.bean;

public class PtbOrderBean {

    /**
     * All fields start null; money, order_time, pay_time and status are text that callers must
     * parse or compare themselves.
     */
    private String id;
    private String game_id;
    private String server_id;
    private String orderid;
    private String coin_static;
    private String user_id;
    private String user_name;
    /**
     * A second user id and name pair, prefixed take_, stored apart from user_id and user_name;
     * nothing here links the two pairs or checks them against each other.
     */
    private String take_user_id;
    private String take_user_name;
    private String money;
    private String order_time;
    private String pay_time;
    private String payment;
    private String order_ip;
    private String status;


    public String getId() {
        return id;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getCoin_static() {
        return coin_static;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTake_user_id() {
        return take_user_id;
    }

    public String getTake_user_name() {
        return take_user_name;
    }

    public String getMoney() {
        return money;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPayment() {
        return payment;
    }

    public String getOrder_ip() {
        return order_ip;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters assign directly, with no validation or null handling.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setCoin_static(String coin_static) {
        this.coin_static = coin_static;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setTake_user_id(String take_user_id) {
        this.take_user_id = take_user_id;
    }

    public void setTake_user_name(String take_user_name) {
        this.take_user_name = take_user_name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setOrder_ip(String order_ip) {
        this.order_ip = order_ip;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
