/*
 * Displays HomeTopBean.RecentlyUpdateBean entries in layout_book_update rows with a hand-written
 * RecyclerView.Adapter and holder. The data list is null until setDatas, which only stores the
 * reference, so the owner must call a notify method before the new data appears. Binding passes
 * the cover to G.img, sets the name, and wraps the last chapter in the kandao and hua strings. It
 * also attaches a row click that forwards the view and position to the listener registered with
 * setOnItemClickListener.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeTopBean;
import top.lanreno.zcmh.app.tools.G;

public class RecentlyUpdateAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    Context context;
    List<HomeTopBean.RecentlyUpdateBean> datas;

    public RecentlyUpdateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Stays null until registered; a row tap calls it directly, so registration has to happen
     * before rows can be tapped.
     */
    private OnItemClickListener itemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Returns the stored list itself, which the listener's owner can index with the reported
     * position.
     */
    public List<HomeTopBean.RecentlyUpdateBean> getDatas() {
        return datas;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is used only for layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_book_update, parent, false);
        return new RecentlyUpdateHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecentlyUpdateHolder updateHolder = (RecentlyUpdateHolder) holder;
        final HomeTopBean.RecentlyUpdateBean bean = datas.get(position);
        G.img(context, bean.getPicUrl(), updateHolder.cover);
        updateHolder.titleView.setText(bean.getName());
        // Joins three parts with no separators: the kandao string, getLastChapter(), then the hua
        // string.
        updateHolder.descView.setText(context.getString(R.string.kandao) + bean.getLastChapter() + context.getString(R.string.hua));
        // The new listener replaces the one from this holder's previous bind and captures the
        // current position.
        updateHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    public void setDatas(List<HomeTopBean.RecentlyUpdateBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, which lets the adapter be attached before setDatas
        // has been called.
        return (datas == null || datas.size() == 0) ? 0 : datas.size();
    }

    /**
     * A non-static inner class, so the outer adapter's context reaches the base ViewHolder
     * constructor; its three views are looked up once for each inflated row.
     */
    class RecentlyUpdateHolder extends ViewHolder {
        ImageView cover;
        TextView titleView;
        TextView descView;

        public RecentlyUpdateHolder(View itemView) {
            super(context, itemView);
            cover = itemView.findViewById(R.id.img_book);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }
}
