/*
 * Shows TypeBean categories in a three-column grid. update() calls the presenter's loadData, and
 * the result is filled in all at once by setTypeList. Tapping a cell passes that item's href to
 * the presenter's goResult. Each cell shows the title between dashes, with an image loaded from
 * getData_src.
 */
package top.lanreno.zcmh.view.panel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import top.lanreno.zcmh.app.bean.TypeBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.base.panel.BaseRecyclerPanel;
import top.lanreno.zcmh.contract.TypeContract;

public class TypeListPanel extends BaseRecyclerPanel<TypeBean, TypeContract.IPresenter> {


    public TypeListPanel(Context mContext, TypeContract.IPresenter mPresenter) {
        super(mContext, mPresenter);

    }


    /**
     * Null or empty input keeps the current items and only refreshes the adapter; otherwise the
     * whole list is replaced, never appended.
     */
    public void setTypeList(List<TypeBean> mData) {

        if (mData == null || mData.size()==0) {
            notifyDataSetChanged();
            return;
        }
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }


    @Override
    protected void initView() {
        super.initView();

        // Three cells per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));

    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        super.onItemClick(view, viewHolder, position);

        mPresenter.goResult(mData.get(position).getHref());
    }

    @Override
    protected void setEmpty() {
        // The empty view starts hidden and uses a literal hint text rather than a string resource.
        mEmpty = mInflater.inflate(R.layout.layout_empty, null);
        emptyText = mEmpty.findViewById(R.id.tv_empty_text);
        mEmpty.setVisibility(View.GONE);
        emptyText.setText("下滑刷新，重新加载。");
    }


    protected TextView emptyText;

    @Override
    protected void setIVD(List<ItemViewDelegate<TypeBean>> mIVD) {
        mIVD.add(new ItemViewDelegate<TypeBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.layout_comic_type;
            }

            @Override
            public void convert(ViewHolder holder, TypeBean bean, int position) {
                ImageView img = holder.getView(R.id.img_type);
                TextView tv = holder.getView(R.id.tv_type);
                // The title is wrapped as "- title -", so "Action" shows as "- Action -".
                tv.setText("- " + bean.getTitle() + " -");
                G.img(context, bean.getData_src(), img);
                bean.getHref();
            }
        });
    }

    @Override
    public void update() {
        mPresenter.loadData();
    }

}
