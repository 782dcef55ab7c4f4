/*
 * Registers the "mall" group's eight activity routes in the caller's map. Each entry pairs a path
 * key with a RouteMeta holding the target activity, the lowercase path, the group name and a map
 * from parameter name to type code. Parameters with the same name carry the same code in every
 * route, for example "mallGoodsId" and "chantId" both use 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvario.magic.activity.MallShopActivity;
import com.telvario.magic.mall.MallAddCarActivity;
import com.telvario.magic.mall.MallCarActivity;
import com.telvario.magic.mall.MallShopGoodsCommentActivity;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.mall.MallShopPayActivity;
import com.telvario.magic.mall.MallShopPayInitActivity;
import com.telvario.magic.mall.shop.MallShopMwgPlayActivity;

import java.util.Map;

public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three parameters with three distinct codes: "isPay" 0, "edit" 9, "mallGoodsId" 8.
    atlas.put("/mall/add/car", RouteMeta.build(RouteType.ACTIVITY, MallAddCarActivity.class, "/mall/add/car", "mall", new java.util.HashMap<String, Integer>(){{put("isPay", 0); put("edit", 9); put("mallGoodsId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/goods/comment", RouteMeta.build(RouteType.ACTIVITY, MallShopGoodsCommentActivity.class, "/mall/goods/comment", "mall", new java.util.HashMap<String, Integer>(){{put("mallGoodsId", 8); }}, -1, Integer.MIN_VALUE));
    // "goodsDetail" keeps its case in the key only; its parameter is "goodsId", not the
    // "mallGoodsId" used by the cart and comment routes.
    atlas.put("/mall/goodsDetail", RouteMeta.build(RouteType.ACTIVITY, MallShopGoodsInfoActivity.class, "/mall/goodsdetail", "mall", new java.util.HashMap<String, Integer>(){{put("goodsId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/mwg/play", RouteMeta.build(RouteType.ACTIVITY, MallShopMwgPlayActivity.class, "/mall/mwg/play", "mall", new java.util.HashMap<String, Integer>(){{put("chantId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/pay", RouteMeta.build(RouteType.ACTIVITY, MallShopPayActivity.class, "/mall/pay", "mall", new java.util.HashMap<String, Integer>(){{put("json", 8); }}, -1, Integer.MIN_VALUE));
    // "isCar" uses code 0 like "isPay", and "initJsonStr" uses 8.
    atlas.put("/mall/pay/init", RouteMeta.build(RouteType.ACTIVITY, MallShopPayInitActivity.class, "/mall/pay/init", "mall", new java.util.HashMap<String, Integer>(){{put("isCar", 0); put("initJsonStr", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/shop", RouteMeta.build(RouteType.ACTIVITY, MallShopActivity.class, "/mall/shop", "mall", new java.util.HashMap<String, Integer>(){{put("chantId", 8); }}, -1, Integer.MIN_VALUE));
    // No parameter map is passed, and the stored path lowercases "shoppingCart".
    atlas.put("/mall/shoppingCart", RouteMeta.build(RouteType.ACTIVITY, MallCarActivity.class, "/mall/shoppingcart", "mall", null, -1, Integer.MIN_VALUE));
  }
}
