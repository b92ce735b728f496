/*
 * Builds the home feed in a chain of network stages, each started only after the one before has
 * added its items. initData and pull-to-refresh call getTop; showTop saves the ad config, creates
 * a new item list and adapter, adds the banner, recommend, recent-read and header items, and then
 * requests getMiddle. showMiddle appends tag, newest and rank items and requests getBottom;
 * showBottom appends block, comment, foot-banner and end items, ends the refresh and requests
 * getUpdate; showUpdate adds the category item. mItemList and adapter are the shared state, and
 * each showTop replaces both, so a refresh rebuilds the feed from scratch.
 */
package top.lanreno.zcmh.view.fragment;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.BoBean;
import top.lanreno.zcmh.app.bean.HomeBottomBean;
import top.lanreno.zcmh.app.bean.HomeMiddleBean;
import top.lanreno.zcmh.app.bean.HomeTopBean;
import top.lanreno.zcmh.app.bean.ItemBean;
import top.lanreno.zcmh.app.event.MainMessageCountEvent;
import top.lanreno.zcmh.base.fragment.BaseFragment;
import top.lanreno.zcmh.contract.HomeNewContract;
import top.lanreno.zcmh.model.net.box.BannerBox;
import top.lanreno.zcmh.model.net.box.UpdateBox;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.HomeNewPresenter;
import top.lanreno.zcmh.view.fragment.itempart.ItemTypeBean;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewBanner;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewBottomImage;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewBotton;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewCateBean;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewComment;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewContentNew;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewHeader;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewRank;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewRecentRead;
import top.lanreno.zcmh.view.fragment.itempart.ItemViewThreeNew;
import top.lanreno.zcmh.view.fragment.itempart.MainFragmentAdapter;

/**
 * 首页 new
 */
public class HomeFragmentNew extends BaseFragment<HomeNewContract.IPresenter>
        implements HomeNewContract.IView {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.title_top)
    FrameLayout title_top;

    @BindView(R.id.et_search1)
    TextView et_search1;


    MainFragmentAdapter adapter;
    /**
     * The list handed to the adapter in showTop; showMiddle and showBottom append to this same
     * list and then call notifyDataSetChanged.
     */
    private List<ItemTypeBean> mItemList;
    boolean flag = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_1_new;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getTop();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initPresenter() {
        // Every presenter call in this class goes through mPresenter, which is assigned here with
        // the activity and this view.
        mPresenter = new HomeNewPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();

        // 标题栏下移状态栏高度
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) title_top.getLayoutParams();
        lp.topMargin = DisplayUtil.getStatusBarHeight(activity);
        title_top.setLayoutParams(lp);

        refreshLayout.setPrimaryColorsId(R.color.colorRefresh, R.color.colorWhite);
        // Load-more is switched off, so only onRefresh does work; it restarts the whole chain from
        // getTop.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getTop();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.img_search)
    public void search() {
        // Starts a search with an empty keyword.
        mPresenter.goSearch("");
    }

    @Override
    public void showTop(HomeTopBean homeTopBean) {
        if (homeTopBean != null) {

            if (homeTopBean.getAdConfig() != null) {
                Gson gson = new Gson();
                // The ad config is stored as a JSON string through Config, replacing whatever the
                // last getTop stored.
                String str = gson.toJson(homeTopBean.getAdConfig());
                Config.getInstance(activity).setHomeAd(str);
                // The native ad count is reset from getLimitTimes only when Config.isToday()
                // returns false; otherwise the current count is kept.
                if (!Config.isToday()) {
                    App.getInstance().config.setNativeCount(homeTopBean.getAdConfig().getNativeAds().getLimitTimes());
                }
            }

            // 处理数据
            mItemList = new ArrayList<>();
            // A new list and adapter on every call discard the previous feed, so a refresh never
            // shows duplicate items.
            adapter = new MainFragmentAdapter(activity, mItemList);

            ItemViewBanner itemViewBanner = new ItemViewBanner();
            itemViewBanner.setBannerBeans(homeTopBean.getBanner());
            itemViewBanner.setHeadUrl(homeTopBean.getHeadUrl());
            itemViewBanner.setVipUrl(homeTopBean.getHeadFrame());
            mItemList.add(itemViewBanner);

            ItemViewThreeNew itemViewThree = new ItemViewThreeNew();
            itemViewThree.setRecommendModuleBeanList(homeTopBean.getRecommendModule());
            mItemList.add(itemViewThree);

            ItemViewRecentRead itemViewRecentRead = new ItemViewRecentRead();
            itemViewRecentRead.setHistoryBeanNews(homeTopBean.getRecentlyRead());
            mItemList.add(itemViewRecentRead);

            ItemViewHeader itemViewHeader = new ItemViewHeader();
            itemViewHeader.setRecentlyUpdateBeans(homeTopBean.getRecentlyUpdate());
            itemViewHeader.setCollectionUpdateBeans(homeTopBean.getCollectionUpdate());
            mItemList.add(itemViewHeader);

            // The layout manager and adapter are set again on each call, which swaps the old
            // adapter out of the RecyclerView.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            // Requested only after the four top items are in the list, so the middle items are
            // placed after them.
            mPresenter.getMiddle();
        }
    }

    @Override
    public void showMiddle(HomeMiddleBean homeMiddleBean) {
        if (homeMiddleBean != null) {
            Config.getInstance(activity).setTipsPic(homeMiddleBean.getGuide());
            String searchHotKey = homeMiddleBean.getSearchHotKey();
            // Only a non-empty hot key is passed on; null or "" leaves the adapter's current
            // search key unchanged.
            if (!TextUtils.isEmpty(searchHotKey)) adapter.setSearchKey(searchHotKey);

            if (homeMiddleBean.getTagModule() != null &&
                    homeMiddleBean.getTagModule().size() != 0) {
                // One ItemViewBotton is added for each tag module, in list order; a null or empty
                // list adds none.
                for (int i = 0; i < homeMiddleBean.getTagModule().size(); i++) {
                    ItemViewBotton ivb = new ItemViewBotton();
                    ivb.setTagModuleBean(homeMiddleBean.getTagModule().get(i));
                    mItemList.add(ivb);
                }
            }

            ItemViewContentNew ivc = new ItemViewContentNew();
            ivc.setNewestModuleBean(homeMiddleBean.getNewestModule());
            // Type 0 marks the newest module; showBottom uses type 1 for its block-list items of
            // the same class.
            ivc.setType(0);
            mItemList.add(ivc);

            ItemViewRank ivr = new ItemViewRank();
            ivr.setRankBean(homeMiddleBean.getRankModule());
            mItemList.add(ivr);
            // The middle items are shown before getBottom is requested, so the bottom stage
            // appends after them.
            adapter.notifyDataSetChanged();
            mPresenter.getBottom();
        }
    }

    @Override
    public void showBottom(HomeBottomBean homeBottomBean) {
        if (adapter == null) {
            // A first load that failed before showTop built the feed: only the refresh ends.
            refreshLayout.finishRefresh();
            return;
        }
        // A null bottom bean adds no items, but the adapter is still refreshed, the refresh still
        // ends and getUpdate is still requested.
        if (homeBottomBean != null) {
            if (homeBottomBean.getBlockList() != null &&
                    homeBottomBean.getBlockList().size() != 0) {
                // Each block becomes its own type-1 content item; with three blocks, three items
                // are appended before the comment item.
                for (int i = 0; i < homeBottomBean.getBlockList().size(); i++) {
                    ItemViewContentNew ivc = new ItemViewContentNew();
                    ivc.setBlockListBean(homeBottomBean.getBlockList().get(i));
                    ivc.setType(1);
                    mItemList.add(ivc);
                }
            }

            ItemViewComment ivcs = new ItemViewComment();
            ivcs.setList(homeBottomBean.getCommentIndex());
            mItemList.add(ivcs);

            ItemViewBottomImage ivbi = new ItemViewBottomImage();
            ivbi.setFootBannerBeans(homeBottomBean.getFootBanner());
            mItemList.add(ivbi);

            ItemViewBotton ivb = new ItemViewBotton();
            ivb.setEndModuleBean(homeBottomBean.getEndModule());
            // Type 1 marks this item as the end module, apart from the tag-module items added in
            // showMiddle.
            ivb.setType(1);
            mItemList.add(ivb);
        }
        // The adapter is notified both before and after updateUi, so updateUi runs with the full
        // item list already published.
        adapter.notifyDataSetChanged();
        adapter.updateUi();
        adapter.notifyDataSetChanged();
        // The pull-to-refresh spinner ends only here, or in the early return above, once every
        // stage of the feed has run.
        refreshLayout.finishRefresh();
        // The category row and the unread count come after the whole feed is built.
        mPresenter.getUpdate();
    }

    @Override
    public void showUpdate(UpdateBox box) {
        if (box != null && box.getUpdateBean() != null) {
            // This guide picture overwrites the one showMiddle stored.
            Config.getInstance(activity).setTipsPic(box.getUpdateBean().getGuide());
            // 更新消息
            EventBus.getDefault().post(new MainMessageCountEvent(box.getUpdateBean().getMessageCount()));
            // 添加分类视图
            ItemViewCateBean icb = new ItemViewCateBean();
            // The category item is added through addCateView and not appended to mItemList here.
            icb.setCategory(box.getUpdateBean().getCategory());
            adapter.addCateView(icb);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * No work is done here; the feed is built only by the show* methods above.
     */
    @Override
    public void showData(List<BoBean> list, List<ItemBean> dataBeans) {

    }

    @Override
    public void showDataNew(BannerBox bannerBox) {

    }
}
