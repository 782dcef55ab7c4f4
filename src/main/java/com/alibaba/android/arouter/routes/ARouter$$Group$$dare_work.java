/*
 * Adds the "dare_work" group's two activity routes to the caller's map; each route declares one
 * parameter by name with its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvario.magic.activity.DareWorkActActivity;
import com.telvario.magic.activity.DareWorkProgramActivity;

import java.util.Map;

public class ARouter$$Group$$dare_work implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass whose initializer puts "actID" with code
    // 8, so each call builds a fresh parameter map.
    atlas.put("/dare_work/detail", RouteMeta.build(RouteType.ACTIVITY, DareWorkActActivity.class, "/dare_work/detail", "dare_work", new java.util.HashMap<String, Integer>(){{put("actID", 8); }}, -1, Integer.MIN_VALUE));
    // Same shape as the detail route, declaring "programId" instead.
    atlas.put("/dare_work/program", RouteMeta.build(RouteType.ACTIVITY, DareWorkProgramActivity.class, "/dare_work/program", "dare_work", new java.util.HashMap<String, Integer>(){{put("programId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
