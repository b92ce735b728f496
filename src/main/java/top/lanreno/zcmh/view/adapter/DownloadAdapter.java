/*
 * Lists a comic's chapters on the download screen, each row showing a zero-padded chapter number,
 * a status text and a progress bar. It extends RecyclerView.Adapter directly: onCreateViewHolder
 * creates DownloadViewHolder rows and onBindViewHolder fills them from the chapter beans.
 * Per-chapter checked flags live in a static map keyed by display order, which initChecked
 * rebuilds. Clicks are reported through an optional OnItemClickListener.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.HashMap;
import java.util.List;

import top.lanreno.zcmh.app.bean.DownloadJsonBean;

public class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the adapter. The item count and every bind read it directly, so it must
     * stay in step with what the RecyclerView was last told.
     */
    private List<DownloadJsonBean.ComicListBean.DetailListBean> datas;
    Context context;

    /**
     * Decides whether row checkboxes are shown and is read on each bind.
     */
    private boolean checkMode = false;

    /**
     * Static, so all instances share it, and it is replaced whenever any instance runs
     * initChecked.
     */
    public static HashMap<String, Boolean> checkedMap;

    public DownloadAdapter(Context context, List<DownloadJsonBean.ComicListBean.DetailListBean> datas) {
        this.context = context;
        this.datas = datas;
        initChecked();
    }

    /**
     * Puts false for every chapter's display order. Chapters that share a display order share one
     * entry.
     */
    public void initChecked(){
        checkedMap = new HashMap<>();
        for (int i = 0; i < datas.size(); i++) {
            checkedMap.put(datas.get(i).getDisplayOrder(), false);
        }
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Uses the position as the item id, so ids follow positions rather than chapters.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DownloadViewHolder) {
            final DownloadViewHolder downloadHolder = (DownloadViewHolder) holder;
            final DownloadJsonBean.ComicListBean.DetailListBean bean = datas.get(position);

            if(checkMode){
                downloadHolder.checkBox.setVisibility(View.VISIBLE);
            }else {
                downloadHolder.checkBox.setVisibility(View.GONE);
            }


            // Posted, so it runs on the UI thread after this bind returns. It then sets the bar to
            // the bean's own progress, replacing the 0 or 100 set just below.
            downloadHolder.progressBar.post(new Runnable() {
                @Override
                public void run() {
                    downloadHolder.progressBar.setMax(100);
                    // The animated setProgress overload exists from API 24 (N); older devices use
                    // the plain one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        downloadHolder.progressBar.setProgress(bean.getProgress(), true);
                    } else {
                        downloadHolder.progressBar.setProgress(bean.getProgress());
                    }
                }
            });
            // Status 0 is shown as still downloading; every other status is shown as complete at
            // 100%.
            if (bean.getStatus() == 0) {
                downloadHolder.statusText.setText(this.context.getString(R.string.xiazaizhong));
                // A recycled row may still hold the "100%" of a downloaded chapter.
                downloadHolder.progressText.setText("");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    downloadHolder.progressBar.setProgress(0, true);
                } else {
                    downloadHolder.progressBar.setProgress(0);
                }
            } else {
                downloadHolder.statusText.setText(this.context.getString(R.string.yixiazai));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    downloadHolder.progressBar.setProgress(100, true);
                } else {
                    downloadHolder.progressBar.setProgress(100);
                }
                downloadHolder.progressText.setText("100%");
            }
            // The display order is a numeric string, so "5" becomes "005"; a non-numeric value
            // throws NumberFormatException.
            downloadHolder.nameText.setText(String.format("%03d", Integer.parseInt(bean.getDisplayOrder())));

            // 如果设置了回调，则设置点击事件
            if (listener != null) {
                // Attached only if a listener is set when the row is bound. The position is read
                // at click time, so a row that has moved reports its current index.
                downloadHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(downloadHolder.itemView, downloadHolder.getAdapterPosition());
                    }
                });
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_download_item, parent, false);
        DownloadViewHolder viewHolder = new DownloadViewHolder(view);
        return viewHolder;
    }

    /**
     * Holds the five row views, looked up once when the row is inflated.
     */
    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView nameText;
        TextView progressText;
        TextView statusText;
        ProgressBar progressBar;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            progressText = itemView.findViewById(R.id.tv_progress);
            nameText = itemView.findViewById(R.id.tv_name);
            statusText = itemView.findViewById(R.id.tv_status);
            checkBox = itemView.findViewById(R.id.checkbox);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Only swaps the list reference; it neither notifies observers nor rebuilds checkedMap.
     */
    public void setDatas(List<DownloadJsonBean.ComicListBean.DetailListBean> datas) {
        this.datas = datas;
    }

}
