/*
 * Shows HeadFrameBean pictures in headframe_dialog_item cells and marks one of them as selected.
 * setSelectedPosition only stores the index, so the caller has to notify the adapter before
 * convert redraws the backgrounds.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.HeadFrameBean;
import top.lanreno.zcmh.app.tools.G;

public class HeadFrameAdapter extends CommonAdapter<HeadFrameBean> {

    public HeadFrameAdapter(Context mContext, List<HeadFrameBean> mDatas) {
        super(mContext, R.layout.headframe_dialog_item, mDatas);
    }

    /**
     * -1 means no cell is selected, because no bound position can equal it.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(ViewHolder holder, HeadFrameBean item, int position) {
        ImageView imageView = holder.getView(R.id.img_head);
        RelativeLayout background = holder.getView(R.id.rl_bg);
        G.img(mContext, item.getPicUrl(), imageView);
        // The selected cell gets the btn_normal_press_theme_hua_g_xuxian drawable. Every other
        // cell gets resource 0, which removes any background a reused cell still carries.
        background.setBackgroundResource(selectedPosition == position ?
                R.drawable.btn_normal_press_theme_hua_g_xuxian : 0);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder != null) {
            ImageView imageView = holder.getView(R.id.img_head);
            G.clear(mContext, imageView);
        }
    }

}
