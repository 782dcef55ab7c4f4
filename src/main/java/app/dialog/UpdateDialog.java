/*
 * Runs the app update popup: it checks the server's version answer, then downloads and installs
 * the new package. A CommonPresenter is attached with this class as its PageView, and the
 * presenter's result arrives through other() as a JSONObject. other() compares the installed
 * version code with the server's number, stores the download URL in AppConfig.downUrl and reveals
 * the confirm button only when a newer version exists. Tapping confirm either asks for storage
 * permission or starts FileDownloader on that URL. Progress and failure are shown on the UI
 * thread, and success hands the file to ApkInstaller.
 */
package app.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.presenter.CommonPresenter;
import com.telvario.magic.tv.R;

import app.AppConfig;
import app.api.VersionUtils;
import app.base.view.PageView;
import app.callback.Dispatcher;
import app.util.ApkInstaller;
import app.util.FileDownloader;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;

/**
 * 更新dialog
 */
public class UpdateDialog implements PageView {
    public EasyPopup dialog;
    public AppCompatActivity activity;
    public ImageView loadingView;
    public ImageView stateView;
    public TextView tipView;
    public TextView backView;
    public TextView ensureView;
    public LinearLayout downLayout;
    public TextView downText;
    public ProgressBar progressBar;
    public CommonPresenter presenter;

    public UpdateDialog(AppCompatActivity activity, Dispatcher callback) {
        this.activity = activity;
        initDialog();
    }

    public final void initDialog() {
        dialog = EasyPopup.create().setContentView(activity, R.layout.dialog_update)
                .setAnimationStyle(R.style.BottomPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimColor(Color.BLACK)
                .setWidth(Color.WHITE)
                .setHeight(Color.WHITE)
                .apply();

        tipView = (TextView) dialog.findViewById(R.id.tv_tip);
        loadingView = (ImageView) dialog.findViewById(R.id.pb_load);
        stateView = (ImageView) dialog.findViewById(R.id.iv_state);
        downLayout = (LinearLayout) dialog.findViewById(R.id.ll_down);
        progressBar = (ProgressBar) dialog.findViewById(R.id.pb_down);
        downText = (TextView) dialog.findViewById(R.id.tv_down);

        ((AnimationDrawable) loadingView.getDrawable()).start();

        // The back button just dismisses; it is hidden for forced updates in other().
        backView = (TextView) dialog.findViewById(R.id.tv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ensureView = (TextView) dialog.findViewById(R.id.tv_ensure);
        presenter = new CommonPresenter();
        presenter.attachView(this);
        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps that FastClickUtil reports as too quick, so one press does not start
                // two downloads.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Without write permission this tap only requests both storage permissions with
                // request code 1 and downloads nothing; the download starts on a later tap once
                // permission is granted.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    // Swaps the state icon and loading spinner for the progress row before the
                    // download begins.
                    downLayout.setVisibility(View.VISIBLE);
                    stateView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    // Reads the URL stored by other(), so other() must have run with a server
                    // result before confirm can use it.
                    FileDownloader.getInstance().download(AppConfig.downUrl, "download", new FileDownloader.DownloadListener() {
                        @Override
                        public void onSuccess(File file) {
                            ApkInstaller.install(activity, file);
                        }

                        @Override
                        public void onProgress(final int progress) {

                            // Progress may arrive off the main thread, so the text and bar are
                            // updated through runOnUiThread; for example progress 37 shows "37%"
                            // and sets the bar to 37.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    downText.setText(progress + "%");
                                    progressBar.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onFail() {
                            // On failure the progress row is hidden and a retry hint is shown; the
                            // confirm button stays visible, so tapping it again restarts the
                            // download.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    downLayout.setVisibility(View.GONE);
                                    stateView.setVisibility(View.VISIBLE);
                                    tipView.setText("下载失败，请重试");
                                }
                            });
                        }
                    });
                }
            }
        });

    }

    /**
     * These PageView callbacks are left empty; other() is the only one that reacts to a result.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showEmpty(String emptyInfo) {

    }

    @Override
    public void showEmptyView(String emptyView) {

    }

    @Override
    public void showSuccess(Object obj) {

    }

    @Override
    public void refresh(Object obj) {

    }

    @Override
    public void loadMore(Object obj) {

    }

    @Override
    public void other(Object... args) {
        // Only the first argument is inspected, and anything other than a JSONObject is ignored.
        int i = 0;
        if(args[i] instanceof JSONObject){
            JSONObject result = (JSONObject) args[i];
            // Example: installed version code 12 and versionNumber 13 gives the update prompt,
            // while 13 against 13 gives the up-to-date message.
            int versionCode = VersionUtils.getVersionCode(activity);
            loadingView.setVisibility(View.GONE);
            stateView.setVisibility(View.VISIBLE);
            // The download URL is stored even when no update is needed.
            AppConfig.downUrl = result.getString("downUrl");
            if (versionCode<result.getIntValue("versionNumber")) {
                tipView.setText("已检查到新版，确认更新？");
                stateView.setImageResource(R.mipmap.update_up);
                ensureView.setVisibility(View.VISIBLE);
                // A string equal to "1" marks a forced update; comparing from the literal also
                // handles a missing field, which yields null and is not forced.
                if("1".equals(result.getString("isForce"))){
                    backView.setVisibility(View.GONE);
                    // Together with hiding back, this stops an outside tap from closing a
                    // forced-update popup.
                    dialog.setOutsideTouchable(false);
                }
            } else {
                tipView.setText("您已是最新版本！");
                stateView.setImageResource(R.drawable.update_dui);
            }
        }
    }
}
