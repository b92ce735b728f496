/*
 * Shows a book's chapter catalogue, book info, one featured comment and a comment-with-rating
 * dialog, and hands every chapter tap to the presenter's goComicNew along with the full chapter
 * list. setMuData keeps full copies of both chapter lists in allHuaList and allChsList. When a
 * list has more than 12 entries, the displayed copy is cut to the first nine entries, an ellipsis
 * item and the last two. refreshMuList then recreates the grid and list adapters from mainList and
 * chsList, choosing its layout by langType. Tapping the ellipsis or tv_mulu opens a popup built
 * from the full lists: showMuPopup in the langType 0 grid, showShuangyuPopup otherwise. The popups
 * share sortOrder, selectedTab and popupAdapter with the inline catalogue, so a change made in one
 * carries over to the others.
 */
package top.lanreno.zcmh.view.panel;

import common.util.time.format.TimeFormatter;
import lib.common.base.tools.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import top.lanreno.wzm_sdk.widget.CircleImageView;
import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.CommentBean;
import top.lanreno.zcmh.app.bean.DetailsBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.app.bean.MuBean;
import top.lanreno.zcmh.app.bean.XiBeanNew;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BasePanel;
import top.lanreno.zcmh.contract.DetailsContract;
import top.lanreno.zcmh.custom.expandtextview.ExpandTextView;
import top.lanreno.zcmh.view.adapter.ChapterAdapter;
import top.lanreno.zcmh.view.adapter.ChapterPopAdapter;
import top.lanreno.zcmh.view.adapter.ChapterPopNewAdapter;
import top.lanreno.zcmh.view.dialog.PopupDialog;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

public class DetailsMuPanelNew extends BasePanel<DetailsContract.IPresenter> {

    @BindView(R.id.img_header)
    CircleImageView img_header;                     //头像
    @BindView(R.id.img_me_vip)
    ImageView img_me_vip;                           //头像框
    /**
     * Sort icon inside the popup built by showMuPopup; it is reassigned each time that popup is
     * built and is read by toggleSortOrder(true).
     */
    ImageView sortIconPopup;
    /**
     * Sort label inside the showMuPopup view, paired with sortIconPopup and switched between the
     * ascending and descending strings by toggleSortOrder(true).
     */
    TextView popupSortText;
    /**
     * Created anew by each showCommentDialog call; the cancel button, the submit button and
     * dismissCommentDialog all act on the instance created last.
     */
    Dialog commentDialog;
    /**
     * Holds the popup built by the latest showMuPopup call; its item click dismisses the popup
     * through this field.
     */
    PopupDialog popupMu;
    /**
     * Holds the popup built by the latest showShuangyuPopup call; its back button and item clicks
     * dismiss it through this field.
     */
    PopupDialog shuangyuPopup;                        //双语弹框
    /**
     * Set by setBook and read by every chapter click handler for getVipType, so setBook must be
     * called before any chapter can be tapped.
     */
    BookBean book;
    @BindView(R.id.library_tinted_decimal_ratingbar)
    MaterialRatingBar library_tinted_decimal_ratingbar_detail;    // 评分条
    @BindView(R.id.ll_content)
    LinearLayout ll_content;                                            //评论布局
    /**
     * Both branches of setMuData hide this layout.
     */
    @BindView(R.id.ll_shuangyu)
    LinearLayout ll_shuangyu;
    /**
     * Vertical list bound to mainAdapter; refreshMuList rebuilds it only when langType is not 0.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Vertical list bound to chsAdapter; refreshMuList rebuilds it only when langType is not 0.
     */
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Six-column grid from initView. It shows bottomAdapter when langType is 0 and tabAdapter
     * otherwise. Its adapter is replaced on each refresh rather than updated in place.
     */
    @BindView(R.id.rv_mu)
    RecyclerView rv_mu;
    /**
     * These three are looked up again from each newly inflated dialog in showCommentDialog, so
     * commentWatcher, commentFilter's host and validateComment always work on the newest dialog's
     * views.
     */
    EditText commentInput;                                              //评论输入框
    TextView commentCounter;                                            //评论字数计数
    MaterialRatingBar commentRatingBar;                                 //评分条
    /**
     * initView adds two tabs to it. Selecting a tab swaps tabAdapter between mainList and chsList
     * and updates the tv_all count. setMuData shows it only when langType is not 0.
     */
    @BindView(R.id.tab_shuangyu)
    TabLayout tab_shuangyu;
    @BindView(R.id.tl_mu_pager)
    TabLayout tl_mu_pager;   //用于控制目录向左和向右
    @BindView(R.id.tv_all)
    TextView tv_all;                                                    //全目录章节
    @BindView(R.id.tv_book_juqing)
    ExpandTextView tv_book_juqing;                                      //剧情
    @BindView(R.id.tv_canyutaolun)
    TextView tv_canyutaolun;

    @BindView(R.id.tv_chakangengduo)
    TextView tv_chakangengduo;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_dianzan)
    TextView tv_dianzan;

    @BindView(R.id.tv_hot)
    TextView tv_hot;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_mu_last)
    TextView tv_mu_last;                                                //最新章节

    @BindView(R.id.tv_mu_xu)
    TextView tv_mu_xu;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_rate_float)
    TextView tv_rate_float;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.img_mu_xu)
    ImageView img_mu_xu;
    @BindView(R.id.tv_status)
    TextView tv_status;


    @BindView(R.id.tv_taolun)
    TextView tv_taolun;

    /**
     * Set by setMuData and passed unchanged to every goComicNew call.
     */
    boolean isFavor;
    /**
     * Set by setAdConfig and passed unchanged to every goComicNew call.
     */
    DetailsBean.AdConfig adConfig;
    /**
     * The chapter currently being read; 0 means none. Each adapter receives the value current when
     * it is constructed, which is why refreshMuList builds new adapters after this changes.
     */
    private long chapterId;
    /**
     * Mirror of mainList that backs bottomAdapter when langType is 0. refreshMuList refills it
     * with clear and addAll, and the bottom click handlers index into it.
     */
    List<HuaBean> bottomList = new ArrayList<>();
    /**
     * Displayed primary chapter list, possibly shortened, kept sorted by sortOrder. tabAdapter,
     * mainAdapter and bottomList all take their items from it.
     */
    private List<HuaBean> mainList = new ArrayList<>();
    /**
     * Displayed chs chapter list, possibly shortened, kept sorted by sortOrder; used by chsAdapter
     * and by tabAdapter when the second tab is active.
     */
    List<HuaBean> chsList = new ArrayList<>();
    /**
     * Full, unshortened primary list copied in setMuData. The popups show it and goComicNew
     * receives it as the whole chapter list. Popups sort it in place, so its order follows
     * sortOrder.
     */
    List<HuaBean> allHuaList = new ArrayList<>();                              //全部话数
    /**
     * Full, unshortened chs list copied in setMuData; it is shown by the second tab of the
     * shuangyu popup and passed to goComicNew with language index 1.
     */
    List<HuaBean> allChsList = new ArrayList<>();                              //全部chs翻译话数
    ChapterAdapter bottomAdapter;                               //底部adapter
    /**
     * Replaced by showMuPopup and by each tab selection in showShuangyuPopup; updateChapter and
     * toggleSortOrder act on whichever instance was assigned last.
     */
    ChapterPopAdapter popupAdapter = new ChapterPopAdapter(activity, allHuaList, chapterId);    //展开的全部章节的adapter
    /**
     * Grid adapter used when langType is not 0, built over mainList or chsList according to
     * selectedTab.
     */
    ChapterAdapter tabAdapter;
    ChapterPopNewAdapter mainAdapter;
    ChapterPopNewAdapter chsAdapter;
    /**
     * Holds the clone made by setMuData. setMuData then swaps this object's lists for the
     * shortened display lists.
     */
    MuBean muData = new MuBean();
    /**
     * 0 selects the primary list and 1 the chs list. It is written by the tab listeners, by
     * refreshMuList's chapter lookup, by the mainAdapter and chsAdapter clicks and by
     * showShuangyuPopup. Click handlers, toggleSortOrder and getSelectedTab read it.
     */
    int selectedTab = 0;
    /**
     * 1 sorts ascending and -1 descending by display order, as used by DisplayOrderComparator; the
     * inline catalogue and both popups share it.
     */
    private int sortOrder = 1;
    /**
     * 0 shows only the single grid in rv_mu; any other value uses the tabbed grid plus
     * recyclerView1 and recyclerView2.
     */
    int langType;

    /**
     * Registered on each new comment input by showCommentDialog; only afterTextChanged does any
     * work.
     */
    TextWatcher commentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Counts every char as 1, unlike commentFilter, which weighs non-ASCII chars as 2. For
            // example, 100 Chinese chars display as "100/200".
            commentCounter.setText(commentInput.getText().toString().length() + "/" + 200);
        }
    };

    /**
     * Limits the input to a weighted length of 200: a char below 128 weighs 1 and any other char
     * weighs 2. By the InputFilter contract, the returned sequence is inserted in place of source.
     */
    InputFilter commentFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Split into char then append and calculate the length
            int destCount = 0;
            // Declared outside the loop because its final value is needed after the loop ends.
            int i;

            // Weighs the existing text and stops once the running weight passes 200. At that point
            // i is one past the char that crossed the limit.
            for (i = 0; destCount <= 200 && i < dest.length(); i++) {
                if (dest.charAt(i) < 128) {
                    destCount++;  //英文
                } else {
                    destCount += 2;  //中文
                }
            }

            // Over the Max Length.
            if (destCount > 200) {
                // The existing text alone is over the limit, so this returns dest's chars up to
                // the crossing char, not including it.
                return dest.subSequence(0, i - 1);
            } else {
                // Otherwise source chars are counted one at a time while the total stays within
                // 200. Example: dest weighs 198 and source is "ab中": a gives 199, b gives 200, 中
                // gives 202, and the loop ends with index 3.
                int sourceCount = 0;
                int index, indexEnd;
                for (index = 0; destCount + sourceCount <= 200 && index < source.length(); index++) {
                    if (source.charAt(index) < 128) {
                        sourceCount++;
                    } else {
                        sourceCount += 2;
                    }
                }

                // The length is over the Max Length. Calculate the index of end.
                if (destCount + sourceCount > 200) {
                    // The last counted char pushed the total past 200, so it is dropped. In the
                    // example indexEnd is 2 and only "ab" is inserted.
                    indexEnd = index - 1;
                } else {  // Return the index of end.
                    // All of source fit, or the total landed exactly on 200, so every counted char
                    // is kept.
                    indexEnd = index;
                }

                return source.subSequence(0, indexEnd);
            }
        }
    };


    public DetailsMuPanelNew(Context context, DetailsContract
            .IPresenter presenter) {
        super(context, presenter);
    }

    /**
     * Orders chapters by getDisplayOrder and multiplies the result by sign, so 1 gives ascending
     * order and -1 descending.
     */
    public class DisplayOrderComparator implements Comparator<HuaBean> {
        private int sign;

        public DisplayOrderComparator(int s) {
            this.sign = s;  // 1 上升   -1下降
        }

        @Override
        public int compare(HuaBean each1, HuaBean each2) {
            // Example: orders 3 and 5 with sign 1 give 3>5 false, so -1 and 3 first; with sign -1
            // the result is 1 and 5 comes first.
            return each1.getDisplayOrder() > each2.getDisplayOrder() ? sign : -sign;
        }
    }

    /**
     * Sorts in place, so every adapter built on the same list object sees the new order without a
     * copy.
     */
    private void sortList(List<HuaBean> list, int zheng) {
        Collections.sort(list, new DisplayOrderComparator(zheng));
    }

    public void setBook(BookBean bookBean) {
        this.book = bookBean;
        // Shows the discussion label followed by the comment count in parentheses, e.g. "(42)".
        tv_taolun.setText(activity.getString(R.string.taolun) + "(" + book.getCommentCount() + ")");
        book.getShowLangType();
    }

    private void updateChapter(long chapterId) {
        // With no chapter set, there is nothing to mark as read, so it only rebuilds the
        // catalogue.
        if (chapterId == 0) {
            refreshMuList(1);
            return;
        }
        // Marks the chapter on the current bottom and popup adapters before refreshMuList replaces
        // the inline adapters with ones built from the new chapterId.
        bottomAdapter.setRead(chapterId);
        popupAdapter.setRead(chapterId);
        refreshMuList(1);
    }

    /**
     * 设置当前阅读的章节并更新章节数据
     */
    public void setCurrentChapter(long currentChapter) {
        this.chapterId = currentChapter;
        // The field is set first because refreshMuList, called through updateChapter, builds
        // adapters from this.chapterId, not from the argument.
        updateChapter(chapterId);
    }

    /**
     * 更新章节数据
     */
    public void setChapter(ChapterBean chapterBean) {
        // Stored in the shared field for the same reason as in setCurrentChapter.
        chapterId = chapterBean.getChapter_id();
        updateChapter(chapterId);
    }

    /**
     * Fills the featured comment card from commentBean; a null bean hides the card and the
     * see-more link.
     */
    public void setComment(CommentBean commentBean) {
        if (null != commentBean) {
            tv_name.setText(commentBean.getUserName());
            G.imgMoren(activity, commentBean.getHeadUrl(), img_header);
            // Tapping the avatar passes the comment's getSendId to I.toPrsionHomeActivity.
            img_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    I.toPrsionHomeActivity(activity, commentBean.getSendId());
                }
            });
            // The frame image is loaded and shown only when a frame URL is present.
            if (!TextUtils.isEmpty(commentBean.getHeadFrame())) {
                img_me_vip.setVisibility(View.VISIBLE);
                G.imgMoren(activity, commentBean.getHeadFrame(), img_me_vip);
            }
            //设置时间
            tv_date.setText(new TimeFormatter().format(new TimeFormatter().parse(commentBean.getCreateTime())));
            // 设置内容
            tv_content.setText(commentBean.getContent());
            ll_content.setVisibility(View.VISIBLE);
            tv_chakangengduo.setVisibility(View.VISIBLE);
            tv_dianzan.setVisibility(View.VISIBLE);
            // The empty-string concatenation passes a String, so the setText(CharSequence)
            // overload is used rather than the int resource-id one.
            tv_dianzan.setText(commentBean.getLikeCount() + "");
        } else {
            // In this case tv_dianzan keeps whatever visibility and text it had before.
            ll_content.setVisibility(View.GONE);
            tv_chakangengduo.setVisibility(View.GONE);
        }
    }

    public void setAdConfig(DetailsBean.AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setBookInfo(XiBeanNew xiBean, BookBean book) {
        tv_book_juqing.setText(xiBean.getJuqing());
        // Serialization type 1 shows the finished label; any other value formats
        // getLastUpdateChapter into the update string.
        if (book.getSerializationType() == 1) {
            tv_status.setText(activity.getString(R.string.wanjie));
        } else {
            tv_status.setText(String.format(context.getString(R.string.gengxinzhi), "" + book.getLastUpdateChapter()));
        }
        // Star is parsed as a float for the rating bar and shown verbatim in tv_rate_float. An
        // empty value leaves both unchanged, and a non-numeric one makes Float.parseFloat throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(book.getStar())) {
            library_tinted_decimal_ratingbar_detail.setRating(Float.parseFloat(book.getStar()));
            tv_rate_float.setText(book.getStar());
        }
        // The counts are turned into strings by concatenation so they fit the format resources'
        // placeholders.
        tv_hot.setText(String.format(context.getString(R.string.detail_hot), "" + book.getIft()));
        tv_comment.setText(String.format(context.getString(R.string.detail_comment), "" + book.getCommentAllCount()));
    }

    public void setMuData(boolean isFavor, int showLangType, MuBean muData) throws CloneNotSupportedException {
        // A null argument leaves all state and views unchanged; a CloneNotSupportedException from
        // clone propagates to the caller.
        if (null == muData) {
            return;
        }
        this.isFavor = isFavor;
        this.langType = showLangType;
        this.muData = muData.clone();
        // The full lists are copied from the argument into new ArrayLists, so they keep every
        // chapter after this.muData's lists are shortened below.
        this.allHuaList = new ArrayList<>(muData.getHuaList());
        this.allChsList = new ArrayList<>(muData.getChs_huaList());
        // Read before shortening, so the label shows the full chapter count, e.g. "(20)" for 20
        // chapters.
        tv_all.setText(activity.getString(R.string.quanmuzhangjie) + "(" + this.muData.getHuaList().size() + ")");

        // langType 0 fills only mainList and hides the tab bar; any other value also fills chsList
        // and shows the tabs.
        if (showLangType == 0) {
            // With more than 12 chapters, the display is cut to 12 entries: indices 0 to 8, the
            // ellipsis, then the last two. With 20 chapters that is indices 0–8, the ellipsis, 18
            // and 19.
            if (this.muData.getHuaList().size() > 12 && this.muData.getHuaList().size() > 12) {
                List<HuaBean> huaBeanList = new ArrayList<>();
                // Copied into a new ArrayList so that inserting the ellipsis at its head leaves
                // the source list's structure untouched.
                List<HuaBean> afterList = new ArrayList<>(this.muData.getHuaList().subList(this.muData.getHuaList().size() - 2, this.muData.getHuaList().size()));
                List<HuaBean> forwardList = this.muData.getHuaList().subList(0, 9);
                // The placeholder's "……" name is what the bottom grid's click handler matches to
                // open the popup. Display order 10 places it between chapters ordered below 10 and
                // those ordered above 10 when sorted.
                HuaBean huaBean = new HuaBean(10L, "……", 1L, true, true);
                huaBean.setDisplayOrder(10);
                huaBean.setLock(false);
                huaBeanList.addAll(forwardList);
                afterList.add(0, huaBean);
                huaBeanList.addAll(afterList);
                this.muData.setHuaList(huaBeanList);
            }

            if (null != this.muData.getHuaList()) {
                this.mainList.clear();
                this.mainList.addAll(this.muData.getHuaList());
                // Sorted with the current sortOrder so a direction chosen earlier still applies to
                // new data.
                sortList(mainList, sortOrder);
                refreshMuList(1);
            }
            rv_mu.setVisibility(View.VISIBLE);
            ll_shuangyu.setVisibility(View.GONE);
            tab_shuangyu.setVisibility(View.GONE);
        } else {
            // Same shortening as in the langType 0 branch, applied here to the primary list.
            if (this.muData.getHuaList().size() > 12 && this.muData.getHuaList().size() > 12) {
                List<HuaBean> huaBeanList = new ArrayList<>();
                List<HuaBean> afterList = new ArrayList<>(this.muData.getHuaList().subList(this.muData.getHuaList().size() - 2, this.muData.getHuaList().size()));
                List<HuaBean> forwardList = this.muData.getHuaList().subList(0, 9);
                HuaBean huaBean = new HuaBean(10L, "……", 1L, true, true);
                huaBean.setDisplayOrder(10);
                huaBean.setLock(false);
                huaBeanList.addAll(forwardList);
                afterList.add(0, huaBean);
                huaBeanList.addAll(afterList);
                this.muData.setHuaList(huaBeanList);
            }

            if (null != this.muData.getHuaList()) {
                this.mainList.clear();
                this.mainList.addAll(this.muData.getHuaList());
                sortList(mainList, sortOrder);
                refreshMuList(1);
            }
            // The same shortening applied to the chs list, with its own ellipsis item.
            if (this.muData.getChs_huaList().size() > 12 && this.muData.getChs_huaList().size() > 12) {
                List<HuaBean> huaBeanList = new ArrayList<>();
                List<HuaBean> afterList = new ArrayList<>(this.muData.getChs_huaList().subList(this.muData.getChs_huaList().size() - 2, this.muData.getChs_huaList().size()));
                List<HuaBean> forwardList = this.muData.getChs_huaList().subList(0, 9);
                HuaBean huaBean = new HuaBean(10L, "……", 1L, true, true);
                huaBean.setDisplayOrder(10);
                huaBean.setLock(false);
                huaBeanList.addAll(forwardList);
                afterList.add(0, huaBean);
                huaBeanList.addAll(afterList);
                this.muData.setChs_huaList(huaBeanList);
            }

            // refreshMuList runs again here because the call above ran before chsList was
            // refilled.
            if (null != this.muData.getChs_huaList()) {
                this.chsList.clear();
                this.chsList.addAll(this.muData.getChs_huaList());
                sortList(chsList, sortOrder);
                refreshMuList(1);
            }
            rv_mu.setVisibility(View.VISIBLE);
            ll_shuangyu.setVisibility(View.GONE);
            // Unlike the langType 0 branch, the tab bar is shown so the user can switch between
            // the two lists.
            tab_shuangyu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes tl_mu_pager's selected position on to refreshMuList.
     */
    @OnClick(R.id.tv_left)
    public void left() {
        refreshMuList(tl_mu_pager.getSelectedTabPosition());
    }

    /**
     * Passes tl_mu_pager's selected position plus 2 on to refreshMuList.
     */
    @OnClick(R.id.tv_right)
    public void right() {
        refreshMuList(tl_mu_pager.getSelectedTabPosition() + 2);
    }

    /**
     * Flips sortOrder between 1 and -1, updates the label and icon, re-sorts both displayed lists
     * in place and rebuilds the adapters. For example, ascending [1,2,3] becomes [3,2,1], with the
     * ellipsis sorting by its order 10.
     */
    @OnClick({R.id.tv_mu_xu, R.id.img_mu_xu})
    public void xu() {
        if (sortOrder == 1) {
            sortOrder = -1;
            tv_mu_xu.setText(activity.getString(R.string.jiangxu));
            img_mu_xu.setImageResource(R.mipmap.svg_booklist_down);
        } else {
            sortOrder = 1;
            tv_mu_xu.setText(activity.getString(R.string.shengxu));
            img_mu_xu.setImageResource(R.mipmap.svg_booklist_up);
        }
        sortList(mainList, sortOrder);
        sortList(chsList, sortOrder);
        refreshMuList(1);
    }

    /**
     * Builds new adapters instead of updating the old ones, so each one picks up the current
     * chapterId. langType 0 rebuilds only bottomAdapter. Otherwise it picks selectedTab from the
     * read chapter and rebuilds tabAdapter, mainAdapter and chsAdapter.
     */
    private void refreshMuList(int position) {
        if (langType == 0) {
            // 单语时只更新底部目录
            bottomList.clear();
            // bottomList mirrors mainList, including its current sort order.
            bottomList.addAll(mainList);
            bottomAdapter = new ChapterAdapter(context, bottomList, chapterId);
            // A new adapter carries no listener, so the click handler from initListener has to be
            // set again here.
            bottomAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (null == bottomList || bottomList.size() == 0) {
                        return;
                    }
                    // The ellipsis placeholder opens the full-list popup instead of a chapter.
                    if ("……".equals(bottomList.get(position).getName())) {
                        showMuPopup();
                        return;
                    }
                    // Sends the full allHuaList and language index 0, not the shortened
                    // bottomList.
                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + bottomList.get(position).getId(), allHuaList, 0, book.getVipType(), adConfig);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            rv_mu.setAdapter(bottomAdapter);
            bottomAdapter.notifyDataSetChanged();
        } else {
            // Finds which list holds chapterId. The chs loop runs second, so an id found in both
            // lists selects 1, and an id found in neither leaves selectedTab unchanged.
            for (int i = 0; i < mainList.size(); i++) {
                if (chapterId == mainList.get(i).getId()) {
                    selectedTab = 0;
                    break;
                }
            }
            for (int i = 0; i < chsList.size(); i++) {
                if (chapterId == chsList.get(i).getId()) {
                    selectedTab = 1;
                    break;
                }
            }
            if (selectedTab == 0) {
                tabAdapter = new ChapterAdapter(activity, mainList, chapterId);
                tabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        //  凡是点击了省略号就弹了框
                        if (selectedTab == 0) {
                            // In this branch the placeholder is recognised by its literal "……"
                            // name.
                            if ("……".equals(mainList.get(position).getName())) {
                                showShuangyuPopup();
                                return;
                            }
                            // Opens the chapter with the full primary list and records it through
                            // saveHistory.
                            mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + mainList.get(position).getId(), allHuaList, selectedTab, book.getVipType(), adConfig);
                            mPresenter.saveHistory(mainList.get(position).getId());
                        } else {
                            if ("……".equals(mainList.get(position).getName())) {
                                showShuangyuPopup();
                                return;
                            }
                            mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + mainList.get(position).getId(), allHuaList, 0, book.getVipType(), adConfig);
                            mPresenter.saveHistory(mainList.get(position).getId());
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            } else {
                tabAdapter = new ChapterAdapter(activity, chsList, chapterId);
                tabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        //  凡是点击了省略号就弹了框
                        if (selectedTab == 0) {
                            // Over chsList the placeholder is recognised by the zhankai or
                            // zhankai_chs string resource, depending on selectedTab.
                            if (activity.getString(R.string.zhankai).equals(chsList.get(position).getName())) {
                                showShuangyuPopup();
                                return;
                            }
                            // chs chapters open with allChsList and language index 1 in both
                            // branches.
                            mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + chsList.get(position).getId(), allChsList, 1, book.getVipType(), adConfig);
                            mPresenter.saveHistory(chsList.get(position).getId());
                        } else {
                            if (activity.getString(R.string.zhankai_chs).equals(chsList.get(position).getName())) {
                                showShuangyuPopup();
                                return;
                            }
                            mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + chsList.get(position).getId(), allChsList, 1, book.getVipType(), adConfig);
                            mPresenter.saveHistory(chsList.get(position).getId());
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
            rv_mu.setAdapter(tabAdapter);
            tabAdapter.notifyDataSetChanged();

            // Vertical list over the same mainList object, so sorting mainList reorders it too.
            mainAdapter = new ChapterPopNewAdapter(activity, mainList, chapterId);
            mainAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Set before the guards so the tapped list is recorded even when the tap opens
                    // the popup; showShuangyuPopup then resets it to 0 on entry.
                    selectedTab = 0;
                    //  凡是点击了省略号就弹了框
                    if (null == mainList || mainList.size() == 0) {
                        return;
                    }
                    if (activity.getString(R.string.zhankai).equals(mainList.get(position).getName())) {
                        showShuangyuPopup();
                        return;
                    }
                    // selectedTab is 0 at this point, so the chapter opens with language index 0.
                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + mainList.get(position).getId(), allHuaList, selectedTab, book.getVipType(), adConfig);

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            recyclerView1.setAdapter(mainAdapter);
            mainAdapter.notifyDataSetChanged();

            chsAdapter = new ChapterPopNewAdapter(activity, chsList, chapterId);
            chsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Records the chs list as active before the guards run, mirroring the
                    // mainAdapter handler.
                    selectedTab = 1;
                    //  凡是点击了省略号就弹了框
                    if (null == chsList || chsList.size() == 0) {
                        return;
                    }
                    if (activity.getString(R.string.zhankai_chs).equals(chsList.get(position).getName())) {
                        showShuangyuPopup();
                        return;
                    }
                    // Opens with the full allChsList and language index 1.
                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + chsList.get(position).getId(), allChsList, 1, book.getVipType(), adConfig);

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            recyclerView2.setAdapter(chsAdapter);
            chsAdapter.notifyDataSetChanged();


        }
    }

    /**
     * Builds a new popup on each call. It sorts allHuaList in place by sortOrder, binds a fresh
     * ChapterPopAdapter, wires both sort controls to toggleSortOrder(true), and shows the popup
     * with a top margin of 200.
     */
    private void showMuPopup() {
        View muView = View.inflate(activity, R.layout.activity_detail_pop, null);
        TextView tv_all = muView.findViewById(R.id.tv_all);
        RecyclerView rv_mu_detail = muView.findViewById(R.id.rv_mu);
        rv_mu_detail.setLayoutManager(new LinearLayoutManager(activity));
        // Sorting in place also reorders the list object passed to goComicNew and shown by the
        // shuangyu popup.
        sortList(allHuaList, sortOrder);                                  //顺序和逆序变化  默认顺序
        // Stored in the field so toggleSortOrder(true) and updateChapter act on this popup's
        // adapter.
        popupAdapter = new ChapterPopAdapter(activity, allHuaList, chapterId);
        rv_mu_detail.setAdapter(popupAdapter);
        popupAdapter.notifyDataSetChanged();
        tv_all.setText(activity.getString(R.string.quanmuzhangjie) + "(" + allHuaList.size() + ")");
        popupSortText = muView.findViewById(R.id.tv_mu_xu);
        sortIconPopup = muView.findViewById(R.id.img_mu_xu);
        popupSortText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSortOrder(true);
            }
        });
        sortIconPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSortOrder(true);
            }
        });
        //点击item执行跳转漫画详情页面
        popupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Indexes allHuaList directly, which matches the rows because this adapter shows
                // that same list in its current order.
                if (null == allHuaList || allHuaList.size() == 0) {
                    return;
                }
                mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + allHuaList.get(position).getId(), allHuaList, 0, book.getVipType(), adConfig);
                // popupMu is assigned below before show(), so it is set by the time any item can
                // be tapped.
                popupMu.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setStyle(PopupDialog.PopupStyle.PopUp);
        builder.setView(muView);
        builder.setMargins(0, 200, 0, 0);
        popupMu = builder.build();
        popupMu.show();
    }

    /**
     * 显示双语目录弹框
     */
    @OnClick(R.id.tv_mulu)
    public void mulu() {
        showShuangyuPopup();
    }

    /**
     * 跳转到评论界面查看全部的评论数据
     */
    @OnClick(R.id.tv_chakangengduo)
    public void chakangengduo() {
        // Does nothing when no presenter is attached.
        if (null != mPresenter) {
            I.toCommentActivity(activity, mPresenter.getComicId(), "", true);
        }
    }

    /**
     * 弹出评论评分对话框
     */
    @OnClick(R.id.tv_canyutaolun)
    public void canyutaolun() {
        showCommentDialog();
    }

    /**
     * Inflates a fresh dialog on each call and rebinds commentRatingBar, commentInput and
     * commentCounter to its views, so validation and submit read the newest dialog.
     */
    private void showCommentDialog() {
        View commentView = LayoutInflater.from(activity).inflate(R.layout.dialog_taolun, null);
        commentRatingBar = commentView.findViewById(R.id.library_tinted_decimal_ratingbar);
        //对话框的输入框设置数据
        commentInput = commentView.findViewById(R.id.et_feedback_content);
        commentCounter = commentView.findViewById(R.id.tv_max);
        TextView quxiao = commentView.findViewById(R.id.tv_quxiao);
        TextView queding = commentView.findViewById(R.id.tv_queding);
        //设置输入框的过滤器
        commentInput.setFilters(new InputFilter[]{commentFilter});
        //给输入框添加监听器
        commentInput.addTextChangedListener(commentWatcher);
        // Cancel closes the dialog without validating or submitting anything.
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();          //commentDialog是对话框本身
            }
        });
        /**
         * 先进性文本判断
         * 再进行控件判断
         * 再进性网络请求
         */
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only once validation passes; otherwise its toast shows and
                // the input stays for the user to complete.
                if (validateComment()) {
                    // The text is trimmed before sending, as validation checks it.
                    mPresenter.submitComment(mPresenter.getComicId(), "", commentRatingBar.getRating(), commentInput.getText().toString().trim());
                    commentDialog.dismiss();
                }
            }
        });

        // Uses the PauseDialog style; the title set below is not displayed because the title
        // feature is removed.
        commentDialog = new Dialog(activity, R.style.PauseDialog);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);   //加下面这行，此window没有title
        commentDialog.setTitle(activity.getString(R.string.taolun));
        // Set after requestWindowFeature, which Android requires to be called before content is
        // added.
        commentDialog.setContentView(commentView);
        commentDialog.setCancelable(true);
        // Window params are applied after the content is set and before show(): full width,
        // content height, centred horizontally.
        Window dialogWindow = commentDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        commentDialog.show();
    }

    // 校验评论是否可以进行评论
    public boolean validateComment() {
        // Empty or whitespace-only text fails first with its toast; the rating is checked only
        // after that. Both checks must pass before submit.
        if (TextUtils.isEmpty(commentInput.getText().toString().trim())) {
            ToastUtils.show(activity.getString(R.string.qingtianxie));
            return false;
        }
        // A rating of exactly 0 counts as not rated.
        if (commentRatingBar.getRating() == 0) {
            ToastUtils.show(activity.getString(R.string.qingpingfen));
            return false;
        }
        return true;
    }

    /**
     * Valid only after showCommentDialog has run at least once, because commentDialog is created
     * there.
     */
    public void dismissCommentDialog() {
        commentDialog.dismiss();
    }

    public int getSelectedTab() {
        // Returns 0 for the primary list and 1 for the chs list.
        return selectedTab;
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for the panel, whose views the BindView fields refer to.
        return R.layout.layout_details_mu;
    }

    /**
     * Sets layout managers and empty adapters and creates the two tabs. It then installs
     * tabAdapter over mainList, which replaces bottomAdapter as rv_mu's adapter until
     * refreshMuList runs.
     */
    @Override
    protected void initView() {
        super.initView();
        // Six columns, and nested scrolling is off so the grid scrolls with the enclosing page.
        rv_mu.setLayoutManager(new GridLayoutManager(context, 6));
        rv_mu.setNestedScrollingEnabled(false);
        // Created here because initListener attaches its click handler to this instance.
        bottomAdapter = new ChapterAdapter(context, bottomList, chapterId);
        rv_mu.setAdapter(bottomAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        mainAdapter = new ChapterPopNewAdapter(context, mainList, chapterId);
        recyclerView1.setAdapter(mainAdapter);
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        chsAdapter = new ChapterPopNewAdapter(context, chsList, chapterId);
        recyclerView2.setAdapter(chsAdapter);
        // Tabs are added before the listener is registered, so the automatic selection of the
        // first added tab does not trigger it.
        TabLayout.Tab first = tab_shuangyu.newTab();
        first.setText(activity.getString(R.string.yuenan));
        tab_shuangyu.addTab(first);
        TabLayout.Tab second = tab_shuangyu.newTab();
        second.setText(activity.getString(R.string.zhongwen));
        tab_shuangyu.addTab(second);
        // The primary list opens with language index 0 in both branches of this handler.
        tabAdapter = new ChapterAdapter(activity, mainList, chapterId);
        tabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //  凡是点击了省略号就弹了框
                if (selectedTab == 0) {
                    // Here the placeholder is matched by the zhankai resource, not the literal
                    // "……".
                    if (activity.getString(R.string.zhankai).equals(mainList.get(position).getName())) {
                        showShuangyuPopup();
                        return;
                    }
                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + mainList.get(position).getId(), allHuaList, selectedTab, book.getVipType(), adConfig);
                    mPresenter.saveHistory(mainList.get(position).getId());
                } else {
                    if (activity.getString(R.string.zhankai_chs).equals(mainList.get(position).getName())) {
                        showShuangyuPopup();
                        return;
                    }
                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + mainList.get(position).getId(), allHuaList, 0, book.getVipType(), adConfig);
                    mPresenter.saveHistory(mainList.get(position).getId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rv_mu.setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();
        // Switching tabs rebuilds tabAdapter over the chosen displayed list and shows that
        // language's full chapter count in tv_all.
        tab_shuangyu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        selectedTab = 0;
                        // Shows the full primary count from allHuaList, not the length of the
                        // shortened mainList.
                        tv_all.setText(activity.getString(R.string.quanmuzhangjie) + "(" + allHuaList.size() + ")");
                        // A new adapter is built so it carries the current chapterId.
                        tabAdapter = new ChapterAdapter(activity, mainList, chapterId);
                        tabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                //  凡是点击了省略号就弹了框
                                if (selectedTab == 0) {
                                    if ("……".equals(mainList.get(position).getName())) {
                                        showShuangyuPopup();
                                        return;
                                    }
                                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + mainList.get(position).getId(), allHuaList, selectedTab, book.getVipType(), adConfig);
                                    mPresenter.saveHistory(mainList.get(position).getId());
                                } else {
                                    if ("……".equals(mainList.get(position).getName())) {
                                        showShuangyuPopup();
                                        return;
                                    }
                                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + mainList.get(position).getId(), allHuaList, 0, book.getVipType(), adConfig);
                                    mPresenter.saveHistory(mainList.get(position).getId());
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        break;
                    case 1:
                        selectedTab = 1;
                        // Shows the full chs count from allChsList.
                        tv_all.setText(activity.getString(R.string.quanmuzhangjie) + "(" + allChsList.size() + ")");
                        tabAdapter = new ChapterAdapter(activity, chsList, chapterId);
                        tabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                //  凡是点击了省略号就弹了框
                                if (selectedTab == 0) {
                                    if (activity.getString(R.string.zhankai).equals(chsList.get(position).getName())) {
                                        showShuangyuPopup();
                                        return;
                                    }
                                    // chs chapters open with allChsList and language index 1
                                    // whatever selectedTab is.
                                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + chsList.get(position).getId(), allChsList, 1, book.getVipType(), adConfig);
                                    mPresenter.saveHistory(chsList.get(position).getId());
                                } else {
                                    if (activity.getString(R.string.zhankai_chs).equals(chsList.get(position).getName())) {
                                        showShuangyuPopup();
                                        return;
                                    }
                                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + chsList.get(position).getId(), allChsList, 1, book.getVipType(), adConfig);
                                    mPresenter.saveHistory(chsList.get(position).getId());
                                }
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        break;
                }
                // The chosen adapter is placed on rv_mu whatever langType is.
                rv_mu.setAdapter(tabAdapter);
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Attaches the chapter-tap handler to the bottomAdapter built in initView; refreshMuList sets
     * the same handler on each replacement adapter.
     */
    @Override
    protected void initListener() {
        super.initListener();
        bottomAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (null == bottomList || bottomList.size() == 0) {
                    return;
                }
                if ("……".equals(bottomList.get(position).getName())) {
                    showMuPopup();
                    return;
                }
                // Opens the tapped chapter with the full allHuaList and language index 0.
                mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + bottomList.get(position).getId(), allHuaList, 0, book.getVipType(), adConfig);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        // Only defers to BasePanel.
        super.onResume();
    }

    // 切换目录的正序倒序播放顺序
    private void toggleSortOrder(boolean muPopup) {
        // true acts on the showMuPopup views and allHuaList; false acts on the shuangyu popup
        // views and on the list for selectedTab.
        if (muPopup) {
            if (sortOrder == 1) {
                sortOrder = -1;
                popupSortText.setText(activity.getString(R.string.jiangxu));
                sortIconPopup.setImageResource(R.mipmap.svg_booklist_down);
            } else {
                sortOrder = 1;
                popupSortText.setText(activity.getString(R.string.shengxu));
                sortIconPopup.setImageResource(R.mipmap.svg_booklist_up);
            }
            sortList(allHuaList, sortOrder);
            // Hands the re-sorted list to the latest popupAdapter through setDatas.
            popupAdapter.setDatas(allHuaList);

        } else {
            if (sortOrder == 1) {
                sortOrder = -1;
                // These views are assigned in showShuangyuPopup, which is the only place
                // toggleSortOrder(false) is wired.
                shuangyuSortText.setText(activity.getString(R.string.jiangxu));
                shuangyuSortIcon.setImageResource(R.mipmap.svg_booklist_down);
            } else {
                sortOrder = 1;
                shuangyuSortText.setText(activity.getString(R.string.shengxu));
                shuangyuSortIcon.setImageResource(R.mipmap.svg_booklist_up);
            }
            // Re-sorts only the list of the active tab; the other list keeps its order until its
            // tab is next selected and sorted.
            if (selectedTab == 0) {
                sortList(allHuaList, sortOrder);
                popupAdapter.setDatas(allHuaList);
            } else {
                sortList(allChsList, sortOrder);
                popupAdapter.setDatas(allChsList);
            }
        }
    }

    /**
     * Assigned in showShuangyuPopup and read by toggleSortOrder(false), whose listeners are set up
     * right after the assignment.
     */
    TextView shuangyuSortText;
    ImageView shuangyuSortIcon;

    /**
     * 双语展示
     */
    private void showShuangyuPopup() {
        // Reset so the popup always opens on the primary tab, which select() below confirms.
        selectedTab = 0;
        View shuangyuView = View.inflate(activity, R.layout.activity_shuangyu, null);
        ImageButton shuangyu_back = shuangyuView.findViewById(R.id.img_btn_back);
        shuangyu_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shuangyuPopup.dismiss();
            }
        });
        //  获取弹框中的控件
        TextView shuangyu_tv_all = shuangyuView.findViewById(R.id.tv_all);
        RecyclerView rv_shuangyu = shuangyuView.findViewById(R.id.recyclerView_shuangyu);
        TabLayout tablayout_shuangyu = shuangyuView.findViewById(R.id.tablayout_shuangyu);

        TabLayout.Tab tab1 = tablayout_shuangyu.newTab();
        tab1.setText(activity.getString(R.string.yuenan));
        // Adding with false leaves both tabs unselected, so the select() call further down fires
        // onTabSelected.
        tablayout_shuangyu.addTab(tab1, false);
        TabLayout.Tab tab2 = tablayout_shuangyu.newTab();
        tab2.setText(activity.getString(R.string.zhongwen));
        tablayout_shuangyu.addTab(tab2, false);

        // The tabs are added unselected and the listener is registered before the tab is selected
        // below, so its count and adapter setup run for that selection.
        tablayout_shuangyu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Sorts allHuaList with the current sortOrder and binds a new adapter,
                        // then shows the full primary count.
                        selectedTab = 0;
                        shuangyu_tv_all.setText(activity.getString(R.string.quanmuzhangjie) + "(" + allHuaList.size() + ")"); //显示的是全部话数
                        sortList(allHuaList, sortOrder);                                  //顺序和逆序变化  默认顺序
                        popupAdapter = new ChapterPopAdapter(activity, allHuaList, chapterId);
                        popupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                if (selectedTab == 0) {
                                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + allHuaList.get(position).getId(), allHuaList, selectedTab, book.getVipType(), adConfig);
                                } else {
                                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + allChsList.get(position).getId(), allChsList, selectedTab, book.getVipType(), adConfig);
                                }

                                // Any tap closes the popup after opening the chapter.
                                shuangyuPopup.dismiss();
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });

                        break;
                    case 1:
                        selectedTab = 1;
                        // Same steps for the chs list, showing allChsList's full count.
                        shuangyu_tv_all.setText(activity.getString(R.string.quanmuzhangjie) + "(" + allChsList.size() + ")"); //显示的是全部话数
                        sortList(allChsList, sortOrder);                                  //顺序和逆序变化  默认顺序
                        popupAdapter = new ChapterPopAdapter(activity, allChsList, chapterId);
                        popupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                if (selectedTab == 0) {
                                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + allHuaList.get(position).getId(), allHuaList, selectedTab, book.getVipType(), adConfig);
                                } else {
                                    mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + allChsList.get(position).getId(), allChsList, selectedTab, book.getVipType(), adConfig);
                                }
                                shuangyuPopup.dismiss();
                            }

                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                return false;
                            }
                        });
                        break;
                    // Only two tabs exist, so this case keeps the current adapter.
                    default:
                        return;
                }
                rv_shuangyu.setAdapter(popupAdapter);
                popupAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        //  通用逻辑
        rv_shuangyu.setLayoutManager(new LinearLayoutManager(activity));
        // selectedTab is 0 here, so this branch binds allHuaList before the tab selection below
        // rebinds the list.
        if (selectedTab == 0) {
            sortList(allHuaList, sortOrder);
            popupAdapter = new ChapterPopAdapter(activity, allHuaList, chapterId);
        } else {
            sortList(allChsList, sortOrder);
            popupAdapter = new ChapterPopAdapter(activity, allChsList, chapterId);
        }
        rv_shuangyu.setAdapter(popupAdapter);
        popupAdapter.notifyDataSetChanged();
        // Fires onTabSelected for tab 0, which sets the count text and replaces popupAdapter with
        // a new adapter bound to rv_shuangyu.
        tablayout_shuangyu.getTabAt(selectedTab).select();
        // Stored in fields so toggleSortOrder(false) can update this popup's label and icon.
        shuangyuSortText = shuangyuView.findViewById(R.id.tv_mu_xu);
        shuangyuSortIcon = shuangyuView.findViewById(R.id.img_mu_xu);
        shuangyuSortText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSortOrder(false);
            }
        });
        shuangyuSortIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSortOrder(false);
            }
        });
        // popupAdapter is now the adapter built by the tab listener during select(), so this
        // handler replaces that adapter's own. Switching tabs later builds adapters that use the
        // listener's handler instead.
        popupAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (selectedTab == 0) {
                    // An empty list skips navigation, but the popup still closes below.
                    if (null != allHuaList && allHuaList.size() != 0) {
                        mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + allHuaList.get(position).getId(), allHuaList, selectedTab, book.getVipType(), adConfig);
                    }
                } else {
                    if (null != allChsList && allChsList.size() != 0) {
                        mPresenter.goComicNew(isFavor, mPresenter.getComicId(), "" + allChsList.get(position).getId(), allChsList, selectedTab, book.getVipType(), adConfig);
                    }
                }
                // Closes the popup after every tap, whether or not a chapter was opened.
                shuangyuPopup.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        PopupDialog.Builder shuangyuBuilder = new PopupDialog.Builder(activity);
        shuangyuBuilder.setStyle(PopupDialog.PopupStyle.PopUp);
        shuangyuBuilder.setView(shuangyuView);
        // No margins, unlike the 200 top margin used by showMuPopup.
        shuangyuBuilder.setMargins(0, 0, 0, 0);
        shuangyuPopup = shuangyuBuilder.build();
        shuangyuPopup.show();
    }

}
