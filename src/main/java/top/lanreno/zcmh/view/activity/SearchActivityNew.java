/*
 * Drives the search screen: a text box, a row of hot tags, a row of history tags, a suggestion
 * list, a recommendation grid and a results list. The activity forwards user actions (typing,
 * tapping tags or items, pressing search) to the presenter, and the presenter's calls into the
 * show, add and remove methods copy data into the field lists and rebuild the matching tag row or
 * adapter. Typing requests suggestions, and emptying the box returns to the first panel
 * (ll_first); a search result swaps to the second panel (scroll_second). The suggestion adapter
 * built in initView is used by initListener, the TextWatcher and showSmart, so it must exist
 * before any of them runs.
 */
package top.lanreno.zcmh.view.activity;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.SearchBean;
import top.lanreno.zcmh.app.bean.SearchHistoryBean;
import top.lanreno.zcmh.app.bean.TuijianBean;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.SearchContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.SearchPresenterNew;
import top.lanreno.zcmh.view.adapter.BookAdapter2;
import top.lanreno.zcmh.view.adapter.SearchAdapter;

public class SearchActivityNew extends BaseActivity<SearchContract.IPresenter> implements SearchContract.IView {

    @BindView(R.id.et_text)
    EditText et_text;// 输入框
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.scroll_second)
    ScrollView scroll_second;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.img_search)
    ImageView img_search;// 搜索ico
    @BindView(R.id.img_delete)
    ImageView img_delete;// 删除
    @BindView(R.id.btn_search)
    Button btn_search;// 搜索

    @BindView(R.id.tl_tag)
    TagLayout tl_tag;// 热门标签
    @BindView(R.id.tl_tag_history)
    TagLayout tl_tag_history;// 历史标签
    @BindView(R.id.ll_history)
    LinearLayout ll_history;// 历史标签整体
    @BindView(R.id.rv_smart)
    RecyclerView rv_smart;//智能联想
    @BindView(R.id.fl_0)
    FrameLayout fl_0;

    /**
     * Replaced by a new instance on every non-empty search result.
     */
    SearchAdapter searchAdapter;
    /**
     * Replaced by a new instance on every showTuijian call.
     */
    BookAdapter2 tuijianAdapter;


    /**
     * Starts as the "key" intent extra, then is overwritten by each search button press.
     */
    String keyword;
    /**
     * After showTuijian this holds at most six items, and the grid's click handler indexes into
     * it.
     */
    List<TuijianBean.ListBean> tuijianList = new ArrayList<>();

    /**
     * Index-aligned with the tags in tl_tag, because both are filled in the same loop order; the
     * hot tag click handler relies on this.
     */
    private List<BookBean> hotBooks = new ArrayList<>();//热门书籍集合
    /**
     * Mirrors the tags in tl_tag_history; each change rebuilds the tag row from this list.
     */
    List<SearchHistoryBean> historyList = new ArrayList<>();//搜索历史记录集合
    /**
     * The suggestion adapter holds this list itself, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<BookBean> smartList = new ArrayList<>();
    CommonAdapter<BookBean> smartAdapter;//关联搜索adapter

    /**
     * Text highlighted inside suggestion titles; it keeps the last non-null word passed to
     * showSmart.
     */
    private String smartWord = "";

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getHotTagsNew();//获取热门搜索
        mPresenter.getHistory();//获取历史搜索
        mPresenter.getTuijian();
    }

    @OnClick(R.id.img_delete)
    public void delete() {
        // Setting empty text fires the TextWatcher's empty branch, which hides suggestions and
        // restores the first panel.
        et_text.setText("");
    }

    @OnClick(R.id.btn_search)
    public void btn_search() {
        keyword = et_text.getText().toString();
        // An empty box skips the search, but the keyboard below is still hidden.
        if (!TextUtils.isEmpty(keyword)) {
            mPresenter.searchNew(keyword);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et_text.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves text in the box sends a suggestion request, so each
                // keystroke issues one.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mPresenter.smartNew(editable.toString());
                    rv_smart.setVisibility(View.VISIBLE);
                    img_search.setVisibility(View.GONE);
                    img_delete.setVisibility(View.VISIBLE);
                } else {
                    // An empty box resets the screen: the search icon returns, suggestions are
                    // emptied and the results panel gives way to the first panel.
                    img_search.setVisibility(View.VISIBLE);
                    img_delete.setVisibility(View.GONE);
                    rv_smart.setVisibility(View.GONE);
                    smartList.clear();
                    smartAdapter.notifyDataSetChanged();
                    ll_first.setVisibility(View.VISIBLE);
                    scroll_second.setVisibility(View.GONE);
                }
            }
        });
        et_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard is hidden only when focus leaves the box, never when it arrives.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
        //标签监听
        tl_tag.setTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text, int mode) {
                // The tag text is ignored; position picks the book from hotBooks, which lines up
                // with the tags because showHotNew and showHot add them in list order.
                String name = hotBooks.get(position).getTitle();
                int id = hotBooks.get(position).getId();
                mPresenter.goDetails(id + "", name, "search");
            }
        });
        tl_tag_history.setTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text, int mode) {
                // Only fills the box; the TextWatcher then requests suggestions, and the actual
                // search still waits for the button.
                et_text.setText(text);
            }
        });
        smartAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Users who are not logged in are sent to the login screen instead of searching.
                if (Config.isLogin()) {
                    String text = smartList.get(position).getTitle();
                    // setText also fires the TextWatcher, so a suggestion request goes out
                    // alongside the search.
                    et_text.setText(text);
                    mPresenter.searchNew(text);
                } else {
                    I.toLoginActivity(activity);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SearchPresenterNew(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        keyword = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(keyword)) {
            et_text.setText(keyword);
        }
        // Pushes fl_0 down by the status bar height; the cast assumes fl_0 sits inside a
        // LinearLayout.
        int sbh = DisplayUtil.getStatusBarHeight(activity);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        params.topMargin = sbh;
        fl_0.setLayoutParams(params);

        rv_smart.setLayoutManager(new LinearLayoutManager(context));
        // Binds each suggestion row from smartList, which the adapter reads directly, so showSmart
        // must call notifyDataSetChanged after changing it.
        smartAdapter = new CommonAdapter<BookBean>(context, R.layout.layout_search_smart, smartList) {
            @Override
            protected void convert(ViewHolder holder, BookBean bean, int position) {
                TextView tv_num = holder.getView(R.id.tv_num);
                TextView tv_title = holder.getView(R.id.tv_title);
                TextView tv_chapter = holder.getView(R.id.tv_chapter);
                // Ranks are 1-based: position 0 shows "1", position 4 shows "5".
                tv_num.setText(position + 1 + "");
                tv_chapter.setText(bean.getChapter());
                String txt = bean.getTitle();
                SpannableString spannableString = new SpannableString(txt);
                // Only the first match is coloured; for title "Dragon Ball" and smartWord "Ball",
                // start is 7 and len is 4, so the span covers characters 7 to 10.
                if (txt.contains(smartWord)) {
                    int start = txt.indexOf(smartWord);
                    int len = smartWord.length();
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                            context.getResources().getColor(R.color.colorPrimary));
                    spannableString.setSpan(colorSpan, start, start + len,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tv_title.setText(spannableString);
            }
        };
        rv_smart.setAdapter(smartAdapter);
    }

    @Override
    public void addHistory(SearchHistoryBean info) {
        if (info == null) {
            return;
        }
        // On a matching word the old entry is removed and the new one appended, and the method
        // returns at once so the loop never advances after the removal.
        for (SearchHistoryBean bean : historyList) {
            if (info.getWord().equals(bean.getWord())) {
                historyList.remove(bean);
                historyList.add(info);
                refreshHistory();
                return;
            }
        }
        // A new word is appended, then the whole tag row is rebuilt from historyList.
        historyList.add(info);
        // cleanTags() clears the tags before they are re-added from historyList, the same
        // pattern used by the other show methods.
        tl_tag_history.cleanTags();
        for (SearchHistoryBean bean : historyList) {
            tl_tag_history.addTag(bean.getWord());
        }
        refreshHistory();
    }

    @Override
    public void removeAllHistory() {
        // After clearing, the loop adds nothing, so the tag row ends up empty and refreshHistory
        // hides the history block.
        historyList.clear();
        tl_tag_history.cleanTags();
        for (SearchHistoryBean bean : historyList) {
            tl_tag_history.addTag(bean.getWord());
        }
        refreshHistory();
    }

    @Override
    public void removeHistory(long id) {
        // The break right after remove keeps the for-each loop from continuing over the modified
        // list, which would throw ConcurrentModificationException.
        for (SearchHistoryBean bean : historyList) {
            if (bean.getId() == id) {
                historyList.remove(bean);
                tl_tag_history.cleanTags();
                for (SearchHistoryBean left : historyList) {
                    tl_tag_history.addTag(left.getWord());
                }
                refreshHistory();
                break;
            }
        }
    }

    @Override
    public void showHistory(List list) {
        if (list == null || list.size() == 0) {
            ll_history.setVisibility(View.GONE);
            return;
        }
        historyList.addAll(list);
        tl_tag_history.cleanTags();
        for (SearchHistoryBean bean : historyList) {
            tl_tag_history.addTag(bean.getWord());
        }
        refreshHistory();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showHotNew(List list) {
        if (list == null) {
            return;
        }
        hotBooks.clear();
        hotBooks.addAll(list);
        tl_tag.cleanTags();
        for (BookBean b : hotBooks) {
            tl_tag.addTag(b.getTitle());
        }
    }

    @Override
    public void showHot(List list) {
        if (list == null) {
            return;
        }
        hotBooks.clear();
        hotBooks.addAll(list);
        tl_tag.cleanTags();
        for (BookBean b : hotBooks) {
            tl_tag.addTag(b.getTitle());
        }
    }

    @Override
    public void showSmart(String word, List list) {
        if (word != null) {
            this.smartWord = word;
        }
        if (list == null) {
            smartList.clear();
            smartAdapter.notifyDataSetChanged();
        }
        if (list != null) {
            smartList.clear();
            smartList.addAll(list);
            smartAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTuijian(List<TuijianBean.ListBean> list) {
        // A list longer than six is cut to its first six items through subList; with three grid
        // columns, 10 items show as two rows of three.
        if (list != null && list.size() > 6) {
            tuijianList = list.subList(0, 6);
        } else {
            tuijianList = list;
        }
        // The layout manager and adapter are created anew on each call.
        recyclerView2.setLayoutManager(new GridLayoutManager(activity, 3));
        tuijianAdapter = new BookAdapter2(activity, tuijianList);
        tuijianAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The recommendation id is sent with empty name and origin arguments, unlike the
                // hot tag and search clicks.
                mPresenter.goDetails(tuijianList.get(position).getId() + "", "", "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView2.setAdapter(tuijianAdapter);
        tuijianAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchResult(List<SearchBean> list) {
        // The scroll position is reset and the suggestion list hidden on every result, so a new
        // search starts at the top whether or not it found anything.
        scroll_second.scrollTo(0, 0);
        ll_first.setVisibility(View.GONE);
        scroll_second.setVisibility(View.VISIBLE);
        rv_smart.setVisibility(View.GONE);
        // A null or empty result hides the list and shows the empty-state layout instead.
        if (list == null || list.size() == 0) {
            recyclerView1.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            // 搜索到结果
            recyclerView1.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            // The click listener captures this call's list, so positions map to the results shown
            // in this adapter.
            recyclerView1.setLayoutManager(new LinearLayoutManager(this));
            searchAdapter = new SearchAdapter(activity, list);
            searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    mPresenter.goDetails(list.get(position).getId() + "", "", "search");
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            recyclerView1.setAdapter(searchAdapter);
            searchAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_clear)
    public void clearAll() {
        // Both clear controls send the same request; the on-screen history changes only when the
        // presenter calls removeAllHistory.
        mPresenter.delAllHistory();
    }

    @OnClick(R.id.img_clear)
    public void imgclearAll() {
        mPresenter.delAllHistory();
    }

    /**
     * Sets the visibility of the history block, then sorts by time ascending, oldest first.
     */
    private void refreshHistory() {
        if (historyList == null || historyList.size() == 0) {
            ll_history.setVisibility(View.GONE);
        } else {
            ll_history.setVisibility(View.VISIBLE);
        }
        // Long.compare avoids the overflow that subtracting two long times and casting to int
        // could cause.
        Collections.sort(historyList, new Comparator<SearchHistoryBean>() {
            @Override
            public int compare(SearchHistoryBean bean1, SearchHistoryBean bean2) {
                return Long.compare(bean1.getTime(), bean2.getTime());
            }
        });
    }

}
