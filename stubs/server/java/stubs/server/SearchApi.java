package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the backend's search endpoints (part of {@link BackendServer}): the hot words (seed
 * key hotWords), word suggestions and a search over the seed's videos, shops, goods, news, users,
 * activities and works, matching the typed text anywhere in their names, whatever its case, and a
 * list to recommend by kind.
 */
class SearchApi implements BackendServer.Api {

    /** Each kind of result: its searchType, seed key, the name searched, and the fields it answers (from=to). */
    private static final String[][] KINDS = {
            {"program", "videos", "title", "id=itemId", "title=programName", "descript=description", "alyUrl=imageUrl"},
            {"chant", "shops", "shopName", "chantId=id", "shopName=name", "logoUrl=shopImg"},
            {"goods", "goods", "mallGoodsName", "mallGoodsId", "mallGoodsName", "mallGoodsEspImg"},
            {"actwork", "works", "describe", "id", "resourceId", "resourceUrl", "userId", "likes", "playNum", "describe=content"},
            {"info", "news", "title", "title", "resUrl"},
            {"actinfo", "activities", "actName", "actId=id", "actName=name", "imgUrl"},
            {"user", "users", "babyName", "userId", "babyName", "userIcon"}};

    private final BackendServer server;

    SearchApi(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        switch (path) {
            case "search/history/hotSearch":
                return BackendServer.ok(first(server.seed().getJSONArray("hotWords"), size(request)));
            case "search/history/autoComplete":
                return BackendServer.ok(suggest(request.getString("word"), size(request)));
            case "search/global/search":
                return BackendServer.ok(new JSONObject().fluentPut("result", search(request)));
            case "search/global/recommend":
                return recommend(request.getString("searchType"));
            default:
                return null;
        }
    }

    private static int size(JSONObject request) {
        return request.containsKey("size") ? request.getIntValue("size") : 10;
    }

    private static JSONArray first(JSONArray items, int size) {
        return new JSONArray(items.subList(0, Math.min(size, items.size())));
    }

    private static boolean matches(JSONObject item, String field, String text) {
        String name = item.getString(field);
        return name != null && name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    /** The names of every kind (and the hot words) that hold the typed text. */
    private JSONArray suggest(String text, int size) {
        Set<String> words = new LinkedHashSet<>();
        for (Object word : server.seed().getJSONArray("hotWords")) {
            if (text != null && matches((JSONObject) word, "word", text)) {
                words.add(((JSONObject) word).getString("word"));
            }
        }
        for (String[] kind : KINDS) {
            for (Object item : items(kind)) {
                if (text != null && matches((JSONObject) item, kind[2], text)) {
                    words.add(((JSONObject) item).getString(kind[2]));
                }
            }
        }
        JSONArray answer = new JSONArray();
        for (String word : words) {
            if (answer.size() < size) {
                answer.add(new JSONObject().fluentPut("word", word));
            }
        }
        return answer;
    }

    /** One group a kind (all kinds, or the one asked for) that has matches on the page asked for. */
    private JSONArray search(JSONObject request) {
        String text = request.getString("content") == null ? "" : request.getString("content");
        String type = request.getString("searchType");
        JSONArray groups = new JSONArray();
        for (String[] kind : KINDS) {
            if (!"all".equals(type) && !kind[0].equals(type)) {
                continue;
            }
            JSONArray found = new JSONArray();
            for (Object item : items(kind)) {
                if (matches((JSONObject) item, kind[2], text)) {
                    found.add(bean(kind, (JSONObject) item));
                }
            }
            JSONArray page = BackendServer.page(found, request);
            if (!page.isEmpty()) {
                // Videos come nested, as the programs of one entry.
                groups.add(group(kind[0], "program".equals(kind[0]) ? new JSONArray().fluentAdd(new JSONObject().fluentPut("programs", page)) : page));
            }
        }
        return groups;
    }

    /** A kind's list to offer when a search finds nothing; "all" offers the videos. */
    private JSONObject recommend(String type) {
        for (String[] kind : KINDS) {
            if (kind[0].equals(type) || "all".equals(type) && "program".equals(kind[0])) {
                JSONArray list = new JSONArray();
                for (Object item : items(kind)) {
                    JSONObject bean = bean(kind, (JSONObject) item);
                    // A recommended video is the player's item: its id, title and picture.
                    list.add("program".equals(kind[0]) ? new JSONObject(true).fluentPut("itemId", bean.get("itemId"))
                            .fluentPut("title", bean.get("programName")).fluentPut("alyId", ((JSONObject) item).get("alyId"))
                            .fluentPut("alyUrl", bean.get("imageUrl")) : bean);
                }
                return BackendServer.ok(group(kind[0], list));
            }
        }
        return BackendServer.fail("SEARCH00001", "搜索类型不存在");
    }

    /** The group as the app reads it: its searchType and its list as a JSON text. */
    private static JSONObject group(String type, JSONArray list) {
        return new JSONObject(true).fluentPut("searchType", type).fluentPut("data", list.toJSONString());
    }

    private JSONArray items(String[] kind) {
        JSONArray items = server.seed().getJSONArray(kind[1]);
        return items == null ? new JSONArray() : items;
    }

    private static JSONObject bean(String[] kind, JSONObject item) {
        JSONObject bean = new JSONObject(true);
        for (int i = 3; i < kind.length; i++) {
            String[] names = kind[i].split("=");
            bean.put(names[names.length - 1], item.get(names[0]));
        }
        return bean;
    }
}
