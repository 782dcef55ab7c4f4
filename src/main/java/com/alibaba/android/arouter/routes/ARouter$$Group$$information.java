/*
 * Puts the single "information" route into the caller's map, opening the information activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvario.magic.activity.InformationActivity;

import java.util.Map;

public class ARouter$$Group$$information implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null for the parameter map declares no parameters; the key's "infoHome" is
    // lowercased in the stored path.
    atlas.put("/information/infoHome", RouteMeta.build(RouteType.ACTIVITY, InformationActivity.class, "/information/infohome", "information", null, -1, Integer.MIN_VALUE));
  }
}
