/*
 * Lists reading-history entries grouped by the date they were read, with a select box on each row
 * for an edit mode. Selection and edit mode live in static fields shared by every instance:
 * checkedMap holds a Boolean per history id, and editMode decides whether the select area shows.
 * Binding reads the map for the checkbox and forwards checkbox taps to the OnCheckListener with
 * the row view and its current position. A row shows a date header when it is the first row or its
 * formatted read date differs from the row above.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.HashMap;
import java.util.List;

import common.util.time.format.TimeFormatter;
import top.lanreno.zcmh.app.bean.HistoryBeanNew;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.custom.RoundCheckBox;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context context;
    private List<HistoryBeanNew> history;
    /**
     * Keyed by history id, not by position. Each bound row looks up its id here, so call
     * initCheckedMap again whenever the list gains ids so they get entries.
     */
    public static HashMap<Integer, Boolean> checkedMap;
    /**
     * Read on every bind, so changing it shows or hides select areas only on rows bound
     * afterwards.
     */
    public static Boolean editMode = false;
    private OnCheckListener checkListener = null;

    public static void setEditMode(Boolean b) {
        editMode = b;
    }

    public HistoryAdapter(Context context, List<HistoryBeanNew> datas) {
        this.history = datas;
        this.context = context;
        initCheckedMap();
    }

    /**
     * Rebuilds the map from scratch, so every id starts unchecked and earlier selections are
     * dropped; duplicate ids share one entry.
     */
    public void initCheckedMap() {
        checkedMap = new HashMap<>();
        for (int i = 0; i < history.size(); i++) {
            checkedMap.put(history.get(i).getId(), false);
        }
    }

    public void setOnCheckListener(OnCheckListener listener) {
        checkListener = listener;
    }

    public interface OnCheckListener {
        void onCheck(View v, int position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (editMode) {
            holder.rlSelect.setVisibility(View.VISIBLE);
        } else {
            holder.rlSelect.setVisibility(View.GONE);
        }
        G.img(context, history.get(position).getPicUrl(), holder.imgBook);
        holder.tvTitle.setText(history.get(position).getName());
        if ("1".equals(history.get(position).getSerializationType())) {
            holder.tvGengxinzhi.setText(context.getString(R.string.wanjie));
        } else {
            holder.tvGengxinzhi.setText(String.format(context.getString(R.string.gengxinzhi), ""+history.get(position).getLastUpdateChapter()));
        }
        holder.tvGuankan.setOnClickListener((v) -> {
            I.toDetailsActivityNew(context, ""+history.get(position).getLibId(), "");
        });
        holder.tvReadTime.setText(String.format(context.getString(R.string.guankanzhi), ""+history.get(position).getChapterNum()));
        holder.imgSelect.setChecked(checkedMap.get(history.get(position).getId()));
        // The listener is attached only if one was set before binding. It passes
        // getAdapterPosition, so the position is the one current at tap time, not at bind time.
        if (checkListener != null) {
            holder.imgSelect.setOnClickListener(v -> checkListener.onCheck(holder.itemView, holder.getAdapterPosition()));
        }

        // The header text and the row's content description both carry this row's formatted read
        // date.
        holder.tvHeader.setText(new TimeFormatter().formatDate(new TimeFormatter().parseTime(history.get(position).getReadTime())));
        holder.itemView.setContentDescription(new TimeFormatter().formatDate(new TimeFormatter().parseTime(history.get(position).getReadTime())));
        // Tags record the header state: 1 for the first row, 3 for a row with the same date as the
        // one above, and 2 for a row that starts a new date. For dates A, A, B the tags are 1, 3,
        // 2, and headers show on rows 0 and 2.
        if (position == 0) {
            holder.stickyHeader.setVisibility(View.VISIBLE);//是否显示头
            holder.itemView.setTag(1);
        } else if (new TimeFormatter().formatDate(new TimeFormatter().parseTime(history.get(position).getReadTime())).equals(new TimeFormatter().formatDate(new TimeFormatter().parseTime(history.get(position - 1).getReadTime())))) {
            holder.stickyHeader.setVisibility(View.GONE);//是否显示头
            holder.itemView.setTag(3);
        } else {
            holder.stickyHeader.setVisibility(View.VISIBLE);//是否显示头
            holder.itemView.setTag(2);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return history == null ? 0 : history.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.activity_history_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout stickyHeader;//标签
        TextView tvHeader;//标签日期

        ImageView imgBook;
        TextView tvTitle;
        TextView tvGengxinzhi;
        TextView tvReadTime;
        TextView tvGuankan;
        RelativeLayout rlSelect;
        RoundCheckBox imgSelect;

        public ViewHolder(View v) {
            super(v);
            rlSelect = v.findViewById(R.id.rl_select);
            stickyHeader = v.findViewById(R.id.sticky_header);
            tvHeader = v.findViewById(R.id.tv_header);

            imgBook = v.findViewById(R.id.img_book);
            tvTitle = v.findViewById(R.id.tv_title);
            tvGengxinzhi = v.findViewById(R.id.tv_gengxinzhi);
            tvReadTime = v.findViewById(R.id.tv_read_time);
            tvGuankan = v.findViewById(R.id.tv_guankan);
            imgSelect = v.findViewById(R.id.img_select);
        }
    }
}
