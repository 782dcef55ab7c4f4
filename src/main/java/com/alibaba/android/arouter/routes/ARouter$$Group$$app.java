/*
 * Fills the caller's map with the "app" group's two routes, each mapping a path to the activity it
 * opens plus that route's parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvario.magic.activity.HomeCommonTabActivity;
import com.telvario.magic.activity.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key "homeSub" keeps its case but the stored path is lowercase; "blockindex" is declared with
    // type code 8.
    atlas.put("/app/homeSub", RouteMeta.build(RouteType.ACTIVITY, HomeCommonTabActivity.class, "/app/homesub", "app", new java.util.HashMap<String, Integer>(){{put("blockindex", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
  }
}
