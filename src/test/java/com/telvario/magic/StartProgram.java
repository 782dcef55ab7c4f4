package com.telvario.magic;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.AppConfig;
import stubs.server.BackendServer;

/**
 * The program's start (README): the Application from the manifest, then the launcher activity,
 * on a TV-sized screen, with the backend stand-in (stubs/server) running and the base-URL setting
 * pointed at it; prints the texts on screen and saves target/screen.png. Run only by the start
 * command, not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class StartProgram {

    private BackendServer backend;

    @After
    public void resetARouter() {
        ARouter.getInstance().destroy();
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void start() throws Exception {
        backend = BackendServer.start();
        AppConfig.baseUrl = backend.baseUrl();
        System.out.println("Backend stand-in at " + backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = new ScreenRunner(launch).run(15000, 100);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : ScreenRunner.texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }
}
