/*
 * Copies the launch extras into a MallShopPayInitActivity. "isCar" keeps the field's current value
 * when the extra is absent, while "initJsonStr" is read directly. ARouter's SerializationService
 * is also fetched, though neither field uses it.
 */
package com.telvario.magic.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallShopPayInitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallShopPayInitActivity substitute = (MallShopPayInitActivity)target;
    substitute.isCar = substitute.getIntent().getBooleanExtra("isCar", substitute.isCar);
    substitute.initJsonStr = substitute.getIntent().getStringExtra("initJsonStr");
  }
}
