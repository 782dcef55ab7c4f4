package stubs.server;

import static stubs.server.BackendServer.find;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the backend's VIP, coin and wallet endpoints (part of {@link BackendServer}): the
 * VIP plans (seed key vipPlans, each with its months) and coin amounts (coinPlans), orders for them
 * made through the server's order store and left unpaid (each with the plan's months or the coins it
 * buys, its amount and bonus), the VIP state and expiry, and the user's coin and bean balances (the
 * androidBal and mesBeans fields of the user). Nothing here pays an order: what a paid one brings is
 * worked out by BackendServer.account.
 */
class PayApi implements BackendServer.Api {

    private final BackendServer server;

    PayApi(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        switch (path) {
            case "mes/mesRechargeList":
            case "mes/mesRechargeVip":
            case "acm/getRechargeSettingsList":
            case "acm/recharge/v1":
            case "acm/queryAc":
            case "mes/queryMesBeansBalance":
                break;
            default:
                return null;
        }
        JSONObject user = server.userOf(token);
        if (user == null) {
            return BackendServer.expired();
        }
        user = server.account(user);
        JSONObject plans = server.seed().getJSONObject("vipPlans");
        switch (path) {
            case "mes/mesRechargeList":
                return BackendServer.ok(new JSONObject(true).fluentPut("userId", user.getString("userId"))
                        .fluentPut("babyName", user.getString("babyName")).fluentPut("userIcon", user.getString("userIcon"))
                        .fluentPut("isVip", user.getIntValue("isVip")).fluentPut("mesLev", user.getIntValue("isVip"))
                        .fluentPut("expireTime", user.getIntValue("isVip") != 0 ? user.getString("expireTime") : "")
                        .fluentPut("rechargeList", plans.getJSONArray("rechargeList"))
                        .fluentPut("rechargeRenewList", plans.getJSONArray("rechargeRenewList")));
            case "mes/mesRechargeVip": {
                JSONObject plan = find(plans.getJSONArray("rechargeList"), "chargeId", request.getString("chargeId"));
                if (plan == null) {
                    plan = find(plans.getJSONArray("rechargeRenewList"), "chargeId", request.getString("chargeId"));
                }
                return plan == null ? BackendServer.fail("MES00010", "充值项不存在")
                        : recharge(server.newOrder(user, "VIP", plan.getString("chargePrice")).fluentPut("chargeId", plan.getString("chargeId"))
                        .fluentPut("months", plan.getIntValue("months")));
            }
            case "acm/getRechargeSettingsList":
                return BackendServer.ok(new JSONObject().fluentPut("list", server.seed().getJSONArray("coinPlans")));
            case "acm/recharge/v1": {
                JSONObject setting = find(server.seed().getJSONArray("coinPlans"), "settingsId", request.getString("settingsId"));
                return setting == null ? BackendServer.fail("ACM00010", "充值配置不存在")
                        : recharge(server.newOrder(user, "COIN", setting.getString("rechargeAmt")).fluentPut("settingsId", setting.getString("settingsId"))
                        .fluentPut("coins", setting.getIntValue("rechargeAmt") + setting.getIntValue("giveMjb")));
            }
            case "acm/queryAc":
                return BackendServer.ok(new JSONObject(true).fluentPut("userId", user.getString("userId"))
                        .fluentPut("androidBal", user.getString("androidBal"))
                        .fluentPut("appleBal", "0"));
            default:
                return BackendServer.ok(new JSONObject(true).fluentPut("userId", user.getString("userId"))
                        .fluentPut("mesBeans", user.getString("mesBeans") == null ? "0" : user.getString("mesBeans"))
                        .fluentPut("mesLev", user.getString("isVip")).fluentPut("status", "1"));
        }
    }

    /** The answer to a new order: its number and the two payment channels' codes for a phone to scan. */
    private JSONObject recharge(JSONObject order) {
        String no = order.getString("outTradeNo");
        String pay = server.baseUrl() + "crs/pay/cashier?out_trade_no=" + no + "&cashType=";
        return BackendServer.ok(new JSONObject(true).fluentPut("rechargeId", no).fluentPut("orderId", no)
                .fluentPut("orderInfo", new JSONObject(true).fluentPut("ALIPAY", pay + "ALIPAY")
                        .fluentPut("WECHATPAY", pay + "WECHATPAY").toJSONString())
                .fluentPut("agreementUrl", ""));
    }

}
