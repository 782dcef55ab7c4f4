/*
 * Answers the mall paths from the shared seed catalog (goods, shops, coupons, reviews, flash
 * sales, mall home) and keeps each user's own state as lists inside that user's record through
 * BackendServer.userList, so later calls and other areas see the same lists. For a path it does
 * not handle, and for a collection call whose colType is not 6 or whose id is not a goods item,
 * answer gives null, and BackendServer then asks the next area in its list. A call that needs a
 * login answers expired() when the token maps to no user. Goods lists show only the LIST_FIELDS
 * copy made by listItem. In addCart and updateCart, fillCartItem first runs on a clone to check
 * the request, so a failed change leaves the cart as it was; only then does it fill the real item.
 */
package stubs.server;

import static stubs.server.BackendServer.find;
import static stubs.server.BackendServer.userList;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the backend's mall area (part of the stubs/server backend stand-in): the mall tab's
 * banner, flash sales, brands and goods lists, goods details and reviews, shops with their goods,
 * coupons and follows, goods collections and the cart. Catalog data comes from the seed (shops,
 * goods, coupons, reviews, flashSales, mallHome); what a user changes is kept in that user's
 * "cart", "collections" (colType 6), "browsedGoods", "follows" (type shops) and "heldCoupons".
 */
class MallApi implements BackendServer.Api {

    private static final String GOODS_COL_TYPE = "6";

    private final BackendServer server;
    private int nextCartId = 1;

    MallApi(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        JSONObject user = server.userOf(token);
        switch (path) {
            case "mkt/getRecObjectList": {
                JSONArray recObjects = server.seed().getJSONObject("recObjects").getJSONArray(request.getString("recPosition"));
                // another area's positions may be built elsewhere
                return recObjects == null ? null : BackendServer.ok(new JSONObject().fluentPut("allAdvList", BackendServer.page(recObjects, request)));
            }
            case "mer/activity/list":
                return BackendServer.ok(new JSONObject().fluentPut("seckillActivityRspDTOs", flashSales()));
            case "mer/mall/getMallHomeData":
                return BackendServer.ok(mallHome());
            case "mer/mall/getPersonRecommendGoodsList": {
                JSONArray all = server.seed().getJSONArray("goods");
                int size = Math.max(request.getIntValue("pageSize"), 1);
                return BackendServer.ok(new JSONObject().fluentPut("pageNum", request.getIntValue("pageNum"))
                        .fluentPut("pageCount", (all.size() + size - 1) / size).fluentPut("list", listItems(BackendServer.page(all, request))));
            }
            case "mer/mall/getGoodsDetails":
                return goodsDetails(request.getString("mallGoodsId"), user);
            case "urm/checkCollectStatus": {
                String id = request.getString("associatedId");
                if (goods(id) == null) {
                    return null; // not goods: another area's collection
                }
                return BackendServer.ok(new JSONObject().fluentPut("collect", user != null && collection(user, id) != null));
            }
            case "urm/collectOption":
                if (!GOODS_COL_TYPE.equals(request.getString("colType"))) {
                    return null;
                }
                return user == null ? BackendServer.expired() : collect(user, request);
            case "mer/estimate/findPageGoodsParentEstimate":
                return reviews(request);
            case "mer/getChantInfo":
                return shopInfo(request.getString("chantId"), user);
            case "mer/followChant":
                return user == null ? BackendServer.expired() : follow(user, request.getString("chantId"));
            case "mer/getChantHome":
                return shopHome(request.getString("chantId"));
            case "mer/getChantGoods":
                return shopGoods(request);
            case "mer/coupon/list":
                return coupons(request, user);
            case "mer/coupon/obtain":
                return user == null ? BackendServer.expired() : obtainCoupon(user, request.getString("couponId"));
            case "mer/mall/addCart":
                return user == null ? BackendServer.expired() : addCart(user, request);
            case "mer/mall/updateCart":
                return user == null ? BackendServer.expired() : updateCart(user, request);
            case "mer/mall/itemCart/v1":
                return user == null ? BackendServer.expired() : cart(user);
            case "mer/mall/deleteCart":
                return user == null ? BackendServer.expired() : deleteCart(user, request.getString("cartIds"));
            default:
                return null;
        }
    }

    private static final String[] LIST_FIELDS = {"mallGoodsId", "chantId", "categoryName", "mallGoodsName", "mallGoodsDes",
            "mallGoodsEspImg", "perPrice", "oriPrice", "mallGoodsShowAmount", "mallGoodsStatus", "buyType"};

    /** A goods item as lists give it: its list fields, without specs, SKUs or details. */
    private static JSONObject listItem(Object goods) {
        JSONObject item = new JSONObject(true);
        for (String key : LIST_FIELDS) {
            item.put(key, ((JSONObject) goods).get(key));
        }
        return item;
    }

    private static JSONArray listItems(List<?> goods) {
        JSONArray items = new JSONArray();
        goods.forEach(item -> items.add(listItem(item)));
        return items;
    }

    JSONObject goods(String id) {
        return find(server.seed().getJSONArray("goods"), "mallGoodsId", id);
    }

    private JSONObject shop(String chantId) {
        return find(server.seed().getJSONArray("shops"), "chantId", chantId);
    }

    private JSONArray flashSales() {
        JSONArray activities = new JSONArray();
        for (Object activity : server.seed().getJSONArray("flashSales")) {
            JSONArray items = new JSONArray();
            for (Object item : ((JSONObject) activity).getJSONArray("seckillRspDTOs")) {
                JSONObject goods = goods(((JSONObject) item).getString("goodsId"));
                items.add(((JSONObject) ((JSONObject) item).clone()).fluentPut("name", goods.getString("mallGoodsName"))
                        .fluentPut("seckillImg", goods.getString("mallGoodsEspImg")).fluentPut("oriPrice", goods.get("perPrice")));
            }
            activities.add(((JSONObject) ((JSONObject) activity).clone()).fluentPut("seckillRspDTOs", items));
        }
        return activities;
    }

    /** The brands and the goods sections, each section's goods ids given as its goods. */
    private JSONObject mallHome() {
        JSONObject home = server.seed().getJSONObject("mallHome");
        JSONArray sections = new JSONArray();
        for (Object section : home.getJSONArray("mallGoodsSectionResDTO")) {
            JSONArray goods = new JSONArray();
            for (Object id : ((JSONObject) section).getJSONArray("goodsIds")) {
                goods.add(listItem(goods((String) id)));
            }
            sections.add(((JSONObject) ((JSONObject) section).clone()).fluentPut("mallGoodsResDTOList", goods));
        }
        return new JSONObject().fluentPut("merMallBrandsList", home.getJSONArray("merMallBrandsList"))
                .fluentPut("mallGoodsSectionResDTO", sections);
    }

    /** A goods item with its shop's coupons; a logged-in viewer's browsed goods gain it, newest first. */
    private JSONObject goodsDetails(String id, JSONObject user) {
        JSONObject goods = goods(id);
        if (goods == null) {
            return BackendServer.fail("MER00001", "商品不存在");
        }
        if (user != null) {
            JSONArray browsed = userList(user, "browsedGoods");
            browsed.removeIf(item -> id.equals(((JSONObject) item).getString("mallGoodsId")));
            JSONObject entry = new JSONObject(true);
            for (String key : new String[]{"mallGoodsId", "mallGoodsName", "mallGoodsEspImg", "perPrice", "oriPrice"}) {
                entry.put(key, goods.get(key));
            }
            browsed.add(0, entry);
        }
        JSONArray chantCoupons = new JSONArray();
        for (Object coupon : server.seed().getJSONArray("coupons")) {
            if (goods.getString("chantId").equals(((JSONObject) coupon).getString("chantId"))) {
                chantCoupons.add(coupon);
            }
        }
        return BackendServer.ok(((JSONObject) goods.clone()).fluentPut("chantCoupons", chantCoupons)
                .fluentPut("goodsCoupons", new JSONArray()));
    }

    private static JSONObject collection(JSONObject user, String id) {
        for (Object item : userList(user, "collections")) {
            JSONObject entry = (JSONObject) item;
            if (GOODS_COL_TYPE.equals(entry.getString("colType")) && id.equals(entry.getString("associatedId"))) {
                return entry;
            }
        }
        return null;
    }

    /** enable 1 collects the goods for the user, 0 uncollects it; the answer echoes enable. */
    private JSONObject collect(JSONObject user, JSONObject request) {
        String id = request.getString("associatedId");
        if (goods(id) == null) {
            return BackendServer.fail("MER00001", "商品不存在");
        }
        int enable = request.getIntValue("enable");
        JSONObject entry = collection(user, id);
        if (enable == 1 && entry == null) {
            JSONObject item = new JSONObject(true).fluentPut("colType", GOODS_COL_TYPE).fluentPut("associatedId", id);
            for (String key : new String[]{"title", "descript", "resUrl"}) {
                item.put(key, request.getString(key));
            }
            userList(user, "collections").add(item);
        } else if (enable == 0 && entry != null) {
            userList(user, "collections").remove(entry);
        }
        return BackendServer.ok(new JSONObject().fluentPut("enable", enable));
    }

    /** A page of a goods item's reviews of one type (0 for all), with the count of each tab's type. */
    private JSONObject reviews(JSONObject request) {
        String id = request.getString("mallGoodsId");
        int type = request.getIntValue("estimateType");
        JSONArray all = new JSONArray();
        int[] counts = new int[4];
        for (Object review : server.seed().getJSONArray("reviews")) {
            JSONObject item = (JSONObject) review;
            if (item.getString("mallGoodsId").equals(id)) {
                counts[0]++;
                counts[item.getIntValue("estimateType")]++;
                if (type == 0 || item.getIntValue("estimateType") == type) {
                    all.add(item);
                }
            }
        }
        JSONArray tags = new JSONArray();
        String[][] tabs = {{"0", "全部"}, {"2", "有图"}, {"3", "视频"}};
        for (String[] tab : tabs) {
            tags.add(new JSONObject().fluentPut("type", tab[0]).fluentPut("name", tab[1])
                    .fluentPut("count", counts[Integer.parseInt(tab[0])]));
        }
        int size = Math.max(request.getIntValue("pageSize"), 1);
        return BackendServer.ok(new JSONObject().fluentPut("totalCount", all.size())
                .fluentPut("pageCount", (all.size() + size - 1) / size)
                .fluentPut("parentEstimaInfoList", BackendServer.page(all, request)).fluentPut("generalTagList", tags));
    }

    private JSONObject shopInfo(String chantId, JSONObject user) {
        JSONObject shop = shop(chantId);
        if (shop == null) {
            return BackendServer.fail("MER00002", "店铺不存在");
        }
        return BackendServer.ok(new JSONObject().fluentPut("shopInfo", ((JSONObject) shop.clone())
                .fluentPut("followed", user != null && followed(user, chantId) != null)));
    }

    private static JSONObject followed(JSONObject user, String chantId) {
        for (Object item : userList(user, "follows")) {
            JSONObject entry = (JSONObject) item;
            if ("shops".equals(entry.getString("type")) && chantId.equals(entry.getString("chantId"))) {
                return entry;
            }
        }
        return null;
    }

    /** Follows the shop, or unfollows it when the user already follows it; the shop's count follows. */
    private JSONObject follow(JSONObject user, String chantId) {
        JSONObject shop = shop(chantId);
        if (shop == null) {
            return BackendServer.fail("MER00002", "店铺不存在");
        }
        JSONObject entry = followed(user, chantId);
        boolean follow = entry == null;
        if (follow) {
            userList(user, "follows").add(new JSONObject(true).fluentPut("type", "shops").fluentPut("chantId", chantId)
                    .fluentPut("shopName", shop.getString("shopName")).fluentPut("logoUrl", shop.getString("logoUrl")));
        } else {
            userList(user, "follows").remove(entry);
        }
        shop.put("followCount", shop.getIntValue("followCount") + (follow ? 1 : -1));
        return BackendServer.ok(new JSONObject().fluentPut("code", "1").fluentPut("follow", follow)
                .fluentPut("msg", follow ? "关注成功" : "已取消关注"));
    }

    private List<JSONObject> shopGoodsList(String chantId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object goods : server.seed().getJSONArray("goods")) {
            if (((JSONObject) goods).getString("chantId").equals(chantId)) {
                list.add((JSONObject) goods);
            }
        }
        return list;
    }

    /** The shop's goods in one section a category, in the order the categories first appear. */
    private JSONObject shopHome(String chantId) {
        if (shop(chantId) == null) {
            return BackendServer.fail("MER00002", "店铺不存在");
        }
        JSONArray categories = new JSONArray();
        for (JSONObject goods : shopGoodsList(chantId)) {
            JSONObject category = find(categories, "name", goods.getString("categoryName"));
            if (category == null) {
                category = new JSONObject(true).fluentPut("id", categories.size() + 1)
                        .fluentPut("name", goods.getString("categoryName")).fluentPut("list", new JSONArray());
                categories.add(category);
            }
            category.getJSONArray("list").add(listItem(goods));
        }
        return BackendServer.ok(new JSONObject().fluentPut("goodsCategoryList", categories));
    }

    /** A page of the shop's goods: sort 0 as listed, 1 newest, 2 best-selling, 3 dearest, 4 cheapest first. */
    private JSONObject shopGoods(JSONObject request) {
        List<JSONObject> goods = shopGoodsList(request.getString("chantId"));
        Comparator<JSONObject> price = Comparator.comparingDouble(item -> item.getDoubleValue("perPrice"));
        switch (request.getIntValue("sort")) {
            case 1:
                goods.sort(Comparator.comparing((JSONObject item) -> item.getString("createTime")).reversed());
                break;
            case 2:
                goods.sort(Comparator.comparingInt((JSONObject item) -> item.getIntValue("mallGoodsShowAmount")).reversed());
                break;
            case 3:
                goods.sort(price.reversed());
                break;
            case 4:
                goods.sort(price);
                break;
            default:
                break;
        }
        return BackendServer.ok(new JSONObject().fluentPut("list", BackendServer.page(listItems(goods), request)));
    }

    /** A page of the shop's coupons; haveFlag 1 marks the ones the user holds. */
    private JSONObject coupons(JSONObject request, JSONObject user) {
        JSONArray coupons = new JSONArray();
        for (Object item : server.seed().getJSONArray("coupons")) {
            JSONObject coupon = (JSONObject) item;
            if (coupon.getString("chantId").equals(request.getString("chantId"))) {
                boolean held = user != null && userList(user, "heldCoupons").contains(coupon.getString("couponId"));
                coupons.add(((JSONObject) coupon.clone()).fluentPut("haveFlag", held ? 1 : 0));
            }
        }
        return BackendServer.ok(new JSONObject().fluentPut("couponInfoRspDTOs", BackendServer.page(coupons, request)));
    }

    /** Gives the user the coupon once; a second claim answers that it is already held. */
    private JSONObject obtainCoupon(JSONObject user, String couponId) {
        if (find(server.seed().getJSONArray("coupons"), "couponId", couponId) == null) {
            return BackendServer.fail("MER00003", "优惠券不存在");
        }
        JSONArray held = userList(user, "heldCoupons");
        boolean first = !held.contains(couponId);
        if (first) {
            held.add(couponId);
        }
        return BackendServer.ok(new JSONObject().fluentPut("couponId", couponId).fluentPut("state", first ? "1" : "0")
                .fluentPut("stateInfo", first ? "领取成功" : "您已领取过该优惠券"));
    }

    private static JSONObject sku(JSONObject goods, String skuId) {
        return skuId == null ? null : find(goods.getJSONArray("goodsSkuList"), "skuId", skuId);
    }

    /**
     * Fills a cart item with its goods and SKU (names, picture, price), or gives the failure: an
     * unknown goods or SKU, goods that are sold out, or an amount under 1 or over the SKU's stock.
     */
    private JSONObject fillCartItem(JSONObject item, String goodsId, String skuId, int amount) {
        JSONObject goods = goods(goodsId);
        JSONObject sku = goods == null ? null : sku(goods, skuId);
        if (sku == null) {
            return BackendServer.fail("MER00004", "规格错误");
        }
        if ("SOLDOUT".equals(goods.getString("mallGoodsStatus"))) {
            return BackendServer.fail("MER00005", "商品已售罄");
        }
        if (amount < 1 || amount > sku.getIntValue("skuTotal")) {
            return BackendServer.fail("MER00006", "库存不足");
        }
        item.fluentPut("chantId", goods.getString("chantId")).fluentPut("mallGoodsId", goodsId)
                .fluentPut("mallGoodsName", goods.getString("mallGoodsName")).fluentPut("mallGoodsDes", goods.getString("mallGoodsDes"))
                .fluentPut("mallGoodsSmallImg", goods.getString("mallGoodsEspImg")).fluentPut("mallGoodsStatus", goods.getString("mallGoodsStatus"))
                .fluentPut("skuId", skuId).fluentPut("skuKeys", sku.getString("skuKeys"))
                .fluentPut("skuTotal", sku.getString("skuTotal")).fluentPut("skuSaleprice", sku.getString("skuSaleprice"))
                .fluentPut("perPrice", sku.getString("skuSaleprice")).fluentPut("strategyPrice", sku.getDoubleValue("skuSaleprice"))
                .fluentPut("oriPrice", goods.getDoubleValue("oriPrice")).fluentPut("mallGoodsAmount", amount);
        return null;
    }

    private static JSONObject cartItem(JSONObject user, String cartsId) {
        return find(userList(user, "cart"), "cartsId", cartsId);
    }

    /** Adds the goods' SKU to the cart; a SKU already there gains the amount. */
    private JSONObject addCart(JSONObject user, JSONObject request) {
        String goodsId = request.getString("mallGoodsId");
        String skuId = request.getString("skuId");
        JSONObject existing = null;
        for (Object item : userList(user, "cart")) {
            if (goodsId.equals(((JSONObject) item).getString("mallGoodsId")) && skuId.equals(((JSONObject) item).getString("skuId"))) {
                existing = (JSONObject) item;
            }
        }
        int amount = request.getIntValue("mallGoodsAmount") + (existing == null ? 0 : existing.getIntValue("mallGoodsAmount"));
        JSONObject item = existing != null ? existing : new JSONObject(true).fluentPut("cartsId", "CT" + nextCartId);
        JSONObject failure = fillCartItem((JSONObject) item.clone(), goodsId, skuId, amount);
        if (failure != null) {
            return failure;
        }
        fillCartItem(item, goodsId, skuId, amount);
        if (existing == null) {
            nextCartId++;
            userList(user, "cart").add(item);
        }
        return BackendServer.ok(null).fluentPut("msgInfo", "加入购物车成功");
    }

    /** Changes a cart item's SKU and amount. */
    private JSONObject updateCart(JSONObject user, JSONObject request) {
        JSONObject item = cartItem(user, request.getString("cartsId"));
        if (item == null) {
            return BackendServer.fail("MER00007", "购物车商品不存在");
        }
        String goodsId = item.getString("mallGoodsId");
        String skuId = request.getString("skuId");
        int amount = request.getIntValue("mallGoodsAmount");
        JSONObject failure = fillCartItem((JSONObject) item.clone(), goodsId, skuId, amount);
        if (failure != null) {
            return failure;
        }
        fillCartItem(item, goodsId, skuId, amount);
        return BackendServer.ok(null).fluentPut("msgInfo", "修改成功");
    }

    /** The cart's items grouped by shop, shops in the order their first item was added. */
    private JSONObject cart(JSONObject user) {
        JSONArray stores = new JSONArray();
        for (Object item : userList(user, "cart")) {
            String chantId = ((JSONObject) item).getString("chantId");
            JSONObject store = find(stores, "storeId", chantId);
            if (store == null) {
                JSONObject shop = shop(chantId);
                store = new JSONObject(true).fluentPut("storeId", chantId).fluentPut("storeName", shop.getString("shopName"))
                        .fluentPut("logoImg", shop.getString("logoUrl")).fluentPut("carList", new JSONArray());
                stores.add(store);
            }
            store.getJSONArray("carList").add(item);
        }
        return BackendServer.ok(new JSONObject().fluentPut("storeList", stores));
    }

    /** Removes the cart items whose ids are listed, comma-separated. */
    private JSONObject deleteCart(JSONObject user, String cartIds) {
        List<String> ids = Arrays.asList(cartIds == null ? new String[0] : cartIds.split(","));
        boolean removed = userList(user, "cart").removeIf(item -> ids.contains(((JSONObject) item).getString("cartsId")));
        return removed ? BackendServer.ok(null).fluentPut("msgInfo", "删除成功") : BackendServer.fail("MER00007", "购物车商品不存在");
    }
}
