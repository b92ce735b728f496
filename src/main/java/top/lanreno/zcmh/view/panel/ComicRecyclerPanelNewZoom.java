/*
 * Shows one chapter of a book at a time. showChapters receives the book's chapters and every page,
 * picks the chapter by the kept currentChapterId or else the requested id, and showChapter filters
 * that chapter's pages into pages, which ReaderAdapter draws followed by one footer row. A locked
 * chapter clears pages, covers the reader with ll_fufei and asks the presenter for its deduct
 * message, which comes back through showFufei or showFufeiVip; a payment, a VIP purchase or an ad
 * reward calls reload, which loads the whole book again and lands on the same chapter. The menu is
 * built in initView and its views are written by showChapter, so showChapters must follow
 * initView. ZoomRecyclerView draws and routes touches through its own scale and offset, and a
 * main-looper handler drives auto-scroll.
 */
package top.lanreno.zcmh.view.panel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.xw.repo.BubbleSeekBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.common.base.tools.ToastUtils;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.ComicBean;
import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.bean.GetChapterBoxBean;
import top.lanreno.zcmh.app.bean.HomeBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BasePanel;
import top.lanreno.zcmh.contract.ComicContract;
import top.lanreno.zcmh.custom.BatteryView;
import top.lanreno.zcmh.model.net.utils.Helper;
import top.lanreno.zcmh.view.activity.CommentListActivityNew;
import top.lanreno.zcmh.view.adapter.ChapterPopAdapter;
import top.lanreno.zcmh.view.adapter.CommentAdapter;

/**
 * The reader: the pictures of one chapter in a zoomable list, followed by the chapter's comments
 * and the previous / next chapter buttons. A tap shows the menu (ComicMeunPanel). A chapter that
 * is still locked for the user shows the paywall from the server's deduct message instead of its
 * pictures: points payment, VIP, or a rewarded ad.
 */
public class ComicRecyclerPanelNewZoom extends BasePanel<ComicContract.IPresenter> {

    /** Picture definitions: which of the page's URLs is loaded. */
    private static final int DEFINITION_LOW = 0;
    private static final int DEFINITION_MIDDLE = 1;
    private static final int DEFINITION_HIGH = 2;
    /** Comments shown under a chapter; the last one links to the full list. */
    private static final int COMMENTS_SHOWN = 4;

    private ZoomRecyclerView rv_reader;
    private LinearLayoutManager readerLayoutManager;
    private ReaderAdapter readerAdapter;
    private TextView tv_reader_tip;
    private LinearLayout ll_fufei;
    private TextView tv_fufei_title;
    private TextView tv_fufei_content;
    private TextView tv_fufei_price;
    private TextView tv_fufei_balance;
    private TextView tv_fufei_pay;
    private TextView tv_fufei_ad;
    private TextView tv_fufei_vip;
    private ComicMeunPanel menu;

    /** The book's chapters in reading order. */
    private List<ChapterBean> chapters = new ArrayList<>();
    /** The pages of every chapter of the book, as the server sent them. */
    private List<ComicBean> comics = new ArrayList<>();
    /** The pages of the chapter shown. */
    private final List<ComicBean> pages = new ArrayList<>();
    /**
     * -1 until a chapter is shown; nextChapter treats it as "no chapter".
     */
    private int chapterIndex = -1;
    /**
     * 0 until a chapter is shown; showChapters uses a non-zero value to stay on the same chapter
     * across reloads.
     */
    private long currentChapterId = 0;
    /**
     * Set by showChapter; showPaywall only acts while it is true.
     */
    private boolean locked = false;
    /** Chapters opened in this reading, sent with the server's history. */
    private final List<Long> readChapterIds = new ArrayList<>();

    /**
     * One of the DEFINITION values; ReaderAdapter picks each page's URL by it.
     */
    private int definition = DEFINITION_MIDDLE;
    private boolean autoScroll = false;
    /**
     * Bound to the main looper, so autoScrollTask runs on the UI thread and may touch rv_reader.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isFavor;
    /**
     * Only checked for emptiness, to show or hide the footer's ad view.
     */
    private List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * The comment a reply goes to; set by showReplyBar and cleared by onCommentSuccess.
     */
    private CommentNewBean.ListBean replyTarget;

    /** The catalogue in the menu, in its own sort order. */
    private final List<HuaBean> catalog = new ArrayList<>();
    private ChapterPopAdapter catalogAdapter;
    /**
     * 1 for ascending and -1 for descending; it multiplies the comparator's result.
     */
    private int catalogSort = 1;

    /**
     * Scrolls the reader a few pixels every 16 ms while autoScroll is on and stops it at the
     * bottom. The step is (speed bar progress + 1) dp, at least 1 px; e.g. progress 2 on a 3.0
     * density screen gives 9 px per tick.
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // setAutoScroll(false) also removes pending runs; this check stops a run already
            // queued.
            if (!autoScroll) {
                return;
            }
            // canScrollVertically(1) is false once the list's end is reached, which turns
            // auto-scroll off and resets its icon.
            if (!rv_reader.canScrollVertically(1)) {
                setAutoScroll(false);
                return;
            }
            float density = context.getResources().getDisplayMetrics().density;
            rv_reader.scrollBy(0, (int) Math.max(1, (menu.bsb_auto.getProgress() + 1) * density));
            handler.postDelayed(this, 16);
        }
    };

    public ComicRecyclerPanelNewZoom(Context context, ComicContract.IPresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.panel_comic_reader;
    }

    @Override
    protected void initView() {
        super.initView();
        View root = getView();
        FrameLayout fl_reader = root.findViewById(R.id.fl_reader);
        // The zooming list is built in code and added to fl_reader, filling it.
        rv_reader = new ZoomRecyclerView(context);
        readerLayoutManager = new LinearLayoutManager(context);
        rv_reader.setLayoutManager(readerLayoutManager);
        readerAdapter = new ReaderAdapter();
        rv_reader.setAdapter(readerAdapter);
        fl_reader.addView(rv_reader, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A single tap on a page opens or closes the menu.
        rv_reader.setOnTapListener(new ZoomRecyclerView.OnTapListener() {
            @Override
            public void onTap() {
                toggleMenu();
            }
        });
        // Every scroll updates the page number and the progress bar.
        rv_reader.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateProgress();
            }
        });

        tv_reader_tip = root.findViewById(R.id.tv_reader_tip);
        // The tip shows the load failure; tapping it hides it and loads the book again.
        tv_reader_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_reader_tip.setVisibility(View.GONE);
                reload();
            }
        });
        ll_fufei = root.findViewById(R.id.ll_fufei);
        tv_fufei_title = root.findViewById(R.id.tv_fufei_title);
        tv_fufei_content = root.findViewById(R.id.tv_fufei_content);
        tv_fufei_price = root.findViewById(R.id.tv_fufei_price);
        tv_fufei_balance = root.findViewById(R.id.tv_fufei_balance);
        tv_fufei_pay = root.findViewById(R.id.tv_fufei_pay);
        tv_fufei_ad = root.findViewById(R.id.tv_fufei_ad);
        tv_fufei_vip = root.findViewById(R.id.tv_fufei_vip);
        // The paywall covers the pages, so a tap on it opens the menu just as a tap on a page
        // does.
        ll_fufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu();
            }
        });
        tv_fufei_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying needs a login; the id paid for is the chapter shown now.
                if (!Config.isLogin()) {
                    I.toLoginActivity(context);
                    return;
                }
                mPresenter.pay(currentChapterId);
            }
        });
        tv_fufei_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad reward is credited to a user, so it also needs a login.
                if (!Config.isLogin()) {
                    I.toLoginActivity(context);
                    return;
                }
                loadRewardAd();
            }
        });
        tv_fufei_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I.toVIPActivity(context);
            }
        });

        FrameLayout fl_menu = root.findViewById(R.id.fl_menu);
        // The menu layout goes into fl_menu, and ComicMeunPanel binds its views and clicks.
        View menuView = mInflater.inflate(R.layout.layout_comic_menu, fl_menu, false);
        fl_menu.addView(menuView);
        menu = new ComicMeunPanel(menuView);
        // The favourite state is read once here; afterwards only the favourite button flips it.
        isFavor = mPresenter.getIsFavor();
        menu.showFavor();
        // The clock is set once now; later updates come from outside through updateTime.
        updateTime();
    }

    // ------------------------------------------------------------------ what the activity calls

    /**
     * The book's chapters and all their pages arrived (first load, or a reload after a payment):
     * shows the chapter being read, or chapterId on the first load.
     */
    public void showChapters(long chapterId, List<ChapterBean> chapterList, List<ComicBean> comicList) {
        // Null lists become empty lists so the code below never has to check.
        this.chapters = chapterList == null ? new ArrayList<ChapterBean>() : chapterList;
        this.comics = comicList == null ? new ArrayList<ComicBean>() : comicList;
        // The catalogue is rebuilt first, so it matches the latest data even when there are no
        // chapters.
        buildCatalog();
        if (chapters.isEmpty()) {
            showLoadFail();
            return;
        }
        // A chapter already shown wins over the requested one, so a reload after a payment stays
        // on the same chapter; on the first load currentChapterId is 0 and chapterId is used.
        long target = currentChapterId != 0 ? currentChapterId : chapterId;
        // When no chapter matches, the first one is shown.
        int index = 0;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getChapter_id() == target) {
                index = i;
                break;
            }
        }
        showChapter(index);
    }

    public void showLoadFail() {
        tv_reader_tip.setText(context.getString(R.string.comic_load_fail));
        tv_reader_tip.setVisibility(View.VISIBLE);
    }

    /** The deduct message of a locked chapter: price and balance, or VIP when it says so. */
    public void showFufei(GetChapterBoxBean data) {
        // A vipType of "1" selects the VIP version of the paywall instead of price and balance.
        showPaywall(data, "1".equals(data.getVipType()));
    }

    /** The deduct message of a chapter of a VIP book. */
    public void showFufeiVip(GetChapterBoxBean data, String boxType) {
        // This message always gets the VIP version.
        showPaywall(data, true);
    }

    /** Paid with points: the chapter is open now. */
    public void onPaySuccess() {
        reload();
    }

    /** Became VIP: the VIP chapters are open now. */
    public void onPaySuccessVip() {
        reload();
    }

    /** The payment was refused (the server's message is shown); the chapter stays locked. */
    public void onPayFailed() {
        // Shows the paywall again; its texts from the last deduct message are left as they were.
        ll_fufei.setVisibility(View.VISIBLE);
    }

    /** The rewarded ad was credited: the server unlocked the chapter. */
    public void showReward(String count, String msg) {
        // The server's text is shown only when there is one; the chapter is then loaded again.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
        reload();
    }

    /** A reply was posted: closes the reply bar and reloads the chapter's comments. */
    public void onCommentSuccess() {
        // Clears and hides the reply bar, then redraws the footer, whose binding asks for the
        // comments again.
        menu.et_pinglun_reply.setText("");
        menu.ll_reply.setVisibility(View.GONE);
        replyTarget = null;
        readerAdapter.notifyFooter();
    }

    /**
     * The chapter's comments for the footer: img shows while there are none, list holds at most
     * COMMENTS_SHOWN of them.
     */
    public void showCommentIn(ImageView img, RecyclerView list, List<CommentNewBean.ListBean> comments) {
        // A copy of at most COMMENTS_SHOWN comments; e.g. 10 comments show the first 4, while the
        // count text says 10.
        final List<CommentNewBean.ListBean> shown = new ArrayList<>();
        if (comments != null) {
            shown.addAll(comments.subList(0, Math.min(COMMENTS_SHOWN, comments.size())));
        }
        menu.tv_comment_count.setText(String.valueOf(comments == null ? 0 : comments.size()));
        img.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        list.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter each time the footer is bound, working on the copy above.
        final CommentAdapter adapter = new CommentAdapter(context, shown);
        adapter.setLikeListener(new CommentAdapter.OnLikeClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (!Config.isLogin()) {
                    I.toLoginActivity(context);
                    return;
                }
                CommentNewBean.ListBean bean = shown.get(position);
                // The like request is sent and the row changes at once without waiting for the
                // server; e.g. 5 likes, not liked, becomes 6 likes, liked.
                mPresenter.likeComment(bean.getId(), 0);
                bean.setLikeCount(bean.getLikeCount() + (bean.isLiked() ? -1 : 1));
                bean.setLiked(!bean.isLiked());
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setMoreListener(new CommentAdapter.OnMoreClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                openChapterComments();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on a comment opens the reply bar for it (or the login screen).
                showReplyBar(shown.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        list.setAdapter(adapter);
    }

    public void setNativeAds(List<UnifiedNativeAd> ads) {
        // A null list counts as no ads; the footer is redrawn to show or hide the ad view.
        nativeAds = ads == null ? new ArrayList<UnifiedNativeAd>() : ads;
        readerAdapter.notifyFooter();
    }

    /** The battery level (out of scale) for the menu's battery. */
    public void setBattery(int level, int scale) {
        // The level as a percentage of scale; e.g. level 45 of scale 50 gives 90. A scale of 0 or
        // less uses the level as it is.
        int percent = scale > 0 ? level * 100 / scale : level;
        menu.battery_view.setPower(percent);
        menu.tv_battery.setText(percent + "%");
    }

    /** The clock in the menu, once a minute. */
    public void updateTime() {
        // Hours and minutes on the 24-hour clock.
        menu.tv_time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
    }

    /** The screen turned: the pages are laid out again for the new width. */
    public void onConfigChanged() {
        // Rebinding every row lets each page size itself again to the new width.
        readerAdapter.notifyDataSetChanged();
    }

    // ------------------------------------------------------------------ chapters

    private void reload() {
        // Loads the whole book again by the presenter's type; showChapters then returns to
        // currentChapterId.
        mPresenter.loadData(mPresenter.getType());
    }

    private void showChapter(int index) {
        // Auto-scroll never carries over into another chapter.
        setAutoScroll(false);
        chapterIndex = index;
        ChapterBean chapter = chapters.get(index);
        currentChapterId = chapter.getChapter_id();
        pages.clear();
        // The pages of this chapter, in the order the server sent them.
        for (ComicBean comic : comics) {
            if (comic.getChapter_id() == currentChapterId) {
                pages.add(comic);
            }
        }
        // A locked chapter comes as one entry with its price and no picture; chapters open to the
        // user have their price set to 0.
        locked = pages.isEmpty() ? chapter.isLock() : pages.get(0).getPrice() > 0;
        // The chapter name goes to both the top bar and the progress panel.
        menu.tv_chapter_name.setText(chapter.getChapter_name());
        menu.tv_var.setText(chapter.getChapter_name());
        tv_reader_tip.setVisibility(View.GONE);
        // catalogAdapter is null until the menu is built.
        if (catalogAdapter != null) {
            catalogAdapter.setRead(currentChapterId);
        }
        if (locked) {
            // No pages means getItemCount is 0, so neither pictures nor the footer show behind the
            // paywall.
            pages.clear();
            readerAdapter.notifyDataSetChanged();
            tv_fufei_title.setText(chapter.getChapter_name());
            // A waiting text with every button hidden until the deduct message arrives in
            // showPaywall.
            tv_fufei_content.setText(context.getString(R.string.zhengzai));
            tv_fufei_price.setText("");
            tv_fufei_balance.setText("");
            tv_fufei_pay.setVisibility(View.GONE);
            tv_fufei_ad.setVisibility(View.GONE);
            tv_fufei_vip.setVisibility(View.GONE);
            ll_fufei.setVisibility(View.VISIBLE);
            // The second argument is 1 when the book's VIP type is "1" and 0 otherwise.
            mPresenter.getFufei(currentChapterId, "1".equals(mPresenter.getVipType()) ? 1 : 0);
        } else {
            ll_fufei.setVisibility(View.GONE);
            readerAdapter.notifyDataSetChanged();
            // A new chapter starts at its first page.
            rv_reader.scrollToPosition(0);
            // Only chapters the user can read are saved to the history.
            saveHistory(chapter);
        }
        updateProgress();
    }

    private void saveHistory(ChapterBean chapter) {
        // The local history is saved when the presenter has the book, and the server history only
        // while logged in.
        BookBean book = mPresenter.getBook();
        if (book != null) {
            mPresenter.saveHistory(book, chapter);
        }
        if (Config.isLogin()) {
            // Remove then add moves the id to the end without duplicates; e.g. [5, 7] reading 5
            // becomes [7, 5].
            readChapterIds.remove(currentChapterId);
            readChapterIds.add(currentChapterId);
            // The presenter gets a copy, so later changes to the list do not reach it.
            mPresenter.saveHistory(currentChapterId, new ArrayList<>(readChapterIds), System.currentTimeMillis());
        }
    }

    /**
     * An id that is not among the chapters does nothing.
     */
    private void goToChapterId(long chapterId) {
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getChapter_id() == chapterId) {
                showChapter(i);
                return;
            }
        }
    }

    private void previousChapter() {
        // At the first chapter, or with none shown, a toast says so.
        if (chapterIndex <= 0) {
            ToastUtils.show(context.getString(R.string.comic_first));
            return;
        }
        showChapter(chapterIndex - 1);
    }

    private void nextChapter() {
        // A negative index means no chapter is shown; the last index means there is no next one.
        if (chapterIndex < 0 || chapterIndex >= chapters.size() - 1) {
            ToastUtils.show(context.getString(R.string.comic_last));
            return;
        }
        showChapter(chapterIndex + 1);
    }

    private void showPaywall(GetChapterBoxBean data, boolean vip) {
        // The message is ignored when the chapter is open now, or when it names another chapter; a
        // message with chapter id 0 is taken for the chapter shown.
        if (!locked || data.getChapterId() != 0 && data.getChapterId() != currentChapterId) {
            return;
        }
        ll_fufei.setVisibility(View.VISIBLE);
        if (vip) {
            tv_fufei_content.setText(context.getString(R.string.fufei_vip_tip));
            tv_fufei_price.setText("");
            tv_fufei_balance.setText("");
            tv_fufei_pay.setVisibility(View.GONE);
            tv_fufei_ad.setVisibility(View.GONE);
            tv_fufei_vip.setVisibility(View.VISIBLE);
        } else {
            tv_fufei_content.setText(context.getString(R.string.fufei_tip));
            // Price and balance are put into the string resources' formats as text.
            tv_fufei_price.setText(String.format(context.getString(R.string.fufei_price), String.valueOf(data.getPrice())));
            tv_fufei_balance.setText(String.format(context.getString(R.string.fufei_balance), String.valueOf(data.getBalance())));
            tv_fufei_pay.setVisibility(View.VISIBLE);
            tv_fufei_ad.setVisibility(View.VISIBLE);
            tv_fufei_vip.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a rewarded ad (a configured unit, or the app's) and shows it; the earned reward asks
     * the server to unlock the chapter, and the time the ad took is reported.
     */
    private void loadRewardAd() {
        // The unit id from resources is the default; the first rewarded entry of the stored home
        // ad JSON replaces it when there is one.
        String unitId = context.getString(R.string.ad_unit_id_jili);
        String homeAd = App.getInstance().config.getHomeAd();
        if (homeAd != null) {
            HomeBean.AdMobBean adMob = new Gson().fromJson(homeAd, HomeBean.AdMobBean.class);
            if (adMob != null && adMob.getRewardedAds() != null && adMob.getRewardedAds().getData() != null
                    && adMob.getRewardedAds().getData().size() != 0) {
                unitId = adMob.getRewardedAds().getData().get(0).getValue();
            }
        }
        final String adUnit = unitId;
        // Kept so the reward goes to the chapter the ad was started for, even if the reader moves
        // on meanwhile.
        final long chapterId = currentChapterId;
        // The start of the load request; the time reported on close includes loading.
        final long start = System.currentTimeMillis();
        final RewardedAd rewardedAd = new RewardedAd(activity, adUnit);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                rewardedAd.show(activity, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem reward) {
                        try {
                            // The token is passed through Helper.Encrypt with the key from
                            // resources; if that throws, the trace is printed and no reward is
                            // requested.
                            mPresenter.getReward(Helper.Encrypt(App.getInstance().config.getToken(),
                                    context.getString(R.string.aeskey)), mPresenter.getComicId() + "", chapterId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        List<Long> times = new ArrayList<>();
                        // Milliseconds from the load request to closing the ad, sent with the unit
                        // id.
                        times.add(System.currentTimeMillis() - start);
                        List<String> ids = new ArrayList<>();
                        ids.add(adUnit);
                        // The model sends the first list as idList and the second as timeList.
                        mPresenter.saveAdsTime(ids, times);
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        ToastUtils.showTip(context.getString(R.string.adtips));
                    }
                });
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // A failed load only shows a tip; the paywall stays.
                ToastUtils.showTip(context.getString(R.string.adtips));
            }
        });
    }

    // ------------------------------------------------------------------ menu helpers

    private void toggleMenu() {
        // The top bar's visibility decides; the bottom bar follows it.
        boolean show = menu.fl_top.getVisibility() != View.VISIBLE;
        menu.fl_top.setVisibility(show ? View.VISIBLE : View.GONE);
        menu.ll_bottom.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            // Hiding the menu also closes its panels and the reply bar.
            menu.showSub(null);
            menu.ll_reply.setVisibility(View.GONE);
        }
    }

    /** The page position: the menu's "page/pages" texts and the progress bar. */
    private void updateProgress() {
        int total = pages.size();
        int first = readerLayoutManager.findFirstVisibleItemPosition();
        // The first visible row, kept within the pages, plus one; e.g. 20 pages with row 4 first
        // gives "5/20", and the footer (row 20) first gives "20/20". With no rows the layout
        // manager returns -1, and with no pages the result is "0/0".
        int page = total == 0 ? 0 : Math.max(0, Math.min(total - 1, first)) + 1;
        String text = page + "/" + total;
        menu.tv_chapter_var.setText(text);
        menu.tv_var_detail.setText(text);
        menu.tv_chapter_var2.setText(text);
        // The bar runs over page indexes, 0 to total - 1, so a drag can go straight to a position.
        menu.mBsb.setMax(Math.max(0, total - 1));
        menu.mBsb.setProgress(Math.max(0, page - 1));
    }

    private void setAutoScroll(boolean on) {
        autoScroll = on;
        // Pending runs are removed before posting, so turning it on twice never starts two loops.
        handler.removeCallbacks(autoScrollTask);
        // showChapter may call this before the menu exists.
        if (menu != null) {
            menu.img_auto.setImageResource(on ? R.drawable.comic_auto_on : R.drawable.comic_auto_off);
        }
        if (on) {
            handler.post(autoScrollTask);
        }
    }

    private void buildCatalog() {
        catalog.clear();
        // The presenter's catalogue list, copied so sorting does not reorder the presenter's own
        // list.
        List<HuaBean> list = mPresenter.getHubeanList();
        if (list != null) {
            catalog.addAll(list);
        }
        sortCatalog();
    }

    private void sortCatalog() {
        Collections.sort(catalog, new Comparator<HuaBean>() {
            @Override
            public int compare(HuaBean a, HuaBean b) {
                // Multiplying by catalogSort reverses the order when it is -1.
                return Integer.compare(a.getDisplayOrder(), b.getDisplayOrder()) * catalogSort;
            }
        });
        if (catalogAdapter != null) {
            // The adapter is handed the same list, now sorted.
            catalogAdapter.setDatas(catalog);
        }
    }

    private void openChapterComments() {
        Intent intent = new Intent(context, CommentListActivityNew.class);
        // The comic and chapter ids go as strings, with flag set to true.
        intent.putExtra("libId", mPresenter.getComicId() + "");
        intent.putExtra("chapterId", currentChapterId + "");
        intent.putExtra("flag", true);
        context.startActivity(intent);
    }

    private void showReplyBar(CommentNewBean.ListBean bean) {
        if (!Config.isLogin()) {
            I.toLoginActivity(context);
            return;
        }
        replyTarget = bean;
        // The reply bar names the comment's author through the string format.
        menu.tv_reply.setText(String.format(context.getString(R.string.comic_reply_to), bean.getUserName()));
        menu.ll_reply.setVisibility(View.VISIBLE);
    }

    // ------------------------------------------------------------------ the menu

    /**
     * The reader's menu: chapter name and page at the top, and at the bottom the comment box and
     * the catalogue, progress, brightness, definition and auto-scroll buttons with their panels;
     * the clock and battery stay shown. Bound by its ViewBinding.
     */
    class ComicMeunPanel {
        FrameLayout fl_top;
        TextView tv_chapter_name;
        TextView tv_chapter_var;
        LinearLayout ll_bottom;
        LinearLayout ll_auto;
        BubbleSeekBar bsb_auto;
        ImageView img_auto;
        ImageView img_definition;
        LinearLayout ll_definition;
        LinearLayout ll_brightness;
        View v_brightness;
        BubbleSeekBar bsb_brightness;
        TextView tv_var;
        TextView tv_var_detail;
        TextView tv_time;
        BatteryView battery_view;
        TextView tv_battery;
        TextView tv_comment_count;
        LinearLayout ll_catalog;
        ImageView img_catalog_xu;
        TextView tv_catalog_xu;
        RecyclerView rv_catalog;
        LinearLayout ll_progress;
        BubbleSeekBar mBsb;
        TextView tv_chapter_var2;
        EditText et_pinglun;
        TextView tv_pinglun;
        LinearLayout ll_reply;
        TextView tv_reply;
        EditText et_pinglun_reply;
        TextView tv_pinglun_reply;
        private final TextView tv_favor;

        ComicMeunPanel(View view) {
            // ButterKnife fills the fields above and wires the @OnClick methods; tv_favor is
            // looked up by hand.
            ButterKnife.bind(this, view);
            tv_favor = view.findViewById(R.id.tv_favor);
            tv_favor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Config.isLogin()) {
                        I.toLoginActivity(context);
                        return;
                    }
                    // The request is sent and the label flips at once, without waiting for the
                    // server's answer.
                    mPresenter.addFavorNew(mPresenter.getComicId());
                    isFavor = !isFavor;
                    showFavor();
                }
            });
            view.findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.gotoShare();
                }
            });
            tv_pinglun_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reply();
                }
            });
            tv_comment_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChapterComments();
                }
            });

            rv_catalog.setLayoutManager(new LinearLayoutManager(context));
            // The adapter shares the catalog list, so later sorting reaches it through setDatas.
            catalogAdapter = new ChapterPopAdapter(context, catalog, currentChapterId);
            catalogAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    toggleMenu();
                    // The menu closes first; the catalogue entry's id is matched against the
                    // chapters' ids.
                    goToChapterId(catalog.get(position).getId());
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rv_catalog.setAdapter(catalogAdapter);

            mBsb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags move the reader; updateProgress sets the bar from code and is
                    // ignored here.
                    if (fromUser) {
                        // The bar's progress is a page index, so the page goes to the top of the
                        // screen.
                        readerLayoutManager.scrollToPositionWithOffset(progress, 0);
                        String text = (progress + 1) + "/" + pages.size();
                        tv_chapter_var.setText(text);
                        tv_chapter_var2.setText(text);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            bsb_brightness.setMax(100);
            bsb_brightness.setProgress(100);
            // The overlay's alpha runs from 0 at 100 to 0.8 at 0; e.g. 50 gives 0.4.
            bsb_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Dims the pages: full brightness shows them as they are.
                    v_brightness.setAlpha((100 - progress) / 100f * 0.8f);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            // The pages start undimmed, matching the bar's full value.
            v_brightness.setAlpha(0f);
            // Ten speeds, 0 to 9, starting at 2; autoScrollTask adds 1 to the value.
            bsb_auto.setMax(9);
            bsb_auto.setProgress(2);
            img_auto.setImageResource(R.drawable.comic_auto_off);
            img_definition.setImageResource(R.drawable.comic_def_middle);
            tv_catalog_xu.setText(context.getString(R.string.shengxu));
            img_catalog_xu.setImageResource(R.mipmap.svg_booklist_up);
        }

        void showFavor() {
            tv_favor.setText(context.getString(isFavor ? R.string.comic_favored : R.string.comic_favor));
        }

        /** Shows one of the menu's panels (a second tap closes it); null closes them all. */
        void showSub(View sub) {
            // Whether to open is decided before everything is hidden, so a second tap on a shown
            // panel leaves it closed.
            boolean open = sub != null && sub.getVisibility() != View.VISIBLE;
            ll_catalog.setVisibility(View.GONE);
            ll_progress.setVisibility(View.GONE);
            ll_brightness.setVisibility(View.GONE);
            ll_definition.setVisibility(View.GONE);
            ll_auto.setVisibility(View.GONE);
            if (open) {
                sub.setVisibility(View.VISIBLE);
            }
        }

        /** Sort of the catalogue: ascending / descending. */
        @OnClick({R.id.img_catalog_xu, R.id.tv_catalog_xu})
        void catalog_xu() {
            // Flips between 1 and -1, then updates the label, the icon and the order.
            catalogSort = -catalogSort;
            tv_catalog_xu.setText(context.getString(catalogSort == 1 ? R.string.shengxu : R.string.jiangxu));
            img_catalog_xu.setImageResource(catalogSort == 1 ? R.mipmap.svg_booklist_up : R.mipmap.svg_booklist_down);
            sortCatalog();
        }

        /** The whole catalogue: the book's details. */
        @OnClick({R.id.img_catalog_all, R.id.tv_catalog_all})
        void catalog_all() {
            mPresenter.goDetails(mPresenter.getComicId() + "");
        }

        /** Sends the comment box as a comment on this chapter. */
        @OnClick(R.id.tv_pinglun)
        void pinglun() {
            // Empty text is refused before the login check.
            String text = et_pinglun.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show(context.getString(R.string.qingtianxie));
                return;
            }
            if (!Config.isLogin()) {
                I.toLoginActivity(context);
                return;
            }
            mPresenter.submitComment(mPresenter.getComicId() + "", currentChapterId + "", 0f, text);
            et_pinglun.setText("");
        }

        /** Sends the reply bar's text as a reply to the chosen comment. */
        void reply() {
            String text = et_pinglun_reply.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show(context.getString(R.string.qingtianxie));
                return;
            }
            // Without a chosen comment the bar is only hidden.
            if (replyTarget == null) {
                ll_reply.setVisibility(View.GONE);
                return;
            }
            String commentId = String.valueOf(replyTarget.getId());
            // The comment's id is passed as both ids of the reply.
            mPresenter.submitCommentReply(commentId, commentId, text);
        }

        @OnClick(R.id.img_back)
        void back() {
            activity.finish();
        }

        /** Catalogue. */
        @OnClick(R.id.ll_menu_1)
        void menu_1() {
            showSub(ll_catalog);
            // When the catalogue opens, it scrolls to the chapter shown, or to the top when the
            // chapter is not in it.
            if (ll_catalog.getVisibility() == View.VISIBLE) {
                int position = 0;
                for (int i = 0; i < catalog.size(); i++) {
                    if (catalog.get(i).getId() == currentChapterId) {
                        position = i;
                        break;
                    }
                }
                rv_catalog.scrollToPosition(position);
            }
        }

        /** Progress in the chapter, and previous / next chapter. */
        @OnClick(R.id.ll_menu_2)
        void menu_2() {
            showSub(ll_progress);
        }

        /** Brightness. */
        @OnClick(R.id.ll_menu_3)
        void menu_3() {
            showSub(ll_brightness);
        }

        /** Definition. */
        @OnClick(R.id.ll_menu_4)
        void menu_4() {
            showSub(ll_definition);
        }

        /** Auto-scroll on / off, with its speed. */
        @OnClick(R.id.ll_menu_5)
        void menu_5() {
            // The speed panel is shown only when auto-scroll is turned on; turning it off closes
            // the panels.
            setAutoScroll(!autoScroll);
            showSub(autoScroll ? ll_auto : null);
        }

        @OnClick(R.id.img_definition_low)
        void setDefinitionLow() {
            setDefinition(DEFINITION_LOW, R.drawable.comic_def_low);
        }

        @OnClick(R.id.img_definition_middle)
        void setDefinitionMiddle() {
            setDefinition(DEFINITION_MIDDLE, R.drawable.comic_def_middle);
        }

        @OnClick(R.id.img_definition_high)
        void setDefinitionHigh() {
            setDefinition(DEFINITION_HIGH, R.drawable.comic_def_high);
        }

        private void setDefinition(int level, int icon) {
            definition = level;
            img_definition.setImageResource(icon);
            ll_definition.setVisibility(View.GONE);
            // Rebinding every row loads each page's URL for the new definition.
            readerAdapter.notifyDataSetChanged();
        }
    }

    // ------------------------------------------------------------------ the list

    /**
     * The chapter's pages, then (for an open chapter) the footer: previous / next chapter, the
     * chapter's comments and the native ad.
     */
    private class ReaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_PAGE = 0;
        private static final int TYPE_FOOTER = 1;

        /**
         * The footer sits right after the last page; with no pages there is no footer to redraw.
         */
        void notifyFooter() {
            if (!pages.isEmpty()) {
                notifyItemChanged(pages.size());
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position < pages.size() ? TYPE_PAGE : TYPE_FOOTER;
        }

        @Override
        public int getItemCount() {
            // No pages (a locked chapter) means no footer either.
            return pages.isEmpty() ? 0 : pages.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_PAGE) {
                ImageView image = new ImageView(context);
                image.setAdjustViewBounds(true);
                // With adjustViewBounds and a wrapping height, each page takes the full width and
                // its own height.
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }
            View footer = LayoutInflater.from(context).inflate(R.layout.layout_comic_footer, parent, false);
            return new RecyclerView.ViewHolder(footer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_PAGE) {
                ComicBean page = pages.get(position);
                // Middle is also used for any value other than low or high.
                String url = definition == DEFINITION_LOW ? page.getImg_low()
                        : definition == DEFINITION_HIGH ? page.getImg_high() : page.getImg_middle();
                G.imgfix(context, url, (ImageView) holder.itemView);
                return;
            }
            View footer = holder.itemView;
            // The listeners are set again on every bind, since the footer view may be reused.
            footer.findViewById(R.id.tv_prev).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    previousChapter();
                }
            });
            footer.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextChapter();
                }
            });
            footer.findViewById(R.id.tv_comment_all).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChapterComments();
                }
            });
            // The ad view shows only while there are native ads.
            footer.findViewById(R.id.tv_native_ad).setVisibility(nativeAds.isEmpty() ? View.GONE : View.VISIBLE);
            // The presenter loads this chapter's comments and passes them with these views to
            // showCommentIn.
            mPresenter.getCommentIn((ImageView) footer.findViewById(R.id.img_comment_in),
                    (RecyclerView) footer.findViewById(R.id.rv_comment_in), currentChapterId);
        }
    }

    /**
     * A RecyclerView that can be zoomed with two fingers (or a double tap) between 1x and 3x;
     * zoomed, a drag moves the pages sideways and scrolls them at the zoomed speed. A single tap
     * is reported.
     */
    private static class ZoomRecyclerView extends RecyclerView {

        /**
         * Scale stays between 1 and MAX_SCALE; a double tap zooms to DOUBLE_TAP_SCALE or back to
         * 1.
         */
        private static final float MAX_SCALE = 3f;
        private static final float DOUBLE_TAP_SCALE = 2f;

        public interface OnTapListener {
            void onTap();
        }

        private final ScaleGestureDetector scaleDetector;
        private final GestureDetector gestureDetector;
        private final Matrix inverse = new Matrix();
        private float scale = 1f;
        /**
         * The offset of the zoomed content in screen pixels; clamp keeps it between size × (1 -
         * scale) and 0.
         */
        private float tx = 0f;
        private float ty = 0f;
        /**
         * The last event's x, used to pan by each move's change.
         */
        private float lastX;
        private OnTapListener tapListener;

        ZoomRecyclerView(Context context) {
            super(context);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Each pinch step multiplies the scale by the detector's factor, around the
                    // fingers' midpoint.
                    zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // A tap on a page is reported; the chapter's footer handles its own taps.
                    View child = findChildViewUnder((e.getX() - tx) / scale, (e.getY() - ty) / scale);
                    // The tap's screen point is mapped back to unzoomed coordinates before the
                    // child under it is looked for.
                    if (tapListener != null && (child == null || child instanceof ImageView)) {
                        tapListener.onTap();
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Zoomed in, a double tap goes back to 1x; otherwise it zooms to 2x at the
                    // tapped point.
                    zoomTo(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                    return true;
                }
            });
        }

        public void setOnTapListener(OnTapListener listener) {
            this.tapListener = listener;
        }

        /** Zooms to newScale keeping the point (fx, fy) in place. */
        private void zoomTo(float newScale, float fx, float fy) {
            // e.g. at scale 1 with tx 0, zooming to 2 at fx 100 gives tx = 100 - 100 × 2 / 1 =
            // -100, and content x 100 is drawn at 100 × 2 - 100 = 100, still under the finger.
            float s = Math.max(1f, Math.min(MAX_SCALE, newScale));
            // The content point under the focus stays under it.
            tx = fx - (fx - tx) * s / scale;
            ty = fy - (fy - ty) * s / scale;
            scale = s;
            clamp();
            invalidate();
        }

        private void clamp() {
            // e.g. a 1000 px wide view at scale 2 allows tx from -1000 to 0, so the content always
            // covers the view.
            tx = Math.max(getWidth() * (1f - scale), Math.min(0f, tx));
            ty = Math.max(getHeight() * (1f - scale), Math.min(0f, ty));
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Both detectors see every event before the list does.
            scaleDetector.onTouchEvent(ev);
            gestureDetector.onTouchEvent(ev);
            // A one-finger move while zoomed pans sideways; vertical movement is left to the
            // list's own scrolling.
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && scale > 1f && ev.getPointerCount() == 1) {
                tx += ev.getX() - lastX;
                clamp();
                invalidate();
            }
            // Updated on every event, so the first move after a touch down pans from the down
            // position.
            lastX = ev.getX();
            // During a pinch the list gets no events, so it does not scroll under the fingers.
            if (scaleDetector.isInProgress()) {
                return true;
            }
            // Unzoomed, events pass on unchanged.
            if (scale == 1f) {
                return super.dispatchTouchEvent(ev);
            }
            // The pages see the touch in their own (unzoomed) coordinates.
            inverse.setTranslate(-tx, -ty);
            // e.g. at scale 2 with tx -100, screen x 300 becomes (300 + 100) / 2 = 200 in the
            // list's coordinates.
            inverse.postScale(1f / scale, 1f / scale);
            MotionEvent event = MotionEvent.obtain(ev);
            event.transform(inverse);
            boolean handled = super.dispatchTouchEvent(event);
            // The copy is recycled; the original event stays with the caller.
            event.recycle();
            return handled;
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn shifted by the offset and scaled, matching the mapping used for
            // touches.
            canvas.save();
            canvas.translate(tx, ty);
            canvas.scale(scale, scale);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
    }
}
