/*
 * Adds the "tv" group's single player route to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvario.magic.activity.PlayActivity;

import java.util.Map;

public class ARouter$$Group$$tv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path lowercases "tvPlayer"; the one declared parameter, "videoId", carries type
    // code 8.
    atlas.put("/tv/tvPlayer", RouteMeta.build(RouteType.ACTIVITY, PlayActivity.class, "/tv/tvplayer", "tv", new java.util.HashMap<String, Integer>(){{put("videoId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
