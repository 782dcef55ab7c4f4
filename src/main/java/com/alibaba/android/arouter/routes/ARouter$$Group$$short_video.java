/*
 * Registers the one "short_video" route in the caller's map, opening the user info activity with
 * two declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvario.magic.activity.ShortVideoUserInfoActivity;

import java.util.Map;

public class ARouter$$Group$$short_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "self" is declared with code 0 and "userId" with code 8; the path is already lowercase, so
    // key and stored path match.
    atlas.put("/short_video/user_info", RouteMeta.build(RouteType.ACTIVITY, ShortVideoUserInfoActivity.class, "/short_video/user_info", "short_video", new java.util.HashMap<String, Integer>(){{put("self", 0); put("userId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
