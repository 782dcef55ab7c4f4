/*
 * Fills the pay activity's payJson from the launching intent's "json" string extra when ARouter
 * injects it.
 */
package com.telvario.magic.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallShopPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallShopPayActivity substitute = (MallShopPayActivity)target;
    // This is null when the intent has no "json" extra; the key must match the one openPayPage
    // uses.
    substitute.payJson = substitute.getIntent().getStringExtra("json");
  }
}
