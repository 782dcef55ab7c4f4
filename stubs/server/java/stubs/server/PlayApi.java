package stubs.server;

import static stubs.server.BackendServer.find;
import static stubs.server.BackendServer.userList;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The backend stand-in's video-play endpoints (part of stubs/server, see BackendServer): video,
 * program and course details, episode and season lists, copyright by region, ads, danmaku, the
 * viewing-ticket and video-property records, watch progress, finished VIP tasks, collecting and
 * course orders. A video is found by its id, its alyId or its resId. What a user changes is kept in
 * that user's record under the shared keys "collections" and "history", and the videos the user holds
 * a viewing ticket for under "tickets" (only a test's own code puts one there); a course order is
 * stored unpaid through BackendServer.newOrder, and only when the user's coins (androidBal) cover it.
 */
class PlayApi implements BackendServer.Api {

    private final BackendServer server;

    PlayApi(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        JSONObject user = server.userOf(token);
        switch (path) {
            case "common/queryResItemDetail/v2": {
                JSONObject video = video(request.getString("resId"));
                return BackendServer.ok(video == null ? null : detail(video, user));
            }
            case "common/queryResItems":
                return BackendServer.ok(episodes(request));
            case "common/queryMarkSortDetail": {
                JSONObject program = find(server.seed().getJSONArray("programs"), "bundleId", request.getString("bundleId"));
                return BackendServer.ok(program == null ? new JSONArray() : program.getJSONArray("seasons"));
            }
            case "mer/getKnowledgeDetails/v1":
                return courseDetail(request, user);
            case "common/queryKnowledgeResItems": {
                JSONObject course = find(server.seed().getJSONArray("courses"), "bundleId", request.getString("bundleId"));
                return BackendServer.ok(new JSONObject().fluentPut("resItems", course == null ? new JSONArray() : course.getJSONArray("resItems"))
                        .fluentPut("resItemPageIndices", new JSONArray()));
            }
            case "common/copyright/video": {
                JSONObject video = video(request.getString("id"));
                return BackendServer.ok(video == null || !licensed(video, request.getString("userRegionID")) ? null
                        : new JSONObject().fluentPut("id", video.getString("id")).fluentPut("userRegionID", request.getString("userRegionID")));
            }
            case "mkt/queryVideoDetail/v1": {
                JSONObject video = video(request.getString("resId"));
                return advDetail(video != null ? video : courseItem(request.getString("resId")), user);
            }
            case "act/ActItemBarrageController/getBarrageList": {
                JSONObject video = video(request.getString("resItemId"));
                JSONArray lines = video == null ? null : server.seed().getJSONObject("danmaku").getJSONArray(video.getString("id"));
                return BackendServer.ok(lines == null ? new JSONArray() : lines);
            }
            case "mes/mesGetViewingTicketRecord":
                return user == null ? BackendServer.expired()
                        : BackendServer.ok(new JSONObject().fluentPut("status", holdsTicket(user, video(request.getString("businessId")))));
            case "mes/mesGetVideoPropertyRecord":
                return user == null ? BackendServer.expired() : !holdsTicket(user, video(request.getString("businessId"))) ? BackendServer.ok(null)
                        : BackendServer.ok(new JSONObject().fluentPut("propertyType", "GYQ").fluentPut("status", 1));
            case "urm/addVideoRecord":
                return user == null ? BackendServer.expired() : addRecord(user, video(request.getString("videoId")), request.getIntValue("playTime"));
            case "urm/getVideoRecord":
                return user == null ? BackendServer.expired() : BackendServer.ok(record(user, video(request.getString("videoId"))));
            case "mes/finishTask":
                if (user == null) {
                    return BackendServer.expired();
                }
                userList(user, "finishedTasks").add(request.getString("taskType"));
                return BackendServer.ok(null);
            case "urm/collectOption":
                return user == null ? BackendServer.expired() : collect(user, request);
            case "mer/createOrder":
                return user == null ? BackendServer.expired() : createOrder(user, request);
            default:
                return null;
        }
    }

    private JSONObject video(String anyId) {
        for (Object item : server.seed().getJSONArray("videos")) {
            JSONObject video = (JSONObject) item;
            if (anyId != null && (anyId.equals(video.getString("id")) || anyId.equals(video.getString("alyId"))
                    || anyId.equals(video.getString("resId")))) {
                return video;
            }
        }
        return null;
    }

    /** A course's episode by its id. */
    private JSONObject courseItem(String id) {
        for (Object course : server.seed().getJSONArray("courses")) {
            JSONObject item = find(((JSONObject) course).getJSONArray("resItems"), "id", id);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /** The video with its program's title, introduction and schedule, and whether the user collected it. */
    private JSONObject detail(JSONObject video, JSONObject user) {
        JSONObject detail = (JSONObject) video.clone();
        JSONObject program = find(server.seed().getJSONArray("programs"), "bundleId", video.getString("bundleId"));
        if (program != null) {
            for (String key : new String[]{"programTitle", "programIntro", "programUpdatePeriodInfo"}) {
                detail.put(key, program.get(key));
            }
        }
        return detail.fluentPut("programCollectStatus", collected(user, "4", video.getString("id")));
    }

    /** One season's episodes of a program, by episode number (last first when isDownSort). */
    private JSONObject episodes(JSONObject request) {
        List<JSONObject> items = new ArrayList<>();
        for (Object item : server.seed().getJSONArray("videos")) {
            JSONObject video = (JSONObject) item;
            if (video.getString("bundleId").equals(request.getString("bundleId"))
                    && video.getIntValue("markSort") == request.getIntValue("markSort")
                    && (request.getString("cateGory") == null || request.getString("cateGory").equals(video.getString("cateGory")))) {
                items.add(video);
            }
        }
        boolean down = request.getBooleanValue("isDownSort");
        items.sort((a, b) -> (down ? -1 : 1) * (a.getIntValue("sort") - b.getIntValue("sort")));
        return new JSONObject().fluentPut("total", items.size()).fluentPut("pageNum", 1)
                .fluentPut("pageSize", request.getIntValue("pageSize")).fluentPut("resItems", new JSONArray(new ArrayList<>(items)));
    }

    /** A course by knowledgeId, or the course holding the episode resId (then playing that episode). */
    private JSONObject courseDetail(JSONObject request, JSONObject user) {
        for (Object item : server.seed().getJSONArray("courses")) {
            JSONObject course = (JSONObject) item;
            JSONObject episode = request.containsKey("knowledgeId")
                    ? (course.getString("knowledgeId").equals(request.getString("knowledgeId")) ? course.getJSONArray("resItems").getJSONObject(0) : null)
                    : find(course.getJSONArray("resItems"), "id", request.getString("resId"));
            if (episode != null) {
                JSONObject detail = (JSONObject) course.clone();
                detail.remove("resItems");
                return BackendServer.ok(detail.fluentPut("itemId", episode.getString("id")).fluentPut("alyId", episode.getString("alyId"))
                        .fluentPut("knowledgeCollectStatus", collected(user, "1", course.getString("knowledgeId")))
                        .fluentPut("alreadyBuy", bought(user, course.getString("knowledgeId"))));
            }
        }
        return BackendServer.fail("MER10011", "课程不存在");
    }

    private boolean bought(JSONObject user, String knowledgeId) {
        for (JSONObject order : server.orders().values()) {
            if (user != null && user.getString("userId").equals(order.getString("userId")) && knowledgeId.equals(order.getString("goodsId"))
                    && ("TRADE_SUCCESS".equals(order.getString("tradeStatus")) || "TRADE_FINISHED".equals(order.getString("tradeStatus")))) {
                return true;
            }
        }
        return false;
    }

    /** The caller's region is the one common/copyright/location gives (the seed's copyright). */
    private boolean licensed(JSONObject video, String region) {
        JSONArray regions = video.getJSONArray("copyrightRegions");
        return regions == null || regions.stream().anyMatch(r -> String.valueOf(r).equals(region));
    }

    /** The video with its start and end ads; a video not licensed in the caller's region has no detail. */
    private JSONObject advDetail(JSONObject video, JSONObject user) {
        if (video == null) {
            return BackendServer.fail("MKT00001", "视频不存在");
        }
        if (!licensed(video, server.seed().getJSONObject("copyright").getString("userRegionID"))) {
            return BackendServer.fail("MKT00010", "该视频在您所在的地区暂无版权");
        }
        JSONObject ads = server.seed().getJSONObject("ads").getJSONObject(video.getString("id"));
        JSONObject detail = new JSONObject().fluentPut("resItem", detail(video, user));
        if (ads != null) {
            detail.fluentPut("startAdvList", new JSONObject().fluentPut("advList", ads.getJSONArray("start")))
                    .fluentPut("endAdvList", new JSONObject().fluentPut("advList", ads.getJSONArray("end")));
        }
        return BackendServer.ok(detail);
    }

    private static boolean holdsTicket(JSONObject user, JSONObject video) {
        return video != null && userList(user, "tickets").contains(video.getString("id"));
    }

    /** The user's watch record of a video (newest first in "history", one a video). */
    private JSONObject record(JSONObject user, JSONObject video) {
        return video == null ? null : find(userList(user, "history"), "id", video.getString("id"));
    }

    private JSONObject addRecord(JSONObject user, JSONObject video, int playTime) {
        if (video == null) {
            return BackendServer.fail("URM00020", "视频不存在");
        }
        JSONArray history = userList(user, "history");
        history.remove(record(user, video));
        JSONObject record = new JSONObject(true);
        for (String key : new String[]{"id", "alyId", "alyUrl", "resId", "title", "bundleId", "markSort", "descript"}) {
            record.put(key, video.get(key));
        }
        history.add(0, record.fluentPut("videoId", video.getString("alyId")).fluentPut("itemId", video.getString("id"))
                .fluentPut("playTime", playTime).fluentPut("lastPlayTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
        return BackendServer.ok(null);
    }

    private static boolean collected(JSONObject user, String colType, String id) {
        if (user == null) {
            return false;
        }
        for (Object item : userList(user, "collections")) {
            if (((JSONObject) item).getString("colType").equals(colType) && ((JSONObject) item).getString("associatedId").equals(id)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject collect(JSONObject user, JSONObject request) {
        String colType = request.getString("colType");
        String id = request.getString("associatedId");
        JSONArray collections = userList(user, "collections");
        collections.removeIf(item -> ((JSONObject) item).getString("colType").equals(colType) && ((JSONObject) item).getString("associatedId").equals(id));
        boolean enable = "1".equals(request.getString("enable"));
        if (enable) {
            collections.add(0, new JSONObject(true).fluentPut("collectId", "COL" + System.nanoTime()).fluentPut("associatedId", id)
                    .fluentPut("colType", Integer.valueOf(colType)).fluentPut("enable", 1).fluentPut("resUrl", request.getString("resUrl"))
                    .fluentPut("title", request.getString("title")).fluentPut("descript", request.getString("descript")));
        }
        return BackendServer.ok(new JSONObject().fluentPut("associatedId", id).fluentPut("enable", enable));
    }

    /** A course order, stored unpaid, when the user's coins cover the course's price. */
    private JSONObject createOrder(JSONObject user, JSONObject request) {
        JSONArray goods = request.getJSONArray("orderGoods");
        String knowledgeId = goods == null || goods.isEmpty() ? null : goods.getJSONObject(0).getString("goodsId");
        JSONObject course = find(server.seed().getJSONArray("courses"), "knowledgeId", knowledgeId);
        if (course == null) {
            return BackendServer.fail("MER10011", "课程不存在");
        }
        String price = course.getJSONObject("merGoodsOfKnowledge").getString("salesPrice");
        if (server.account(user).getDoubleValue("androidBal") < Double.parseDouble(price)) {
            return BackendServer.fail("MER10020", "您的麦咭币余额不足");
        }
        return BackendServer.ok(server.newOrder(user, "COURSE", price).fluentPut("goodsId", knowledgeId));
    }
}
