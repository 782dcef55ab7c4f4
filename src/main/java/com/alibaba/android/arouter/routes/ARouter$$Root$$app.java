/*
 * Maps each of the seven group names to its group class, matching the group name given in that
 * class's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Classes are stored, not instances; a group's routes are added by calling loadInto on an
    // instance of its class.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("dare_work", ARouter$$Group$$dare_work.class);
    routes.put("information", ARouter$$Group$$information.class);
    routes.put("mall", ARouter$$Group$$mall.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("short_video", ARouter$$Group$$short_video.class);
    routes.put("tv", ARouter$$Group$$tv.class);
  }
}
