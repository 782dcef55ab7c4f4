/*
 * Copies the "chantId" string extra from the launching intent into the target activity's chantId
 * field when ARouter injects it. It first fetches the registered SerializationService into a
 * field.
 */
package com.telvario.magic.mall.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallShopMwgPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallShopMwgPlayActivity substitute = (MallShopMwgPlayActivity)target;
    substitute.chantId = substitute.getIntent().getStringExtra("chantId");
  }
}
