package com.telvario.magic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlayActivity substitute = (PlayActivity)target;
        // Copies the "videoId" extra, the key start writes. A missing extra leaves the field
        // null, and initViews dereferences it.
        substitute.videoId = substitute.getIntent().getStringExtra("videoId");
    }
}
