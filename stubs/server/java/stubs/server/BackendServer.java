package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server (the JDK's
 * com.sun.net.httpserver) that the tests and the start command run in-process on a loopback port,
 * with app.AppConfig.baseUrl pointed at it. It keeps an in-memory store seeded from seed.json
 * (beside this class) and answers in the envelope {msgCd, msgInfo, body} that HttpResponse reads.
 * An SMS code is only logged, never sent. A QR login stays unscanned until a test confirms it.
 */
public class BackendServer {

    public static final String OK = "SYS00000";
    static final String SESSION_EXPIRED = "对不起,会话失效,请重新登录";
    /** How long a QR login code stays valid (a test may shorten it to see a code expire). */
    public long scanCodeLifetimeMs = 120_000;

    private final HttpServer server;
    private final String baseUrl;
    private final JSONObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JSONObject> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, String> phoneByToken = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, ScanCode> scanCodes = new ConcurrentHashMap<>();
    /**
     * Every order made (VIP, coins, course, mall) by its number (outTradeNo), stored unpaid
     * (tradeStatus WAIT_BUYER_PAY). Nothing here pays one: only a test's own code changes it;
     * {@link #account} works out what the paid ones bring.
     */
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    /** Each area's endpoints (one class an area, over this server's store), asked in turn. */
    private final List<Api> apis = new ArrayList<>();

    /** One area's endpoints: the envelope for a path it knows, or null to pass it on. */
    interface Api {
        JSONObject answer(String path, JSONObject request, String token);
    }

    /** A QR login code: when it was made, and the phone that confirmed it (null until then). */
    private static class ScanCode {
        final long created = System.currentTimeMillis();
        volatile String phone;
    }

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            seed = JSON.parseObject(scanner.next().replace("{base}", baseUrl));
        }
        for (Object user : seed.getJSONArray("users")) {
            usersByPhone.put(((JSONObject) user).getString("phone"), (JSONObject) user);
        }
        server.createContext("/", this::handle);
        // each area's endpoints, one line an area (the mine area last: it reads what the others store)
        apis.add(new MallApi(this));
        apis.add(new PlayApi(this));
        apis.add(new PayApi(this));
        apis.add(new SearchApi(this));
        apis.add(new HomeApi(this));
        apis.add(new OrderApi(this));
        apis.add(new AccountApi(this));
        apis.add(new ShortVideoApi(this));
        MineApi mine = new MineApi(this);
        apis.add(mine);
        server.createContext("/files/", mine::serveFile);
    }

    /** The seed data (with {base} set to this server's address), which the areas read and change. */
    JSONObject seed() {
        return seed;
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    /** The host root to put in app.AppConfig.baseUrl. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The stored orders by number, which a test may read and change with its own code. */
    public Map<String, JSONObject> orders() {
        return orders;
    }

    /** Stores a new unpaid order for a user and gives it, with its number, amount and time. */
    JSONObject newOrder(JSONObject user, String kind, String totalAmount) {
        JSONObject order = new JSONObject(true).fluentPut("outTradeNo", kind + System.nanoTime())
                .fluentPut("userId", user.getString("userId")).fluentPut("kind", kind)
                .fluentPut("totalAmount", totalAmount).fluentPut("tradeStatus", "WAIT_BUYER_PAY")
                .fluentPut("createTime", System.currentTimeMillis());
        orders.put(order.getString("outTradeNo"), order);
        return order;
    }

    /**
     * The user as the backend answers it: the stored record with what the user's paid orders bring.
     * A paid VIP order makes the user VIP for its plan's months, counted from the order's time or
     * from the end of the VIP time already bought; a paid coin order adds its coins to androidBal.
     */
    JSONObject account(JSONObject user) {
        List<JSONObject> paid = new ArrayList<>();
        for (JSONObject order : orders.values()) {
            if (order.getString("userId").equals(user.getString("userId"))
                    && order.getString("tradeStatus").matches("TRADE_SUCCESS|TRADE_FINISHED")) {
                paid.add(order);
            }
        }
        paid.sort(Comparator.comparingLong(order -> order.getLongValue("createTime")));
        LocalDate vipEnd = null;
        int coins = user.getIntValue("androidBal");
        for (JSONObject order : paid) {
            if ("VIP".equals(order.getString("kind"))) {
                LocalDate from = Instant.ofEpochMilli(order.getLongValue("createTime")).atZone(ZoneId.systemDefault()).toLocalDate();
                vipEnd = (vipEnd == null || vipEnd.isBefore(from) ? from : vipEnd).plusMonths(order.getIntValue("months"));
            } else if ("COIN".equals(order.getString("kind"))) {
                coins += order.getIntValue("coins");
            }
        }
        JSONObject account = ((JSONObject) user.clone()).fluentPut("androidBal", coins);
        if (vipEnd != null && !vipEnd.isBefore(LocalDate.now())) {
            account.fluentPut("isVip", 1).put("expireTime", vipEnd.toString());
        }
        return account;
    }

    /** The SMS code last logged for a phone, as the user would read it on the phone. */
    public String loggedSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The phone app scans and confirms a QR login code (only tests do this). */
    public void confirmScan(String scanCode, String phone) {
        scanCodes.get(scanCode).phone = phone;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String text;
        try (Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A")) {
            text = scanner.hasNext() ? scanner.next() : "";
        }
        JSONObject request = text.trim().isEmpty() ? new JSONObject() : JSON.parseObject(text);
        String token = exchange.getRequestHeaders().getFirst("token");
        JSONObject answer = answer(path, request, token == null ? "" : token);
        byte[] bytes = answer == null ? new byte[0]
                : JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The envelope for one call, or null for a path this server doesn't know (404). */
    JSONObject answer(String path, JSONObject request, String token) {
        switch (path) {
            case "mkt/block/getIndexListNew":
                return ok(seed.getJSONObject("blocks").getJSONArray(request.getString("parentId")));
            case "mkt/block/getByIndex":
                return homePage(request.getString("blockIndex"));
            case "mkt/getRecommendByPlayNum":
                return recommendByPlayNum(request.getIntValue("topRank"), request.getIntValue("recommendSize"));
            case "common/copyright/location":
                return ok(seed.getJSONObject("copyright"));
            case "mkt/getRecObjectListByCode":
                return ok(new JSONObject().fluentPut("allAdvList", page(seed.getJSONObject("recObjects")
                        .getJSONArray(request.getString("recPosition")), request)));
            case "urm/refAlyToken":
                return ok(new JSONObject()
                        .fluentPut("accessKeyId", "STS." + randomHex(8))
                        .fluentPut("accessKeySecret", randomHex(16))
                        .fluentPut("securityToken", randomHex(32))
                        .fluentPut("expiration", Instant.now().plusSeconds(3600).toString()));
            case "common/sendSmsCode":
                return sendSmsCode(request.getString("mobile"));
            case "urm/mobileVerificationCodeLogin":
                return loginWithSmsCode(request.getString("userName"), request.getString("smsCode"));
            case "urm/createScanCode": {
                String code = randomHex(16);
                scanCodes.put(code, new ScanCode());
                return ok(code);
            }
            case "urm/scanResult":
                return scanResult(request.getString("scanCode"));
            case "mes/queryMesUserInfo": {
                JSONObject user = userOf(token);
                return user == null ? expired() : ok(account(user));
            }
            case "crs/pay/queryOrderInfo": {
                JSONObject order = orders.get(request.getString("out_trade_no"));
                return order == null ? fail("CRS00001", "订单不存在") : ok(new JSONObject(true)
                        .fluentPut("outTradeNo", order.getString("outTradeNo"))
                        .fluentPut("tradeStatus", order.getString("tradeStatus"))
                        .fluentPut("totalAmount", order.getString("totalAmount")));
            }
            case "urm/loginOut":
                return phoneByToken.remove(token) == null ? expired() : ok(null);
            default:
                for (Api api : apis) {
                    JSONObject answer = api.answer(path, request, token);
                    if (answer != null) {
                        return answer;
                    }
                }
                return null;
        }
    }

    /** A home tab's page: its sections, each video item showing the video's picture unless it has its own. */
    private JSONObject homePage(String blockIndex) {
        JSONObject page = blockIndex == null ? null : seed.getJSONObject("homePages").getJSONObject(blockIndex);
        if (page == null) {
            return fail("MKT00001", "区块不存在");
        }
        page = (JSONObject) page.clone();
        JSONArray sections = new JSONArray();
        for (Object child : page.getJSONArray("children")) {
            JSONArray items = new JSONArray();
            for (Object item : ((JSONObject) child).getJSONArray("blockItems")) {
                JSONObject video = video(((JSONObject) item).getString("detailId"));
                JSONObject copy = (JSONObject) ((JSONObject) item).clone();
                if (video != null) {
                    copy.putIfAbsent("imgUrl", video.getString("alyUrl"));
                }
                items.add(copy);
            }
            sections.add(((JSONObject) ((JSONObject) child).clone()).fluentPut("blockItems", items));
        }
        return ok(page.fluentPut("children", sections));
    }

    JSONObject video(String id) {
        for (Object video : seed.getJSONArray("videos")) {
            if (((JSONObject) video).getString("id").equals(id)) {
                return (JSONObject) video;
            }
        }
        return null;
    }

    private JSONObject recommendByPlayNum(int topRank, int size) {
        List<Object> videos = new ArrayList<>(seed.getJSONArray("videos"));
        videos.sort((a, b) -> ((JSONObject) b).getIntValue("playNum") - ((JSONObject) a).getIntValue("playNum"));
        JSONArray items = new JSONArray();
        for (int i = Math.max(topRank, 1) - 1; i < videos.size() && items.size() < size; i++) {
            JSONObject video = (JSONObject) videos.get(i);
            items.add(new JSONObject().fluentPut("id", video.getString("id")).fluentPut("alyUrl", video.getString("alyUrl")));
        }
        return ok(new JSONObject().fluentPut("pageNum", 1).fluentPut("pageSize", size)
                .fluentPut("total", videos.size()).fluentPut("resItemList", items));
    }

    private JSONObject sendSmsCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail("COM00001", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[backend stand-in] SMS code for " + mobile + ": " + code + " (logged, not sent)");
        return ok(null).fluentPut("msgInfo", "验证码发送成功");
    }

    private JSONObject loginWithSmsCode(String phone, String code) {
        String sent = phone == null ? null : smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return fail("URM00010", "验证码错误，请重新输入");
        }
        smsCodes.remove(phone);
        return ok(login(phone));
    }

    private JSONObject scanResult(String code) {
        ScanCode scan = code == null ? null : scanCodes.get(code);
        if (scan == null || System.currentTimeMillis() - scan.created > scanCodeLifetimeMs) {
            return fail("URM00005", "二维码已失效");
        }
        if (scan.phone == null) {
            return fail("URM00004", "等待手机扫码确认");
        }
        scanCodes.remove(code);
        return ok(login(scan.phone));
    }

    /** Logs the phone's user in (a new phone gets a new user) and gives the LoginBean. */
    public JSONObject login(String phone) {
        JSONObject user = usersByPhone.computeIfAbsent(phone, p -> new JSONObject()
                .fluentPut("phone", p).fluentPut("userId", "U" + (1000 + usersByPhone.size() + 1))
                .fluentPut("userName", p).fluentPut("babyName", "").fluentPut("userIcon", "")
                .fluentPut("magId", String.valueOf(880000 + usersByPhone.size() + 1)).fluentPut("isVip", 0));
        String token = UUID.randomUUID().toString();
        phoneByToken.put(token, phone);
        JSONObject bean = new JSONObject();
        for (String key : new String[]{"userId", "userName", "babyName", "userIcon", "magId", "phone"}) {
            bean.put(key, user.get(key));
        }
        return bean.fluentPut("token", token);
    }

    /** The stored user of a phone, which a test may read and change with its own code. */
    public JSONObject user(String phone) {
        return usersByPhone.get(phone);
    }

    /** Ends a session, as the backend does when a token's time is up: the token is refused from then on. */
    public void endSession(String token) {
        phoneByToken.remove(token);
    }

    /** The logged-in user for a token, or null (answer {@link #expired()} then). */
    public JSONObject userOf(String token) {
        String phone = phoneByToken.get(token);
        return phone == null ? null : usersByPhone.get(phone);
    }

    /** The first item whose field holds the value, or null (a list that isn't there holds none). */
    static JSONObject find(JSONArray items, String field, String value) {
        for (Object item : items == null ? new JSONArray() : items) {
            if (value != null && value.equals(((JSONObject) item).getString(field))) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    /** A user's stored list under one of the shared keys (collections, follows, cart, ...), made empty the first time. */
    static JSONArray userList(JSONObject user, String key) {
        if (!(user.get(key) instanceof JSONArray)) {
            user.put(key, new JSONArray());
        }
        return user.getJSONArray(key);
    }

    /** The session-expired answer the app checks for a call that needs a login. */
    static JSONObject expired() {
        return fail("URM00001", SESSION_EXPIRED);
    }

    static JSONArray page(JSONArray all, JSONObject request) {
        JSONArray page = new JSONArray();
        if (all == null) {
            return page;
        }
        int size = Math.max(request.getIntValue("pageSize"), 1);
        int from = (Math.max(request.getIntValue("pageNum"), 1) - 1) * size;
        for (int i = from; i < all.size() && i < from + size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private String randomHex(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", random.nextInt(256)));
        }
        return hex.toString();
    }

    static JSONObject ok(Object body) {
        return new JSONObject(true).fluentPut("msgCd", OK).fluentPut("msgInfo", "成功").fluentPut("body", body);
    }

    static JSONObject fail(String msgCd, String msgInfo) {
        return new JSONObject(true).fluentPut("msgCd", msgCd).fluentPut("msgInfo", msgInfo).fluentPut("body", null);
    }
}
