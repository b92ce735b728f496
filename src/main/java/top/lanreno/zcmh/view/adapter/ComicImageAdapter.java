/*
 * Shows the page images of one comic, one row per file name. Each row builds a path from the app's
 * disk cache directory, the comic folder given at construction and the file name, then passes that
 * File to G.imgfixRead along with the row's image view.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;

import com.comic.myapp.R;

import java.io.File;
import java.util.List;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.tools.G;

public class ComicImageAdapter extends CommonAdapter<String> {

    private String comicDir;

    public ComicImageAdapter(Context context, String comicDir, List<String> list) {
        super(context, R.layout.layout_comic_image, list);
        this.comicDir = comicDir;
    }

    @Override
    protected void convert(ViewHolder holder, String data, int position) {

        ImageView img_comic = holder.getView(R.id.img_comic);

        // For comicDir "c1" and entry "001.jpg" the file is <disk cache path>/c1/001.jpg. Nothing
        // here checks that the file exists.
        File file = new File(Config.getDiskCachePath(mContext) + "/" + comicDir + "/" + data);
        G.imgfixRead(mContext, file, img_comic);

    }


    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
