/*
 * Binds search results into search_item rows showing a picture, the name, a slash-joined category
 * list, the latest chapter and a formatted update time. The category text is built by appending
 * every name followed by a slash, then cutting off the last character.
 */
package top.lanreno.zcmh.view.adapter;

import common.util.time.format.TimeFormatter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.SearchBean;
import top.lanreno.zcmh.app.tools.G;

public class SearchAdapter extends CommonAdapter<SearchBean> {

    public SearchAdapter(Context context, List<SearchBean> list) {
        super(context, R.layout.search_item, list);
    }

    @Override
    protected void convert(ViewHolder holder, SearchBean data, int position) {

        ImageView img_pic = holder.getView(R.id.img_pic);
        TextView tv_1 = holder.getView(R.id.tv_1);
        TextView tv_2 = holder.getView(R.id.tv_2);
        TextView tv_3 = holder.getView(R.id.tv_3);
        TextView tv_4 = holder.getView(R.id.tv_4);

        G.img(mContext, data.getPicUrl(), img_pic);
        tv_1.setText(data.getName());
        // For ["A", "B"] the loop builds "A/B/" and the substring below trims it to "A/B". A null
        // or empty list leaves "", which is shown as is.
        String cate = "";
        if (data.getCategoryNameList() != null) {
            if (data.getCategoryNameList().size() != 0) {
                for (int i = 0; i < data.getCategoryNameList().size(); i++) {
                    cate += data.getCategoryNameList().get(i) + "/";
                }
            }
        }
        tv_2.setText("".equals(cate)
                ? cate : cate.substring(0, cate.length() - 1));
        tv_3.setText(data.getLastChapter());

        // The update time goes through TimeFormatter.parse and then format, each called on a new
        // instance.
        tv_4.setText(new TimeFormatter().format(new TimeFormatter().parse(data.getLastUpdateTime())));

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
