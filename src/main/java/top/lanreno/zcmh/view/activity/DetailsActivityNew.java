/*
 * Shows one comic's detail screen: a header with title, source, rating, tags and background image,
 * a grid of related books, and a paged panel area that holds the chapter list, book info and
 * comments. The presenter drives it: every onResume and every pull-to-refresh calls loadDataNew,
 * and results come back through setBook, setBookList, setMuNew, setXiNew, setZiNew and the history
 * callbacks. The book, a copy of the chapter data, muIndex, the ad config and the history chapter
 * id are kept in fields for later clicks. Reading, sharing, favouriting and opening a related book
 * do nothing until setMuNew has set muLoaded. EventBus is registered in initSome and unregistered
 * in onDestroy, so a history change event can ask the presenter for a fresh reading position.
 */
package top.lanreno.zcmh.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.dl7.tag.TagLayout;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhl.userguideview.UserGuideView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lib.common.base.adapter.ViewPagerAdapter;
import lib.common.base.panel.Panel;
import lib.common.base.tools.ToastUtils;
import common.ui.util.ActivityHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.CommentBean;
import top.lanreno.zcmh.app.bean.DetailsBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.app.bean.MuBean;
import top.lanreno.zcmh.app.bean.XiBean;
import top.lanreno.zcmh.app.bean.XiBeanNew;
import top.lanreno.zcmh.app.bean.ZiBean;
import top.lanreno.zcmh.app.event.HistoryListChangeEvent;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.widget.MyViewPager;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.DetailsContract;
import top.lanreno.zcmh.presenter.DetailsPresenter;
import top.lanreno.zcmh.view.adapter.BookAdapter;
import top.lanreno.zcmh.view.panel.DetailsMuPanelNew;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

public class DetailsActivityNew extends
        BaseActivity<DetailsContract.IPresenter>
        implements DetailsContract.IView {

    /**
     * The view fields below are filled by DetailsActivityNew_ViewBinding from the ids in their
     * annotations and set back to null when it unbinds, so they must not be used after unbind.
     */
    @BindView(R.id.srl_details)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_content)
    MyViewPager mViewPager;

    @BindView(R.id.tv_title)
    TextView tv_title;//标题

    @BindView(R.id.tv_book_title)
    TextView tv_book_title;//题目
    /**
     * Visible only while the book is favourited; setIsFavor switches it.
     */
    @BindView(R.id.tv_book_favor)
    TextView tv_book_favor;
    @BindView(R.id.tv_book_author)
    TextView tv_book_author;//作者
    @BindView(R.id.tl_book_tag)
    TagLayout tl_book_tag;//标签容器
    @BindView(R.id.library_tinted_decimal_ratingbar)
    MaterialRatingBar library_tinted_decimal_ratingbar;//评分栏
    @BindView(R.id.tv_book_ift)
    TextView tv_book_ift;// 信息
    @BindView(R.id.img_book)
    ImageView img_book;// 展示
    @BindView(R.id.tv_book_star)
    TextView tv_book_star;
    @BindView(R.id.img_shoucang)
    ImageView img_shoucang;//  收藏
    @BindView(R.id.img_xiazai)
    ImageView img_xiazai ;//  分享
        @BindView(R.id.img_share)
    ImageView img_share;//  下载
    @BindView(R.id.bt_read)
    Button bt_read;

    /**
     * Holds the panel added in initPanels; most presenter results are forwarded to it, so it must
     * exist before setBook, setMuNew and the other callbacks run.
     */
    private DetailsMuPanelNew muPanel;

    /**
     * Backing list given to bookAdapter; setBookList refills this same list object so the adapter
     * keeps seeing it.
     */
    private List<BookBean> bookList = new ArrayList<>();
    private BookAdapter bookAdapter;
    @BindView(R.id.img_book_bg)
    ImageView img_book_bg;

    @BindView(R.id.rv_books)
    RecyclerView rv_books;
    @BindView(R.id.ll_xiazai)
    LinearLayout ll_xiazai;
    @BindView(R.id.ll_shoucang)
    LinearLayout ll_shoucnag;

    @BindView(R.id.guideView)
    UserGuideView guideView;
    /**
     * Created in onCreate; it receives every activity result so the share dialog's callback can
     * fire.
     */
    CallbackManager callbackManager;
    ShareDialog     shareDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    /**
     * 创建视图
     */
    @Override
    protected void initView() {
        super.initView();
        // Header and footer heights, then the header's colours.
        mRefreshLayout.setHeaderHeight(100);
        mRefreshLayout.setFooterHeight(100);
        mRefreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);//设置主题颜色

        // Three related books per row.
        rv_books.setLayoutManager(new GridLayoutManager(context, 3));
        rv_books.setNestedScrollingEnabled(false);//可以取消滑动冲突
        bookAdapter = new BookAdapter(context, bookList);
        rv_books.setAdapter(bookAdapter);
        // 介绍面板初始化
        List<View> viewList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // One page and one tab title per panel, in the order the panels were added, so only panels
        // added before this loop get a page.
        for (Panel panel : mPanelManager.getPanelList()) {
            viewList.add(panel.getView());
            titles.add(panel.getTitle());
        }
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(viewList, titles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.setCurrentItem(1);

        // 引导设置
        if (App.getInstance().config.isShare()) {
            App.getInstance().config.setShare(false);
            LinkedHashMap<View, Integer> mHashLight = new LinkedHashMap<>();
            mHashLight.put(img_shoucang, R.mipmap.guide_shoucang);
            mHashLight.put(img_xiazai, R.mipmap.guide_fenxiang);
            mHashLight.put(img_share, R.mipmap.guide_xiazai);
            guideView.setHighLightView(mHashLight);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // Cancel and error are ignored; only a success shows a toast and reports the share to the
        // presenter with the current book's id, so book must be set by then.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {

            }

            @Override
            public void onSuccess(Sharer.Result s) {
                ToastUtils.show(getString(R.string.fenxiang));
                mPresenter.shareSuc(book.getId()+"");
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the share dialog's callback registered in onCreate receives it.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads all detail data on every resume, the first one included.
        mPresenter.loadDataNew();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initSome.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化面板
     */
    @Override
    protected void initPanels() {
        super.initPanels();
        DetailsMuPanelNew panel;
        // The panel is assigned inside the call so the same instance is both added and kept in
        // muPanel; its tab title is the mulu string.
        addPanels((panel = new DetailsMuPanelNew(context, mPresenter)).setTitle(getString(R.string.mulu)));
        muPanel = panel;
    }


    /**
     * 初始化presenter
     */
    @Override
    protected void initPresenter() {
        mPresenter = new DetailsPresenter(activity, this);
    }

    @Override
    protected void initSome(Bundle savedInstanceState) {
        super.initSome(savedInstanceState);
        // The check avoids a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventBus
        }
        ActivityHelper.configure(activity, true, true, true);
    }

    /**
     * 设置监听
     */
    @Override
    protected void initListener() {
        // Load-more has nothing to fetch and only closes the footer; refresh reloads the details
        // and closes the header after a fixed delay, whenever the data arrives.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);//1秒后收起
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadDetails();
                refreshLayout.finishRefresh(1500);//1.5秒后收起
            }
        });//下拉刷新监听
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Opening a related book waits for the chapter list; position indexes
                    // bookList, the list the adapter shows.
                    if (muLoaded)
                        mPresenter.goDetailsNew(bookList.get(position).getId() + "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 初始控件数据并填充
     */
    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    public void setBook(BookBean book) {
        // A null book leaves the header as it was.
        if (book == null) return;
        this.book = book;
        tv_title.setText(book.getTitle());
        tv_book_title.setText(book.getTitle());
        tv_book_author.setText(activity.getString(R.string.laiyuan) + book.getAuthor());
        tv_book_ift.setText(book.getIft());
        if (book.getStar() != null)//星级条
            library_tinted_decimal_ratingbar.setRating(Float.parseFloat(book.getStar()));
        // Tags are cleared first so a reload does not append to the previous tags.
        tl_book_tag.cleanTags();
        if (book.getTags() != null)
            for (String s : book.getTags()) {
                tl_book_tag.addTag(s);//标签容器添加
            }
        G.img(context, book.getLongPic(), img_book_bg);

        // Any non-zero isCollect counts as favourited, so 1 and 2 both show the favourite label.
        setIsFavor(this.book.getIsCollect() != 0);
        int readIndex = book.getRecentlyView();
        // The reading position is handed to the presenter instead of being shown here.
        mPresenter.getHistoryReadNew(readIndex, book.getRecentlyViewChapterId());


        muPanel.setBook(book);
    }

    @Override
    public void setBookList(List<BookBean> mList) {
        // A null list keeps the old entries; an empty list clears the grid.
        if (mList == null) return;
        bookList.clear();
        // Copies into the existing list rather than replacing it, since bookAdapter was built
        // around this object.
        for (BookBean book : mList) {
            bookList.add(book);
        }
        bookAdapter.notifyDataSetChanged();
    }

    /**
     * State from the latest setMuNew: a clone of the chapter data, copies of its two lists, and
     * the index it came with; read() uses mu and muIndex.
     */
    MuBean mu = new MuBean();
    List<HuaBean> _hua = new ArrayList<>();
    List<HuaBean> _chs = new ArrayList<>();
    int               muIndex    = 0;
    DetailsBean.AdConfig adConfig;
    /**
     * Set once by setMuNew and never cleared.
     */
    boolean muLoaded = false;
    private BookBean book;
    @Override
    public void setMuNew(int idx,MuBean _mu) {
        // muLoaded and muIndex are set before the copy, so if the clone or a list copy throws, the
        // buttons still unlock and read() uses the previous mu, an empty MuBean on first load.
        muLoaded = true;
        muIndex = idx;
        try {
            mu = _mu.clone();
            _hua = new ArrayList<>(_mu.getHuaList());
            _chs = new ArrayList<>(_mu.getChs_huaList());
        } catch (Exception e) {
        }
        try {
            // The panel gets the original _mu, not the clone, with the favourite state at this
            // moment; a failure inside it is printed and does not stop the activity.
            muPanel.setMuData(isFavor, idx, _mu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void setAdSetting(DetailsBean.AdConfig data) {
        // Kept for read(), which passes it on when opening the reader.
        adConfig = data;
        muPanel.setAdConfig(data);
    }

    @Override
    public void commitsuc() {
        // After a comment is committed the dialog closes and the whole screen reloads.
        muPanel.dismissCommentDialog();
        reloadDetails();
    }
    @Override
    public void setMu(MuBean mu) {

    }

    @Override
    public void setXi(XiBean xi) {


    }


    @Override
    public void setXiNew(XiBeanNew xi) {

        // The current book goes along with the info; it is null if setBook has not run yet.
        muPanel.setBookInfo(xi,book);
    }

    private void reloadDetails() {
        mPresenter.loadDataNew();
    }

    @Override
    public void setZi(ZiBean zi) {


    }

    @Override
    public void setZiNew(CommentBean bean) {
        muPanel.setComment(bean);
    }

   private long historyChapterId  = 0;
    /**
     * EventBus calls this on the posting thread, since no threadMode is given.
     */
    @Subscribe
    public void onEvent(HistoryListChangeEvent event) {
        // Only a history change with the change flag set triggers a reload, once the book is set.
        if (event.isChange() && book != null) {
            mPresenter.getHistoryRead(book.getId());
        }
    }


    @Override
    public void setHistory(ChapterBean history) {
        // Without history the button shows the plain start text; with history it appends the
        // chapter name and remembers its id for read().
        if (history == null)
            bt_read.setText(getString(R.string.kaishiyuedu));
        else {
            bt_read.setText(getString(R.string.kaishiyuedu) + history.getChapter_name());
            historyChapterId = history.getChapter_id();
            muPanel.setChapter(history);
        }
    }

    @Override
    public void setHistoryNew(int readIndex, int chapterId) {
        // readIndex 0 means nothing read and keeps the old historyChapterId; otherwise the label
        // is xukan, the index, then hua, so index 5 gives xukan + "5" + hua.
        if (readIndex == 0)
            bt_read.setText(getString(R.string.kaishiyuedu));
        else {
            bt_read.setText(getString(R.string.xukan)+readIndex+ getString(R.string.hua));
            historyChapterId = chapterId;
            muPanel.setCurrentChapter(historyChapterId);
        }
    }

    @Override
    public void setIsFavor(boolean isFavor) {
        // setMuNew and read() read isFavor, so the field must change here, not only the views.
        this.isFavor = isFavor;
        // The favourite label shows only while the book is favourited.
        if (this.isFavor) {
            tv_book_favor.setVisibility(View.VISIBLE);
            img_shoucang.setImageResource(R.mipmap.shoucang_yes);
        } else {
            tv_book_favor.setVisibility(View.GONE);
            img_shoucang.setImageResource(R.mipmap.shoucang);
        }
    }

    boolean isFavor = false;
    @OnClick(R.id.img_back)
    void back() {
        mPresenter.finish();
    }

    @OnClick(R.id.img_share)
    public void share() {
        ToastUtils.show(activity.getString(R.string.jingqingqidai));
    }

    @OnClick(R.id.bt_read)
    public void read() {
        if (muLoaded) {
            // Index 0 always opens from tab 0. Any other index uses the tab selected in the panel
            // and that tab's chapter list.
            // historyChapterId is 0 when no history was set.
            if (muIndex == 0)
                mPresenter.goComicNew(isFavor, book.getId()+"", historyChapterId + "", mu.getHuaList(), 0, book.getVipType(),adConfig);
            else
                mPresenter.goComicNew(isFavor, book.getId()+"", historyChapterId + "", muPanel.getSelectedTab() == 1 ? mu.getChs_huaList() : mu.getHuaList(), muPanel.getSelectedTab(), book.getVipType(),adConfig);
        }
    }

    @OnClick(R.id.ll_xiazai)
    public void xiazai() {
            if (muLoaded) {
                // The dialog opens only when it can show link content, otherwise the tap does
                // nothing; the link is built from this app's package name, with a fixed quote and
                // hashtag.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()))
                            .setQuote("Mau đến xem nào，Tớ tìm được một bộ truyện tranh siêu hay~！")
                            .setShareHashtag(new ShareHashtag.Builder().setHashtag("#Truyệntranh").build()).build();
                    shareDialog.show(content);
                }
            }

    }

    @OnClick(R.id.ll_shoucang)
    public void shoucang() {
        // Needs both a book and a loaded chapter list; the presenter gets the whole book.
        if (book == null) return;
            if (muLoaded) mPresenter.addFavorNew(book);
    }

    @OnClick(R.id.bt_save)
    public void save() {
        // Only shows a toast.
        showToast(activity.getString(R.string.zanbuzhichi));


    }

    @OnClick(R.id.img_love)
    public void favor() {
    }
    }
