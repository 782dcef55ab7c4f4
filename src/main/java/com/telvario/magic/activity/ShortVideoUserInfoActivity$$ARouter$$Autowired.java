/*
 * Copies ShortVideoUserInfoActivity's launch extras into its @Autowired fields when ARouter
 * injects it.
 */
package com.telvario.magic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShortVideoUserInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShortVideoUserInfoActivity shortVideoUserInfoActivity = (ShortVideoUserInfoActivity) obj;
        // Falls back to the field's current value when the self extra is absent; userId below
        // becomes null if its extra is missing.
        shortVideoUserInfoActivity.self = shortVideoUserInfoActivity.getIntent().getBooleanExtra("self", shortVideoUserInfoActivity.self);
        shortVideoUserInfoActivity.userId = shortVideoUserInfoActivity.getIntent().getStringExtra("userId");
    }
}
