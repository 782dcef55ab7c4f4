/*
 * Adds the "mine" group's two parameterless activity routes to the caller's map, one for
 * BuyMjbActivity and one for OpenVipActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvario.magic.activity.BuyMjbActivity;
import com.telvario.magic.activity.OpenVipActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With null parameter maps neither route declares parameters; both keys are mixed case while
    // the stored paths are lowercase.
    atlas.put("/mine/mjbBuy", RouteMeta.build(RouteType.ACTIVITY, BuyMjbActivity.class, "/mine/mjbbuy", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/vipBuy", RouteMeta.build(RouteType.ACTIVITY, OpenVipActivity.class, "/mine/vipbuy", "mine", null, -1, Integer.MIN_VALUE));
  }
}
