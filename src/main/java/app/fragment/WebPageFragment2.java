/*
 * Hosts a web page in a HomeWebPageView and links it to native screens. initViewAndData reads the
 * url argument, configures the WebView, registers this fragment as a JavaScript interface and sets
 * the retry button. It then loads the page, or shows the error state when offline. When a page
 * finishes loading, the loading state is cleared and a home-switch event with '1' is sent into the
 * page. Page scripts call Bridge to get the user token or to open native routes, goods, programs
 * and sellers, optionally running a JavaScript callback afterward.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.telvario.magic.activity.MallShopActivity;
import com.telvario.magic.activity.PlayActivity;
import com.telvario.magic.mall.MallShopGoodsInfoActivity;
import com.telvario.magic.tv.R;
import com.telvario.magic.view.HomeWebPageView;

import app.api.RouterUtils;
import app.api.VersionUtils;
import app.util.MainThreadHandler;
import app.util.NetworkUtil;
import app.util.PrefsUtil;

public class WebPageFragment2 extends LazyLoadFragment {

    public View contentView;
    public String url;
    public HomeWebPageView webPageView;
    /**
     * Answered once by handleFileResult (request code 1) or handleFilesResult (request code 2),
     * then reset to null so a later result does nothing.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathsCallback;

    public static WebPageFragment2 newInstance(String url) {
        WebPageFragment2 fragment = new WebPageFragment2();
        //设置参数
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webpage;
    }

    /**
     * initView must run first, because it reads url and finds webPageView, which setRetryListener
     * and initData both use.
     */
    @Override
    public void initViewAndData(View contentView, Bundle savedInstanceState) {
        this.contentView = contentView;
        initView();
        setRetryListener();
        initData();
    }

    /**
     * When a network is available, marks the view as loading and loads url; otherwise shows the
     * error state. The retry button and retryLoad call this again.
     */
    public final void initData() {
        if (NetworkUtil.getInstance().isNetworkAvailable(getContext())) {
            webPageView.setLoading(true);
            webPageView.loadUrl(url);
        } else {
            webPageView.setError(true);
        }
    }

    public final void initView() {
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        url = getArguments().getString("url");
        webPageView = contentView.findViewById(R.id.webview);
        setupWebView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 answers the single-file callback and code 2 the multi-file one; other
        // codes are ignored.
        if (requestCode == 1) {
            handleFileResult(data, resultCode);
        } else if (requestCode == 2) {
            handleFilesResult(data, resultCode);
        }
    }

    public final void setRetryListener() {
        webPageView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat clicks are dropped, so one press triggers one reload.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                initData();
            }
        });
    }

    /**
     * Enables JavaScript, DOM storage, the database and app cache, file access and script-opened
     * windows. It prefers cached content, allows mixed http and https content on Lollipop and
     * later, and uses a single-column layout with zoom disabled.
     */
    public final void setupWebView() {
        WebView webView = webPageView.getWebView();
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setBlockNetworkImage(false);//解决图片不显示
        String userAgent = webSetting.getUserAgentString();
        // Keeps the default user agent and appends the app token and version name, so pages see
        // this suffix in the User-Agent header.
        userAgent += " MaijiMengApp/" + VersionUtils.getVersionName(getContext());
        webSetting.setUserAgentString(userAgent);
        //设置自适应屏幕，两者合用
        webSetting.setUseWideViewPort(false); //将图片调整到适合webview的大小
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        webSetting.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        webSetting.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //优先使用缓存
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置渲染的模式
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);

        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setDomStorageEnabled(true); // 设置适应Html5的一些方法
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        String appCachePath = getContext().getCacheDir().getAbsolutePath() + ".WebCache";
        webSetting.setAppCachePath(appCachePath);
        // 设置 https / http下的资源都能访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //隐藏滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        // Exposes this fragment to page scripts under the given name. Only methods annotated
        // @JavascriptInterface, which here means Bridge, are callable from the page.
        webView.addJavascriptInterface(this, "MaijimengApp");
        // Starts cookie sync, removes session cookies and clears the cache and history during
        // setup, so each fragment's WebView starts without earlier session cookies or history.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        webView.clearCache(true);
        webView.clearHistory();
        // When a page finishes, the loading indicator is hidden and the home-switch '1' event is
        // sent into the page.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getWebPageView(WebPageFragment2.this).setLoading(false);
                notifyHomeSwitch(WebPageFragment2.this, true);
            }

        });

    }

    /**
     * Calls the page's home-switch listener with '1' for true and '0' for false. The && guard
     * makes the script do nothing when the page has not defined that listener.
     */
    public final void sendHomeSwitch(boolean flag) {
        if (flag) {
            webPageView.loadUrl("javascript:Maiji.AppEvent.ListenerList.navtiveHomePageSwitch&&" + "Maiji.AppEvent.ListenerList.navtiveHomePageSwitch('1')");
        } else {
            webPageView.loadUrl("javascript:Maiji.AppEvent.ListenerList.navtiveHomePageSwitch&&" + "Maiji.AppEvent.ListenerList.navtiveHomePageSwitch('0')");
        }
    }


    public void handleFileResult(Intent data, int resultCode) {
        if (filePathCallback == null) {
            return;
        }
        // A cancelled pick or missing data delivers null, which tells the WebView chooser that
        // nothing was picked.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }

    public void handleFilesResult(Intent data, int resultCode) {
        if (filePathsCallback == null) {
            return;
        }
        // Delivers an empty array rather than null when nothing was chosen, and at most one Uri,
        // because only data.getData() is read.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        if (result != null) {
            filePathsCallback.onReceiveValue(new Uri[]{result});
        } else {
            filePathsCallback.onReceiveValue(new Uri[]{});
        }
        filePathsCallback = null;
    }

    /**
     * 参数格式：method；json字符串
     */
    @JavascriptInterface
    public void Bridge(String method, String data, String callback) {
        // data is parsed before method is checked. Method names are matched exactly, except
        // routerjumptopage and openurl, which are compared in lower case.
        JSONObject jsonObject = (JSONObject) JSON.parse(data);
        // The token is sent back only when callback looks like a JavaScript identifier or dotted
        // path, and the page now shown has the same host and scheme as url. For example,
        // "app.onToken" passes the pattern and "f()" does not; when either check fails, nothing is
        // sent.
        if (method.equals("getUserToken")) {
            JSONObject userInfo = new JSONObject();
            String userToken = PrefsUtil.getToken();
            userInfo.put("usertoken", userToken == null ? "" : userToken);
            if (callback != null && callback.matches("[A-Za-z_$][\\w$.]*") && getWebPageView(this) != null
                    && isTrustedPage(getWebPageView(this).getWebView().getUrl())) {
                // The JSON goes inside single quotes, producing for example
                // app.onToken('{"usertoken":"abc"}'). A missing token is sent as "".
                getWebPageView(this).loadUrl("javascript:" + callback + "('" + userInfo.toJSONString() + "')");
            }
        } else if (method.toLowerCase().equals("routerjumptopage")) {
            // When paramsData is missing or empty, navigation uses the route URL alone; otherwise
            // the paramsData JSON text is passed to navigateWithJson.
            if (!TextUtils.isEmpty(data)) {
                String routerUrl = jsonObject.getString("routerUrl");
                if (jsonObject.getJSONObject("paramsData") == null || jsonObject.getJSONObject("paramsData").isEmpty()) {
                    RouterUtils.navigateWithUrl(routerUrl);
                } else {
                    String params = jsonObject.getString("paramsData");
                    RouterUtils.navigateWithJson(routerUrl, params);
                }
            }
            if (callback != null && getWebPageView(this) != null) {
                getWebPageView(this).loadUrl("javascript:" + callback + "()");
            }
        } else if (method.toLowerCase().equals("openurl")) {
            // 不做处理
        } else if (method.equals("jumpToGoodsDetail")) {
            String goodsId = jsonObject.getString("goodsId");
            MallShopGoodsInfoActivity.start(getContext(), goodsId);
            if (callback != null && getWebPageView(this) != null) {
                getWebPageView(this).loadUrl("javascript:" + callback + "()");
            }
        } else if (method.equals("jumpToProgram")) {
            // Parsing and starting playback are posted to the main thread, because Bridge runs on
            // the WebView's JavaScript thread. The other branches start their activities directly
            // from that thread.
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    //播放
                    String programId = ((JSONObject) JSON.parse(data)).getString("programId");
                    PlayActivity.start(getActivity(), programId);
                    if (callback != null && getWebPageView(WebPageFragment2.this) != null) {
                        getWebPageView(WebPageFragment2.this).loadUrl("javascript:" + callback + "()");
                    }
                }
            });
        } else if (method.equals("jumpToMallSeller")) {
            String sellerId = ((JSONObject) JSON.parse(data)).getString("sellerId");
            MallShopActivity.launch(getActivity(), sellerId);
            if (callback != null && getWebPageView(this) != null) {
                getWebPageView(this).loadUrl("javascript:" + callback + "()");
            }
        }
    }

    /**
     * Static accessor used by the anonymous WebViewClient and by Bridge to reach webPageView.
     */
    public static HomeWebPageView getWebPageView(WebPageFragment2 webPageFragment2) {
        return webPageFragment2.webPageView;
    }

    /**
     * Compares only scheme and host, with the host case-insensitive; path, port and query are
     * ignored. For example, an https page on the home host matches an https home url, while the
     * same host over http does not.
     */
    private boolean isTrustedPage(String pageUrl) {
        // A null current page or a missing url argument means no match.
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri home = Uri.parse(url);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(home.getHost())
                && TextUtils.equals(page.getScheme(), home.getScheme());
    }

    /**
     * Forwards to sendHomeSwitch; retryLoad below forwards to initData in the same way.
     */
    public static void notifyHomeSwitch(final WebPageFragment2 fragment, final boolean flag) {
        fragment.sendHomeSwitch(flag);
    }

    public static void retryLoad(WebPageFragment2 webPageFragment2) {
        webPageFragment2.initData();
    }
}
