/*
 * Builds the category screen from presenter requests that return categories together with their
 * tags and books. Picking a category resets the tag and reloads from page one; picking a tag keeps
 * the category and reloads. Both kinds of answer arrive in showDataNew or showDataTagNew, which
 * share show(). show() keeps the category row, selects the category matching the requested id,
 * rebuilds its tag row with the matching tag marked, and passes that category's books to
 * CateListPanel with a next-page marker. The older showData and showDataTag callbacks do nothing.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.CategoryBean;
import top.lanreno.zcmh.app.bean.CategoryBeanNew;
import top.lanreno.zcmh.app.bean.ComicVoListBeanNew;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.CateContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.CatePresenter;
import top.lanreno.zcmh.view.adapter.CategoryTagAdapter;
import top.lanreno.zcmh.view.panel.CateListPanel;

/**
 * Category screen: a row of categories, a row of the chosen category's tags and the paged book
 * list. Opened on the category given by the "category" extra (empty: all).
 */
public class CateActivity extends BaseActivity<CateContract.IPresenter> implements CateContract.IView {

    FrameLayout layout;
    FrameLayout fl_0;
    RecyclerView recyclerView_cate;
    RecyclerView recyclerView_tag;
    CateListPanel cateListPanel;

    /**
     * Backing lists of the two rows. The adapters hold these same instances, so they are cleared
     * and refilled in place and never reassigned.
     */
    List<CategoryBeanNew> categories = new ArrayList<>();
    List<CategoryBeanNew.TagBean> tags = new ArrayList<>();
    CommonAdapter<CategoryBeanNew> cateAdapter;
    CategoryTagAdapter tagAdapter;
    /**
     * The chosen category id and tag id; empty means all.
     */
    String category = "";
    String tag = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cate;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CatePresenter(activity, this);
    }

    @Override
    protected void initPanels() {
        super.initPanels();
        addPanels(cateListPanel = new CateListPanel(activity, mPresenter));
    }

    @Override
    protected void initView() {
        super.initView();
        layout = findViewById(R.id.fl_panel);
        fl_0 = findViewById(R.id.fl_0);
        recyclerView_cate = findViewById(R.id.recyclerView_cate);
        recyclerView_tag = findViewById(R.id.recyclerView_tag);
        layout.addView(getPanelView(0));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        // Pushes the top bar below the status bar. The cast requires fl_0's parent to be a
        // LinearLayout.
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);
        recyclerView_cate.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView_tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        cateAdapter = new CommonAdapter<CategoryBeanNew>(context, R.layout.layout_recycler_tag, categories) {
            @Override
            protected void convert(ViewHolder holder, CategoryBeanNew bean, int position) {
                TextView tv_value = holder.getView(R.id.tv_value);
                tv_value.setText(bean.getName());
                // The item whose id equals the chosen category is drawn in yellow; the rest use
                // color3333.
                tv_value.setTextColor(mContext.getResources().getColor(
                        category.equals(bean.getId()) ? R.color.yellow : R.color.color3333));
            }
        };
        cateAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A new category drops the tag and reloads page one with ten items. The row is
                // redrawn at once so the highlight moves before the answer arrives.
                category = categories.get(position).getId();
                tag = "";
                cateAdapter.notifyDataSetChanged();
                mPresenter.loadData(true, category, tag, 1, 10);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView_cate.setAdapter(cateAdapter);
        tagAdapter = new CategoryTagAdapter(context, tags, -1);
        tagAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tag id is turned into a string so it can be compared with the tagId that
                // comes back to show().
                tag = tags.get(position).getId() + "";
                tagAdapter.setRead(position);
                mPresenter.loadData(true, category, tag, 1, 10);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView_tag.setAdapter(tagAdapter);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra becomes the empty string, which asks for all categories.
        String extra = getIntent().getStringExtra("category");
        category = extra == null ? "" : extra;
        mPresenter.loadData(true, category, tag, 1, 10);
    }

    /**
     * Shows the categories, the tags of the chosen one (the first when none is chosen) and its
     * page of books; a full page of ten means there may be another.
     */
    private void show(boolean isFirst, List<CategoryBeanNew> list, String sortId, String tagId) {
        // An empty answer still reaches the panel, with a null list and no next marker, so the
        // list can end its refresh. The category and tag rows keep their last content.
        if (list == null || list.size() == 0) {
            cateListPanel.setItems(isFirst, null, "", sortId, tagId);
            return;
        }
        // A request for one category answers with that one only, so the row keeps the full list
        // it was given.
        if (categories.size() == 0 || list.size() > 1) {
            // For example, a first load with 8 categories fills the row. A later answer with only
            // 1 category leaves those 8 in place.
            categories.clear();
            categories.addAll(list);
        }
        cateAdapter.notifyDataSetChanged();
        // The first category is the default. The loop keeps the last category whose non-null id
        // equals sortId.
        CategoryBeanNew selected = list.get(0);
        for (CategoryBeanNew bean : list) {
            if (bean.getId() != null && bean.getId().equals(sortId)) {
                selected = bean;
            }
        }
        tags.clear();
        if (selected.getTagList() != null) {
            tags.addAll(selected.getTagList());
        }
        // read stays -1 when tagId is empty or matches no tag, so no tag is marked. With tag ids
        // 3, 7 and 9 and tagId "7", read is 1.
        int read = -1;
        for (int i = 0; i < tags.size(); i++) {
            if ((tags.get(i).getId() + "").equals(tagId)) {
                read = i;
            }
        }
        tagAdapter.setRead(read);
        List<ComicVoListBeanNew.ComicVoBean> coms = selected.getComicVoList();
        // Ten is the page size the requests ask for: ten books give "next", nine give "", and a
        // null list also gives "".
        cateListPanel.setItems(isFirst, coms, coms != null && coms.size() >= 10 ? "next" : "", sortId, tagId);
    }

    /**
     * These older callbacks take CategoryBean lists and do nothing here; answers are handled only
     * through the New variants.
     */
    @Override
    public void showData(boolean isFirst, List<CategoryBean> books, String sortId, String tag) {
    }

    @Override
    public void showDataTag(boolean isFirst, String sortId, String tag, List<CategoryBean> books) {
    }

    @Override
    public void showDataNew(boolean isFirst, List<CategoryBeanNew> books, String sortId, String tag) {
        show(isFirst, books, sortId, tag);
    }

    /**
     * Tag answers take the same path as category answers; only the order of the arguments differs.
     */
    @Override
    public void showDataTagNew(boolean isFirst, String sortId, String tag, List<CategoryBeanNew> books) {
        show(isFirst, books, sortId, tag);
    }
}
