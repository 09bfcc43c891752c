/*
 * Stand-in for the 1617wan account and pay server behind ApiUrls (and the password-reset and
 * heartbeat addresses), which cannot be had here. It listens on 127.0.0.1 and keeps everything in
 * memory: accounts and their sub-accounts, sessions, the codes it sends, gifts and their codes,
 * orders, roles and heartbeats. Each address answers in the JSON shape, and with the codes, that
 * the SDK's callback for it reads; every answer is computed from the request and what the server
 * holds. It is the billing side too: an order stays unpaid until a test calls markPaid.
 */
package server;

import a1617wan.kyzh.com.api.ApiUrls;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class AccountServer {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern NAME_OR_PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    public static class Account {
        public final String uid;
        public String userName, password, phone, email, nickname = "", realName = "", idCard = "";
        public String coin = "0.00";
        public boolean trial;
        public final List<SubAccount> subAccounts = new ArrayList<SubAccount>();

        Account(String uid) {
            this.uid = uid;
        }
    }

    public static class SubAccount {
        public final String uid, name;
        final Account owner;

        SubAccount(String uid, String name, Account owner) {
            this.uid = uid;
            this.name = name;
            this.owner = owner;
        }
    }

    public static class Order {
        public final Map<String, String> fields = new LinkedHashMap<String, String>();
        public boolean paid;
    }

    static class Gift {
        final Map<String, Object> fields = new LinkedHashMap<String, Object>();
        final Deque<String> codes = new ArrayDeque<String>();
        final Map<String, String> given = new HashMap<String, String>();
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;
    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final Map<String, SubAccount> subAccounts = new HashMap<String, SubAccount>();
    private final Map<String, Account> sessions = new HashMap<String, Account>();
    /** The last code sent to each phone or e-mail address, until it is used. */
    private final Map<String, String> sentCodes = new HashMap<String, String>();
    /** Register tokens: the token the send-code answer gives, to the address the code went to. */
    private final Map<String, String> registerTokens = new HashMap<String, String>();
    private final Map<String, Gift> gifts = new LinkedHashMap<String, Gift>();
    private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    private final Map<String, Map<String, String>> roles = new LinkedHashMap<String, Map<String, String>>();
    private final List<String> heartbeats = new ArrayList<String>();

    private AccountServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /**
     * Starts a server on the port (0 for a free one) and points ApiUrls at it through the system
     * property; set it before the SDK's classes first load.
     */
    public static AccountServer start(int port) throws IOException {
        AccountServer server = new AccountServer(port);
        server.http.start();
        System.setProperty(ApiUrls.SERVER_PROPERTY, server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- calls of the tests' own ----

    public synchronized Account addAccount(String userName, String password) {
        Account account = new Account(String.valueOf(nextUid++));
        account.userName = userName;
        account.password = password;
        accounts.put(account.uid, account);
        return account;
    }

    public synchronized SubAccount addSubAccount(Account account, String name) {
        SubAccount sub = new SubAccount(String.valueOf(nextUid++), name, account);
        account.subAccounts.add(sub);
        subAccounts.put(sub.uid, sub);
        return sub;
    }

    public synchronized Account account(String userName) {
        for (Account account : accounts.values()) {
            if (account.userName.equals(userName)) {
                return account;
            }
        }
        return null;
    }

    /** The code last sent to a phone or e-mail address, as the user would read it there. */
    public synchronized String lastCode(String address) {
        return sentCodes.get(address);
    }

    public synchronized void addGift(String appid, String name, String style, String... codes) {
        Gift gift = new Gift();
        String id = String.valueOf(gifts.size() + 1);
        gift.fields.put("id", id);
        gift.fields.put("gid", appid);
        gift.fields.put("gname", name);
        gift.fields.put("cardname", name);
        gift.fields.put("style", style);
        gift.fields.put("content", name);
        gift.fields.put("start_time", "2026-01-01");
        gift.fields.put("end_time", "2026-12-31");
        gift.fields.put("header", url() + "/gift_icon.png");
        gift.fields.put("bl", codes.length);
        for (String code : codes) {
            gift.codes.add(code);
        }
        gifts.put(id, gift);
    }

    public synchronized Order order(String orderId) {
        return orders.get(orderId);
    }

    /** Billing: the player has paid the order. */
    public synchronized void markPaid(String orderId) {
        Order order = orders.get(orderId);
        order.paid = true;
        order.fields.put("pay_status", "1");
        order.fields.put("pay_time", now());
    }

    public synchronized Map<String, String> role(String uid, String charid) {
        return roles.get(uid + "/" + charid);
    }

    public synchronized List<String> heartbeats() {
        return new ArrayList<String>(heartbeats);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
        p.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String route = p.getOrDefault("ct", "") + (p.containsKey("ac") ? "/" + p.get("ac") : "");
        if ("login".equals(route) && "1".equals(p.get("xiaohao"))) {
            route = "login/xiaohao";
        }
        if (exchange.getRequestURI().getPath().endsWith("agreement.html")) {
            route = "agreement";
        }
        if (exchange.getRequestURI().getPath().endsWith("gift_icon.png")) {
            route = "gift_icon";
        }
        Object answer;
        synchronized (this) {
            answer = answer(route, p);
        }
        byte[] body;
        String type;
        if (answer instanceof byte[]) {
            body = (byte[]) answer;
            type = "image/png";
        } else if (answer instanceof String) {
            body = ((String) answer).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (answer != null) {
                out.write(body);
            }
        }
    }

    private Object answer(String route, Map<String, String> p) {
        switch (route) {
            case "login/xiaohao": return accountLogin(p);
            case "login/xh_login": return subAccountLogin(p);
            case "login/success": return heartbeat(p);
            case "xiaohao": return subAccountList(p);
            case "xiaohao/add": return addSubAccount(p);
            case "reg": return registerName(p);
            case "reg/sendsms": return sendRegisterCode(p.get("phone"), MOBILE, "0", "手机号格式不正确");
            case "reg/email_code": return sendRegisterCode(p.get("email"), EMAIL, "3", "邮箱格式不正确");
            case "reg/phone": return registerWithCode(p);
            case "reg/shiwan": return registerTrial();
            case "repwd/check_phone": return checkPhone(p);
            case "repwd/code": return sendResetCode(p);
            case "repwd": return resetPassword(p);
            case "account": return userInfo(p);
            case "account/edit_passwd": return changePassword(p);
            case "account/edit_account": return editAccount(p);
            case "account/yanzheng_pwd": return checkPassword(p);
            case "account/sendsms": return sendBindCode(p);
            case "account/bind_phone": return bindPhone(p);
            case "account/huanbang": return changePhone(p);
            case "account/edit_u": return setUserName(p);
            case "account/lb": return giftList(p);
            case "account/get_lb": return takeGift(p);
            case "account/pay": return orderList(p);
            case "role": return storeRole(p);
            case "pay/h5": return payPage(p);
            case "pay/order": return orderStatus(p);
            case "pay/ptb": return coinPage(p);
            case "gift_icon": return giftIcon();
            case "agreement": return "<html><body><h1>用户协议</h1><p>使用本平台账号即表示同意本协议。</p></body></html>";
            default: return null;
        }
    }

    private Map<String, Object> accountLogin(Map<String, String> p) {
        Account account = account(p.getOrDefault("user_name", ""));
        if (account == null) {
            return reply("0", "message", "用户不存在", "data", "用户不存在");
        }
        if (!account.password.equals(p.get("password"))) {
            return reply("0", "message", "密码错误", "data", "密码错误");
        }
        return reply("1", "message", "登录成功", "data", fields("uid", account.uid, "username", account.userName));
    }

    private Map<String, Object> subAccountLogin(Map<String, String> p) {
        SubAccount sub = subAccounts.get(p.get("small_uid"));
        if (sub == null) {
            return reply("0", "message", "小号不存在");
        }
        String sessionId = token(16);
        sessions.put(sessionId, sub.owner);
        return reply("1", "message", "登录成功", "data", fields("sessionid", sessionId, "uid", sub.uid));
    }

    private Map<String, Object> heartbeat(Map<String, String> p) {
        heartbeats.add(p.get("uid") + " " + p.get("sessionid"));
        return reply("1", "message", "在线");
    }

    private Map<String, Object> subAccountList(Map<String, String> p) {
        Account account = accounts.get(p.get("uid"));
        if (account == null) {
            return reply("0", "message", "用户不存在");
        }
        if (account.subAccounts.isEmpty()) {
            return reply("2", "message", "暂无小号，请先添加");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (SubAccount sub : account.subAccounts) {
            list.add(fields("uid", sub.uid, "user_name", sub.name));
        }
        return reply("1", "list", list);
    }

    private Map<String, Object> addSubAccount(Map<String, String> p) {
        Account account = accounts.get(p.get("uid"));
        String name = p.getOrDefault("user_name", "");
        if (account == null) {
            return reply("3", "message", "用户不存在");
        }
        if (name.isEmpty()) {
            return reply("0", "message", "小号名称不能为空");
        }
        for (SubAccount sub : account.subAccounts) {
            if (sub.name.equals(name)) {
                return reply("2", "message", "小号名称已存在");
            }
        }
        addSubAccount(account, name);
        return reply("1", "message", "添加成功");
    }

    private Map<String, Object> registerName(Map<String, String> p) {
        String name = p.getOrDefault("user_name", "");
        String password = p.getOrDefault("passwd", "");
        if (!NAME_OR_PASSWORD.matcher(name).matches()) {
            return reply("0", "message", "账号格式不正确");
        }
        if (account(name) != null) {
            return reply("2", "message", "账号已存在");
        }
        if (!NAME_OR_PASSWORD.matcher(password).matches()) {
            return reply("3", "message", "密码格式不正确");
        }
        addAccount(name, password);
        return reply("1", "message", "注册成功", "data", fields("user_name", name, "password", password));
    }

    private Map<String, Object> sendRegisterCode(String address, Pattern format, String badCode, String badMessage) {
        if (address == null || !format.matcher(address).matches()) {
            return reply(badCode, "success", badMessage);
        }
        if (owner(address) != null) {
            return reply("2", "success", "该账号已注册");
        }
        String token = token(16);
        registerTokens.put(token, address);
        sentCodes.put(address, code());
        return reply("1", "success", token);
    }

    private Map<String, Object> registerWithCode(Map<String, String> p) {
        String address = p.getOrDefault("phone", "");
        String password = p.getOrDefault("passwd", "");
        if (!address.equals(registerTokens.get(p.get("sessionid")))) {
            return reply("4", "message", "请先获取验证码");
        }
        if (!p.getOrDefault("code", "").equals(sentCodes.get(address))) {
            return reply("3", "message", "验证码错误");
        }
        if (owner(address) != null) {
            return reply("2", "message", "该账号已注册");
        }
        if (!NAME_OR_PASSWORD.matcher(password).matches()) {
            return reply("5", "message", "密码格式不正确");
        }
        registerTokens.remove(p.get("sessionid"));
        sentCodes.remove(address);
        Account account = addAccount(address, password);
        if (MOBILE.matcher(address).matches()) {
            account.phone = address;
        } else {
            account.email = address;
        }
        return reply("1", "message", "注册成功", "data", fields("user_name", address, "password", password));
    }

    private Map<String, Object> registerTrial() {
        Account account = addAccount("", token(4));
        account.userName = "sw" + account.uid;
        account.trial = true;
        return reply("1", "message", "注册成功", "data", fields("user_name", account.userName, "password", account.password));
    }

    private Map<String, Object> checkPhone(Map<String, String> p) {
        Account account = account(p.getOrDefault("user_name", ""));
        if (account == null) {
            return reply("0", "message", "用户不存在");
        }
        if (account.phone == null) {
            return reply("2", "message", "该账号未绑定手机");
        }
        return reply("1", "message", account.phone);
    }

    private Map<String, Object> sendResetCode(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        if (!MOBILE.matcher(phone).matches()) {
            return reply("0", "success", "手机号格式不正确");
        }
        if (owner(phone) == null) {
            return reply("2", "success", "该手机号未绑定账号");
        }
        sentCodes.put(phone, code());
        return reply("1", "success", "发送成功");
    }

    private Map<String, Object> resetPassword(Map<String, String> p) {
        String phone = p.getOrDefault("phone", "");
        Account account = owner(phone);
        if (account == null) {
            return reply("2", "success", "该手机号未绑定账号");
        }
        if (!sentCodes.containsKey(phone)) {
            return reply("3", "success", "请先获取验证码");
        }
        if (!sentCodes.get(phone).equals(p.get("code"))) {
            return reply("4", "success", "验证码错误");
        }
        if (!NAME_OR_PASSWORD.matcher(p.getOrDefault("passwd", "")).matches()) {
            return reply("0", "success", "密码格式不正确");
        }
        sentCodes.remove(phone);
        account.password = p.get("passwd");
        return reply("1", "success", "密码修改成功");
    }

    private Map<String, Object> userInfo(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        if (account == null || !account.uid.equals(p.get("uid"))) {
            return reply("0", "message", "请重新登录");
        }
        return reply("1", "data", fields("user_id", account.uid, "user_name", account.userName,
                "pet_name", account.nickname, "coin", account.coin, "shiwan", account.trial ? "1" : "0",
                "mobile", account.phone == null ? "" : account.phone, "mobile_verify", account.phone == null ? "0" : "1",
                "email", account.email == null ? "" : account.email, "email_verify", account.email == null ? "0" : "1",
                "name", account.realName, "idcard", account.idCard, "idcard_verify", account.idCard.isEmpty() ? "0" : "1"));
    }

    private Map<String, Object> changePassword(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        String password = p.getOrDefault("passwd", "");
        if (account == null) {
            return reply("0", "message", "请重新登录");
        }
        if (!account.password.equals(p.get("old_passwd"))) {
            return reply("0", "message", "原密码错误");
        }
        if (!password.equals(p.get("re_passwd"))) {
            return reply("0", "message", "两次密码不一致");
        }
        if (!NAME_OR_PASSWORD.matcher(password).matches()) {
            return reply("0", "message", "密码格式不正确");
        }
        account.password = password;
        return reply("1", "message", "密码修改成功");
    }

    private Map<String, Object> editAccount(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        if (account == null) {
            return reply("0", "message", "请重新登录");
        }
        if (p.containsKey("pet_name")) {
            if (p.get("pet_name").isEmpty()) {
                return reply("0", "message", "昵称不能为空");
            }
            account.nickname = p.get("pet_name");
            return reply("1", "message", "修改成功");
        }
        if (p.getOrDefault("name", "").isEmpty()) {
            return reply("0", "message", "请输入真实姓名");
        }
        if (!ID_CARD.matcher(p.getOrDefault("idcard", "")).matches()) {
            return reply("0", "message", "身份证号格式不正确");
        }
        account.realName = p.get("name");
        account.idCard = p.get("idcard");
        return reply("1", "message", "认证成功");
    }

    private Map<String, Object> checkPassword(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        if (account == null || !account.password.equals(p.get("passwd"))) {
            return reply("0", "message", "密码不正确");
        }
        return reply("1", "message", "验证成功");
    }

    private Map<String, Object> sendBindCode(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        String phone = p.getOrDefault("phone", "");
        if (account == null) {
            return reply("0", "success", "请重新登录");
        }
        if (!MOBILE.matcher(phone).matches()) {
            return reply("3", "success", "手机号格式不正确");
        }
        if (owner(phone) != null) {
            return reply("2", "success", "该手机号已绑定其他账号");
        }
        sentCodes.put(phone, code());
        return reply("1", "success", "发送成功");
    }

    private Map<String, Object> bindPhone(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        String phone = p.getOrDefault("phone", "");
        if (account == null) {
            return reply("0", "success", "请重新登录");
        }
        if (owner(phone) != null) {
            return reply("2", "success", "该手机号已绑定其他账号");
        }
        if (!sentCodes.containsKey(phone)) {
            return reply("3", "success", "请先获取验证码");
        }
        if (!sentCodes.get(phone).equals(p.get("code"))) {
            return reply("3", "success", "验证码错误");
        }
        sentCodes.remove(phone);
        account.phone = phone;
        return reply("1", "success", "绑定成功");
    }

    private Map<String, Object> changePhone(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        String newPhone = p.getOrDefault("new_phone", "");
        if (account == null) {
            return reply("0", "message", "请重新登录");
        }
        if (account.phone == null || !account.phone.equals(p.get("phone"))) {
            return reply("2", "message", "原手机号不正确");
        }
        if (owner(newPhone) != null) {
            return reply("2", "message", "该手机号已绑定其他账号");
        }
        if (!p.getOrDefault("old_code", "").equals(sentCodes.get(account.phone))) {
            return reply("2", "message", "原手机验证码错误");
        }
        if (!sentCodes.containsKey(newPhone)) {
            return reply("0", "message", "请先获取验证码");
        }
        if (!sentCodes.get(newPhone).equals(p.get("code"))) {
            return reply("0", "message", "验证码错误");
        }
        sentCodes.remove(account.phone);
        sentCodes.remove(newPhone);
        account.phone = newPhone;
        return reply("1", "message", "换绑成功");
    }

    private Map<String, Object> setUserName(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        String name = p.getOrDefault("user_name", "");
        String password = p.getOrDefault("passwd", "");
        if (account == null) {
            return reply("0", "message", "请重新登录");
        }
        if (!account.trial) {
            return reply("2", "message", "该账号已设置用户名");
        }
        if (!NAME_OR_PASSWORD.matcher(name).matches() || !NAME_OR_PASSWORD.matcher(password).matches()) {
            return reply("0", "message", "用户名或密码格式不正确");
        }
        if (account(name) != null) {
            return reply("2", "message", "用户名已存在");
        }
        account.userName = name;
        account.password = password;
        account.trial = false;
        return reply("1", "message", "设置成功");
    }

    private Map<String, Object> giftList(Map<String, String> p) {
        if (!sessions.containsKey(p.get("sessionid"))) {
            return reply("0", "message", "请重新登录");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Gift gift : gifts.values()) {
            if (gift.fields.get("gid").equals(p.get("appid"))) {
                list.add(gift.fields);
            }
        }
        return reply("1", "data", list);
    }

    /** A gift's icon: a plain placeholder, one solid orange circle. */
    private static byte[] giftIcon() {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xF5, 0x8A, 0x1F));
        graphics.fillOval(0, 0, 48, 48);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private Map<String, Object> takeGift(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        Gift gift = gifts.get(p.get("lb_id"));
        if (account == null) {
            return reply("0", "message", "请重新登录");
        }
        if (gift == null || !gift.fields.get("gid").equals(p.get("appid"))) {
            return reply("0", "message", "礼包不存在");
        }
        if (!gift.given.containsKey(account.uid)) {
            if (gift.codes.isEmpty()) {
                return reply("2", "message", "礼包已领完");
            }
            gift.given.put(account.uid, gift.codes.poll());
            gift.fields.put("bl", gift.codes.size());
        }
        return reply("1", "message", "领取成功", "cord_no", gift.given.get(account.uid));
    }

    private Map<String, Object> orderList(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (Order order : orders.values()) {
            if (account != null && account == accountOf(order.fields.get("uid"))) {
                list.add(order.fields);
            }
        }
        if (list.isEmpty()) {
            return reply("0", "message", "暂无充值记录");
        }
        return reply("1", "order", list);
    }

    private Map<String, Object> storeRole(Map<String, String> p) {
        if (accountOf(p.get("uid")) == null) {
            return reply("2", "message", "用户不存在");
        }
        if (p.getOrDefault("role_name", "").isEmpty() || p.getOrDefault("charid", "").isEmpty()) {
            return reply("3", "message", "角色信息不完整");
        }
        roles.put(p.get("uid") + "/" + p.get("charid"), p);
        return reply("1", "message", "上报成功");
    }

    private String payPage(Map<String, String> p) {
        String orderId = p.getOrDefault("cporderid", "");
        if (orderId.isEmpty() || accountOf(p.get("user_id")) == null) {
            return "<html><body>订单信息不完整</body></html>";
        }
        if (!orders.containsKey(orderId)) {
            Order order = new Order();
            order.fields.put("id", String.valueOf(orders.size() + 1));
            order.fields.put("oid", orderId);
            order.fields.put("cporderid", orderId);
            order.fields.put("appid", p.get("appid"));
            order.fields.put("uid", p.get("user_id"));
            order.fields.put("serverid", p.get("serverid"));
            order.fields.put("charid", p.get("charid"));
            order.fields.put("money", p.get("money"));
            order.fields.put("note", p.get("extinfo"));
            order.fields.put("payment", "H5");
            order.fields.put("order_time", now());
            order.fields.put("pay_status", "0");
            order.fields.put("pay_time", "");
            orders.put(orderId, order);
        }
        return "<html><body><h1>订单 " + orderId + "</h1><p>金额 ¥" + p.get("money") + "</p></body></html>";
    }

    private Map<String, Object> orderStatus(Map<String, String> p) {
        Order order = orders.get(p.get("orderid"));
        if (order == null) {
            return reply("3", "message", "订单不存在");
        }
        return order.paid ? reply("1", "message", "支付成功") : reply("2", "message", "订单未支付");
    }

    private String coinPage(Map<String, String> p) {
        Account account = sessions.get(p.get("sessionid"));
        if (account == null) {
            return "<html><body>请重新登录</body></html>";
        }
        return "<html><body><h1>平台币充值</h1><p>" + account.userName + " 余额 " + account.coin + "</p></body></html>";
    }

    // ---- helpers ----

    /** The account a main or sub-account uid belongs to. */
    private Account accountOf(String uid) {
        SubAccount sub = subAccounts.get(uid);
        return sub != null ? sub.owner : accounts.get(uid);
    }

    /** The account a phone number or e-mail address is bound to. */
    private Account owner(String address) {
        for (Account account : accounts.values()) {
            if (address.equals(account.phone) || address.equals(account.email)) {
                return account;
            }
        }
        return null;
    }

    private static Map<String, Object> reply(String code, Object... keysAndValues) {
        Map<String, Object> reply = fields(keysAndValues);
        reply.put("code", code);
        return reply;
    }

    private static Map<String, Object> fields(Object... keysAndValues) {
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return fields;
    }

    private String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private String token(int bytes) {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            token.append(String.format("%02x", random.nextInt(256)));
        }
        return token.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> params(String encoded) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }
}
