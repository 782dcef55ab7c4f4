/*
 * Answers the short-video paths by reading the seed's works, challenges and darePrograms lists and
 * returning paged JSON views of them, or null for a path it does not handle. Each work is shown
 * through work(), which copies it, replaces its comment list with a count and adds the author's
 * name and icon and the viewer's like and follow state. Likes and follows live as {type, id}
 * entries in the viewer's "likes" and "follows" arrays. store() edits those arrays only when the
 * state actually flips, and only then are the matching counts moved, floored at zero; following a
 * program moves no count. Challenge figures (works, plays, distinct authors) are recounted from
 * the works on every call, and changes need a viewer from the token, else expired().
 */
package stubs.server;

import static stubs.server.BackendServer.find;

import static stubs.server.BackendServer.expired;
import static stubs.server.BackendServer.fail;
import static stubs.server.BackendServer.ok;
import static stubs.server.BackendServer.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (stubs/server): the short-video community's endpoints. Works (short
 * videos) with their comments, challenges (activities) and programs come from the seed keys works,
 * challenges and darePrograms; a shop's buyer-show works are the works with its chantId. A user's
 * likes (of works and comments) and follows (of people and programs) are stored in that user's
 * "likes" and "follows" as {type, id}, and each like or follow moves the matching count.
 */
class ShortVideoApi implements BackendServer.Api {

    /** The recommendation positions of the short-video tab's banner and challenge row. */
    static final String BANNER = "8ed9e86056b247da9c9c51219effca3c";
    static final String CHALLENGES = "TV_CHALLENGE_PAGE";

    private final BackendServer server;

    ShortVideoApi(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(String path, JSONObject request, String token) {
        JSONObject viewer = server.userOf(token);
        switch (path) {
            case "mkt/getRecObjectList": {
                String position = request.getString("recPosition");
                JSONArray ads = CHALLENGES.equals(position) ? challengeAds()
                        : BANNER.equals(position) ? server.seed().getJSONObject("recObjects").getJSONArray(BANNER) : null;
                return ads == null ? null : ok(new JSONObject().fluentPut("allAdvList", page(ads, request)));
            }
            case "mkt/getMengwashowWorks":
                return ok(new JSONObject().fluentPut("allRecList", page(works(w -> true, null, viewer), request)));
            case "act/actWorks/getRecommendHotList":
                return worksPage(works(w -> true, "likes", viewer), request);
            case "act/actWorks/getNewWorksList":
                return worksPage(works(w -> true, "createDate", viewer), request);
            case "act/actWorks/getActInfoDetailList":
                return worksPage(works(w -> request.getString("actId").equals(w.getString("actId")),
                        "1".equals(request.getString("sortType")) ? "likes" : "createDate", viewer), request);
            case "act/actWorks/getMyWorksList":
            case "act/actWorks/getLikeWorksList": {
                JSONObject owner = request.containsKey("userId") ? userById(request.getString("userId"), viewer) : viewer;
                if (owner == null) {
                    return request.containsKey("userId") ? fail("URM00002", "用户不存在") : expired();
                }
                Predicate<JSONObject> mine = path.endsWith("getMyWorksList")
                        ? w -> owner.getString("userId").equals(w.getString("userId"))
                        : w -> entry(owner, "likes", "works", w.getString("id")) != null;
                return worksPage(works(mine, "createDate", viewer), request);
            }
            case "act/actWorks/getActWorks":
                return workInfo(request.getString("id"), viewer);
            case "mer/getMengwaPurchase":
                return purchases(request, viewer);
            case "act/actWorks/addLikes":
                return like(request.getString("id"), "1".equals(request.getString("type")), viewer);
            case "act/actWorks/getCommentList":
                return comments(request, viewer);
            case "act/actWorks/addCommentLikes":
                return likeComment(request.getString("id"), "1".equals(request.getString("type")), viewer);
            case "urm/followOption":
                return follow(request, viewer);
            case "urm/getAssignUserInfo":
                return userInfo(request.getString("associatedId"), viewer);
            case "act/actWorks/getDareWorkPage":
                return dareWorkPage(viewer);
            case "act/actWorks/getDareWorkTotalPage":
                return ok(new JSONObject().fluentPut("pageNum", Math.max(request.getIntValue("pageNum"), 1))
                        .fluentPut("list", page(challengeItems("createDate"), request)));
            case "act/actWorks/getActInfoDetail":
                return challengeDetail(request.getString("actId"));
            case "act/actWorks/getDareWorksList":
                return program(request.getString("pgroupId"), viewer);
            default:
                return null;
        }
    }

    private JSONArray seedList(String key) {
        return server.seed().getJSONArray(key);
    }

    /** A user by id: the viewer, or a seed user. */
    private JSONObject userById(String userId, JSONObject viewer) {
        return viewer != null && viewer.getString("userId").equals(userId) ? viewer : find(seedList("users"), "userId", userId);
    }

    /** The entry {type, id} in a user's list (likes or follows), or null. */
    static JSONObject entry(JSONObject user, String key, String type, String id) {
        JSONArray list = user == null ? null : user.getJSONArray(key);
        for (Object item : list == null ? new JSONArray() : list) {
            if (type.equals(((JSONObject) item).getString("type")) && ((JSONObject) item).getString("id").equals(id)) {
                return (JSONObject) item;
            }
        }
        return null;
    }

    /** Adds or removes the entry {type, id} in a user's list; gives whether that changed it. */
    private static boolean store(JSONObject user, String key, String type, String id, boolean on) {
        JSONObject old = entry(user, key, type, id);
        if (on == (old != null)) {
            return false;
        }
        if (on) {
            if (user.getJSONArray(key) == null) {
                user.put(key, new JSONArray());
            }
            user.getJSONArray(key).add(new JSONObject(true).fluentPut("type", type).fluentPut("id", id));
        } else {
            user.getJSONArray(key).remove(old);
        }
        return true;
    }

    private static void add(JSONObject item, String key, int delta) {
        item.put(key, Math.max(item.getIntValue(key) + delta, 0));
    }

    /** A work as the viewer sees it: its author's name and icon, counts, like and follow state. */
    private JSONObject work(JSONObject work, JSONObject viewer) {
        JSONObject view = (JSONObject) work.clone();
        JSONObject author = userById(work.getString("userId"), viewer);
        view.remove("commentList");
        view.put("userName", author == null ? "" : author.getString("userName"));
        view.put("userIcon", author == null ? "" : author.getString("userIcon"));
        view.put("comments", work.getJSONArray("commentList").size());
        view.put("likeStatus", entry(viewer, "likes", "works", work.getString("id")) == null ? 0 : 1);
        view.put("followStatus", entry(viewer, "follows", "people", work.getString("userId")) == null ? 0 : 1);
        return view;
    }

    /** The works that pass the filter, in seed order or newest / most liked first. */
    private JSONArray works(Predicate<JSONObject> filter, String sortKey, JSONObject viewer) {
        List<JSONObject> chosen = new ArrayList<>();
        for (Object item : seedList("works")) {
            if (filter.test((JSONObject) item)) {
                chosen.add((JSONObject) item);
            }
        }
        if (sortKey != null) {
            chosen.sort(Comparator.comparingLong((JSONObject w) -> w.getLongValue(sortKey)).reversed());
        }
        JSONArray out = new JSONArray();
        for (JSONObject item : chosen) {
            out.add(work(item, viewer));
        }
        return out;
    }

    private static JSONObject worksPage(JSONArray all, JSONObject request) {
        int size = Math.max(request.getIntValue("pageSize"), 1);
        return ok(new JSONObject().fluentPut("pageNum", Math.max(request.getIntValue("pageNum"), 1))
                .fluentPut("pageCount", (all.size() + size - 1) / size).fluentPut("totalCount", all.size())
                .fluentPut("list", page(all, request)));
    }

    private JSONObject workInfo(String id, JSONObject viewer) {
        JSONObject work = find(seedList("works"), "id", id);
        return work == null ? fail("ACT00001", "作品不存在") : ok(work(work, viewer));
    }

    /** A shop's buyer-show works, as the shop's list items. */
    private JSONObject purchases(JSONObject request, JSONObject viewer) {
        JSONArray items = new JSONArray();
        for (Object item : works(w -> request.getString("chantId").equals(w.getString("chantId")), null, viewer)) {
            JSONObject work = (JSONObject) item;
            items.add(new JSONObject(true).fluentPut("videoId", work.getString("id"))
                    .fluentPut("resourceId", work.getString("resourceId")).fluentPut("videoImage", work.getString("resourceUrl"))
                    .fluentPut("title", work.getString("describe")).fluentPut("userId", work.getString("userId"))
                    .fluentPut("userName", work.getString("userName")).fluentPut("userHeaderImage", work.getString("userIcon"))
                    .fluentPut("videoWidth", work.get("videoWidth")).fluentPut("videoHeight", work.get("videoHeight"))
                    .fluentPut("likeNum", work.get("likes")).fluentPut("likes", work.get("likes"))
                    .fluentPut("playNum", work.get("playNum")).fluentPut("comments", work.get("comments"))
                    .fluentPut("likeStatus", work.get("likeStatus")).fluentPut("myLike", work.getIntValue("likeStatus") == 1)
                    .fluentPut("followStatus", work.get("followStatus"))
                    .fluentPut("mallGoodsId", work.getJSONObject("goodsInfo").getString("mallGoodsId")));
        }
        return ok(new JSONObject().fluentPut("list", page(items, request)));
    }

    private JSONObject like(String id, boolean on, JSONObject viewer) {
        if (viewer == null) {
            return expired();
        }
        JSONObject work = find(seedList("works"), "id", id);
        if (work == null) {
            return fail("ACT00001", "作品不存在");
        }
        if (store(viewer, "likes", "works", id, on)) {
            add(work, "likes", on ? 1 : -1);
        }
        return ok(new JSONObject().fluentPut("id", id).fluentPut("likes", work.getIntValue("likes"))
                .fluentPut("playNum", work.getIntValue("playNum")).fluentPut("status", on ? 1 : 0)
                .fluentPut("followStatus", entry(viewer, "follows", "people", work.getString("userId")) == null ? 0 : 1))
                .fluentPut("msgInfo", on ? "点赞成功" : "已取消点赞");
    }

    private JSONObject comment(JSONObject comment, JSONObject viewer) {
        JSONObject author = userById(comment.getString("userId"), viewer);
        return ((JSONObject) comment.clone()).fluentPut("userName", author == null ? "" : author.getString("userName"))
                .fluentPut("userIcon", author == null ? "" : author.getString("userIcon"))
                .fluentPut("likeStatus", entry(viewer, "likes", "comments", comment.getString("id")) == null ? 0 : 1);
    }

    private JSONObject comments(JSONObject request, JSONObject viewer) {
        JSONObject work = find(seedList("works"), "id", request.getString("id"));
        if (work == null) {
            return fail("ACT00001", "作品不存在");
        }
        JSONArray list = new JSONArray();
        for (Object comment : work.getJSONArray("commentList")) {
            list.add(comment((JSONObject) comment, viewer));
        }
        return ok(new JSONObject().fluentPut("list", page(list, request)));
    }

    private JSONObject likeComment(String id, boolean on, JSONObject viewer) {
        if (viewer == null) {
            return expired();
        }
        for (Object work : seedList("works")) {
            JSONObject comment = find(((JSONObject) work).getJSONArray("commentList"), "id", id);
            if (comment != null) {
                if (store(viewer, "likes", "comments", id, on)) {
                    add(comment, "like", on ? 1 : -1);
                }
                return ok(comment(comment, viewer));
            }
        }
        return fail("ACT00002", "评论不存在");
    }

    /** Follows (enable 1) or unfollows a person (typeFlag 0) or a program (typeFlag 1). */
    private JSONObject follow(JSONObject request, JSONObject viewer) {
        if (viewer == null) {
            return expired();
        }
        String id = request.getString("associatedId");
        boolean on = "1".equals(request.getString("enable"));
        boolean person = "0".equals(request.getString("typeFlag"));
        JSONObject target = person ? userById(id, viewer) : find(seedList("darePrograms"), "pgroupId", id);
        if (target == null || target == viewer) {
            return fail("URM00003", person ? "用户不存在" : "节目不存在");
        }
        if (store(viewer, "follows", person ? "people" : "programs", id, on) && person) {
            add(target, "fansNumber", on ? 1 : -1);
            add(viewer, "followNumber", on ? 1 : -1);
        }
        return ok(new JSONObject().fluentPut("followStatus", on ? 1 : 0)).fluentPut("msgInfo", on ? "关注成功" : "已取消关注");
    }

    private JSONObject userInfo(String id, JSONObject viewer) {
        JSONObject user = userById(id, viewer);
        if (user == null) {
            return fail("URM00002", "用户不存在");
        }
        JSONObject bean = new JSONObject(true);
        for (String key : new String[]{"userId", "userName", "userIcon", "babyName", "sign", "magId"}) {
            bean.put(key, user.get(key));
        }
        return ok(bean.fluentPut("funsCount", user.getIntValue("fansNumber")).fluentPut("follCount", user.getIntValue("followNumber"))
                .fluentPut("likeCount", user.getIntValue("likesNumber"))
                .fluentPut("followStatus", entry(viewer, "follows", "people", id) == null ? 0 : 1));
    }

    /** A challenge's counts from its works: works, plays and distinct authors. */
    private JSONObject challengeItem(JSONObject challenge) {
        JSONObject item = (JSONObject) challenge.clone();
        int plays = 0;
        Set<String> authors = new HashSet<>();
        List<Object> works = new ArrayList<>();
        for (Object work : seedList("works")) {
            if (challenge.getString("actId").equals(((JSONObject) work).getString("actId"))) {
                works.add(work);
                plays += ((JSONObject) work).getIntValue("playNum");
                authors.add(((JSONObject) work).getString("userId"));
            }
        }
        JSONObject program = find(seedList("darePrograms"), "pgroupId", challenge.getString("pgroupId"));
        return item.fluentPut("pgroupName", program == null ? "" : program.getString("pgroupName"))
                .fluentPut("videoNum", works.size()).fluentPut("playNum", plays).fluentPut("participantNums", authors.size())
                .fluentPut("works", works);
    }

    private JSONArray challengeItems(String sortKey) {
        List<JSONObject> items = new ArrayList<>();
        for (Object challenge : seedList("challenges")) {
            items.add(challengeItem((JSONObject) challenge));
        }
        items.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue(sortKey)).reversed());
        JSONArray out = new JSONArray();
        for (JSONObject item : items) {
            item.remove("works");
            out.add(item);
        }
        return out;
    }

    /** The challenges as the tab's recommended objects, each opening its challenge. */
    private JSONArray challengeAds() {
        JSONArray ads = new JSONArray();
        for (Object item : challengeItems("createDate")) {
            JSONObject challenge = (JSONObject) item;
            ads.add(new JSONObject(true).fluentPut("id", challenge.getString("actId")).fluentPut("recPosition", CHALLENGES)
                    .fluentPut("title", challenge.getString("name")).fluentPut("customImgUrl", challenge.getString("leftCoverUrl"))
                    .fluentPut("skipType", "3").fluentPut("itemId", challenge.getString("actId")));
        }
        return ads;
    }

    /** The challenges page: programs with their follow state, newest challenges, and the most played with their works. */
    private JSONObject dareWorkPage(JSONObject viewer) {
        JSONArray programs = new JSONArray();
        for (Object item : seedList("darePrograms")) {
            JSONObject program = (JSONObject) item;
            programs.add(new JSONObject(true).fluentPut("id", program.getString("pgroupId")).fluentPut("name", program.getString("pgroupName"))
                    .fluentPut("iconResourceUrl", program.getString("iconResourceUrl"))
                    .fluentPut("status", entry(viewer, "follows", "programs", program.getString("pgroupId")) == null ? 0 : 1));
        }
        JSONArray hot = new JSONArray();
        for (Object item : challengeItems("playNum")) {
            JSONObject challenge = challengeItem((JSONObject) item);
            JSONArray videos = new JSONArray();
            for (Object work : challenge.getJSONArray("works")) {
                videos.add(new JSONObject(true).fluentPut("id", ((JSONObject) work).getString("id"))
                        .fluentPut("resourceId", ((JSONObject) work).getString("resourceId"))
                        .fluentPut("resourceUrl", ((JSONObject) work).getString("resourceUrl")));
            }
            if (!videos.isEmpty()) {
                challenge.remove("works");
                hot.add(challenge.fluentPut("list", videos));
            }
        }
        return ok(new JSONObject(true).fluentPut("programs", new JSONObject().fluentPut("sort", 1).fluentPut("list", programs))
                .fluentPut("newDareWorks", new JSONObject().fluentPut("title", "最新挑战").fluentPut("list", challengeItems("createDate")))
                .fluentPut("hotDareWorks", new JSONObject().fluentPut("title", "热门挑战").fluentPut("list", hot)));
    }

    private JSONObject challengeDetail(String actId) {
        JSONObject challenge = find(seedList("challenges"), "actId", actId);
        if (challenge == null) {
            return fail("ACT00003", "活动不存在");
        }
        JSONObject item = challengeItem(challenge);
        return ok(new JSONObject(true).fluentPut("id", actId).fluentPut("name", item.getString("name"))
                .fluentPut("summary", item.getString("summary")).fluentPut("headIconUrl", item.getString("headIconUrl"))
                .fluentPut("exampleIconUrl", item.getString("exampleIconUrl")).fluentPut("videoNums", item.get("videoNum"))
                .fluentPut("playNums", item.get("playNum")).fluentPut("participantNums", item.get("participantNums")));
    }

    /** A program with its challenges, their plays, works and distinct authors, and the viewer's follow state. */
    private JSONObject program(String pgroupId, JSONObject viewer) {
        JSONObject program = find(seedList("darePrograms"), "pgroupId", pgroupId);
        if (program == null) {
            return fail("ACT00004", "节目不存在");
        }
        JSONArray acts = new JSONArray();
        int plays = 0, videos = 0;
        Set<String> participants = new HashSet<>();
        for (Object item : challengeItems("createDate")) {
            JSONObject challenge = (JSONObject) item;
            if (pgroupId.equals(challenge.getString("pgroupId"))) {
                acts.add(new JSONObject(true).fluentPut("actId", challenge.getString("actId")).fluentPut("name", challenge.getString("name"))
                        .fluentPut("pgroupId", pgroupId).fluentPut("demoResUrl", challenge.getString("leftCoverUrl"))
                        .fluentPut("playNums", challenge.get("playNum")).fluentPut("videoNums", challenge.get("videoNum"))
                        .fluentPut("worksCount", challenge.get("videoNum")).fluentPut("participantNums", challenge.get("participantNums")));
                plays += challenge.getIntValue("playNum");
                videos += challenge.getIntValue("videoNum");
                for (Object work : seedList("works")) {
                    if (challenge.getString("actId").equals(((JSONObject) work).getString("actId"))) {
                        participants.add(((JSONObject) work).getString("userId"));
                    }
                }
            }
        }
        return ok(((JSONObject) program.clone()).fluentPut("playNums", plays).fluentPut("videoNums", videos)
                .fluentPut("participantNums", participants.size()).fluentPut("pageNum", 1)
                .fluentPut("followStatus", entry(viewer, "follows", "programs", pgroupId) == null ? 0 : 1)
                .fluentPut("list", acts));
    }
}
