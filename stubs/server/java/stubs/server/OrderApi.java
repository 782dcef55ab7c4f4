package stubs.server;

import static stubs.server.BackendServer.find;
import static stubs.server.BackendServer.userList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend area (part of BackendServer, which can't be had): confirming, creating and
 * following mall orders. The order pages come from the seed's goods, shops, coupons and postage
 * templates; the user's addresses, cart and claimed coupons live in the user's store ("addresses",
 * "cart", "heldCoupons": coupon ids); every order goes through BackendServer.newOrder, unpaid. Nothing
 * here pays an order or ships one: an unpaid order reads as waiting for delivery only once a test's
 * own code has set its tradeStatus.
 */
class OrderApi implements BackendServer.Api {

    private static final List<String> PAID = Arrays.asList("TRADE_SUCCESS", "TRADE_FINISHED");
    private static final List<String> PATHS = Arrays.asList("urm/findAddressList", "urm/addAddress",
            "mer/expressTemplate/getPrice", "mer/mall/comfirmOrderFromCar", "mer/mall/confirmCreateOrder",
            "mer/mall/createOrder", "mer/mall/createOrderInCart/v1", "mer/mall/payOrder", "mer/mall/getMyOrderList/v1",
            "mer/express/query", "mer/mall/modifyMyOrderStatus");

    private final BackendServer server;
    private final JSONObject seed;

    OrderApi(BackendServer server) {
        this.server = server;
        this.seed = server.seed();
        for (Object order : seed.getJSONArray("mallOrders")) {
            JSONObject copy = (JSONObject) ((JSONObject) order).clone();
            server.orders().put(copy.getString("outTradeNo"), copy);
        }
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        if (!PATHS.contains(path)) {
            return null;
        }
        JSONObject user = server.userOf(token);
        if (user == null) {
            return BackendServer.expired();
        }
        switch (path) {
            case "urm/findAddressList":
                return BackendServer.ok(new JSONObject().fluentPut("list", BackendServer.page(addresses(user), request)));
            case "urm/addAddress":
                return addAddress(user, request);
            case "mer/mall/comfirmOrderFromCar": {
                List<String> ids = Arrays.asList(String.valueOf(request.getString("carIds")).split(","));
                JSONArray lines = new JSONArray();
                for (Object item : cart(user)) {
                    if (ids.contains(((JSONObject) item).getString("cartsId"))) {
                        lines.add(item);
                    }
                }
                return lines.isEmpty() ? BackendServer.fail("MER00011", "请选择商品") : confirm(user, lines);
            }
            case "mer/mall/confirmCreateOrder":
                return confirm(user, new JSONArray().fluentAdd(request));
            case "mer/mall/createOrder":
                return createOrder(user, request);
            case "mer/mall/createOrderInCart/v1": {
                JSONObject answer = createOrder(user, request);
                List<String> ids = Arrays.asList(String.valueOf(request.getString("carIds")).split(","));
                if (BackendServer.OK.equals(answer.getString("msgCd"))) {
                    cart(user).removeIf(item -> ids.contains(((JSONObject) item).getString("cartsId")));
                }
                return answer;
            }
            case "mer/mall/payOrder": {
                JSONObject order = mallOrder(user, request.getString("mallOrderId"));
                return order == null || !"WAITPAY".equals(status(order)) ? BackendServer.fail("MER00040", "订单不可支付")
                        : BackendServer.ok(payInfo(order));
            }
            case "mer/mall/getMyOrderList/v1":
                return myOrders(user, request);
            case "mer/expressTemplate/getPrice": {
                JSONObject template = find(seed.getJSONArray("postage"), "expressTemplateId", request.getString("expressTemplateId"));
                return template == null ? BackendServer.fail("MER00021", "运费模板不存在")
                        : BackendServer.ok(new JSONObject().fluentPut("expressPrice", postage(template, request.getString("region"))));
            }
            case "mer/express/query": {
                JSONObject track = seed.getJSONObject("expressTracks").getJSONObject(String.valueOf(request.getString("num")));
                return track == null || !track.getString("com").equals(request.getString("com"))
                        ? BackendServer.fail("MER00030", "暂无物流信息") : BackendServer.ok(track);
            }
            default:
                return modifyStatus(user, request.getString("mallOrderId"), request.getString("orderStatus"));
        }
    }

    private static JSONArray addresses(JSONObject user) {
        return userList(user, "addresses");
    }

    private static JSONArray cart(JSONObject user) {
        return userList(user, "cart");
    }

    private JSONObject addAddress(JSONObject user, JSONObject request) {
        for (String key : new String[]{"name", "mobileNum", "region", "address"}) {
            if (request.getString(key) == null || request.getString(key).trim().isEmpty()) {
                return BackendServer.fail("URM00020", "地址信息不完整");
            }
        }
        JSONArray addresses = addresses(user);
        addresses.add(new JSONObject(true).fluentPut("addrId", "A" + System.nanoTime())
                .fluentPut("name", request.getString("name")).fluentPut("mobileNum", request.getString("mobileNum"))
                .fluentPut("region", request.getString("region")).fluentPut("address", request.getString("address"))
                .fluentPut("tag", "").fluentPut("defaultFlag", addresses.isEmpty() ? "1" : "0"));
        return BackendServer.ok(null).fluentPut("msgInfo", "添加成功");
    }

    /** A template's price for the first of its regions that the address starts with, else its default price. */
    private static BigDecimal postage(JSONObject template, String region) {
        for (Map.Entry<String, Object> entry : template.getJSONObject("regions").entrySet()) {
            if (region != null && region.startsWith(entry.getKey())) {
                return new BigDecimal(entry.getValue().toString());
            }
        }
        return template.getBigDecimal("expressDefaultPrice");
    }

    /** One line of an order (a goods id, sku id and amount), priced from the seed's goods, or null. */
    private JSONObject line(JSONObject item) {
        JSONObject goods = find(seed.getJSONArray("goods"), "mallGoodsId", item.getString("mallGoodsId"));
        JSONObject sku = goods == null ? null : find(goods.getJSONArray("goodsSkuList"), "skuId", item.getString("skuId"));
        int amount = item.getIntValue("mallGoodsAmount");
        if (sku == null || amount < 1) {
            return null;
        }
        return new JSONObject(true).fluentPut("mallGoodsId", goods.getString("mallGoodsId"))
                .fluentPut("mallGoodsName", goods.getString("mallGoodsName")).fluentPut("mallGoodsDes", goods.getString("mallGoodsDes"))
                .fluentPut("mallGoodsImg", goods.getString("mallGoodsEspImg")).fluentPut("mallGoodsEspImg", goods.getString("mallGoodsEspImg"))
                .fluentPut("chantId", goods.getString("chantId")).fluentPut("buyType", goods.getString("buyType"))
                .fluentPut("skuId", sku.getString("skuId"))
                .fluentPut("skuKey", sku.getString("skuKeys")).fluentPut("skuKeys", sku.getString("skuKeys"))
                .fluentPut("perPrice", sku.getBigDecimal("skuSaleprice")).fluentPut("skuSaleprice", sku.getBigDecimal("skuSaleprice"))
                .fluentPut("strategyPrice", sku.getBigDecimal("skuSaleprice")).fluentPut("oriPrice", goods.getBigDecimal("oriPrice"))
                .fluentPut("mallGoodsAmount", amount);
    }

    private static BigDecimal goodsAmount(JSONArray lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object line : lines) {
            sum = sum.add(((JSONObject) line).getBigDecimal("perPrice").multiply(new BigDecimal(((JSONObject) line).getIntValue("mallGoodsAmount"))));
        }
        return sum;
    }

    /** The shop's coupons in force that the user holds (claimed in the shop) and whose spending limit the goods reach. */
    private JSONArray usableCoupons(JSONObject user, String chantId, BigDecimal goodsAmount) {
        JSONArray usable = new JSONArray();
        for (Object coupon : seed.getJSONArray("coupons")) {
            JSONObject c = (JSONObject) coupon;
            if (chantId.equals(c.getString("chantId")) && "1".equals(c.getString("status"))
                    && userList(user, "heldCoupons").contains(c.getString("couponId"))
                    && goodsAmount.compareTo(c.getBigDecimal("moneyLimit")) >= 0) {
                usable.add(c);
            }
        }
        return usable;
    }

    /** The confirm page (PayInitBean): the lines grouped by shop, each with its postage templates and usable coupons. */
    private JSONObject confirm(JSONObject user, JSONArray items) {
        JSONArray stores = new JSONArray();
        for (Object item : items) {
            JSONObject line = line((JSONObject) item);
            if (line == null) {
                return BackendServer.fail("MER00012", "商品不存在");
            }
            JSONObject store = find(stores, "storeId", line.getString("chantId"));
            if (store == null) {
                JSONObject shop = find(seed.getJSONArray("shops"), "chantId", line.getString("chantId"));
                stores.add(store = new JSONObject(true).fluentPut("storeId", shop.getString("chantId"))
                        .fluentPut("storeName", shop.getString("shopName")).fluentPut("logoImg", shop.getString("logoUrl"))
                        .fluentPut("expressPrice", 0).fluentPut("mallOrderGoodsList", new JSONArray())
                        .fluentPut("merExpressTempList", new JSONArray().fluentAdd(find(seed.getJSONArray("postage"),
                                "chantId", shop.getString("chantId")))));
            }
            store.getJSONArray("mallOrderGoodsList").add(line);
        }
        for (Object s : stores) {
            JSONObject store = (JSONObject) s;
            BigDecimal sum = goodsAmount(store.getJSONArray("mallOrderGoodsList"));
            int count = 0;
            for (Object line : store.getJSONArray("mallOrderGoodsList")) {
                count += ((JSONObject) line).getIntValue("mallGoodsAmount");
            }
            store.fluentPut("mallGoodsCount", count).fluentPut("mallGoodsAmt", sum)
                    .fluentPut("couponList", usableCoupons(user, store.getString("storeId"), sum)).fluentPut("distributorCouponList", new JSONArray());
        }
        return BackendServer.ok(new JSONObject(true).fluentPut("userId", user.getString("userId")).fluentPut("orderMerChantList", stores));
    }

    /** Stores one unpaid order a shop (and, for several shops, one order to pay them all) and gives the pay info. */
    private JSONObject createOrder(JSONObject user, JSONObject request) {
        if (empty(request.getString("userName")) || empty(request.getString("userPhone")) || empty(request.getString("userAdress"))) {
            return BackendServer.fail("MER00013", "请选择收货地址");
        }
        if (!Arrays.asList("ALIPAY", "WECHATPAY").contains(request.getString("cashType"))) {
            return BackendServer.fail("MER00014", "请选择支付类型");
        }
        JSONArray shops = request.getJSONArray("chantGoodsList");
        List<JSONObject> made = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object s : shops == null ? new JSONArray() : shops) {
            JSONObject shop = (JSONObject) s;
            JSONArray lines = new JSONArray();
            for (Object item : shop.getJSONArray("goodsList")) {
                JSONObject line = line((JSONObject) item);
                if (line == null || !line.getString("chantId").equals(shop.getString("chantId"))) {
                    return BackendServer.fail("MER00012", "商品不存在");
                }
                lines.add(line);
            }
            BigDecimal goods = goodsAmount(lines);
            BigDecimal coupon = BigDecimal.ZERO;
            JSONObject usable = find(usableCoupons(user, shop.getString("chantId"), goods), "couponId", shop.getString("couponId"));
            if (usable != null) {
                coupon = usable.getBigDecimal("amount");
            }
            BigDecimal pay = goods.subtract(coupon).max(new BigDecimal("0.01"));
            BigDecimal fee = postage(find(seed.getJSONArray("postage"), "chantId", shop.getString("chantId")),
                    request.getString("userAdress"));
            BigDecimal amount = pay.add(fee).setScale(2, RoundingMode.HALF_UP);
            total = total.add(amount);
            JSONObject order = server.newOrder(user, "MALL", amount.toString());
            order.fluentPut("mallOrderId", order.getString("outTradeNo")).fluentPut("orderStatus", "WAITPAY")
                    .fluentPut("chantId", shop.getString("chantId")).fluentPut("goodsList", lines)
                    .fluentPut("payTotalPrice", amount).fluentPut("expressFee", fee).fluentPut("payCoupon", coupon)
                    .fluentPut("userName", request.getString("userName")).fluentPut("userPhone", request.getString("userPhone"))
                    .fluentPut("userAdress", request.getString("userAdress")).fluentPut("cashType", request.getString("cashType"));
            made.add(order);
        }
        if (made.isEmpty()) {
            return BackendServer.fail("MER00011", "请选择商品");
        }
        JSONObject payOrder = made.get(0);
        if (made.size() > 1) {
            payOrder = server.newOrder(user, "MALLPAY", total.setScale(2, RoundingMode.HALF_UP).toString());
            for (JSONObject order : made) {
                order.put("upOrderId", payOrder.getString("outTradeNo"));
            }
        }
        return BackendServer.ok(payInfo(payOrder));
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** MallPayInfo: the order number and, for each channel, what its QR code holds (the Alipay one with the amount). */
    private JSONObject payInfo(JSONObject order) {
        String no = order.getString("outTradeNo");
        String amount = order.getString("totalAmount");
        JSONObject channels = new JSONObject(true)
                .fluentPut("ALIPAY", server.baseUrl() + "pay/alipay/" + no + "?totalAmount=" + amount)
                .fluentPut("WECHATPAY", server.baseUrl() + "pay/wechat/" + no);
        return new JSONObject(true).fluentPut("orderId", no).fluentPut("userId", order.getString("userId"))
                .fluentPut("orderSts", "WAITPAY").fluentPut("orderAmt", amount).fluentPut("realAmt", amount)
                .fluentPut("orderInfo", channels.toJSONString());
    }

    private JSONObject mallOrder(JSONObject user, String no) {
        JSONObject order = no == null ? null : server.orders().get(no);
        return order != null && "MALL".equals(order.getString("kind"))
                && user.getString("userId").equals(order.getString("userId")) ? order : null;
    }

    /** The order's status: an unpaid order whose payment (its own or its shared pay order's) went through waits for delivery. */
    private String status(JSONObject order) {
        JSONObject payOrder = server.orders().get(String.valueOf(order.getString("upOrderId")));
        boolean paid = PAID.contains(order.getString("tradeStatus"))
                || payOrder != null && PAID.contains(payOrder.getString("tradeStatus"));
        return "WAITPAY".equals(order.getString("orderStatus")) && paid ? "WAITDELIVER" : order.getString("orderStatus");
    }

    /** The user's mall orders of a status (all for ""), newest first, a page of them, each with its shop. */
    private JSONObject myOrders(JSONObject user, JSONObject request) {
        String wanted = request.getString("orderStatus");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject order : server.orders().values()) {
            if (mallOrder(user, order.getString("outTradeNo")) != null && (empty(wanted) || wanted.equals(status(order)))) {
                mine.add(order);
            }
        }
        mine.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        JSONArray list = new JSONArray();
        for (Object o : BackendServer.page(new JSONArray(new ArrayList<>(mine)), request)) {
            JSONObject order = (JSONObject) ((JSONObject) o).clone();
            JSONObject shop = find(seed.getJSONArray("shops"), "chantId", order.getString("chantId"));
            list.add(order.fluentPut("orderStatus", status((JSONObject) o))
                    .fluentPut("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.getLongValue("createTime"))))
                    .fluentPut("shopInfo", new JSONObject().fluentPut("chantId", shop.getString("chantId"))
                            .fluentPut("shopName", shop.getString("shopName")).fluentPut("logoUrl", shop.getString("logoUrl"))));
        }
        return BackendServer.ok(new JSONObject().fluentPut("list", list).fluentPut("total", mine.size())
                .fluentPut("pageNum", request.getIntValue("pageNum")).fluentPut("pageSize", request.getIntValue("pageSize")));
    }

    /** Cancels an unpaid order or confirms receipt of a shipped one; no other change is the user's to make. */
    private JSONObject modifyStatus(JSONObject user, String no, String target) {
        JSONObject order = mallOrder(user, no);
        if (order == null) {
            return BackendServer.fail("MER00041", "订单不存在");
        }
        String now = status(order);
        if ("CANCEL".equals(target) && "WAITPAY".equals(now)) {
            order.fluentPut("orderStatus", "CANCEL").put("tradeStatus", "TRADE_CLOSED");
            return BackendServer.ok(null).fluentPut("msgInfo", "订单已取消");
        }
        if ("SUCCESS".equals(target) && "WAITTAKE".equals(now)) {
            order.put("orderStatus", "SUCCESS");
            return BackendServer.ok(null).fluentPut("msgInfo", "已确认收货");
        }
        return BackendServer.fail("MER00042", "订单当前状态不能修改");
    }
}
