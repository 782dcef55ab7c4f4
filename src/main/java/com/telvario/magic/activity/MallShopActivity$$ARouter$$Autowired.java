/*
 * Fills MallShopActivity's chantId field from the launching Intent's "chantId" string extra, which
 * is null when the extra is absent, and looks up the router's serialization service.
 */
package com.telvario.magic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallShopActivity substitute = (MallShopActivity)target;
    substitute.chantId = substitute.getIntent().getStringExtra("chantId");
  }
}
