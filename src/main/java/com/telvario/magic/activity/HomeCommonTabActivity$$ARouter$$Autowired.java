package com.telvario.magic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Extra keys are case-sensitive: this reads "blockindex", the key start() and the route use.
 */
public class HomeCommonTabActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeCommonTabActivity substitute = (HomeCommonTabActivity)target;
    substitute.blockIndex = substitute.getIntent().getStringExtra("blockindex");
  }
}
