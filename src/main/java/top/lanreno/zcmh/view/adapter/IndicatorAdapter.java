/*
 * Draws one indicator cell for each string in the list and highlights the cell whose position
 * equals the value given to setRead. The strings themselves are never read; only the list length
 * matters.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.FrameLayout;

import com.comic.myapp.R;

import java.util.List;

public class IndicatorAdapter extends CommonAdapter<String> {

    public IndicatorAdapter(Context mContext, List<String> mDatas) {
        super(mContext, R.layout.layout_tuijian_indiator_item, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        FrameLayout indicator = holder.getView(R.id.fl_item);
        // The int position is widened and compared with the long readPosition; for example,
        // setRead(2) highlights the third cell.
        indicator.setBackgroundResource(position == readPosition
                ? R.drawable.btn_normal_press_theme_hua_grey_dialog_indicator_yellow
                : R.drawable.btn_normal_press_theme_hua_grey_dialog_indicator);
    }

    /**
     * Starts at 0, so the first cell is highlighted before setRead is ever called.
     */
    private long readPosition = 0;

    /**
     * Rebinds every cell, because both the old highlighted cell and the new one must change
     * background.
     */
    public void setRead(long readPosition) {
        this.readPosition = readPosition;
        notifyDataSetChanged();
    }


}
