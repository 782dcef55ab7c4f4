/*
 * Fills a DareWorkProgramActivity's programId from the launching intent's "programId" string extra
 * when ARouter injects it.
 */
package com.telvario.magic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DareWorkProgramActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DareWorkProgramActivity substitute = (DareWorkProgramActivity)target;
    // getStringExtra returns null when the extra is missing, so programId can be null when the
    // presenter request is made.
    substitute.programId = substitute.getIntent().getStringExtra("programId");
  }
}
