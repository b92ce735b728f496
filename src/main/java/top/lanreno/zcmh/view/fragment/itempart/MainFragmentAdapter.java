/*
 * Builds the home feed as one RecyclerView whose rows are separate sections: a banner with search
 * and profile controls, recently-updated and followed-updates lists, recent reads, category tabs,
 * tag and finished-book grids with paging, ranking pages, comment piles and foot banners. Each
 * entry of the item list reports a view type; onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the entry to its item class and hands it to a bind method that builds a
 * nested adapter and click listeners, most of which open the login screen when no user is logged
 * in. Several holder constructors store their views in fields of this adapter rather than on the
 * holder, and the bind methods read those fields, so a row's holder must be created before that
 * row is bound. Callers add sections at fixed indices through the add methods, which insert into
 * the list given to the constructor and notify the insertion; setSearchKey and updateUi push a
 * search hint into the bound banner row.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.comic.myapp.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import common.ui.util.ActivityHelper;

import top.lanreno.wzm_sdk.widget.CircleImageView;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.BlockDtosBean;
import top.lanreno.zcmh.app.bean.CategoryBean;
import top.lanreno.zcmh.app.bean.ComicVoListBean;
import top.lanreno.zcmh.app.bean.HomeBottomBean;
import top.lanreno.zcmh.app.bean.HomeMiddleBean;
import top.lanreno.zcmh.app.bean.HomeTopBean;
import top.lanreno.zcmh.app.bean.TabEntity;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.app.utils.GlideApp;
import top.lanreno.zcmh.app.widget.banner.CustomBanner;
import top.lanreno.zcmh.custom.pilelayout.PileLayout;
import top.lanreno.zcmh.view.activity.MainActivityNew;
import top.lanreno.zcmh.view.adapter.CollectionUpdateAdapter;
import top.lanreno.zcmh.view.adapter.ComicListAdapter;
import top.lanreno.zcmh.view.adapter.EndBookAdapter;
import top.lanreno.zcmh.view.adapter.HomeMiddleBookAdapter;
import top.lanreno.zcmh.view.adapter.RecentlyReadAdapter;
import top.lanreno.zcmh.view.adapter.RecentlyUpdateAdapter;
import top.lanreno.zcmh.view.adapter.RecommendModuleAdapter;

/**
 * The order of mItemList is the on-screen order of sections, and every row is bound by one of the
 * private bind methods below, chosen by holder class.
 */
public class MainFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy: the add methods insert into it, so the caller sees the
     * same rows.
     */
    private List<ItemTypeBean> mItemList;
    private Context mContext;
    /**
     * Set each time a banner row binds and read by updateUi; it stays null until the first banner
     * bind, which is why updateUi checks it before use.
     */
    BannerViewHolder bannerViewHolder;
    /**
     * Whichever list adapter the header row last installed; the header click listeners read these
     * fields at click time, so a click maps to the list currently on screen.
     */
    RecentlyUpdateAdapter updateRecentAdapter;
    CollectionUpdateAdapter updateAdapter;
    /**
     * Filled by holder constructors (CateViewHolder, RecentReadHolder, ContentViewHolder), not by
     * the binds; each points at the views of the most recently created holder of that type.
     */
    RecyclerView rv_item;
    LinearLayout ll_recent;
    Button bt_more;


    /**
     * Fixed indices into mItemList where the add methods insert sections. They are indices at the
     * moment of insertion, so an insertion at a lower index shifts rows already placed at higher
     * ones down by one.
     */
    private static final int HEADER_POSITION = 3;
    private static final int BOTTOM_POSITION = 7;
    private static final int BOTTOMIMG_POSITION = 8;
    private final static int RECENTREAD_POSITION = 2;
    private static final int CATE_POSITION = 4;
    /**
     * Replaced on each recent-read bind and read by that row's click listener; after a bind it is
     * never null, because a null list is swapped for an empty one.
     */
    List<HomeTopBean.RecentlyReadBean> historyBeanNews;
    /**
     * Shared between bindCateViewHolder and initData: a tab selection swaps cateBookAdapter for
     * the chosen category's books, and the grid's click listener reads this field when clicked.
     */
    ComicListAdapter cateBookAdapter;
    List<CategoryBean> category;
    /**
     * Set by the HeaderViewHolder constructor; bindHeaderViewHolder installs its list adapters
     * into rv_item_head.
     */
    RecyclerView rv_item_head;
    TabLayout tablayout_head;

    /**
     * tablayout is set by CateViewHolder and tv_title1 and tv_title2 by HeaderViewHolder; adapter
     * is the recent-read list adapter created on each recent-read bind.
     */
    TabLayout tablayout;
    RecentlyReadAdapter adapter;
    TextView tv_title1;
    TextView tv_title2;

    /**
     * Rebuilt from scratch by each rank bind, sized to that bind's number of ranking categories.
     */
    String[] mTitles = new String[]{};

    ArrayList<Fragment> mFragments = new ArrayList<>();
    ArrayList<CustomTabEntity> mTabEntities;
    /**
     * View fields written by the ThreeNewHolder, RecentReadHolder and ContentViewHolder
     * constructors.
     */
    RecyclerView recyclerView_three;
    RecyclerView rv_item_recentread;
    TextView tv_title;
    GridView gridview;
    /**
     * Search hint text set by setSearchKey; while it is null or empty the hint keeps its layout
     * default.
     */
    private String key;
    /**
     * Stored by setImageView and checked by updateUi.
     */
    String headUrl, vipUrl;

    /**
     * Tells RecyclerView one row was inserted so later rows shift by one instead of all being
     * rebound; it must run after the list insert so the item count already includes the new row.
     */
    private void addData(int position) {
        notifyItemInserted(position);
    }


    /**
     * Keeps the context for inflation and navigation; the frame_moren click later casts it to
     * MainActivityNew, so it must be that activity for that click.
     */
    public MainFragmentAdapter(Context context, List<ItemTypeBean> itemList) {

        this.mContext = context;
        this.mItemList = itemList;
    }

    /**
     * Places a bottom section at index 7: it appends when the list holds exactly seven rows,
     * otherwise it inserts there and pushes the old row 7 and later rows down by one. List.add
     * with an index above the size throws IndexOutOfBoundsException, so at least seven rows must
     * already exist.
     */
    public void addBottomView(ItemViewBotton itemViewBotton) {
        if (BOTTOM_POSITION < mItemList.size() && mItemList.get(BOTTOM_POSITION) instanceof ItemViewHeader) {
            return;
        }
        if (BOTTOM_POSITION == mItemList.size()) {
            mItemList.add(itemViewBotton);
        } else {
            mItemList.add(BOTTOM_POSITION, itemViewBotton);
        }
        addData(BOTTOM_POSITION);
    }

    /**
     * Does nothing when index 4 already holds a category section, so a repeated call does not add
     * a second one. Example: with six rows whose row 4 is of another type, the new section becomes
     * row 4 and the old row 4 becomes row 5; the list needs at least four rows first.
     */
    public void addCateView(ItemViewCateBean itemViewCateBean) {
        if (CATE_POSITION < mItemList.size() && mItemList.get(CATE_POSITION) instanceof ItemViewCateBean) {
            return;
        }
        if (CATE_POSITION == mItemList.size()) {
            mItemList.add(itemViewCateBean);
        } else {
            mItemList.add(CATE_POSITION, itemViewCateBean);
        }
        addData(CATE_POSITION);
    }

    /**
     * Same insertion rule at index 2. Example: a list of exactly two rows gets the recent-read
     * section appended as row 2; a list of one row makes the indexed insert throw.
     */
    public void addRecentRead(ItemViewRecentRead itemViewRecentRead) {
        if (RECENTREAD_POSITION < mItemList.size() && mItemList.get(RECENTREAD_POSITION) instanceof ItemViewRecentRead) {
            return;
        }
        if (RECENTREAD_POSITION == mItemList.size()) {
            mItemList.add(itemViewRecentRead);
        } else {
            mItemList.add(RECENTREAD_POSITION, itemViewRecentRead);
        }
        addData(RECENTREAD_POSITION);
    }

    /**
     * Same insertion rule at index 3: skipped when row 3 is already a header, appended when the
     * list has exactly three rows, otherwise inserted before the current row 3.
     */
    public void addHeader(ItemViewHeader itemViewHeader) {
        if (HEADER_POSITION < mItemList.size() && mItemList.get(HEADER_POSITION) instanceof ItemViewHeader) {
            return;
        }
        if (HEADER_POSITION == mItemList.size()) {
            mItemList.add(itemViewHeader);
        } else {
            mItemList.add(HEADER_POSITION, itemViewHeader);
        }
        addData(HEADER_POSITION);
    }

    /**
     * Inserts the foot-banner section at index 8, appending when the list has exactly eight rows;
     * with fewer rows the indexed insert throws.
     */
    public void addBottomImgView(ItemViewBottomImage itemViewBottomImage) {
        if (BOTTOMIMG_POSITION < mItemList.size() && mItemList.get(BOTTOMIMG_POSITION) instanceof ItemViewHeader) {
            return;
        }
        if (BOTTOMIMG_POSITION == mItemList.size()) {
            mItemList.add(itemViewBottomImage);
        } else {
            mItemList.add(BOTTOMIMG_POSITION, itemViewBottomImage);
        }
        addData(BOTTOMIMG_POSITION);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Each entry decides its own view type, so the type constants on ItemTypeBean are the only
     * link between an entry and the layout chosen in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position).getItemViewType();
    }

    /**
     * Maps each view type to its layout and holder. The header, recent-read, three-module,
     * category and content holders write their found views into this adapter's fields in their
     * constructors, so creating one redirects those shared fields to the new row's views. An
     * unknown type returns null, which onBindViewHolder's first check tolerates.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ItemTypeBean.ITEM_VIEW_TYPE_BANNER:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_1, parent, false);
                return new BannerViewHolder(view1);
            case ItemTypeBean.ITEM_VIEW_TYPE_HEADER:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_2, parent, false);
                return new HeaderViewHolder(view2);
            case ItemTypeBean.ITEM_VIEW_TYPE_CONTENT:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_3, parent, false);
                return new ContentViewHolder(view3);
            case ItemTypeBean.ITEM_VIEW_TYPE_BOTTON:
                View view4 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_4, parent, false);
                return new BottonViewHolder(view4);
            case ItemTypeBean.ITEM_VIEW_TYPE_BOTTON_IMG:
                View view5 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_5_main, parent, false);
                return new BottonImageViewHolder(view5);
            case ItemTypeBean.ITEM_VIEW_TYPE_CATE:
                View view6 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_6, parent, false);
                return new CateViewHolder(view6);
            case ItemTypeBean.ITEM_VIEW_TYPE_RECENTREAD:
                View view7 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_7, parent, false);
                return new RecentReadHolder(view7);
            case ItemTypeBean.ITEM_VIEW_TYPE_THREENEW:
                View view8 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_8_3cate, parent, false);
                return new ThreeNewHolder(view8);
            case ItemTypeBean.ITEM_VIEW_TYPE_CONTENT_NEW:
                View view9 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_3_recyclerview, parent, false);
                return new ContentViewHolderNew(view9);
            case ItemTypeBean.ITEM_VIEW_TYPE_COMMENT:
                View view10 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_9_pile, parent, false);
                return new CommentViewHolder(view10);
            case ItemTypeBean.ITEM_VIEW_TYPE_RANK:
                View view11 = LayoutInflater.from(mContext).inflate(R.layout.fragment_1_item_10_rank, parent, false);
                return new RankViewHolder(view11);
            default:
                break;
        }
        return null;
    }

    /**
     * Dispatches by holder class and casts the entry at the same position to the matching item
     * class; the entry at each position must be of the class that goes with its view type, or the
     * cast throws ClassCastException. The checks are separate ifs, but each holder class matches
     * only one of them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Keeps bound holders out of RecyclerView's reuse, so a row that scrolls back in gets a
        // new holder from onCreateViewHolder; that is what points the shared view fields at the
        // row about to be bound.
        holder.setIsRecyclable(false);
        if (holder instanceof BannerViewHolder) {
            // Remembered so updateUi can set the search hint on the bound banner later.
            bannerViewHolder = (BannerViewHolder) holder;
            ItemViewBanner itemViewBanner = (ItemViewBanner) mItemList.get(position);
            bindBannerViewHolder(bannerViewHolder, itemViewBanner);
        }
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            ItemViewHeader itemViewHeader = (ItemViewHeader) mItemList.get(position);
            bindHeaderViewHolder(headerHolder, itemViewHeader);
        }
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            ItemViewContent itemViewContent = (ItemViewContent) mItemList.get(position);
            bindContentViewHolder(contentHolder, itemViewContent);
        }
        if (holder instanceof ContentViewHolderNew) {
            ContentViewHolderNew contentNewHolder = (ContentViewHolderNew) holder;
            ItemViewContentNew itemViewContentNew = (ItemViewContentNew) mItemList.get(position);
            bindContentViewHolderNew(contentNewHolder, itemViewContentNew);
        }
        if (holder instanceof BottonViewHolder) {
            BottonViewHolder bottonHolder = (BottonViewHolder) holder;
            ItemViewBotton itemViewBotton = (ItemViewBotton) mItemList.get(position);
            bindBottonViewHolder(bottonHolder, itemViewBotton);
        }
        if (holder instanceof BottonImageViewHolder) {
            BottonImageViewHolder bottonImageHolder = (BottonImageViewHolder) holder;
            ItemViewBottomImage itemViewBottomImage = (ItemViewBottomImage) mItemList.get(position);
            bindBottonImageViewHolder(bottonImageHolder, itemViewBottomImage);
        }
        if (holder instanceof CateViewHolder) {
            CateViewHolder cateHolder = (CateViewHolder) holder;
            ItemViewCateBean itemViewCateBean = (ItemViewCateBean) mItemList.get(position);
            bindCateViewHolder(cateHolder, itemViewCateBean);
        }
        if (holder instanceof RecentReadHolder) {
            RecentReadHolder recentReadHolder = (RecentReadHolder) holder;
            ItemViewRecentRead recentRead = (ItemViewRecentRead) mItemList.get(position);
            bindRecentReadViewHolder(recentReadHolder, recentRead);
        }
        if (holder instanceof ThreeNewHolder) {
            ThreeNewHolder threeNewHolder = (ThreeNewHolder) holder;
            ItemViewThreeNew itemViewThreeNew = (ItemViewThreeNew) mItemList.get(position);
            bindThreeNewViewHolder(threeNewHolder, itemViewThreeNew);
        }
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentHolder = (CommentViewHolder) holder;
            ItemViewComment itemViewComment = (ItemViewComment) mItemList.get(position);
            bindCommentViewHolder(commentHolder, itemViewComment);
        }
        if (holder instanceof RankViewHolder) {
            RankViewHolder rankHolder = (RankViewHolder) holder;
            ItemViewRank itemViewRank = (ItemViewRank) mItemList.get(position);
            bindRankViewHolder(rankHolder, itemViewRank);
        }
    }

    /**
     * Builds one tab and one ViewPager page per ranking category and keeps the two in step: a tab
     * selection moves the pager and a page change moves the tab. Each page is a horizontal list
     * whose items are groups of up to three ranked books, built by the split below.
     */
    private void bindRankViewHolder(RankViewHolder holder, ItemViewRank itemViewRank) {
        List<HomeMiddleBean.RankBean.RankDataBean> rankData = itemViewRank.getRankBean().getRankData();
        int size = rankData.size();
        mTabEntities = new ArrayList<>();
        mFragments = new ArrayList<>();
        mTitles = new String[size];
        int[] mIconUnselectIds = new int[size];
        int[] mIconSelectIds = new int[size];
        for (int i = 0; i < size; i++) {
            // Appending "" turns a null title into the text "null" instead of failing.
            mTitles[i] = rankData.get(i).getTitle() + "";
            // Selected and unselected icons use the same resource, so the icon does not change
            // with selection.
            mIconUnselectIds[i] = R.mipmap.right_title;
            mIconSelectIds[i] = R.mipmap.right_title;
        }

        // Titles and icon arrays share one index, so tab i pairs with rankData entry i and with
        // pager page i.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        holder.tl_6.setTabData(mTabEntities);
        // Tab-to-page direction of the sync; reselecting the current tab does nothing.
        holder.tl_6.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                holder.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Pages are built up front and held here; the PagerAdapter only attaches and detaches
        // them, so each page's list is ready before the pager shows it.
        List<View> mViews = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Inflated with a null parent, so layout_ attributes on the layout's root are not
            // applied from the XML.
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_rank, null);
            RecyclerView rv_item = view.findViewById(R.id.recyclerView);
            List<HomeMiddleBean.RankBean.RankDataBean.ComicRankListBean> comicRankList = rankData.get(i).getComicRankList();
            List<ListBean> lists = new ArrayList<>();

            // split the rank list into pages of three
            if (comicRankList != null && comicRankList.size() <= 3) {
                // A list of three or fewer, including an empty one, becomes a single group holding
                // the list itself. A null list matches neither branch and leaves the page with no
                // groups.
                ListBean listBean = new ListBean();
                listBean.setLists(comicRankList);
                lists.add(listBean);
            } else {
                if (comicRankList != null && comicRankList.size() > 3) {
                    // Example: eight books give fullPages 2 and rest 2, so the groups are books
                    // 0-2, 3-5 and 6-7.
                    int fullPages = comicRankList.size() / 3;
                    int rest = comicRankList.size() % 3;
                    for (int j = 0; j < fullPages; j++) {
                        List<HomeMiddleBean.RankBean.RankDataBean.ComicRankListBean> comicRankListBeans = new ArrayList<>();
                        // k runs from j*3 to j*3+2, copying one full group of three into a new
                        // list.
                        for (int k = j * 3; k < (j + 1) * 3; k++) {
                            comicRankListBeans.add(comicRankList.get(k));
                        }
                        ListBean listBean = new ListBean();
                        listBean.setLists(comicRankListBeans);
                        lists.add(listBean);
                    }
                    if (rest != 0) {
                        ListBean listBean = new ListBean();
                        int restStart = fullPages * 3;
                        // The tail group is a subList view over comicRankList, so it reads through
                        // to that list rather than holding its own copy.
                        List<HomeMiddleBean.RankBean.RankDataBean.ComicRankListBean> comicRankListBeans = comicRankList.subList(restStart, restStart + rest);
                        listBean.setLists(comicRankListBeans);
                        lists.add(listBean);
                    }
                }
            }

            HomeRankAdapter adapter = new HomeRankAdapter(mContext, lists);
            rv_item.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // With no user logged in, a click on a rank group opens the login screen.
            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (!Config.isLogin()) {
                        I.toLoginActivity(mContext);
                        return;
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rv_item.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mViews.add(view);
        }
        // isViewFromObject compares by identity because instantiateItem returns the page view
        // itself as the key; destroyItem removes that same view, which can be added again later
        // because it stays in mViews.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = mViews.get(position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViews.get(position));
            }
        };
        holder.viewPager.setAdapter(pagerAdapter);

        // Page-to-tab direction of the sync: a swipe updates the tab strip, mirroring the tab
        // listener above.
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                holder.tl_6.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts on the first ranking category.
        holder.viewPager.setCurrentItem(0);
        // The all-ranks control opens the rank screen for a logged-in user and the login screen
        // otherwise.
        holder.tv_allcate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.isLogin()) {
                    I.toRankNewActivity(mContext);
                } else {
                    I.toLoginActivity(mContext);
                }
            }
        });
    }

    /**
     * One item of a rank page's horizontal list: a group of up to three ranked books produced by
     * the split above.
     */
    class ListBean {
        List<HomeMiddleBean.RankBean.RankDataBean.ComicRankListBean> lists;

        public List<HomeMiddleBean.RankBean.RankDataBean.ComicRankListBean> getLists() {
            return lists;
        }

        public void setLists(List<HomeMiddleBean.RankBean.RankDataBean.ComicRankListBean> lists) {
            this.lists = lists;
        }
    }

    /**
     * Fills the pile layout with one card per comment entry; a null or empty list returns before
     * an adapter is set, leaving the pile as it was. The anonymous adapter captures list, so each
     * card and click uses the entries from this bind.
     */
    private void bindCommentViewHolder(CommentViewHolder holder, ItemViewComment itemViewComment) {
        List<HomeBottomBean.CommentIndexBean> list = itemViewComment.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        holder.pileLayout.setAdapter(new PileLayout.PileAdapter() {
            @Override
            public void bindView(View view, int position) {
                // Caches the card's child views in its tag so findViewById runs once per card
                // view; a card view that already carries a tag is refilled with the new position's
                // data.
                ViewHolder viewHolder = (ViewHolder) view.getTag();
                if (viewHolder == null) {
                    viewHolder = new ViewHolder();
                    viewHolder.img_back = view.findViewById(R.id.img_back);
                    viewHolder.tv_title = view.findViewById(R.id.tv_title);
                    viewHolder.tv_content = view.findViewById(R.id.tv_content);
                    viewHolder.tv_canyu = view.findViewById(R.id.tv_canyu);
                    viewHolder.img_me_vip = view.findViewById(R.id.img_me_vip);
                    viewHolder.img_me = view.findViewById(R.id.img_me);

                    view.setTag(viewHolder);
                }
                G.img(mContext, list.get(position).getLongPic(), viewHolder.img_back);
                G.imgMoren(mContext, list.get(position).getHeadUrl(), viewHolder.img_me);
                // The avatar frame is shown only when the entry has one and hidden otherwise,
                // since the card may still show a frame from an earlier position.
                if (list.get(position).getHeadFrame() != null) {
                    viewHolder.img_me_vip.setVisibility(View.VISIBLE);
                    G.imgMoren(mContext, list.get(position).getHeadFrame(), viewHolder.img_me_vip);
                } else {
                    viewHolder.img_me_vip.setVisibility(View.GONE);
                }
                viewHolder.tv_title.setText(list.get(position).getName());
                viewHolder.tv_content.setText(list.get(position).getComment());
                // The comment count is turned into a string and formatted into the canyu string
                // resource.
                viewHolder.tv_canyu.setText(String.format(mContext.getString(R.string.canyu), list.get(position).getCommentCount() + ""));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_layout;
            }

            // Keeps the base class handling, then opens the commented comic's details, with its id
            // as a string, for a logged-in user, or the login screen otherwise.
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                if (Config.isLogin()) {
                    I.toDetailsActivityNew(mContext, list.get(position).getId() + "", "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }

            @Override
            public void displaying(int position) {

            }
        });
    }

    /**
     * Lays out the recommendation modules as one grid row and routes a click by the module's type
     * code: 0 opens the category screen after a login check, 1, 2 and 3 open their screens without
     * one, and any other code does nothing. The type is read from adapter.getDatas() at click
     * time.
     */
    private void bindThreeNewViewHolder(ThreeNewHolder holder, ItemViewThreeNew itemViewThreeNew) {
        RecommendModuleAdapter adapter = new RecommendModuleAdapter(mContext, itemViewThreeNew.getRecommendModuleBeanList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (adapter.getDatas().get(position).getType() == 0) {
                    if (Config.isLogin()) {
                        I.toCateActivity(mContext, "");
                    } else {
                        I.toLoginActivity(mContext);
                    }
                } else if (1 == adapter.getDatas().get(position).getType()) {
                    I.toTuijianNewActivity(mContext);
                } else if (2 == adapter.getDatas().get(position).getType()) {
                    I.toRankNewActivity(mContext);
                } else if (3 == adapter.getDatas().get(position).getType()) {
                    I.toRecentlyUpdateActivity(mContext);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The grid gets one column per module, so all modules sit in a single row.
        // GridLayoutManager rejects a span count below 1, so an empty list is skipped.
        if (itemViewThreeNew != null && itemViewThreeNew.getRecommendModuleBeanList() != null && itemViewThreeNew.getRecommendModuleBeanList().size() > 0) {
            // Uses the recyclerView_three field set by the ThreeNewHolder constructor, not a view
            // on the holder passed in.
            recyclerView_three.setLayoutManager(new GridLayoutManager(mContext, itemViewThreeNew.getRecommendModuleBeanList().size()));
            recyclerView_three.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null history hides the whole recent-read block and swaps in an empty list, so the adapter
     * and click listener never see null; a non-null list, even an empty one, shows the block.
     */
    private void bindRecentReadViewHolder(RecentReadHolder holder, ItemViewRecentRead itemViewRecentRead) {
        historyBeanNews = itemViewRecentRead.getHistoryBeanNews();
        if (historyBeanNews == null) {
            ll_recent.setVisibility(View.GONE);
            historyBeanNews = new ArrayList<>();
        } else {
            ll_recent.setVisibility(View.VISIBLE);
        }
        adapter = new RecentlyReadAdapter(mContext, historyBeanNews);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The empty check returns before indexing, and the details screen gets the library
                // id as a string.
                if (Config.isLogin()) {
                    if (historyBeanNews == null || historyBeanNews.size() == 0) {
                        return;
                    }
                    I.toDetailsActivityNew(mContext, historyBeanNews.get(position).getLibId() + "", "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Horizontal list; rv_item_recentread and ll_recent come from the RecentReadHolder
        // constructor.
        rv_item_recentread.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_item_recentread.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the category section: one tab per category, a three-column grid with up to six books
     * of the selected category, and two controls that open the full category screen.
     */
    private void bindCateViewHolder(CateViewHolder holder, ItemViewCateBean itemViewCateBean) {
        this.category = itemViewCateBean.getCategory();
        // With no categories the existing tabs stay as they are; otherwise they are cleared first
        // so a rebind does not append a second set.
        if (this.category == null || this.category.size() == 0) {
        } else {
            tablayout.removeAllTabs();
            for (int d = 0; d < this.category.size(); d++) {
                TabLayout.Tab tab = tablayout.newTab();
                tab.setText(this.category.get(d).getName());
                tablayout.addTab(tab);
            }
        }
        // Tabs are added before this listener is registered, so TabLayout's automatic selection of
        // the first added tab does not call initData; the first category is loaded directly below
        // instead.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // initData swaps the grid to this category's first six books.
                int position = tab.getPosition();
                initData(position);
                // The custom tab view is created on first use and shared by both callbacks, so
                // only its text style changes between selected and unselected.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.textview_item);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(mContext, R.style.TabLayoutTextSize1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.textview_item);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(mContext, R.style.TabLayoutTextSize_two1);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first category fills the grid at bind time, so this bind expects at least one
        // category. Example: 10 books show the first 6, 4 books show all 4, and a null list shows
        // none.
        List<ComicVoListBean> comicVoList = this.category.get(0).getComicVoList();
        List<ComicVoListBean> shownList = new ArrayList<>();
        if (comicVoList == null) {

        } else {
            shownList = comicVoList.subList(0, Math.min(6, comicVoList.size()));
        }
        this.cateBookAdapter = new ComicListAdapter(mContext, shownList);
        cateBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (Config.isLogin()) {
                    if (cateBookAdapter.getDatas() == null || cateBookAdapter.getDatas().size() == 0) {
                        return;
                    }
                    I.toDetailsActivityNew(mContext, cateBookAdapter.getDatas().get(position).getId(), "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The grid lives in the rv_item field set by CateViewHolder.
        rv_item.setAdapter(cateBookAdapter);
        rv_item.setLayoutManager(new GridLayoutManager(mContext, 3));
        // bt_more and bt_more1 both open the category screen with an empty argument after the
        // login check.
        holder.bt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.isLogin()) {
                    I.toCateActivity(mContext, "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }
        });
        holder.bt_more1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.isLogin()) {
                    I.toCateActivity(mContext, "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }
        });
    }

    /**
     * Shows one of two horizontal lists under two titles: recent updates, shown first, and
     * followed-comic updates. A title's text color doubles as the state: the yellow one is the
     * list on screen, and clicking it again does nothing.
     */
    private void bindHeaderViewHolder(HeaderViewHolder holder, ItemViewHeader itemViewHeader) {
        updateRecentAdapter = new RecentlyUpdateAdapter(mContext);
        updateRecentAdapter.setDatas(itemViewHeader.getRecentlyUpdateBeans());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_item_head.setLayoutManager(linearLayoutManager);
        rv_item_head.setAdapter(updateRecentAdapter);
        updateRecentAdapter.notifyDataSetChanged();
        // The listener reads the updateRecentAdapter field at click time, and each empty check
        // returns before indexing.
        updateRecentAdapter.setOnItemClickListener(new RecentlyUpdateAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                if (Config.isLogin()) {
                    if (updateRecentAdapter.getDatas() == null || updateRecentAdapter.getDatas().size() == 0) {
                        return;
                    }
                    I.toDetailsActivityNew(mContext, updateRecentAdapter.getDatas().get(position).getLibId() + "", "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }
        });
        tv_title1.setText(mContext.getString(R.string.zuijin));
        tv_title2.setText(mContext.getString(R.string.guanzhu));
        // The three sets are created once per bind and captured by both title listeners, so
        // title1's reverse() plays back whatever animators title2's click added to set and set_2.
        // Before any title2 click they hold no animators.
        AnimatorSet set = new AnimatorSet();
        AnimatorSet animationSet = new AnimatorSet();
        AnimatorSet set_2 = new AnimatorSet();
        tv_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_title1.getCurrentTextColor() == mContext.getResources().getColor(R.color.yellow)) {
                } else {
                    tv_title1.setTextColor(mContext.getResources().getColor(R.color.yellow));
                    tv_title2.setTextColor(mContext.getResources().getColor(R.color.grey95));
                    // A new adapter replaces both the list and the field, so the listener below
                    // reads the adapter now on screen.
                    updateRecentAdapter = new RecentlyUpdateAdapter(mContext);
                    updateRecentAdapter.setOnItemClickListener(new RecentlyUpdateAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(View view, int position) {
                            if (Config.isLogin()) {
                                if (updateRecentAdapter.getDatas() == null || updateRecentAdapter.getDatas().size() == 0) {
                                    return;
                                }
                                I.toDetailsActivityNew(mContext, updateRecentAdapter.getDatas().get(position).getLibId() + "", "");
                            } else {
                                I.toLoginActivity(mContext);
                            }
                        }
                    });
                    rv_item_head.setAdapter(updateRecentAdapter);
                    updateRecentAdapter.setDatas(itemViewHeader.getRecentlyUpdateBeans());
                    updateRecentAdapter.notifyDataSetChanged();
                    // Reversing returns both titles to their starting size and position.
                    set_2.reverse();
                    set.reverse();
                }
            }
        });
        tv_title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_title2.getCurrentTextColor() == mContext.getResources().getColor(R.color.yellow)) {
                } else {
                    tv_title1.setTextColor(mContext.getResources().getColor(R.color.grey95));
                    tv_title2.setTextColor(mContext.getResources().getColor(R.color.yellow));
                    // The followed list stays empty when the item has no collection data.
                    updateAdapter = new CollectionUpdateAdapter(mContext);
                    updateAdapter.setOnItemClickListener(new CollectionUpdateAdapter.OnItemClickListener() {

                        @Override
                        public void onItemClick(View view, int position) {
                            if (Config.isLogin()) {
                                if (updateAdapter.getDatas() == null || updateAdapter.getDatas().size() == 0) {
                                    return;
                                }
                                I.toDetailsActivityNew(mContext, updateAdapter.getDatas().get(position).getLibId() + "", "");
                            } else {
                                I.toLoginActivity(mContext);
                            }
                        }
                    });
                    rv_item_head.setAdapter(updateAdapter);
                    if (itemViewHeader.getCollectionUpdateBeans() != null) {
                        updateAdapter.setDatas(itemViewHeader.getCollectionUpdateBeans());
                        updateAdapter.notifyDataSetChanged();
                    }

                    // 缩放中心点设在左侧中间
                    tv_title2.setPivotX(0);
                    tv_title2.setPivotY(tv_title2.getHeight() / 2);
                    // 缩放
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(tv_title2, "scaleX", 1.0f, 1.2f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(tv_title2, "scaleY", 1.0f, 1.2f);
                    // 平移,向下为正向移动
                    ObjectAnimator translate = ObjectAnimator.ofFloat(tv_title2, "translationY", 0, -tv_title2.getHeight());
                    // Example: with a 40 px title, title2 grows to 1.2 times from its left-middle
                    // and rises 40 px; all three of its animators run together for 300 ms.
                    set.play(scaleX).with(scaleY).with(translate);
                    set.setDuration(300);
                    set.start();
                    // Pivoting title1 on its right edge holds that edge in place while it shrinks
                    // to 0.8 times and drops half its height, 20 px for a 40 px title; getHeight()
                    // / 2 is integer division, so a 41 px height also gives 20.
                    tv_title1.setPivotX(tv_title1.getWidth());
                    tv_title1.setPivotY(tv_title1.getHeight() / 2);
                    // 缩放
                    ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(tv_title1, "scaleX", 1.0f, 0.8f);
                    ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(tv_title1, "scaleY", 1.0f, 0.8f);
                    // 平移,向下为正向移动
                    ObjectAnimator translate1 = ObjectAnimator.ofFloat(tv_title1, "translationY", 0, tv_title1.getHeight() / 2);
                    set_2.play(scaleX1).with(scaleY1).with(translate1);
                    set_2.setDuration(300);
                    set_2.start();
                }
            }
        });
    }

    /**
     * Type 0 binds a tag module; any other type binds a finished-books module. Both show up to six
     * books in a three-column grid, page through the rest with the change control, and open a list
     * screen from the more control.
     */
    private void bindBottonViewHolder(BottonViewHolder holder, ItemViewBotton itemViewBotton) {
        if(itemViewBotton.getType()==0){
            List<HomeMiddleBean.TagModuleBean.ListBeanX> tagList = itemViewBotton.getTagModuleBean().getList();
            // The first page holds up to six books; the adapter is this row's own and the page
            // index lives on the row's holder, so tag rows do not share them.
            HomeMiddleBookAdapter bookAdapter = new HomeMiddleBookAdapter(mContext, tagList.size() > 6 ? tagList.subList(0, 6) : tagList);
            // Reset on every bind so a rebound row starts on the first page.
            holder.page = 0;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            holder.rv_item.setLayoutManager(gridLayoutManager);
            holder.rv_item.setAdapter(bookAdapter);
            bookAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (Config.isLogin()) {
                        // The first page is a prefix of the full list, so a grid position indexes
                        // the full list directly here.
                        if (itemViewBotton.getTagModuleBean() == null || itemViewBotton.getTagModuleBean().getList().size() == 0) {
                            return;
                        }
                        I.toDetailsActivityNew(mContext, itemViewBotton.getTagModuleBean().getList().get(position).getId() + "", "");
                    } else {
                        I.toLoginActivity(mContext);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            bookAdapter.notifyDataSetChanged();
            // Example: 14 books give 3 pages (6, 6, 2). With six books or fewer, pageCount is 1
            // and the change control does nothing.
            int size = tagList.size();
            int pageCount = (size + 5) / 6;
            // shows the next page of six, wrapping back to the first page
            holder.tv_huanyihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageCount <= 1) {
                        return;
                    }
                    // holder.page is this row's page index and is kept across clicks.
                    holder.page = (holder.page + 1) % pageCount;
                    // Example: 14 books on page 2 take subList(12, 14), the last two books; the
                    // next click gives (2 + 1) % 3 = 0, back to books 0 to 5.
                    HomeMiddleBookAdapter pageAdapter = new HomeMiddleBookAdapter(mContext, tagList.subList(holder.page * 6, Math.min(size, holder.page * 6 + 6)));
                    holder.rv_item.setAdapter(pageAdapter);
                    // Each page gets a new adapter whose listener indexes that page's own list,
                    // because grid positions restart at 0 on every page.
                    pageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            if (Config.isLogin()) {
                                I.toDetailsActivityNew(mContext, pageAdapter.getDatas().get(position).getId() + "", "");
                            } else {
                                I.toLoginActivity(mContext);
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                    pageAdapter.notifyDataSetChanged();
                }
            });

            holder.tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Config.isLogin()) {
                        // The tag id is passed to the category screen as a string.
                        I.toCateActivity(mContext, itemViewBotton.getTagModuleBean().getTagId() + "");
                    } else {
                        I.toLoginActivity(mContext);
                    }
                }
            });
            holder.tv_title.setText(itemViewBotton.getTagModuleBean().getName());
        }else{
            HomeBottomBean.EndModuleBean endModuleBean = itemViewBotton.getEndModuleBean();
            // A module without a list shows an empty grid.
            List<HomeBottomBean.EndModuleBean.EndListBean> endList=  endModuleBean.getEndList() == null ? new ArrayList<>() : endModuleBean.getEndList();
            // The finished-books module uses the same paging rules as the tag module, with
            // holder.page as its counter.
            EndBookAdapter endBookAdapter = new EndBookAdapter(mContext, endList.size() > 6 ? endList.subList(0, 6) : endList);
            holder.page = 0;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            holder.rv_item.setLayoutManager(gridLayoutManager);
            holder.rv_item.setAdapter(endBookAdapter);
            endBookAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (Config.isLogin()) {
                        // endList is never null here, so the check stops a click only when the
                        // module has no books.
                        if (itemViewBotton.getEndModuleBean() == null || endList.size() == 0) {
                            return;
                        }
                        I.toDetailsActivityNew(mContext, endList.get(position).getId() + "", "");
                    } else {
                        I.toLoginActivity(mContext);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            endBookAdapter.notifyDataSetChanged();
            int size = endList.size();
            int pageCount = (size + 5) / 6;
            // shows the next page of six, wrapping back to the first page
            holder.tv_huanyihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageCount <= 1) {
                        return;
                    }
                    holder.page = (holder.page + 1) % pageCount;
                    // Same windowing as the tag module: page p shows books p*6 up to but not
                    // including min(size, p*6+6).
                    EndBookAdapter pageAdapter = new EndBookAdapter(mContext, endList.subList(holder.page * 6, Math.min(size, holder.page * 6 + 6)));
                    holder.rv_item.setAdapter(pageAdapter);
                    pageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            if (Config.isLogin()) {
                                I.toDetailsActivityNew(mContext, pageAdapter.getDatas().get(position).getId() + "", "");
                            } else {
                                I.toLoginActivity(mContext);
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                    pageAdapter.notifyDataSetChanged();
                }
            });

            holder.tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Config.isLogin()) {
                        // Opens a list screen with an empty first argument and the module's name.
                        I.toTyActivityNew(mContext,"",itemViewBotton.getEndModuleBean().getName());
                    } else {
                        I.toLoginActivity(mContext);
                    }
                }
            });

            holder.tv_title.setText(itemViewBotton.getEndModuleBean().getName());
        }
    }

    /**
     * Shows the foot banners as a vertical list; a click opens the details for that banner's id
     * when a user is logged in.
     */
    private void bindBottonImageViewHolder(BottonImageViewHolder holder, ItemViewBottomImage itemViewBottomImage) {
        List<HomeBottomBean.FootBannerBean> footBannerBeans = itemViewBottomImage.getFootBannerBeans();
        BottomImageAdapter adapter = new BottomImageAdapter(mContext, footBannerBeans);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (Config.isLogin()) {
                    I.toDetailsActivityNew(mContext, footBannerBeans.get(position).getId() + "", "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Type 0 shows a newest-comics module in two columns; any other type shows a block whose first
     * entry spans the full row above rows of three.
     */
    private void bindContentViewHolderNew(ContentViewHolderNew holder, ItemViewContentNew itemViewContentNew) {
        if (itemViewContentNew.getType() == 0) {
            HomeMiddleBean.NewestModuleBean blockDtosBean = itemViewContentNew.getNewestModuleBean();
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            NewestAdapter newestAdapter = new NewestAdapter(mContext, blockDtosBean.getList());
            holder.recyclerView.setAdapter(newestAdapter);
            newestAdapter.notifyDataSetChanged();
            newestAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (Config.isLogin()) {
                        I.toDetailsActivityNew(mContext, blockDtosBean.getList().get(position).getId() + "", "");
                    } else {
                        I.toLoginActivity(mContext);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            holder.tv_title.setText(blockDtosBean.getName());
            // The block id is also stored as the button's tag; the click itself reads the id from
            // the captured module.
            holder.bt_more.setTag(blockDtosBean.getBlockId());
            holder.bt_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Config.isLogin()) {
                        I.toMoreActivityNew(mContext, blockDtosBean.getBlockId() + "", blockDtosBean.getName());
                    } else {
                        I.toLoginActivity(mContext);
                    }
                }
            });
        } else {
            HomeBottomBean.BlockListBean blockListBean = itemViewContentNew.getBlockListBean();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            // the first item spans the full row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: seven entries lay out as entry 0 alone, then entries 1-3 and 4-6.
                    if (position == 0) {
                        return 3;
                    }
                    return 1;
                }
            });
            holder.recyclerView.setLayoutManager(gridLayoutManager);
            BlockAdapter newestAdapter = new BlockAdapter(mContext, blockListBean.getBlockVoList());
            holder.recyclerView.setAdapter(newestAdapter);
            newestAdapter.notifyDataSetChanged();
            newestAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (Config.isLogin()) {
                        I.toDetailsActivityNew(mContext, blockListBean.getBlockVoList().get(position).getId() + "", "");
                    } else {
                        I.toLoginActivity(mContext);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            holder.tv_title.setText(blockListBean.getName());
            holder.bt_more.setTag(blockListBean.getId());
            holder.bt_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Config.isLogin()) {
                        I.toMoreActivityNew(mContext, blockListBean.getId() + "", blockListBean.getName());
                    } else {
                        I.toLoginActivity(mContext);
                    }
                }
            });
        }
    }

    /**
     * Fills the GridView held in the gridview field, set by ContentViewHolder. Both adapters are
     * built over the same block and both open details by the id at the clicked position in the
     * block's list.
     */
    private void bindContentViewHolder(ContentViewHolder holder, ItemViewContent itemViewContent) {
        BlockDtosBean blockDtosBean = itemViewContent.getBlockDtosBean();
        GridViewAdapter gridViewAdapter = new GridViewAdapter(mContext, blockDtosBean);
        gridViewAdapter.setOnItemClickListener(new GridViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Config.isLogin()) {
                    I.toDetailsActivityNew(mContext, blockDtosBean.getBlockVoList().get(position).getId(), "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }
        });
        GridViewAdapterBanner gridViewAdapter1 = new GridViewAdapterBanner(mContext, blockDtosBean);
        gridViewAdapter1.setOnItemClickListener(new GridViewAdapterBanner.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (Config.isLogin()) {
                    I.toDetailsActivityNew(mContext, blockDtosBean.getBlockVoList().get(position).getId(), "");
                } else {
                    I.toLoginActivity(mContext);
                }
            }
        });
        // A block whose id equals the literal "279" gets the banner-style adapter with setType(1)
        // in two columns; every other block gets the plain adapter in three.
        if (blockDtosBean.getId().equals("279")) {
            gridViewAdapter1.setType(1);
            gridview.setAdapter(gridViewAdapter1);
            gridview.setNumColumns(2);
        } else {
            gridview.setAdapter(gridViewAdapter);
            gridview.setNumColumns(3);
        }
        gridViewAdapter.notifyDataSetChanged();

        tv_title.setText(blockDtosBean.getName());
        bt_more.setTag(blockDtosBean.getId());
        // The more button opens the block's list screen with its id and name for a logged-in user.
        bt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.isLogin()) {
                    I.toMoreActivityNew(mContext, blockDtosBean.getId(), blockDtosBean.getName());
                } else {
                    I.toLoginActivity(mContext);
                }
            }
        });
    }

    /**
     * Builds the top banner row: an auto-turning image carousel, search and message shortcuts, a
     * profile image with an optional frame, and the search hint.
     */
    private void bindBannerViewHolder(BannerViewHolder holder, ItemViewBanner itemViewBanner) {
        List<HomeTopBean.BannerBeanX> bannerBeans = itemViewBanner.getBannerBeans();
        // URLs are added in banner order, so a page position indexes bannerBeans directly in the
        // click handler below; no banners leaves the carousel with an empty page list.
        List<String> urlList = new ArrayList<>();
        if (bannerBeans == null || bannerBeans.size() == 0) {
        } else {
            for (HomeTopBean.BannerBeanX bannerBean : bannerBeans) {
                urlList.add(bannerBean.getPicUrl());
            }
        }
        holder.banner.setPages(new CustomBanner.ViewCreator<String>() {
            @Override
            public View createView(Context context, int type) {
                // FIT_XY stretches each image to fill the page whatever its aspect ratio.
                ImageView view = new ImageView(context);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                return view;
            }

            @Override
            public void updateUI(Context context, View view, int position, String data) {
                // Loads the page's URL from urlList into its ImageView through Glide.
                GlideApp
                        .with(context)
                        .load(data)
                        .into((ImageView) view);
            }
        }, urlList)
                .setIndicatorStyle(CustomBanner.IndicatorStyle.ORDINARY)                    //设置底部指示器样式
                .setIndicatorRes(R.drawable.shape_point_select, R.drawable.shape_point_unselect)//设置指示器资源//设置选中和未选中的资源
                .setIndicatorGravity(CustomBanner.IndicatorGravity.CENTER)                //设置底部指示器对齐方式
                .setIndicatorInterval(20)                        //设置底部Indicator的间距
                .startTurning(2000)                                //开始轮播
                .setOnPageClickListener(new CustomBanner.OnPageClickListener() {//设置item点击事件
                    @Override
                    public void onPageClick(int position, Object bean) {
                        // A banner whose secType is 3 opens the today-free screen; any other
                        // banner opens the details for its atlas id. Both require login.
                        if (Config.isLogin()) {
                            if (bannerBeans.get(position).getSecType() == 3) {
                                I.toTodayFreeActivity(mContext);
                            } else {
                                I.toDetailsActivityNew(mContext, bannerBeans.get(position).getAtlasId() + "", "");
                            }
                        } else {
                            I.toLoginActivity(mContext);
                        }
                    }
                });

        // Search and messages open without a login check; messages are opened with a null
        // argument.
        holder.ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I.toSearchActivityNew(mContext, "");
            }
        });

        holder.rl_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I.toMessageActivity(mContext, null);
            }
        });
        // Switches the host activity to page 2; the cast needs the adapter's context to be
        // MainActivityNew.
        holder.frame_moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivityNew) mContext).switchToPage(2);
            }
        });
        // An empty head URL leaves whatever image the layout already shows.
        if (!TextUtils.isEmpty(itemViewBanner.getHeadUrl())) {
            G.imgMoren(mContext, itemViewBanner.getHeadUrl(), holder.img_me);
        }
        // The frame view appears only when a VIP URL is present and is hidden otherwise.
        if (!TextUtils.isEmpty(itemViewBanner.getVipUrl())) {
            holder.img_me_vip.setVisibility(View.VISIBLE);
            G.img(mContext, itemViewBanner.getVipUrl(), holder.img_me_vip);
        } else {
            holder.img_me_vip.setVisibility(View.GONE);
        }
        ActivityHelper.adjustTopView(holder.v_top);
        // Applies a key set before this bind; updateUi covers keys set after it.
        if (!TextUtils.isEmpty(key)) holder.et_search1.setHint(key);
    }

    /**
     * Only stores the key; updateUi and the banner bind apply it to the search hint.
     */
    public void setSearchKey(String key) {
        this.key = key;
    }

    /**
     * Stores the two URLs for updateUi; it does not touch any bound view itself.
     */
    public void setImageView(String headUrl, String vipUrl) {
        this.headUrl = headUrl;
        this.vipUrl = vipUrl;
    }

    /**
     * Does nothing to the hint until the banner row is bound (the bind applies the key then). An
     * empty key leaves the current hint in place.
     */
    public void updateUi() {
        if (!TextUtils.isEmpty(key) && bannerViewHolder != null) {
            bannerViewHolder.et_search1.setHint(key);
        }
        if (!TextUtils.isEmpty(headUrl)) {

        }
        if (!TextUtils.isEmpty(vipUrl)) {

        }
    }


    //ViewHolder
    class BannerViewHolder extends RecyclerView.ViewHolder {
        CustomBanner banner;
        LinearLayout ll_search;
        FrameLayout frame_moren;
        RelativeLayout rl_message;
        CircleImageView img_me;
        ImageView img_me_vip;
        TextView et_search1;
        View v_top;

        /**
         * Keeps its own views on the holder, because the banner bind and updateUi reach them
         * through the holder rather than through adapter fields.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            this.banner = itemView.findViewById(R.id.banner);
            this.ll_search = itemView.findViewById(R.id.ll_search);
            this.v_top = itemView.findViewById(R.id.v_top);
            this.rl_message = itemView.findViewById(R.id.rl_message);
            this.img_me = itemView.findViewById(R.id.img_me);
            this.img_me_vip = itemView.findViewById(R.id.img_me_vip);
            this.et_search1 = itemView.findViewById(R.id.et_search1);
            this.frame_moren = itemView.findViewById(R.id.frame_moren);
        }
    }

    /**
     * Writes its tab layout, list and two titles into the adapter's fields instead of keeping
     * them, so bindHeaderViewHolder works on the views of the latest header holder created.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            MainFragmentAdapter.this.tablayout_head = itemView.findViewById(R.id.tablayout);
            MainFragmentAdapter.this.rv_item_head = itemView.findViewById(R.id.rv_item);
            MainFragmentAdapter.this.tv_title1 = itemView.findViewById(R.id.tv_title1);
            MainFragmentAdapter.this.tv_title2 = itemView.findViewById(R.id.tv_title2);
        }
    }

    /**
     * Writes its list and container into the adapter's fields, which bindRecentReadViewHolder then
     * uses.
     */
    class RecentReadHolder extends RecyclerView.ViewHolder {
        public RecentReadHolder(View itemView) {
            super(itemView);
            MainFragmentAdapter.this.rv_item_recentread = itemView.findViewById(R.id.rv_item);
            MainFragmentAdapter.this.ll_recent = itemView.findViewById(R.id.ll_recent);
        }
    }

    /**
     * Per-card view cache for the comment pile, stored in each card's tag by bindView.
     */
    public static class ViewHolder {
        ImageView img_back;
        TextView tv_title;
        TextView tv_content;
        TextView tv_canyu;
        CircleImageView img_me;
        ImageView img_me_vip;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        PileLayout pileLayout;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.pileLayout = itemView.findViewById(R.id.pileLayout);
        }
    }

    /**
     * Keeps the tab strip, pager and all-ranks control on the holder, so each rank row links its
     * own tabs and pages.
     */
    class RankViewHolder extends RecyclerView.ViewHolder {
        CommonTabLayout tl_6;
        ViewPager viewPager;
        TextView tv_allcate;

        public RankViewHolder(View itemView) {
            super(itemView);
            this.tv_allcate = itemView.findViewById(R.id.tv_allcate);
            this.tl_6 = itemView.findViewById(R.id.tl_6);
            this.viewPager = itemView.findViewById(R.id.viewPager);
        }
    }

    /**
     * Writes its list into recyclerView_three, which bindThreeNewViewHolder reads.
     */
    class ThreeNewHolder extends RecyclerView.ViewHolder {
        public ThreeNewHolder(View itemView) {
            super(itemView);
            MainFragmentAdapter.this.recyclerView_three = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Mixes both styles: the tab layout and grid go into adapter fields, while the two more
     * buttons stay on the holder and are read from it by bindCateViewHolder.
     */
    class CateViewHolder extends RecyclerView.ViewHolder {
        Button bt_more;
        Button bt_more1;

        public CateViewHolder(View itemView) {
            super(itemView);
            MainFragmentAdapter.this.tablayout = itemView.findViewById(R.id.tablayout);
            MainFragmentAdapter.this.rv_item = itemView.findViewById(R.id.rv_item);
            this.bt_more = itemView.findViewById(R.id.bt_more);
            this.bt_more1 = itemView.findViewById(R.id.bt_more1);
        }
    }

    /**
     * Keeps its list, title and more button on the holder, so each content row binds its own
     * views.
     */
    class ContentViewHolderNew extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView tv_title;
        Button bt_more;

        public ContentViewHolderNew(View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.recyclerView);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.bt_more = itemView.findViewById(R.id.bt_more);
        }
    }

    /**
     * Writes its grid, title and more button into the adapter's fields, which
     * bindContentViewHolder uses.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        public ContentViewHolder(View itemView) {
            super(itemView);
            MainFragmentAdapter.this.gridview = itemView.findViewById(R.id.gridview);
            MainFragmentAdapter.this.tv_title = itemView.findViewById(R.id.tv_title);
            MainFragmentAdapter.this.bt_more = itemView.findViewById(R.id.bt_more);
        }
    }

    /**
     * Keeps its grid, title, more and change controls plus its page counter on the holder, so each
     * tag or finished-books row pages on its own.
     */
    class BottonViewHolder extends RecyclerView.ViewHolder {
        /** Page index of this row's "change batch". */
        int page;
        RecyclerView rv_item;
        TextView tv_title;
        TextView tv_more;
        TextView tv_huanyihuan;

        public BottonViewHolder(View itemView) {
            super(itemView);
            this.rv_item = itemView.findViewById(R.id.rv_item);
            this.tv_more = itemView.findViewById(R.id.tv_more);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.tv_huanyihuan = itemView.findViewById(R.id.tv_huanyihuan);
        }
    }

    /**
     * Holds the vertical list used for the foot banners.
     */
    class BottonImageViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public BottonImageViewHolder(View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }


    /**
     * Replaces the category grid with the first six books of the category at the given tab
     * position; a position outside the category list matches no index and changes nothing. The new
     * adapter is also stored in cateBookAdapter, which the click listener reads, so clicks resolve
     * against the category now shown.
     */
    private void initData(int positon) {
        for (int i = 0; i < category.size(); i++) {
            if (i == positon) {
                List<ComicVoListBean> comicVoList = category.get(i).getComicVoList();
                List<ComicVoListBean> shownList = new ArrayList<>();
                if (comicVoList == null) {

                } else {
                    shownList = comicVoList.subList(0, Math.min(6, comicVoList.size()));
                }
                this.cateBookAdapter = new ComicListAdapter(mContext, shownList);
                cateBookAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        if (Config.isLogin()) {
                            if (cateBookAdapter.getDatas() == null || cateBookAdapter.getDatas().size() == 0) {
                                return;
                            }
                            I.toDetailsActivityNew(mContext, cateBookAdapter.getDatas().get(position).getId(), "");
                        } else {
                            I.toLoginActivity(mContext);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                // rv_item is the field set by CateViewHolder, so the grid updated is the one in
                // the latest category holder.
                rv_item.setAdapter(cateBookAdapter);
                rv_item.setLayoutManager(new GridLayoutManager(mContext, 3));
                cateBookAdapter.notifyDataSetChanged();
            }
        }
    }
}
