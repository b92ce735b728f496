/*
 * Shows a list of books in a three-column grid. setData replaces the whole list each time the
 * presenter delivers one, and update asks the presenter again by its id when it has one. A tap
 * opens the book's details when logged in and the login screen otherwise.
 */
package top.lanreno.zcmh.view.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.ComicVoListBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanel;
import top.lanreno.zcmh.contract.MoreContract;

/**
 * The books of a "more" list in a three-column grid; a tap opens the book's details (login
 * first when logged out). Each load replaces the whole list.
 */
public class ComicListPanel extends BaseRecyclerPanel<ComicVoListBean, MoreContract.IPresenter> {

    /**
     * The text of the empty view, set in setEmpty.
     */
    protected TextView emptyText;

    public ComicListPanel(Context context, MoreContract.IPresenter presenter) {
        super(context, presenter);
    }

    /**
     * Shows the list; null shows the empty view.
     */
    public void setData(List<ComicVoListBean> list) {
        // Clear first so each call replaces the list; a null list leaves it empty and the empty
        // view is shown.
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        // Three books per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        super.onItemClick(view, viewHolder, position);
        if (Config.isLogin()) {
            // The book id is passed as a string and the second argument is empty.
            I.toDetailsActivityNew(context, mData.get(position).getId() + "", "");
        } else {
            I.toLoginActivity(context);
        }
    }

    @Override
    protected void setEmpty() {
        // The empty view is inflated without a parent and starts hidden.
        mEmpty = mInflater.inflate(R.layout.layout_empty, null);
        emptyText = mEmpty.findViewById(R.id.tv_empty_text);
        mEmpty.setVisibility(View.GONE);
        emptyText.setText(context.getString(R.string.shenmedoumeiyou));
    }

    @Override
    protected void setIVD(List<ItemViewDelegate<ComicVoListBean>> delegates) {
        delegates.add(new ItemViewDelegate<ComicVoListBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.layout_book;
            }

            @Override
            public void convert(ViewHolder holder, ComicVoListBean bean, int position) {
                ImageView img = holder.getView(R.id.img_book);
                TextView title = holder.getView(R.id.tv_title);
                TextView desc = holder.getView(R.id.tv_desc);
                // Each cell shows the cover through G.img, the name and the category text.
                G.img(context, bean.getPicUrl(), img);
                title.setText(bean.getName());
                desc.setText(bean.getCategoty());
            }
        });
    }

    /**
     * Pull-to-refresh: a block list is asked for again by its id; a list opened without one
     * (the VIP category) keeps what it shows.
     */
    @Override
    public void update() {
        // A null id means the list was not opened by block id, so nothing is requested and the
        // rows are only redrawn.
        if (mPresenter.getId() != null) {
            mPresenter.loadData(mPresenter.getId());
        } else {
            notifyDataSetChanged();
        }
    }
}
