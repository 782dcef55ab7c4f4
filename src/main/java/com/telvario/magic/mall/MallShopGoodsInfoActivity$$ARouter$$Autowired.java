/*
 * Copies the "goodsId" string extra of the launching Intent into MallShopGoodsInfoActivity.goodsId
 * when inject runs. The target must be that activity or the cast throws, and ARouter's
 * SerializationService is looked up first.
 */
package com.telvario.magic.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallShopGoodsInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallShopGoodsInfoActivity substitute = (MallShopGoodsInfoActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
  }
}
