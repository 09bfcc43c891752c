/*
 * Mutable holder for one user account record: 47 String fields plus a nested VipBean. Each field
 * has a getter and setter named after it with its underscores kept, and there is a toString.
 * Nothing here validates or converts values, so numbers, flags and times are all carried as text.
 */
package a1617wan.kyzh.com.bean;

public class DataBean {

    /**
     * No constructor is declared, so a new instance has every field null until its setter runs;
     * callers reading any field must handle null.
     */
    private String user_id;
    private String email;
    private String passwd;
    private String passwd_level;
    private String user_name;
    private String is_login;
    private String mobile;
    private String reg_ip;
    /**
     * reg_time and last_login hold text in whatever format was set; no date parsing happens here.
     */
    private String reg_time;
    private String last_login;
    private String last_ip;
    private String safe_aq;
    private String safe_verify_time;
    private String super_passwd;
    private String real_certify;
    /**
     * These verify and certify fields are Strings, so any flag value is compared as text, not as a
     * boolean.
     */
    private String email_verify;
    private String mobile_verify;
    private String safe_verify;
    private String idcard_verify;
    private String gender;
    private String marital;
    /**
     * height and weight hold text like the other numeric-looking fields, and must be parsed before
     * any arithmetic.
     */
    private String height;
    private String weight;
    private String name;
    private String pet_name;
    private String face;
    private String face_tmp;
    private String figureurl;
    private String birthday;
    private String website;
    private String qq;
    private String signature;
    private String idcard;
    private String address;
    private String country;
    private String province;
    private String city;
    private String area;
    private String timezone;
    private String reg_canal;
    private String verify_info;
    /**
     * charge_points, points and coin are Strings; Integer.parseInt on them throws
     * NumberFormatException for null or non-digit text.
     */
    private String charge_points;
    private String reg_type;
    private String points;
    private String coin;
    /**
     * The only non-String field. A null vip makes getVip() return null, so a chained call such as
     * getVip().getBl() needs a null check first.
     */
    private VipBean vip;
    /**
     * shiwan and reg_gname, like coin above, have accessors but are left out of toString.
     */
    private String shiwan;
    private String reg_gname;

    /**
     * Getters for the fields through vip come first; the accessors for shiwan, reg_gname and coin
     * sit after the setters further down.
     */
    public String getUser_id() {
        return user_id;
    }

    public String getEmail() {
        return email;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getPasswd_level() {
        return passwd_level;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getIs_login() {
        return is_login;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReg_ip() {
        return reg_ip;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getLast_login() {
        return last_login;
    }

    public String getLast_ip() {
        return last_ip;
    }

    public String getSafe_aq() {
        return safe_aq;
    }

    public String getSafe_verify_time() {
        return safe_verify_time;
    }

    public String getSuper_passwd() {
        return super_passwd;
    }

    public String getReal_certify() {
        return real_certify;
    }

    public String getEmail_verify() {
        return email_verify;
    }

    public String getMobile_verify() {
        return mobile_verify;
    }

    public String getSafe_verify() {
        return safe_verify;
    }

    public String getIdcard_verify() {
        return idcard_verify;
    }

    public String getGender() {
        return gender;
    }

    public String getMarital() {
        return marital;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getFace() {
        return face;
    }

    public String getFace_tmp() {
        return face_tmp;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getWebsite() {
        return website;
    }

    public String getQq() {
        return qq;
    }

    public String getSignature() {
        return signature;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getReg_canal() {
        return reg_canal;
    }

    public String getVerify_info() {
        return verify_info;
    }

    public String getCharge_points() {
        return charge_points;
    }

    public String getReg_type() {
        return reg_type;
    }

    public String getPoints() {
        return points;
    }

    public VipBean getVip() {
        return vip;
    }

    /**
     * Setters store the argument as given, with no trimming, copying or null checks.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setPasswd_level(String passwd_level) {
        this.passwd_level = passwd_level;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setReg_ip(String reg_ip) {
        this.reg_ip = reg_ip;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public void setSafe_aq(String safe_aq) {
        this.safe_aq = safe_aq;
    }

    public void setSafe_verify_time(String safe_verify_time) {
        this.safe_verify_time = safe_verify_time;
    }

    public void setSuper_passwd(String super_passwd) {
        this.super_passwd = super_passwd;
    }

    public void setReal_certify(String real_certify) {
        this.real_certify = real_certify;
    }

    public void setEmail_verify(String email_verify) {
        this.email_verify = email_verify;
    }

    public void setMobile_verify(String mobile_verify) {
        this.mobile_verify = mobile_verify;
    }

    public void setSafe_verify(String safe_verify) {
        this.safe_verify = safe_verify;
    }

    public void setIdcard_verify(String idcard_verify) {
        this.idcard_verify = idcard_verify;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFace_tmp(String face_tmp) {
        this.face_tmp = face_tmp;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setReg_canal(String reg_canal) {
        this.reg_canal = reg_canal;
    }

    public void setVerify_info(String verify_info) {
        this.verify_info = verify_info;
    }

    public void setCharge_points(String charge_points) {
        this.charge_points = charge_points;
    }

    public void setReg_type(String reg_type) {
        this.reg_type = reg_type;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Stores the reference itself, so later changes made through the same VipBean object are
     * visible here too.
     */
    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public String getShiwan() {
        return shiwan;
    }

    public void setShiwan(String shiwan) {
        this.shiwan = shiwan;
    }

    public String getReg_gname() {
        return reg_gname;
    }

    public void setReg_gname(String reg_gname) {
        this.reg_gname = reg_gname;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    /**
     * An unset field prints as the word null inside its quotes, for example user_id='null'. vip
     * prints through the inherited Object.toString, a class name and hash code, because VipBean
     * declares no toString of its own.
     */
    @Override
    public String toString() {
        // Builds the text in declaration order from user_id to points, then vip; shiwan, coin and
        // reg_gname do not appear in it.
        return "DataBean{" +
                "user_id='" + user_id + '\'' +
                ", email='" + email + '\'' +
                ", passwd='" + passwd + '\'' +
                ", passwd_level='" + passwd_level + '\'' +
                ", user_name='" + user_name + '\'' +
                ", is_login='" + is_login + '\'' +
                ", mobile='" + mobile + '\'' +
                ", reg_ip='" + reg_ip + '\'' +
                ", reg_time='" + reg_time + '\'' +
                ", last_login='" + last_login + '\'' +
                ", last_ip='" + last_ip + '\'' +
                ", safe_aq='" + safe_aq + '\'' +
                ", safe_verify_time='" + safe_verify_time + '\'' +
                ", super_passwd='" + super_passwd + '\'' +
                ", real_certify='" + real_certify + '\'' +
                ", email_verify='" + email_verify + '\'' +
                ", mobile_verify='" + mobile_verify + '\'' +
                ", safe_verify='" + safe_verify + '\'' +
                ", idcard_verify='" + idcard_verify + '\'' +
                ", gender='" + gender + '\'' +
                ", marital='" + marital + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", name='" + name + '\'' +
                ", pet_name='" + pet_name + '\'' +
                ", face='" + face + '\'' +
                ", face_tmp='" + face_tmp + '\'' +
                ", figureurl='" + figureurl + '\'' +
                ", birthday='" + birthday + '\'' +
                ", website='" + website + '\'' +
                ", qq='" + qq + '\'' +
                ", signature='" + signature + '\'' +
                ", idcard='" + idcard + '\'' +
                ", address='" + address + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", timezone='" + timezone + '\'' +
                ", reg_canal='" + reg_canal + '\'' +
                ", verify_info='" + verify_info + '\'' +
                ", charge_points='" + charge_points + '\'' +
                ", reg_type='" + reg_type + '\'' +
                ", points='" + points + '\'' +
                ", vip=" + vip +
                '}';
    }
}
