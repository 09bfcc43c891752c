/*
 * Holds request addresses and parameter names, and passes every address through url() while the
 * class initializes. Each address field is computed once, in declaration order, from the server
 * system property as it stands when the class is first loaded. Setting the property later changes
 * nothing already stored. Several addresses end with an empty uid= or sessionid= parameter, so
 * callers append the value directly after them.
 */
package a1617wan.kyzh.com.api;

public class ApiUrls {

    /**
     * System property holding the server's base address, such as http://127.0.0.1:8080. When it
     * is set, every address goes to that server with its own path and query; unset, every address
     * stays as given.
     */
    public static final String SERVER_PROPERTY = "x1617wan.server";

    /**
     * Keeps the part of the address from the first '/' after the scheme's '//', and puts the
     * property value in front of it. Take an address whose host is followed by /?ct=role and a
     * property value S. indexOf("//") finds the scheme separator, the search for '/' starts two
     * characters later and skips the host, so the result is S followed by /?ct=role.
     */
    public static String url(String address) {
        String server = System.getProperty(SERVER_PROPERTY);
        // A null and an empty property both count as unset, so the address comes back unchanged.
        if (server == null || server.isEmpty()) {
            return address;
        }
        // If the address has no '/' after its host, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException, which makes class initialization fail. A trailing '/'
        // on the property shows up doubled, because the kept part always starts with '/'.
        return server + address.substring(address.indexOf('/', address.indexOf("//") + 2));
    }

    /**
     * 登录参数
     */
    public static String UID_KEY = "uid";
    public static String APPID_KEY = "appid";
    /**
     * The value is username, without the underscore used by the user_name fields in DataBean and
     * XHInfo.
     */
    public static String USERNAME_KEY = "username";

    /**
     * 账户地址，后接uid
     */
    public static String ACCOUNT_UID_URL = url("https://api.gamehub.example/?ct=account&uid=");
    /**
     * Plain text that is not passed through url(), so the server property has no effect on it.
     */
    public static String PLATFORM_NAME = "gamehub";
    /**
     * qq登录地址
     */
    public static String QQ_LOGIN_URL = url("https://api.gamehub.example/?ct=index&ac=qq");

    public static String ROLE_URL = url("https://api.gamehub.example/?ct=role");

    /**
     * 小号
     */
    public static String XIAOHAO_URL = url("https://api.gamehub.example/?ct=xiaohao");
    public static String XH_LOGIN_URL = url("https://api.gamehub.example/?ct=login&ac=xh_login");

    /**
     * 添加小号url
     */
    public static String XIAOHAO_ADD_URL = url("https://api.gamehub.example/?ct=xiaohao&ac=add");


    /**
     * 注册URL
     */
    public static String REG_URL = url("https://api.gamehub.example/?ct=reg");
    /**
     * The only address here with a file path instead of a query on the root; url() keeps that path
     * when it swaps the host.
     */
    public static String AGREEMENT_URL = url("https://api.gamehub.example/agreement.html");


    /**
     * 注册时发送短信
     */
    public static String SEND_SMS_REG_URL = url("https://api.gamehub.example/?ct=reg&ac=sendsms");

    /**
     * 注册发送邮箱验证码
     */
    public static String EMAIL_CODE_URL = url("https://api.gamehub.example/?ct=reg&ac=email_code");

    /**
     * 修改密码url
     */
    public static String EDIT_PASSWD_URL = url("https://api.gamehub.example/?ct=account&ac=edit_passwd&do=1");


    /**
     * 修改个人资料url
     */
    public static String EDIT_ACCOUNT_URL = url("https://api.gamehub.example/?ct=account&ac=edit_account&do=1&sessionid=");

    /**
     * 重置密码发送验证码
     */
    public static String REPWD_CODE_URL = url("https://api.gamehub.example/?ct=repwd&ac=code");
    /**
     * 绑定手机号
     */
    public static String BIND_PHONE_URL = url("https://api.gamehub.example/?ct=account&ac=bind_phone");

    /**
     *查询礼包
     */
    public static String LB_URL= url("https://api.gamehub.example/?ct=account&ac=lb&sessionid=");

    /**
     * 小号登录
     */
    public static String XIAOHAO_LOGIN_URL = url("https://api.gamehub.example/?ct=login&xiaohao=1");

    /**
     * 手机注册
     */
    public static String REG_PHONE_URL = url("https://api.gamehub.example/?ct=reg&ac=phone");


    /**
     * Matches the sessionid parameter name that several of the addresses already end with.
     */
    public static String SESSION_ID_KEY = "sessionid";

    /**
     * 领取礼包
     */
    public static String GET_LB_URL= url("https://api.gamehub.example/?ct=account&ac=get_lb");

    /**
     * 账户支付
     */
    public static String PAY_URL= url("https://api.gamehub.example/?ct=account&ac=pay");

    /**
     * 试玩注册
     */
    public static String SHIWAN_REG_URL= url("https://api.gamehub.example/?ct=reg&ac=shiwan");

    /**
     *编辑用户
     */
    public static String EDIT_U_URL= url("https://api.gamehub.example/?ct=account&ac=edit_u");

    /**
     * 验证原密码
     */
    public static String YANZHENG_PWD_URL= url("https://api.gamehub.example/?ct=account&ac=yanzheng_pwd");

    /**
     * 发送短信
     */
    public static String ACCOUNT_SENDSMS_URL= url("https://api.gamehub.example/?ct=account&ac=sendsms");

    /**
     * 换绑
     */
    public static String HUANBANG_URL= url("https://api.gamehub.example/?ct=account&ac=huanbang");

    /**
     * 找回密码验证手机URL
     */
    public static String REPWD_CHECK_PHONE_URL= url("https://api.gamehub.example/?ct=repwd&ac=check_phone");

    /**
     * H5支付页面,后接订单参数
     */
    public static String H5_PAY_URL= url("https://api.gamehub.example/?ct=pay&ac=h5");

    /**
     * 查询订单支付结果
     */
    public static String PAY_ORDER_URL= url("https://api.gamehub.example/?ct=pay&ac=order");

    /**
     * 平台币充值页面,后接sessionid
     */
    public static String PTB_PAY_URL= url("https://api.gamehub.example/?ct=pay&ac=ptb&sessionid=");
}
