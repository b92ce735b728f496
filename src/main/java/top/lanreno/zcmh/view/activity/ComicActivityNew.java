/*
 * Runs the comic reader screen. A presenter drives the loading, and one ComicRecyclerPanelNewZoom
 * shows the content; most view callbacks are passed straight to that panel. onCreate parses the
 * home ad config, starts loading native ads from index 0, and registers two receivers that push
 * the battery level and minute ticks into the panel; onDestroy unregisters both. initView sets up
 * a share dialog that reports a successful share to the presenter, and onActivityResult passes
 * results to its callback manager so that callback can fire. showDateNew builds chapter beans from
 * the presenter's HuaBean list, sorted by display order, and hands them to the panel with the
 * picture list.
 */
package top.lanreno.zcmh.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comic.myapp.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import common.ui.util.ActivityHelper;
import lib.common.base.tools.ToastUtils;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.ComicBean;
import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.bean.GetChapterBoxBean;
import top.lanreno.zcmh.app.bean.HomeBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.ComicContract;
import top.lanreno.zcmh.presenter.ComicPresenterNew;
import top.lanreno.zcmh.view.panel.ComicRecyclerPanelNewZoom;

public class ComicActivityNew extends BaseActivity<ComicContract.IPresenter> implements ComicContract.IView {

    @BindView(R.id.fl_panel)
    FrameLayout fl_panel;
    /**
     * Created in initPanels and used by nearly every method below, so those methods depend on
     * initPanels having run.
     */
    private ComicRecyclerPanelNewZoom panel;
    /**
     * Created in initView. onActivityResult hands every activity result to it, which is how the
     * share dialog's callback receives its outcome.
     */
    CallbackManager callbackManager ;
    ShareDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comic;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ComicPresenterNew(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        addPanels(panel = new ComicRecyclerPanelNewZoom(context, mPresenter));
    }

    @Override
    protected void initData() {
        super.initData();
        // Asks the presenter to load content for the type the presenter itself holds.
        mPresenter.loadData(mPresenter.getType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this, the FacebookCallback registered in initView never learns how the share
        // screen ended.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        super.initView();
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // Only success has an effect: it shows a toast and reports the comic id, turned into a
        // String by concatenation, to the presenter. Error and cancel are ignored.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

            @Override
            public void onError(FacebookException error) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Sharer.Result result) {

                ToastUtils.show(getString(R.string.fenxiang));
                mPresenter.shareSuc(mPresenter.getComicId() + "");
            }
        });


        // The panel's root view is placed inside the fl_panel container that the view binding
        // fills in.
        fl_panel.addView(panel.getView());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes rotation and other configuration changes to the panel so it can adjust itself.
        panel.onConfigChanged();
    }

    @Override
    public void showCommentIn(ImageView img, RecyclerView list, List<CommentNewBean.ListBean> comments) {
        panel.showCommentIn(img, list, comments);
    }

    @Override
    public void showCommentIn(List<CommentNewBean.ListBean> list) {

    }

    @Override
    public void getReward(String success, String type) {
        panel.showReward(success, type);
    }

    @Override
    public void likeSuc(int commentId, int likeType) {
    }

    @Override
    public void gotoShare() {
        // When the dialog can't show link content, the method returns without doing anything.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // create the link by using the builder
            ShareLinkContent.Builder linkBuilder = new ShareLinkContent.Builder();
            // The link is built from this app's own package name, so it always points at the
            // listing of whatever package is running.
            linkBuilder.setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
            linkBuilder.setQuote("Mau đến xem nào，Tớ tìm được một bộ truyện tranh siêu hay~！");

            // share the hashtag by using the builder
            ShareHashtag.Builder hashtagBuilder = new ShareHashtag.Builder();
            hashtagBuilder.setHashtag("#Truyệntranh");
            linkBuilder.setShareHashtag(hashtagBuilder.build());

            // build the final share link object
            ShareLinkContent sharecontent = linkBuilder.build();
            // show fb share dialog
            shareDialog.show(sharecontent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the orientation request following the user's rotation setting as the screen
        // closes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        // Both receivers are assigned in onCreate; the null checks skip unregistering one that was
        // never set.
        if (batteryReceiver != null)
            unregisterReceiver(batteryReceiver);

        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void payFaild() {
        panel.onPayFailed();
    }

    @Override
    public void paySuccess() {
        panel.onPaySuccess();
    }

    @Override
    public void paySuccessVip() {
        panel.onPaySuccessVip();
    }

    @Override
    public void showLoadFail(String msg) {
        panel.showLoadFail();
    }


    @Override
    public void commentSuc() {
        panel.onCommentSuccess();
    }

    /**
     * Holds only the most recently loaded ad, because the load callback replaces the list before
     * adding to it.
     */
    private List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    private AdLoader adLoader;

    /**
     * Parsed in onCreate from the config's home ad JSON and left null when that config is null;
     * loadNativeAd then falls back to the default unit.
     */
    HomeBean.AdMobBean adMobBean;

    /**
     * Builds and starts a loader only while adLoader is null, so a call made while a loader exists
     * does nothing. index chooses the ad unit from the configured list; with no config or an empty
     * list, the ad_unit_id resource is used instead. On each failure the next index is tried until
     * the last configured unit, e.g. with three units the attempts go 0, 1, 2 and then stop.
     */
    public void loadNativeAd(int index) {
        if (adLoader == null) {
            AdLoader.Builder builder;
            if (adMobBean != null && adMobBean.getNativeAds() != null && adMobBean.getNativeAds().getData().size() != 0) {
                // index must be below the list size; the failure handler below only moves on while
                // index is under size - 1, so that bound holds.
                builder = new AdLoader.Builder(ComicActivityNew.this, adMobBean.getNativeAds().getData().get(index).getValue());
            } else {
                builder = new AdLoader.Builder(ComicActivityNew.this, getString(R.string.ad_unit_id));
            }
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                    // Show the ad.

                    nativeAds = new ArrayList<>();
                    nativeAds.add(unifiedNativeAd);

                    // The panel only gets the list once the loader reports it is no longer
                    // loading.
                    if (!adLoader.isLoading()) {
                        //加载完成
                        panel.setNativeAds(nativeAds);
                    }
                }
            });


            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adLoader.isLoading();
                    HomeBean.AdMobBean adMobBeanL = adMobBean;
                    // Retries stop here when there is no configured list, or when the unit that
                    // failed was the last one.
                    if (adMobBeanL == null || adMobBeanL.getNativeAds() == null || adMobBeanL.getNativeAds().getData().size() == 0) {

                    } else if (index == adMobBeanL.getNativeAds().getData().size() - 1) {
                    } else {
                        // try the next configured ad unit
                        adLoader = null;
                        // adLoader is cleared first because loadNativeAd only builds a loader when
                        // the field is null.
                        loadNativeAd(index + 1);
                    }

                }
            });
            adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Set to "0" and passed unchanged along with the VIP box data in showFufeiVip.
     */
    String boxType = "0";

    @Override
    public void showFufei(GetChapterBoxBean data) {
        panel.showFufei(data);
    }

    @Override
    public void showFufeiVip(GetChapterBoxBean data) {
        panel.showFufeiVip(data, boxType);
    }

    /**
     * Replaced with a new list on every showDateNew call.
     */
    List<ChapterBean> chapters = new ArrayList<>();

    @Override
    public void showData(BookBean body, List<ChapterBean> chapters, List<BookBean> books, List<ComicBean> comics) {
    }

    @Override
    public void showDateNew(List<ComicBean> picUrls) {

        // Chapters come from the presenter's HuaBean list, not from picUrls, which goes to the
        // panel untouched.
        List<HuaBean> hubeanList = mPresenter.getHubeanList();
        chapters = new ArrayList<>();
        // With a null or empty HuaBean list, the panel is still called, with an empty chapter
        // list.
        if (hubeanList != null && hubeanList.size() != 0) {
            // Sorts ascending by display order.
            Collections.sort(hubeanList, new DisplayOrderComparator(1));

            for (int i = 0; i < hubeanList.size(); i++) {
                ChapterBean chapter = new ChapterBean();
                chapter.setChapter_id(hubeanList.get(i).getId());
                chapter.setChapter_name(hubeanList.get(i).getName());
                // The HuaBean name fills both chapter_name and chapter_title.
                chapter.setChapter_title(hubeanList.get(i).getName());
                chapter.setPrice(hubeanList.get(i).getPrice());
                // The display order, as a decimal string, becomes the chapter's id, while the
                // HuaBean id becomes chapter_id; e.g. display order 7 gives id "7".
                chapter.setId(hubeanList.get(i).getDisplayOrder() + "");

                chapter.setLock(hubeanList.get(i).isLock());
                this.chapters.add(chapter);
            }
        }

        panel.showChapters(mPresenter.getChapterId(), chapters, picUrls);
    }

    /**
     * Multiplies the natural comparison by order, so 1 sorts ascending and -1 descending.
     * Integer.compare never overflows the way subtracting two display orders could. E.g. orders 3
     * and 5 compare to -1; times 1 it stays -1, so 3 comes first.
     */
    public class DisplayOrderComparator implements Comparator<HuaBean> {
        private int order;

        public DisplayOrderComparator(int order) {
            this.order = order;
        }

        @Override
        public int compare(HuaBean lhs, HuaBean rhs) {
            return Integer.compare(lhs.getDisplayOrder(), rhs.getDisplayOrder()) * order;
        }
    }

    private BroadcastReceiver batteryReceiver;
    private IntentFilter batteryFilter;

    private BroadcastReceiver timeTickReceiver;

    @Override
    protected void initSome(Bundle savedInstanceState) {
        super.initSome(savedInstanceState);
        ActivityHelper.configure(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the screen orientation follow the user's rotation setting.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        // The home ad config is kept as JSON text and is only parsed when present.
        if (App.getInstance().config.getHomeAd() != null) {
            adMobBean = new Gson().fromJson(App.getInstance().config.getHomeAd(), HomeBean.AdMobBean.class);
        }
        // Ad loading starts with the first configured native ad unit.
        loadNativeAd(0);


        batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // EXTRA_LEVEL and EXTRA_SCALE both default to 0 when absent; the panel gets the
                // raw pair, e.g. 45 and 100.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                panel.setBattery(level, total);
            }
        };
        BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        // On API 21 and later, the capacity property is already a percentage, so the panel gets a
        // reading out of 100 before any broadcast arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            panel.setBattery(batteryLevel, 100);
        }
        registerReceiver(batteryReceiver, batteryFilter);


        IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK is sent once a minute and is only delivered to receivers registered in
        // code, which is why it is registered here and not declared statically.
        filter.addAction(Intent.ACTION_TIME_TICK);
        timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter admits only TIME_TICK, so this check passes for every tick delivered.
                if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                    panel.updateTime();
                }
            }
        };
        registerReceiver(timeTickReceiver, filter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }


}
