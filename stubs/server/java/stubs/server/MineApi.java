package stubs.server;

import static stubs.server.BackendServer.userList;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the backend stand-in: the "mine" area. What the user stores (collections, watch
 * history, the play list, follows, browsed goods) is kept in the user's own store and read back
 * here; messages, the joined activities and the update come from the seed; course orders from the
 * order store. It also serves the small update file named by common/queryVersion.
 */
class MineApi implements BackendServer.Api {

    private final BackendServer backend;

    MineApi(BackendServer backend) {
        this.backend = backend;
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        switch (path) {
            case "msg/list/type":
                return BackendServer.ok(backend.seed().getJSONArray("messageTypes"));
            case "msg/list":
                return BackendServer.ok(new JSONObject().fluentPut("recordList",
                        BackendServer.page(matching(backend.seed().getJSONArray("messages"), "busType", request.getString("busType")), request)));
            case "common/queryVersion": {
                JSONObject version = backend.seed().getJSONObject("version");
                return BackendServer.ok(new JSONObject().fluentPut("versionNumber", version.getIntValue("versionNumber"))
                        .fluentPut("isForce", version.getString("isForce"))
                        .fluentPut("downUrl", backend.baseUrl() + "files/" + version.getString("file")));
            }
        }
        JSONObject user = backend.userOf(token);
        JSONObject stored = store(path, request, user);
        if (stored != null || !path.matches("urm/(getCollectList|addPlayList|delPlayList|getPlayListVideoIds|getFollowListNew)"
                + "|mkt/(playHistory|playList)|mer/(mall/getBrowseGoodsList|getOrderLists|followChantList)"
                + "|act/(getMyApplyActList|actProgram/getFocusProgramList)")) {
            return stored;
        }
        if (user == null) {
            return BackendServer.expired();
        }
        switch (path) {
            case "urm/getCollectList":
                return BackendServer.ok(new JSONObject().fluentPut("list",
                        BackendServer.page(matching(userList(user, "collections"), "colType", request.getString("colType")), request)));
            case "mkt/playHistory": {
                JSONArray videos = new JSONArray();
                for (Object item : userList(user, "history")) {
                    JSONObject video = videoItem(((JSONObject) item).getString("videoId"));
                    if (video != null) {
                        videos.add(video.fluentPut("playTime", ((JSONObject) item).getIntValue("playTime"))
                                .fluentPut("lastPlayTime", ((JSONObject) item).getString("lastPlayTime")));
                    }
                }
                return BackendServer.ok(new JSONObject().fluentPut("videos", BackendServer.page(videos, request)));
            }
            case "urm/addPlayList": { // kept by the video's id, whether its id or its alyId is sent
                JSONObject video = videoItem(request.getString("videoId"));
                if (video == null) {
                    return BackendServer.fail("URM00022", "视频不存在");
                }
                if (userList(user, "playList").contains(video.getString("videoId"))) {
                    return BackendServer.fail("URM00021", "该视频已在播放清单中");
                }
                userList(user, "playList").add(0, video.getString("videoId"));
                return BackendServer.ok(null);
            }
            case "urm/delPlayList": {
                JSONObject video = videoItem(request.getString("videoId"));
                return video != null && userList(user, "playList").remove(video.getString("videoId"))
                        ? BackendServer.ok(null) : BackendServer.fail("URM00023", "该视频不在播放清单中");
            }
            case "urm/getPlayListVideoIds":
                return BackendServer.ok(userList(user, "playList"));
            case "mkt/playList": {
                JSONArray videos = new JSONArray();
                for (Object id : userList(user, "playList")) {
                    videos.add(videoItem((String) id).fluentPut("playTime", 0));
                }
                return BackendServer.ok(new JSONObject().fluentPut("videos", BackendServer.page(videos, request)));
            }
            case "mer/mall/getBrowseGoodsList": {
                JSONArray goods = new JSONArray();
                for (Object item : userList(user, "browsedGoods")) { // the mall area stores the goods' fields
                    goods.add(find("goods", "mallGoodsId", item instanceof JSONObject ? ((JSONObject) item).getString("mallGoodsId") : (String) item));
                }
                return BackendServer.ok(new JSONObject().fluentPut("list", BackendServer.page(goods, request)));
            }
            case "mer/getOrderLists":
                return BackendServer.ok(new JSONObject().fluentPut("myOrderRspDTOs", BackendServer.page(courseOrders(user), request)));
            case "act/getMyApplyActList": {
                JSONArray joined = new JSONArray();
                for (Object act : backend.seed().getJSONArray("activities")) {
                    JSONArray applicants = ((JSONObject) act).getJSONArray("applicants");
                    if (applicants != null && applicants.contains(user.getString("userId"))) {
                        joined.add(act);
                    }
                }
                return BackendServer.ok(new JSONObject().fluentPut("list", BackendServer.page(joined, request)));
            }
            case "urm/getFollowListNew": {
                JSONArray people = new JSONArray();
                for (Object id : follows(user, "people")) {
                    JSONObject other = find("users", "userId", (String) id);
                    people.add(new JSONObject().fluentPut("userId", id).fluentPut("icon", other.getString("userIcon"))
                            .fluentPut("babyName", other.getString("babyName")).fluentPut("funsCount", other.getIntValue("fansNumber"))
                            .fluentPut("followNum", other.getIntValue("followNumber")));
                }
                return BackendServer.ok(new JSONObject().fluentPut("list", BackendServer.page(people, request)));
            }
            case "mer/followChantList":
                return BackendServer.ok(new JSONObject().fluentPut("merChantFollowRspDTOs",
                        BackendServer.page(followed(user, "shops", "shops", "chantId"), request)));
            default: { // act/actProgram/getFocusProgramList: the community's programs, as the follow list names them
                JSONArray programs = new JSONArray();
                for (Object program : followed(user, "programs", "darePrograms", "pgroupId")) {
                    programs.add(new JSONObject().fluentPut("id", ((JSONObject) program).getString("pgroupId"))
                            .fluentPut("name", ((JSONObject) program).getString("pgroupName"))
                            .fluentPut("iconResourceUrl", ((JSONObject) program).getString("iconResourceUrl")));
                }
                return BackendServer.ok(new JSONObject().fluentPut("list", BackendServer.page(programs, request)));
            }
        }
    }

    /**
     * What other areas' screens call to store what this area reads back (collect, watch progress,
     * follow, open a goods, buy a course), and the recommended videos and video lookups the play
     * list's add screen makes. Those paths belong to other areas; an owning area's answer, where
     * it has one, is the one to keep.
     */
    private JSONObject store(String path, JSONObject request, JSONObject user) {
        switch (path) {
            case "search/global/recommend": {
                JSONArray videos = new JSONArray();
                for (Object video : backend.seed().getJSONArray("videos")) {
                    JSONObject item = videoItem(((JSONObject) video).getString("id"));
                    videos.add(item.fluentPut("itemId", item.getString("videoId")));
                }
                return BackendServer.ok(new JSONObject().fluentPut("searchType", "program").fluentPut("data", videos.toJSONString()));
            }
            case "mer/getKnowledgeDetails/v1":
                return BackendServer.fail("MER10011", "课程不存在");
            case "common/queryResItemDetail/v2": {
                JSONObject video = videoItem(request.getString("resId"));
                return video == null ? BackendServer.fail("MKT00002", "视频不存在") : BackendServer.ok(video.fluentPut("resId", video.getString("videoId")));
            }
        }
        if (!path.matches("urm/(collectOption|addVideoRecord|followOption)|mer/(followChant|mall/getGoodsDetails|createOrder)")) {
            return null;
        }
        if (user == null) {
            return BackendServer.expired();
        }
        switch (path) {
            case "urm/collectOption":
                return collect(user, request);
            case "urm/addVideoRecord": {
                JSONArray history = userList(user, "history");
                history.removeIf(item -> ((JSONObject) item).getString("videoId").equals(request.getString("videoId")));
                history.add(0, new JSONObject().fluentPut("videoId", request.getString("videoId"))
                        .fluentPut("playTime", request.getIntValue("playTime"))
                        .fluentPut("lastPlayTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
                return BackendServer.ok(null);
            }
            case "mer/mall/getGoodsDetails": {
                JSONObject goods = find("goods", "mallGoodsId", request.getString("mallGoodsId"));
                if (goods == null) {
                    return BackendServer.fail("MER00001", "商品不存在");
                }
                userList(user, "browsedGoods").remove(goods.getString("mallGoodsId"));
                userList(user, "browsedGoods").add(0, goods.getString("mallGoodsId"));
                return BackendServer.ok(goods);
            }
            case "urm/followOption":
                return follow(user, "1".equals(request.getString("typeFlag")) ? "programs" : "people",
                        request.getString("associatedId"), "1".equals(request.getString("enable")));
            default: { // mer/followChant
                boolean follow = !follows(user, "shops").contains(request.getString("chantId"));
                follow(user, "shops", request.getString("chantId"), follow);
                return BackendServer.ok(new JSONObject().fluentPut("follow", follow).fluentPut("msg", follow ? "关注成功" : "已取消关注"));
            }
        }
    }

    /** Collects (enable 1) or uncollects (enable 0) an item, kept with its colType, title and picture. */
    private JSONObject collect(JSONObject user, JSONObject request) {
        JSONArray collections = userList(user, "collections");
        String id = request.getString("associatedId");
        String colType = request.getString("colType");
        collections.removeIf(item -> ((JSONObject) item).getString("associatedId").equals(id)
                && ((JSONObject) item).getString("colType").equals(colType));
        if ("1".equals(request.getString("enable"))) {
            collections.add(0, new JSONObject().fluentPut("associatedId", id).fluentPut("colType", Integer.valueOf(colType))
                    .fluentPut("title", request.getString("title")).fluentPut("descript", request.getString("descript"))
                    .fluentPut("resUrl", request.getString("resUrl")));
        }
        return BackendServer.ok(new JSONObject().fluentPut("enable", request.getIntValue("enable")));
    }

    private JSONObject follow(JSONObject user, String type, String id, boolean follow) {
        userList(user, "follows").removeIf(item -> type.equals(((JSONObject) item).getString("type"))
                && id.equals(((JSONObject) item).getString("id")));
        if (follow) {
            userList(user, "follows").add(0, new JSONObject().fluentPut("type", type).fluentPut("id", id));
        }
        return BackendServer.ok(new JSONObject().fluentPut("status", follow ? 1 : 0));
    }

    private JSONArray follows(JSONObject user, String type) {
        JSONArray ids = new JSONArray();
        for (Object item : userList(user, "follows")) {
            if (type.equals(((JSONObject) item).getString("type"))) { // a shop from the mall area carries its chantId
                ids.add(((JSONObject) item).containsKey("id") ? ((JSONObject) item).getString("id") : ((JSONObject) item).getString("chantId"));
            }
        }
        return ids;
    }

    /** The seed entries (under seedKey, found by idField) of what the user follows of a type. */
    private JSONArray followed(JSONObject user, String type, String seedKey, String idField) {
        JSONArray entries = new JSONArray();
        for (Object id : follows(user, type)) {
            entries.add(find(seedKey, idField, (String) id));
        }
        return entries;
    }

    /** The user's paid course orders, newest first, each with its goods' names. */
    private JSONArray courseOrders(JSONObject user) {
        JSONArray courses = new JSONArray();
        for (JSONObject order : backend.orders().values()) {
            if (!"COURSE".equals(order.getString("kind")) || !user.getString("userId").equals(order.getString("userId"))
                    || !order.getString("tradeStatus").matches("TRADE_SUCCESS|TRADE_FINISHED")) {
                continue;
            }
            JSONArray goods = new JSONArray();
            String id = order.getString("goodsId"); // the course (knowledgeId) the player's area sold
            JSONObject course = find("courses", "knowledgeId", id);
            goods.add(new JSONObject().fluentPut("goodsId", id).fluentPut("goodsNum", 1).fluentPut("orderTitle", "")
                    .fluentPut("name", course == null ? id : course.getString("knowledgeName"))
                    .fluentPut("goodsDepict", course == null ? "" : course.getString("knowledgeDetail")).fluentPut("enable", "1"));
            courses.add(new JSONObject().fluentPut("orderId", order.getString("outTradeNo")).fluentPut("orderType", "COURSE")
                    .fluentPut("allGoodsAmt", order.getDoubleValue("totalAmount")).fluentPut("createTime", order.getLongValue("createTime"))
                    .fluentPut("myOrderGoodsRspDTOs", goods));
        }
        courses.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("createTime"), ((JSONObject) a).getLongValue("createTime")));
        return courses;
    }

    /** A video (by its id or its alyId) as the history and play list show it, or null. */
    private JSONObject videoItem(String id) {
        for (Object entry : backend.seed().getJSONArray("videos")) {
            JSONObject video = (JSONObject) entry;
            String alyId = video.containsKey("alyId") ? video.getString("alyId") : video.getString("id");
            if (video.getString("id").equals(id) || alyId.equals(id)) {
                return new JSONObject(true).fluentPut("videoId", video.getString("id")).fluentPut("alyId", alyId)
                        .fluentPut("title", video.getString("title")).fluentPut("alyUrl", video.getString("alyUrl"));
            }
        }
        return null;
    }

    private JSONObject find(String seedKey, String idField, String id) {
        return BackendServer.find(backend.seed().getJSONArray(seedKey), idField, id);
    }

    private static JSONArray matching(JSONArray all, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object item : all) {
            if (((JSONObject) item).getString(field).equals(value)) {
                out.add(item);
            }
        }
        return out;
    }

    /** Serves the update file that common/queryVersion names (files/<name>), 32 KB of text. */
    void serveFile(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/files/" + backend.seed().getJSONObject("version").getString("file"))) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] line = ("update file " + exchange.getRequestURI().getPath() + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new byte[32 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = line[i % line.length];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
