package top.lanreno.zcmh.base.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.comic.myapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.base.contract.IBasePresenter;

/**
 * A pull-to-refresh list panel: the items in mData are drawn by the delegates of setIVD, an empty
 * view shows while mData is empty, an optional footer follows the last item, and reaching the end
 * of the list calls loadMore().
 */
public abstract class BaseRecyclerPanel<T, P extends IBasePresenter> extends BasePanel<P>
        implements MultiItemTypeAdapter.OnItemClickListener {

    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;
    protected List<T> mData = new ArrayList<>();
    protected View mEmpty;
    protected View mFooter;
    protected MultiItemTypeAdapter<T> mAdapter;

    private FooterAdapter mFooterAdapter;

    public BaseRecyclerPanel(Context context, P presenter) {
        super(context, presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_panel;
    }

    @Override
    protected void initView() {
        super.initView();
        // This returns the view being built, because BasePanel has already stored it.
        View root = getView();
        mRecyclerView = root.findViewById(R.id.base_recycler);
        mRefreshLayout = root.findViewById(R.id.base_refresh);
        // The end of the list is detected by the scroll listener below, not by the refresh layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                update();
            }
        });

        mAdapter = new MultiItemTypeAdapter<>(context, mData);
        List<ItemViewDelegate<T>> delegates = new ArrayList<>();
        // setIVD runs once here, and delegates are added in the order the subclass lists them.
        setIVD(delegates);
        for (ItemViewDelegate<T> delegate : delegates) {
            mAdapter.addItemViewDelegate(delegate);
        }
        mAdapter.setOnItemClickListener(this);

        // mEmpty and mFooter must be set inside these calls. The footer adapter keeps the footer
        // passed to it, so assigning mFooter later changes nothing in the list.
        setEmpty();
        setFooter();
        // The empty view spans the width at its own height inside base_empty.
        if (mEmpty != null) {
            ((FrameLayout) root.findViewById(R.id.base_empty)).addView(mEmpty,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterAdapter = new FooterAdapter(mAdapter, mFooter);
        // The list's adapter is the outermost wrapper. FooterAdapter does not forward changes from
        // mAdapter, so changes must be announced on getAdapter(), as notifyDataSetChanged does.
        mRecyclerView.setAdapter(wrapAdapter(mFooterAdapter));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only on downward scrolls that have reached the bottom. It can fire on
                // several scroll events in a row, so loadMore may be called again while a page is
                // still loading.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /**
     * The adapter set on the list; a subclass may wrap the footer adapter (animations).
     */
    protected RecyclerView.Adapter wrapAdapter(RecyclerView.Adapter adapter) {
        return adapter;
    }

    /**
     * The item delegates of the list.
     */
    protected abstract void setIVD(List<ItemViewDelegate<T>> delegates);

    /**
     * Pull-to-refresh: reload the first page.
     */
    public abstract void update();

    /**
     * Called when the list is scrolled to its end.
     */
    protected void loadMore() {
    }

    /**
     * Sets mEmpty; it is shown while mData is empty.
     */
    protected void setEmpty() {
    }

    /**
     * Sets mFooter; it follows the last item. None by default.
     */
    protected void setFooter() {
    }

    /**
     * Called before each redraw, to bring the footer up to date.
     */
    protected void upHeaderAndFooter() {
    }

    /**
     * Call after changing mData. In order, it updates the footer, shows or hides the empty view,
     * redraws every row and closes the spinner.
     */
    public void notifyDataSetChanged() {
        upHeaderAndFooter();
        if (mEmpty != null) {
            mEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
        // Closes the spinner on every call, whether or not a refresh was running.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * The item adapter followed by the footer view, if there is one.
     */
    private static class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Inner view types must differ from this value; an inner row of this type would be created
         * as the footer.
         */
        private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;

        private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
        private final View footer;

        /**
         * inner is used as a raw adapter, which is why the cast is unchecked.
         */
        @SuppressWarnings("unchecked")
        FooterAdapter(RecyclerView.Adapter inner, View footer) {
            this.inner = inner;
            this.footer = footer;
        }

        @Override
        public int getItemViewType(int position) {
            // Rows past the inner items are the footer. For example, with 5 items and a footer,
            // position 5 is the footer and the count is 6.
            if (position >= inner.getItemCount()) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // There is only one footer view, so it is taken out of any earlier holder's parent
                // before being reused.
                if (footer.getParent() != null) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer row is not bound; it shows mFooter as upHeaderAndFooter left it.
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @Override
        public int getItemCount() {
            // Without a footer the counts equal the inner adapter's.
            return inner.getItemCount() + (footer == null ? 0 : 1);
        }
    }
}
