package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

/**
 * Stand-in for the backend's account endpoints (part of the app's backend, which can't be had):
 * activation codes (mes/useExchangeCode) and skins (mes/mesSkinList, mes/mesUseSkin, the chosen skin
 * stored under the user's "skin"), over BackendServer's store and the seed's "exchangeCodes" and
 * "skins". It makes no user VIP.
 */
class AccountApi implements BackendServer.Api {

    private final BackendServer server;

    AccountApi(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        if (!path.equals("mes/useExchangeCode") && !path.equals("mes/mesSkinList") && !path.equals("mes/mesUseSkin")) {
            return null;
        }
        JSONObject user = server.userOf(token);
        if (user == null) {
            return BackendServer.expired();
        }
        switch (path) {
            case "mes/useExchangeCode":
                return useExchangeCode(user, request.getString("exchangeCode"));
            case "mes/mesSkinList":
                return skinList(user);
            default:
                if (skin(request.getIntValue("skinId")) == null) {
                    return BackendServer.fail("MES00021", "皮肤不存在");
                }
                user.put("skin", request.getIntValue("skinId"));
                return BackendServer.ok(null);
        }
    }

    /** Status 1 activated (the code is now used), 2 already used, 3 past its date. */
    private JSONObject useExchangeCode(JSONObject user, String code) {
        for (Object item : server.seed().getJSONArray("exchangeCodes")) {
            JSONObject exchange = (JSONObject) item;
            if (exchange.getString("exchangeCode").equals(code)) {
                int status = exchange.containsKey("usedBy") ? 2
                        : LocalDate.parse(exchange.getString("expireTime")).isBefore(LocalDate.now()) ? 3 : 1;
                if (status == 1) {
                    exchange.put("usedBy", user.getString("userId"));
                }
                return BackendServer.ok(new JSONObject().fluentPut("status", status));
            }
        }
        return BackendServer.fail("MES00020", "兑换码不存在");
    }

    /** Every skin, the user's one marked in use; the user's own list holds only that one. */
    private JSONObject skinList(JSONObject user) {
        JSONArray skins = new JSONArray();
        JSONArray mine = new JSONArray();
        for (Object item : server.seed().getJSONArray("skins")) {
            JSONObject skin = (JSONObject) ((JSONObject) item).clone();
            boolean used = skin.getIntValue("skinId") == user.getIntValue("skin");
            skin.put("isDefault", used ? 1 : 0);
            skins.add(skin);
            if (used) {
                mine.add(((JSONObject) skin.clone()).fluentPut("skinRecordId", user.getString("userId") + "-" + skin.getIntValue("skinId")));
            }
        }
        return BackendServer.ok(new JSONObject().fluentPut("skinList", skins).fluentPut("mySkinList", mine));
    }

    private JSONObject skin(int skinId) {
        for (Object item : server.seed().getJSONArray("skins")) {
            if (((JSONObject) item).getIntValue("skinId") == skinId) {
                return (JSONObject) item;
            }
        }
        return null;
    }
}
