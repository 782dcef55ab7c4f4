package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of the backend stand-in: what is opened from the home screen besides its tabs. News
 * articles (a page of a type, or all types, and one article's body) and an activity's detail, from
 * the seed's "news" and "activities".
 */
class HomeApi implements BackendServer.Api {

    private final BackendServer server;

    HomeApi(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        switch (path) {
            case "mkt/getMktInfListByType": {
                JSONArray articles = new JSONArray();
                for (Object article : server.seed().getJSONArray("news")) {
                    String type = request.getString("type");
                    if (type == null || type.equals(((JSONObject) article).getString("type"))) {
                        articles.add(article);
                    }
                }
                return BackendServer.ok(new JSONObject().fluentPut("allInfList", BackendServer.page(articles, request)));
            }
            case "mkt/getInfDetail": {
                JSONObject article = find("news", "infId", request.getString("infId"));
                return article == null ? BackendServer.fail("MKT00002", "资讯不存在") : BackendServer.ok(article);
            }
            case "act/getHotAct": {
                JSONObject activity = find("activities", "actId", request.getString("actId"));
                return activity == null ? BackendServer.fail("ACT00001", "活动不存在") : BackendServer.ok(activity);
            }
            default:
                return null;
        }
    }

    private JSONObject find(String key, String idField, String id) {
        return BackendServer.find(server.seed().getJSONArray(key), idField, id);
    }
}
