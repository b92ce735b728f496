/*
 * Opens a vertical list of a downloaded chapter's pages. The intent supplies the page file names
 * and the folder, and ComicImageAdapter draws them. The screen has no presenter, and the back
 * button closes the activity directly.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.view.adapter.ComicImageAdapter;

/**
 * The offline reader: shows the unzipped pages of a downloaded chapter, the file names of the
 * "imgUrls" extra inside the "comicDir" folder of the disk cache.
 */
public class DownloadReadActivity extends BaseActivity<IBasePresenter> {

    RecyclerView recyclerView;
    ComicImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_read;
    }

    /**
     * Nothing is assigned here, because this screen makes no requests.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        super.initView();
        List<String> imgUrls = getIntent().getStringArrayListExtra("imgUrls");
        // A missing extra gives an empty list, so the adapter shows no pages instead of failing.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        // comicDir is passed on as it is, even when the extra is missing.
        String comicDir = getIntent().getStringExtra("comicDir");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ComicImageAdapter(context, comicDir, imgUrls);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
