/*
 * Shows either a web address or an HTML fragment in a web view on a screen driven by
 * remote-control keys, and gives the page a JavaScript bridge. initViews reads the intent. With an
 * "id" extra it asks ActPresenter for the record, and other() later passes the returned body to
 * setupWebView. Without one, setupWebView runs at once on the url or content extras. A focus
 * listener on the back button sets the web view's tag, which onKeyDown reads to decide whether
 * D-pad up/down scrolls the page, while Enter or centre shows a QR code that opens the same page
 * on a phone. Bridge calls from the page are acted on only after more than 15 whole seconds and
 * can navigate elsewhere, return the user token or close the screen.
 */
package com.telvario.magic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvario.magic.bean.ActivityDetailBean;
import com.telvario.magic.bean.InfoBean;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.presenter.ActPresenter;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.WebView;

import app.api.RouterUtils;
import app.api.VersionUtils;
import app.base.view.PageView;
import app.callback.Dispatcher;
import app.dialog.CodeDialog;
import app.util.LoginChecker;
import app.util.PrefsUtil;

import java.io.IOException;
import java.io.InputStream;

public class WebViewActivity extends BaseActivity implements PageView {

    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    /**
     * Address to load. When it is null or empty the page is built from content instead, and that
     * emptiness also lets the template page receive the token in Bridge.
     */
    public String url;
    /** The site whose pages get the user's token: the opened address's, or for a page opened by the bridge's openUrl, its opener's. */
    private String trustedHost;
    public String title;
    public String content;
    /**
     * Set only when started by id. A value starting with "inf" is fetched as an info item and
     * anything else as an activity.
     */
    public String detailId;
    public ActPresenter presenter;
    /**
     * Set when the instance is created. Bridge ignores every call until (now - openTime) / 1000
     * exceeds 15, and because this is integer division an elapsed 15.9 s still counts as 15.
     */
    public long openTime = System.currentTimeMillis();
    /**
     * Created on the first Enter/centre press and reused afterwards.
     */
    public CodeDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * No url is passed, so the page body arrives later through other().
     */
    public static void startById(Context context, String id) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("id", id));
    }

    /**
     * When url is empty, content is rendered through the asset template instead.
     */
    public static void startByUrl(Context context, String url, String title, String content) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title).putExtra("content", content));
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        // An explicit trustedHost extra wins, even a null one. Otherwise the host of url is used,
        // and with no url there is no host.
        trustedHost = getIntent().hasExtra("trustedHost") ? getIntent().getStringExtra("trustedHost") : url == null ? null : Uri.parse(url).getHost();
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        detailId = getIntent().getStringExtra("id");
        // With an id the web view is not set up here. The presenter answers through other(), which
        // then calls setupWebView.
        if (!TextUtils.isEmpty(detailId)) {
            presenter = new ActPresenter();
            presenter.attachView(this);
            if (detailId.startsWith("inf")) {
                presenter.getUrlDetail(detailId);
            } else {
                presenter.getActDetail(detailId);
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }
            setupWebView();
        }

        // The tag is a flag shared with onKeyDown: null while the back button has focus and
        // "focus" once focus leaves it. Until the button has lost focus once, the tag is unset and
        // D-pad keys do not scroll.
        llBack.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (webView != null) {
                    if (hasFocus)
                        webView.setTag(null);
                    else
                        webView.setTag("focus");
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only a key-down of Enter or D-pad centre is taken here, and only while the back button
        // lacks focus. Other keys, key-ups and presses on the back button go to normal dispatch so
        // the button still clicks.
        if ((event.getKeyCode() != KeyEvent.KEYCODE_ENTER && event.getKeyCode() != KeyEvent.KEYCODE_DPAD_CENTER) || event.getAction() != KeyEvent.ACTION_DOWN || llBack.hasFocus()) {
            return super.dispatchKeyEvent(event);
        }
        if (shareDialog == null) {
            // The dispatcher does nothing, so the dialog only displays a code.
            shareDialog = new CodeDialog(this, new Dispatcher() {
                @Override
                public void dispatch(Object... object) {

                }
            });
        }
        // The url is encoded twice because it is a query value inside a router address that is
        // itself a query value of the download link. The id is appended unencoded. With neither
        // value no dialog appears, but the key is still consumed.
        if (!TextUtils.isEmpty(url)) {
            shareDialog.showQrCode(getWindow().getDecorView(), "示例视频手机App", "扫描二维码，查看详情", "https://www.tv.example/app/download?router=exampletv://app.example/activity/web?webUrl=" + Uri.encode(Uri.encode(url)));
        } else if (!TextUtils.isEmpty(detailId)) {
            shareDialog.showQrCode(getWindow().getDecorView(), "示例视频手机App", "扫描二维码，查看详情", "https://www.tv.example/app/download?router=exampletv://app.example/hotact/actDetail?actId=" + detailId);
        }
        return true;
    }


    /**
     * Configures the web view and loads url, or, when url is empty, content wrapped in the asset
     * template. It runs from initViews or other() once content is final. Each call clears cache
     * and history again and registers the bridge again.
     */
    public final void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false); //显示网络图片
        //拼接UA
        String userAgent = settings.getUserAgentString() + " " + "MaijiMengApp" + "/" + VersionUtils.getVersionName(this);
        settings.setUserAgentString(userAgent);
        // 不使用宽视窗
        settings.setUseWideViewPort(false);
        // 缩小内容以适应屏幕宽度
        settings.setLoadWithOverviewMode(true);
        //禁止缩放
        settings.setSupportZoom(false);
        //隐藏缩放按钮
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // 优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setAppCachePath(getCacheDir().getAbsolutePath() + ".WebCache");

        // Mixed-content mode exists only from API 21, hence the guard. It lets https pages load
        // http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setVerticalScrollBarEnabled(false); //禁用垂直滚动条
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        // Exposes this activity's @JavascriptInterface method, Bridge, to page script under the
        // name given here.
        webView.addJavascriptInterface(this, "MaijimengApp");
        // 同步cookie
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        //清理缓存，和浏览器历史记录
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A 1x1 bitmap replaces the default poster so video elements show no placeholder
                // graphic.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override   //当前进度
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override  //标题
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty and about:blank titles are skipped so the title from the intent or detail
                // record stays.
                if (title != null && !"".equals(title) && !"about:blank".equals(title)) {
                    tv_title.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading dialog shown at the end of setupWebView and returns focus to
                // the page so remote keys reach it.
                hideLoadingDialog();
                view.requestFocus();
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        // With neither url nor content nothing is loaded and no loading dialog appears.
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(content)) {
                webView.setBackgroundColor(Color.parseColor("#bbFFFF"));
                // The template's {{bodyContent}} placeholder is replaced with the raw content. If
                // the asset can't be read, readAssetHtml's error text is shown as it is, since it
                // holds no placeholder.
                String html = readAssetHtml("template2");
                html = html.replace("{{bodyContent}}", content);
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        } else
            webView.loadUrl(url);
        // Shown only when something was loaded, matching the hide in onPageFinished.
        if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(content))
            showLoadingDialog();
        webView.requestFocus();
    }

    @Override
    public void refresh(Object object) {

    }

    /**
     * The type of the first argument picks which bean supplies the title and body HTML.
     * setupWebView then renders that body through the template because url is still empty. Any
     * other type is ignored.
     */
    @Override
    public void other(Object... object) {
        if (object[0] instanceof ActivityDetailBean) {
            ActivityDetailBean data = (ActivityDetailBean) object[0];
            if (!TextUtils.isEmpty(data.getActName())) {
                tv_title.setText(data.getActName());
            }
            content = data.getContent();
            setupWebView();
        } else if (object[0] instanceof InfoBean) {
            InfoBean data = (InfoBean) object[0];
            if (!TextUtils.isEmpty(data.title)) {
                tv_title.setText(data.title);
            }
            content = data.body;
            setupWebView();
        }
    }

    @Override
    public void loadMore(Object object) {

    }

    /**
     * Multiplies the content height by the zoom scale to get view pixels and compares it with the
     * bottom of the visible area. Example: content 1000 at scale 2.0 gives 2000, and scrollY 1500
     * plus height 495 gives 1995, so diff is 5 and the page counts as at the bottom.
     */
    public final boolean isAtBottom() {
        int contentHeight = webView.getContentHeight(); // 网页内容高度
        int webviewHeight = webView.getMeasuredHeight(); // WebView高度
        int contentTotalHeight = (int) Math.floor(contentHeight * webView.getScale());
        int currentTotalHeight = webView.getScrollY() + webviewHeight;
        int diff = contentTotalHeight - currentTotalHeight;
        if (diff <= 10)// 允许10像素误差
            return true;
        else
            return false;
    }


    // 读取assets下的html文件，并转换字符
    public String readAssetHtml(String filename) {
        // Reads assets/<filename>.html into a buffer sized by available(). On IOException it
        // returns a fixed error text, so callers always get a non-null string.
        try {
            InputStream is = getAssets().open(filename + ".html");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "读取错误，请检查文件名";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is removed from its parent first and only then destroyed.
            ViewParent viewParent = webView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup)
                ((ViewGroup) viewParent).removeView(webView);
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Down scrolls 100 px at a time until isAtBottom reports the end. The key is consumed even
        // at the bottom.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("focus".equals(webView.getTag()))
            {   //焦点在 webview
                if (!isAtBottom())
                {
                    webView.scrollTo(0, webView.getScrollY() + 100);
                }
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("focus".equals(webView.getTag())) {
                // The value is clamped at 0, so from scrollY 60 the page goes to 0 rather than
                // -40.
                int scrollToY = Math.max(0, webView.getScrollY() - 100);
                if (scrollToY >= 0)
                    webView.scrollTo(0, scrollToY);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void Bridge(String postfunc, String data, String jscallback) {
        if ((System.currentTimeMillis() - openTime) / 1000 > 15) {//打开超过15秒后才处理交互
            if ("getUserToken".equals(postfunc)) { //获取用户token
                JSONObject json = new JSONObject();
                String token = PrefsUtil.getToken();
                json.put("usertoken", token != null ? token : "");
                // The callback name must look like a dotted JavaScript identifier because it is
                // pasted straight into a javascript: URL.
                if (jscallback != null && jscallback.matches("[A-Za-z_$][\\w$.]*") && webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only a page on the trusted site (or the app's own template page) gets the token.
                            String host = Uri.parse(String.valueOf(webView.getUrl())).getHost();
                            if (TextUtils.isEmpty(url) || (host != null && host.equalsIgnoreCase(trustedHost)))
                                webView.loadUrl("javascript:" + jscallback + "('" + json.toJSONString() + "')");
                        }
                    });
                }
            } else if (postfunc.toLowerCase().equals("routerjumptopage")) {  //router
                if (!TextUtils.isEmpty(data)) {
                    JSONObject obj = JSON.parseObject(data);
                    String routerUrl = obj.getString("routerUrl");
                    // When paramsData is absent or empty, navigation uses the router URL alone.
                    // Otherwise the object is passed on as JSON text.
                    if (obj.getJSONObject("paramsData") == null || obj.getJSONObject("paramsData").isEmpty()) {
                        RouterUtils.navigateWithUrl(routerUrl);
                    }else {
                        RouterUtils.navigateWithJson(routerUrl,obj.getString("paramsData"));
                    }
                }
                // The callback fires whether or not data was given.
                if (jscallback != null && webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + jscallback + "()");
                        }
                    });
                }
            } else if (postfunc.toLowerCase().equals("openurl")) {
                JSONObject json = (JSONObject) JSON.parse(data);
                String openUrl = json.getString("url");
                String scheme = openUrl == null ? null : Uri.parse(openUrl).getScheme();
                // Only http and https addresses open a new screen. Any other scheme, or a missing
                // url, opens nothing, but the callback still fires.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("url", openUrl).putExtra("trustedHost", trustedHost));
                }
                if (jscallback != null && webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + jscallback + "()");
                        }
                    });
                }
            } else if (postfunc.equals("jumpToGoodsDetail")) { //商品详情
                // Each jump case reads one id field from data, which must parse to a JSON object,
                // opens the matching screen and then fires the callback.
                JSONObject json = (JSONObject) JSON.parse(data);
                MallShopGoodsInfoActivity.start(this, json.getString("goodsId"));
                if (jscallback != null && webView != null) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + jscallback + "()");
                        }
                    });
                }
            } else if (postfunc.equals("jumpToProgram")) { //节目详情
                JSONObject json = (JSONObject) JSON.parse(data);
                PlayActivity.start(this, json.getString("programId"));
                if (jscallback != null && webView != null)
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + jscallback + "()");
                        }
                    });
            } else if (postfunc.equals("jumpToMallSeller")) { // 跳转店铺
                JSONObject json = (JSONObject) JSON.parse(data);
                MallShopActivity.launch(this, json.getString("sellerId"));
                if (jscallback != null && webView != null)
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + jscallback + "()");
                        }
                    });
            } else if (postfunc.equals("jumpToWeex")) {
                JSONObject json = (JSONObject) JSON.parse(data);
                // This case only runs the login check, then fires the callback.
                LoginChecker.getInstance().checkLoginOrNavigate(this);
                if (jscallback != null && webView != null)
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:" + jscallback + "()");
                        }
                    });

            }
            // Checked apart from the chain above, so "closewebview" in any casing finishes the
            // screen, still behind the 15-second gate.
            if (TextUtils.equals(postfunc.toLowerCase(), "closewebview"))
                finish();
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        // Finishing the screen is the only click action.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
