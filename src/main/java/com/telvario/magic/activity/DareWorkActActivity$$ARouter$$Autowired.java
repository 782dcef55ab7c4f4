/*
 * Sets DareWorkActActivity's actId from the launching intent's "actID" string extra when inject is
 * called with that activity, after fetching the router's SerializationService into a field.
 */
package com.telvario.magic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DareWorkActActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DareWorkActActivity substitute = (DareWorkActActivity)target;
    substitute.actId = substitute.getIntent().getStringExtra("actID");
  }
}
