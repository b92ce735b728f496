/*
 * Opens the page named by the "url" intent extra in a WebView with JavaScript and DOM storage
 * enabled. The title bar shows the page title once a load finishes. Links whose scheme does not
 * begin with "http" are consumed without loading anything. The back key steps back through the
 * WebView's history before it falls through to the activity. The left button closes the screen.
 */
package top.lanreno.zcmh.view.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comic.myapp.R;

import lib.base.core.activity.InitActivity;

public class WebviewActivity extends InitActivity implements View.OnClickListener {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.left)
    ImageButton left;

    @BindView(R.id.title)
    TextView tv_title;
    String url;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The layout is set and the fields are bound here, so webview, left and tv_title can only
        // be used after these two calls.
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        left.setOnClickListener(this);
        // The address is read once per initView and loaded unchanged at the end of this method.
        url = getIntent().getStringExtra("url");
        WebSettings webSettings = webview.getSettings();

        //如果访问的页面中有JavaScript,则webview必须设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //支持弹出咯的本地Js对话框
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        // Every load goes to the network rather than the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，从网络加载数据。
        webSettings.setSupportZoom(false);// 不支持缩放
        //缩放操作
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件，如果为false，则该WebView不可缩放

        webSettings.setDomStorageEnabled(true);//DOM  Storage
        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);              // 设置网页是否自动加载图片
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    /*
                     * 5.0对混合文件访问的支持
                     * MIXED_CONTENT_ALWAYS_ALLOW：允许所有的混合文件访问
                     * MIXED_CONTENT_NEVER_ALLOW：不允许https加载http的混合内容
                     * MIXED_CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView会尝试去兼容最新Web浏览器的风格
                     */
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // On API 19 and above the WebView draws on a hardware layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //  设置WebView开启硬件加速
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }


        webview.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);//设置title
                String title = view.getTitle();
                // An empty or missing page title leaves the previous title text in place.
                if (!TextUtils.isEmpty(title)) {
                    tv_title.setText(title);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //在当前webview中进行加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // "https" also begins with "http", so the first test covers both. Such links go to
                // the default handling and load in this WebView. Any other link, for example one
                // starting with "tel:", returns true and is dropped.
                if (url.startsWith("http") || url.startsWith("https")) {

                    return super.shouldOverrideUrlLoading(view, url);
                } else {

                    return true;
                }
            }

        });



        webview.loadUrl(url);


    }

    @Override
    public void onClick(View v) {

        // Only the left button is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.left:
                finish();
                break;
        }

    }

    //  设置WebView可返回上一页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For example, after following two links, the first two back presses return to the earlier
        // pages, and the third, with no history left, goes to the activity's default handling.
        if (keyCode == event.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();

                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
