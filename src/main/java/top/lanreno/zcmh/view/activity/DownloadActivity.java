/*
 * Shows the chapters of one downloaded comic and keeps their cached files in step with a download
 * record that Config stores as JSON. initView loads the comic, splits its chapters into two lists
 * by type and shows one list at a time in a RecyclerView, with a tab bar when the comic's type is
 * not 0. On display and on each tab switch, every chapter of the visible list that has neither an
 * extracted folder nor a zip in the disk cache is queued with FileDownloader. Tapping a row opens
 * the chapter from its folder, extracts its zip first, or else downloads it while updating that
 * row's progress views. Download callbacks write progress and completion into the chapter beans,
 * save the whole comic back into the JSON record and refresh the adapters, either directly or
 * through a ReadProgressEvent that onEvent receives over EventBus.
 */
package top.lanreno.zcmh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.DownloadJsonBean;
import top.lanreno.zcmh.app.event.ReadProgressEvent;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.app.utils.ZipFileUtil;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.DownloadContract;
import top.lanreno.zcmh.model.net.utils.Helper;
import top.lanreno.zcmh.presenter.DownloadPresenter;
import top.lanreno.zcmh.view.adapter.DownloadAdapter;
import top.lanreno.zcmh.view.adapter.OnItemClickListener;

public class DownloadActivity extends BaseActivity<DownloadContract.IPresenter> implements DownloadContract.IView {

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.checkbox_all)
    CheckBox checkbox_all;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_bianji)
    TextView tv_bianji;
    @BindView(R.id.tablayout_shuangyu)
    TabLayout tablayout_shuangyu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_download)
    TextView tv_download;
    /**
     * Starts as an empty bean. initView replaces it with the stored entry whose comic id equals
     * bookId; if no entry matches, this empty bean stays in use.
     */
    DownloadJsonBean.ComicListBean comic = new DownloadJsonBean.ComicListBean();
    /**
     * Holds the chapters whose type is 0, shown on the first tab and in single-language comics,
     * and sorted by display order in initView. Download callbacks capture indexes into this list,
     * so its order must stay fixed while downloads run.
     */
    List<DownloadJsonBean.ComicListBean.DetailListBean> vietnameseChapters = new ArrayList<>();
    /**
     * Holds chapters of every type other than 0, shown on the second tab. It stays empty when the
     * stored detail list has no such chapters.
     */
    List<DownloadJsonBean.ComicListBean.DetailListBean> chineseChapters = new ArrayList<>();
    /**
     * Scratch list rebuilt from both chapter lists before each save, so the saved detail list
     * holds every chapter of the comic and not only those of the visible tab.
     */
    List<DownloadJsonBean.ComicListBean.DetailListBean> mergedChapters = new ArrayList<>();
    /**
     * Adapter over vietnameseChapters. A new instance replaces it each time the first tab is
     * selected, and callbacks read this field when they fire, so they notify whichever adapter is
     * attached at that moment.
     */
    DownloadAdapter vietnameseAdapter;
    /**
     * Stays null until the second tab is selected for the first time, which is why onEvent checks
     * it before use.
     */
    DownloadAdapter chineseAdapter;
    /**
     * Parsed from the stored comic's type in initView. A value of 0 hides the tab bar and shows
     * only vietnameseChapters.
     */
    private int comicType = 0;
    /**
     * Set to 0 for the first tab and vietnameseChapters, or 1 for the second tab and
     * chineseChapters. Both download methods read it at call time to decide which list an index
     * refers to.
     */
    private int selectedTab = 0;
    /**
     * Comic id read from the intent extra "bookId" in initView and matched against the stored
     * comic list.
     */
    private String bookId = "";
    /**
     * Last task built by either download method, each of which starts it at its end. During
     * downloadCurrentList it is overwritten once for each queued chapter.
     */
    BaseDownloadTask currentTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded. The
        // subscription delivers progress from second-tab downloads to onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to, and keeping a reference to,
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    // Queues a download for every chapter of the list shown in the selected tab.
    private void downloadCurrentList() {

        // The loop index is also the chapter's position in its list and adapter, and
        // downloadChapter's callbacks use it to update the matching bean and row.
        if (selectedTab == 0) {
            if (vietnameseChapters == null || vietnameseChapters.size() == 0)
                return;
            for (int i = 0; i < vietnameseChapters.size(); i++) {
                downloadChapter(i, vietnameseChapters.get(i));
            }
        } else {
            // An empty second list queues nothing, just as an empty first list does above.
            if (chineseChapters == null || chineseChapters.size() == 0)
                return;
            for (int j = 0; j < chineseChapters.size(); j++) {
                downloadChapter(j, chineseChapters.get(j));
            }
        }
    }

    /**
     * Handles a tap on row postion of the visible list in three steps. If the chapter's extracted
     * folder exists, it is opened at once. Otherwise, if its zip exists, the zip is extracted into
     * that folder and then opened. Otherwise the zip is downloaded, and the tapped row's
     * progressBar and tv_process are updated from the progress callbacks. The two branches differ
     * only in which list and adapter they use.
     */
    private void openOrDownloadChapter(int postion, ProgressBar progressBar, TextView tv_process) {
        try {
            if (selectedTab == 0) {
                if (fileExists(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"))) {
                    List<String> imgUrl = listFileNames(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                    I.toDownloadReadActivity(activity, imgUrl,
                            Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                    return;
                }
                // Reached only when no folder exists. A zip left by an earlier download is
                // extracted into a folder named like the zip minus ".zip", so the next tap takes
                // the first branch.
                if (fileExists(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip")) {
                    try {
                        ZipFileUtil.unzipFile(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip", Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                        List<String> imgUrl = listFileNames(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                        I.toDownloadReadActivity(activity, imgUrl,
                                Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                    } catch (Exception e) {
                        // An extraction or listing failure is printed and the method still
                        // returns, so no download starts for a chapter whose zip is already on
                        // disk.
                        e.printStackTrace();
                    }
                    return;
                }
                // The URL ends with the comic id and the same cache name plus ".zip", so the
                // remote file and the local zip share one name.
                BaseDownloadTask task = FileDownloader.getImpl().create("http://comic.example/comic/" + comic.getComicId() + "/" + Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip");
                // Passing false tells FileDownloader that the path names the target file itself,
                // not a folder to place it in.
                task.setPath(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(vietnameseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip", false);
                // Attaches the chapter id to the task as its tag.
                task.setTag(vietnameseChapters.get(postion).getChapterId());
                // Limits the progress callback for this task to at most 300 calls, which bounds
                // the UI updates made during one download.
                task.setCallbackProgressTimes(300);
                // FileDownloadLargeFileListener reports sizes as long values. Only progress and
                // completed change anything here; warn, pending, error, paused and blockComplete
                // do nothing.
                task.setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Max and progress are both in bytes, so the bar fills in proportion
                        // without first converting to a percentage.
                        progressBar.setMax((int) totalBytes);
                        progressBar.setProgress((int) soFarBytes);
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        // A zero total skips the division, so no NaN or infinite ratio reaches the
                        // formatter. The bar above has still been set.
                        if (totalBytes != 0) {
                            // Rounds the ratio to two places and back. For example, 2 of 3 MB
                            // gives 0.6667, which formats as "0.67", parses to 0.67 and is shown
                            // as 67%.
                            float pro = Float.parseFloat(df.format((float) soFarBytes / totalBytes));//返回的是String类型的
                            tv_process.setText((int) (pro * 100) + "%");
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Marks the chapter as finished in the bean that the adapter shows; status
                        // 100 and progress 100 are the values saved for a completed chapter.
                        vietnameseChapters.get(postion).setStatus(100);
                        vietnameseChapters.get(postion).setProgress(100);
                        // The stored record is read again on every save rather than kept in a
                        // field, so each write starts from whatever is stored at that moment.
                        String json = Config.getInstance(activity).getDloadJson();
                        DownloadJsonBean downloads = new Gson().fromJson(json, DownloadJsonBean.class);
                        // Both lists are merged so the saved comic keeps chapters of both types.
                        // initView later splits them by type and sorts them, so the merge order
                        // does not matter on reload.
                        mergedChapters = new ArrayList<>();
                        mergedChapters.addAll(vietnameseChapters);
                        mergedChapters.addAll(chineseChapters);
                        comic.setDetailList(mergedChapters);
                        // Finds the stored entry with this comic's id, removes it and appends the
                        // in-memory comic, so after a save this comic sits at the end of the
                        // stored list. break ends the scan, since the appended comic would
                        // otherwise be met again at the end. If no entry matches, nothing is
                        // written.
                        for (int i = 0; i < downloads.getComicList().size(); i++) {
                            if (comic.getComicId().equals(downloads.getComicList().get(i).getComicId())) {
                                downloads.getComicList().remove(i);
                                downloads.getComicList().add(comic);
                                Config.getInstance(activity).setDownloadJson(new Gson().toJson(downloads));
                                break;
                            }
                        }
                        // Redraws the whole list so the finished row shows its new state.
                        vietnameseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }
                });
                // Kept in the field so the single start call after both branches starts it.
                currentTask = task;
            } else {
                // Same steps as the first-tab branch, reading chineseChapters and notifying
                // chineseAdapter.
                if (fileExists(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"))) {
                    List<String> imgUrl = listFileNames(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                    I.toDownloadReadActivity(activity, imgUrl,
                            Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                    return;
                }
                if (fileExists(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip")) {
                    try {
                        ZipFileUtil.unzipFile(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip", Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                        List<String> imgUrl = listFileNames(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                        I.toDownloadReadActivity(activity, imgUrl,
                                Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                BaseDownloadTask task = FileDownloader.getImpl().create("http://comic.example/comic/" + comic.getComicId() + "/" + Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip");
                task.setPath(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(chineseChapters.get(postion).getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip", false);
                task.setTag(chineseChapters.get(postion).getChapterId());
                task.setCallbackProgressTimes(300);
                task.setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // Updates the tapped second-tab row in the same way as the first-tab
                        // branch, using bytes for both max and progress.
                        progressBar.setMax((int) totalBytes);
                        progressBar.setProgress((int) soFarBytes);
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        if (totalBytes != 0) {
                            float pro = Float.parseFloat(df.format((float) soFarBytes / totalBytes));//返回的是String类型的
                            tv_process.setText((int) (pro * 100) + "%");
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        chineseChapters.get(postion).setStatus(100);
                        chineseChapters.get(postion).setProgress(100);
                        String json = Config.getInstance(activity).getDloadJson();
                        DownloadJsonBean downloads = new Gson().fromJson(json, DownloadJsonBean.class);
                        mergedChapters = new ArrayList<>();
                        // Here the second-tab chapters come first in the merged list; initView
                        // undoes this order on reload by splitting and sorting.
                        mergedChapters.addAll(chineseChapters);
                        mergedChapters.addAll(vietnameseChapters);
                        comic.setDetailList(mergedChapters);
                        for (int i = 0; i < downloads.getComicList().size(); i++) {
                            if (comic.getComicId().equals(downloads.getComicList().get(i).getComicId())) {
                                downloads.getComicList().remove(i);
                                downloads.getComicList().add(comic);
                                Config.getInstance(activity).setDownloadJson(new Gson().toJson(downloads));
                                break;
                            }
                        }
                        chineseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }
                });
                currentTask = task;
            }
            // Reached only when a task was built in one of the branches, since both cached cases
            // return before this point.
            currentTask.start();
        } catch (Exception e) {

        }
    }

    /**
     * Queues one chapter without a tap. A chapter that already has an extracted folder or a zip in
     * the cache is skipped; otherwise its zip is downloaded. Progress is written into the chapter
     * bean and saved to the stored record on every callback, so no row views are needed. First-tab
     * rows are refreshed directly, while second-tab rows are refreshed through a ReadProgressEvent
     * handled by onEvent. detailBean supplies the chapter id, and postion picks the bean the
     * callbacks change.
     */
    private void downloadChapter(int postion, DownloadJsonBean.ComicListBean.DetailListBean detailBean) {
        try {
            if (selectedTab == 0) {
                if (fileExists(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(detailBean.getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"))) {
                    return;
                }
                // Unlike a tap, an existing zip is not extracted here; it is left for
                // openOrDownloadChapter to handle when the row is opened.
                if (fileExists(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(detailBean.getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip")) {
                    return;
                }
                BaseDownloadTask task = FileDownloader.getImpl().create("http://comic.example/comic/" + comic.getComicId() + "/" + Helper.Encrypt(detailBean.getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip");
                task.setPath(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(detailBean.getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip", false);
                task.setTag(detailBean.getChapterId());
                task.setCallbackProgressTimes(300);
                task.setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // No row views are passed in, so the percentage goes into the bean
                        // instead. For example, 3 of 4 MB stores 75.
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        if (totalBytes != 0) {
                            float pro = Float.parseFloat(df.format((float) soFarBytes / totalBytes));//返回的是String类型的
                            vietnameseChapters.get(postion).setProgress((int) (pro * 100));
                        }
                        // Each progress callback reads, rewrites and saves the whole stored
                        // record, so the record follows the download as it runs. The 300-call
                        // limit set above bounds how often this happens.
                        String json = Config.getInstance(activity).getDloadJson();
                        DownloadJsonBean downloads = new Gson().fromJson(json, DownloadJsonBean.class);
                        mergedChapters = new ArrayList<>();
                        mergedChapters.addAll(vietnameseChapters);
                        mergedChapters.addAll(chineseChapters);
                        comic.setDetailList(mergedChapters);
                        for (int i = 0; i < downloads.getComicList().size(); i++) {
                            if (comic.getComicId().equals(downloads.getComicList().get(i).getComicId())) {
                                downloads.getComicList().remove(i);
                                downloads.getComicList().add(comic);
                                Config.getInstance(activity).setDownloadJson(new Gson().toJson(downloads));
                                break;
                            }
                        }
                        // Rebinds only this row. With change animations turned off, the row
                        // redraws in place.
                        vietnameseAdapter.notifyItemChanged(postion);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        vietnameseChapters.get(postion).setStatus(100);
                        vietnameseChapters.get(postion).setProgress(100);
                        String json = Config.getInstance(activity).getDloadJson();
                        DownloadJsonBean downloads = new Gson().fromJson(json, DownloadJsonBean.class);
                        mergedChapters = new ArrayList<>();
                        mergedChapters.addAll(vietnameseChapters);
                        mergedChapters.addAll(chineseChapters);
                        comic.setDetailList(mergedChapters);
                        for (int i = 0; i < downloads.getComicList().size(); i++) {
                            if (comic.getComicId().equals(downloads.getComicList().get(i).getComicId())) {
                                downloads.getComicList().remove(i);
                                downloads.getComicList().add(comic);
                                Config.getInstance(activity).setDownloadJson(new Gson().toJson(downloads));
                                break;
                            }
                        }
                        vietnameseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }
                });
                currentTask = task;
            } else {
                // Same skip checks as the first-tab branch: an existing folder or zip means
                // nothing is queued.
                if (fileExists(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(detailBean.getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@"))) {
                    return;
                }
                if (fileExists(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(detailBean.getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip")) {
                    return;
                }
                BaseDownloadTask task = FileDownloader.getImpl().create("http://comic.example/comic/" + comic.getComicId() + "/" + Helper.Encrypt(detailBean.getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip");
                task.setPath(Config.getDiskCachePath(activity) + "/" + Helper.Encrypt(detailBean.getChapterId(), "YOUR_16_CHAR_KEY").replaceAll("/", "_").replaceAll("\\+", "@") + ".zip", false);
                task.setTag(detailBean.getChapterId());
                task.setCallbackProgressTimes(300);
                task.setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        if (totalBytes != 0) {
                            float pro = Float.parseFloat(df.format((float) soFarBytes / totalBytes));//返回的是String类型的
                            // Second-tab progress is stored the same way, but the row refresh goes
                            // over EventBus instead of through a direct adapter call.
                            chineseChapters.get(postion).setProgress((int) (pro * 100));
                        }
                        String json = Config.getInstance(activity).getDloadJson();
                        DownloadJsonBean downloads = new Gson().fromJson(json, DownloadJsonBean.class);
                        mergedChapters = new ArrayList<>();
                        mergedChapters.addAll(vietnameseChapters);
                        mergedChapters.addAll(chineseChapters);
                        comic.setDetailList(mergedChapters);
                        for (int i = 0; i < downloads.getComicList().size(); i++) {
                            if (comic.getComicId().equals(downloads.getComicList().get(i).getComicId())) {
                                downloads.getComicList().remove(i);
                                downloads.getComicList().add(comic);
                                Config.getInstance(activity).setDownloadJson(new Gson().toJson(downloads));
                                break;
                            }
                        }
                        // The event carries chineseChapters itself, and onEvent compares it by
                        // reference to choose the adapter.
                        EventBus.getDefault().post(new ReadProgressEvent(chineseChapters, postion));
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        chineseChapters.get(postion).setStatus(100);
                        chineseChapters.get(postion).setProgress(100);
                        String json = Config.getInstance(activity).getDloadJson();
                        DownloadJsonBean downloads = new Gson().fromJson(json, DownloadJsonBean.class);
                        mergedChapters = new ArrayList<>();
                        // Second-tab chapters come first here, and initView undoes this order on
                        // reload as in the other branches.
                        mergedChapters.addAll(chineseChapters);
                        mergedChapters.addAll(vietnameseChapters);
                        comic.setDetailList(mergedChapters);
                        for (int i = 0; i < downloads.getComicList().size(); i++) {
                            if (comic.getComicId().equals(downloads.getComicList().get(i).getComicId())) {
                                downloads.getComicList().remove(i);
                                downloads.getComicList().add(comic);
                                Config.getInstance(activity).setDownloadJson(new Gson().toJson(downloads));
                                break;
                            }
                        }
                        chineseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }
                });
                currentTask = task;
            }
            // Starts the task just built. A skipped chapter returns earlier and starts nothing.
            currentTask.start();
        } catch (Exception e) {

        }
    }

    /**
     * Returns true only when File.exists reports the path, whether it is a file or a folder. An
     * exception while checking counts as absent.
     */
    public boolean fileExists(String path) {
        try {
            boolean exists;
            File file = new File(path);
            exists = file.exists();
            if (!exists) {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }

        return true;
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_bianji)
    public void bianji() {

    }

    /**
     * Returns the names of the entries directly inside path, sorted as plain strings, so "10.jpg"
     * comes before "2.jpg". It returns null when path is not a folder or cannot be read, because
     * File.listFiles returns null in those cases.
     */
    public List<String> listFileNames(String path) {
        File[] files = new File(path).listFiles();
        if (files == null)
            return null;
        List<String> fileNames = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            fileNames.add(files[i].getName());
        }
        Collections.sort(fileNames);
        return fileNames;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this activity as its context and this object as its view.
        mPresenter = new DownloadPresenter(activity, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download;
    }

    /**
     * Loads the comic named by the "bookId" extra from the stored record, splits its chapters by
     * type, sorts them, builds the list and then queues downloads for the first list. With type 0
     * a single list is shown. Otherwise two tabs switch between the lists, and each switch builds
     * a new adapter and queues that tab's downloads.
     */
    @Override
    protected void initView() {
        super.initView();
        bookId = getIntent().getStringExtra("bookId");
        String json = Config.getInstance(activity).getDloadJson();
        DownloadJsonBean downloads = new Gson().fromJson(json, DownloadJsonBean.class);
        // Linear search by comic id in which the first match wins.
        for (int i = 0; i < downloads.getComicList().size(); i++) {
            if (bookId.equals(downloads.getComicList().get(i).getComicId())) {
                comic = downloads.getComicList().get(i);
                break;
            }
        }
        tv_title.setText(comic.getTitle());
        // Type 0 goes to the first list and every other value to the second, so a comic with only
        // type-0 chapters leaves chineseChapters empty.
        if (comic != null && comic.getDetailList() != null) {
            for (int i = 0; i < comic.getDetailList().size(); i++) {
                if (comic.getDetailList().get(i).getType() == 0) {
                    vietnameseChapters.add(comic.getDetailList().get(i));
                } else {
                    chineseChapters.add(comic.getDetailList().get(i));
                }
            }
        }
        // comicType alone decides the layout, whichever chapter types are actually present.
        comicType = Integer.parseInt(comic.getType());
        if (comicType == 0) {
            tablayout_shuangyu.setVisibility(View.GONE);
            // Display orders are parsed as ints, so "9" sorts before "10". The lists are sorted
            // before any adapter or download uses them, because both rely on list positions.
            Collections.sort(vietnameseChapters, new Comparator<DownloadJsonBean.ComicListBean.DetailListBean>() {
                @Override
                public int compare(DownloadJsonBean.ComicListBean.DetailListBean o1, DownloadJsonBean.ComicListBean.DetailListBean o2) {
                    return Integer.compare(Integer.parseInt(o1.getDisplayOrder()), Integer.parseInt(o2.getDisplayOrder()));
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations are turned off and set to zero length, so the frequent
            // notifyItemChanged calls from progress callbacks redraw rows in place without a
            // cross-fade.
            recyclerView.getItemAnimator().setChangeDuration(0L);
            vietnameseAdapter = new DownloadAdapter(activity, vietnameseChapters);
            vietnameseAdapter.setHasStableIds(true);
            recyclerView.setAdapter(vietnameseAdapter);
            vietnameseAdapter.notifyDataSetChanged();
            // A tapped row passes its own progress views to openOrDownloadChapter, which updates
            // them from that chapter's download.
            vietnameseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A new holder is made around the clicked view only to reach its itemView, and
                    // the two progress views are looked up by id inside that row.
                    RecyclerView.ViewHolder holder = new DownloadAdapter.DownloadViewHolder(view);
                    ProgressBar progressBar = holder.itemView.findViewById(R.id.progress_bar);
                    TextView tv_process = holder.itemView.findViewById(R.id.tv_progress);
                    openOrDownloadChapter(position, progressBar, tv_process);
                }
            });
        } else {
            // Both lists are sorted by display order, as in the single-list case.
            Collections.sort(vietnameseChapters, new Comparator<DownloadJsonBean.ComicListBean.DetailListBean>() {
                @Override
                public int compare(DownloadJsonBean.ComicListBean.DetailListBean o1, DownloadJsonBean.ComicListBean.DetailListBean o2) {
                    return Integer.compare(Integer.parseInt(o1.getDisplayOrder()), Integer.parseInt(o2.getDisplayOrder()));
                }
            });
            Collections.sort(chineseChapters, new Comparator<DownloadJsonBean.ComicListBean.DetailListBean>() {
                @Override
                public int compare(DownloadJsonBean.ComicListBean.DetailListBean o1, DownloadJsonBean.ComicListBean.DetailListBean o2) {
                    return Integer.compare(Integer.parseInt(o1.getDisplayOrder()), Integer.parseInt(o2.getDisplayOrder()));
                }
            });
            // The first tab holds vietnameseChapters and the second holds chineseChapters,
            // matching selectedTab values 0 and 1.
            tablayout_shuangyu.setVisibility(View.VISIBLE);
            TabLayout.Tab yuenanTab = tablayout_shuangyu.newTab();
            yuenanTab.setText(activity.getString(R.string.yuenan));
            tablayout_shuangyu.addTab(yuenanTab);
            TabLayout.Tab zhongwenTab = tablayout_shuangyu.newTab();
            zhongwenTab.setText(activity.getString(R.string.zhongwen));
            tablayout_shuangyu.addTab(zhongwenTab);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            recyclerView.getItemAnimator().setChangeDuration(0L);
            // The first list is shown before any tab callback runs, matching selectedTab's
            // starting value of 0.
            vietnameseAdapter = new DownloadAdapter(activity, vietnameseChapters);
            vietnameseAdapter.setHasStableIds(true);
            recyclerView.setAdapter(vietnameseAdapter);
            vietnameseAdapter.notifyDataSetChanged();
            vietnameseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    RecyclerView.ViewHolder holder = new DownloadAdapter.DownloadViewHolder(view);
                    ProgressBar progressBar = holder.itemView.findViewById(R.id.progress_bar);
                    TextView tv_process = holder.itemView.findViewById(R.id.tv_progress);
                    openOrDownloadChapter(position, progressBar, tv_process);
                }
            });
            // Registered only after both tabs are added, so the automatic selection of the first
            // added tab reaches no listener and the first list is queued only by the call at the
            // end of initView.
            tablayout_shuangyu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            selectedTab = 0;
                            // Each switch builds a fresh layout manager and adapter over the
                            // chosen list, so the RecyclerView never keeps rows from the other
                            // tab.
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                            recyclerView.getItemAnimator().setChangeDuration(0L);
                            vietnameseAdapter = new DownloadAdapter(activity, vietnameseChapters);
                            vietnameseAdapter.setHasStableIds(true);
                            recyclerView.setAdapter(vietnameseAdapter);
                            vietnameseAdapter.notifyDataSetChanged();
                            vietnameseAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    RecyclerView.ViewHolder holder = new DownloadAdapter.DownloadViewHolder(view);
                                    ProgressBar progressBar = holder.itemView.findViewById(R.id.progress_bar);
                                    TextView tv_process = holder.itemView.findViewById(R.id.tv_progress);
                                    openOrDownloadChapter(position, progressBar, tv_process);
                                }
                            });
                            break;
                        case 1:
                            selectedTab = 1;
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                            recyclerView.getItemAnimator().setChangeDuration(0L);
                            // chineseAdapter is first created here, before downloadCurrentList
                            // below runs, so callbacks from second-tab downloads find it already
                            // set.
                            chineseAdapter = new DownloadAdapter(activity, chineseChapters);
                            chineseAdapter.setHasStableIds(true);
                            recyclerView.setAdapter(chineseAdapter);
                            chineseAdapter.notifyDataSetChanged();
                            chineseAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    RecyclerView.ViewHolder holder = new DownloadAdapter.DownloadViewHolder(view);
                                    ProgressBar progressBar = holder.itemView.findViewById(R.id.progress_bar);
                                    TextView tv_process = holder.itemView.findViewById(R.id.tv_progress);
                                    openOrDownloadChapter(position, progressBar, tv_process);
                                }
                            });
                            break;
                        default:
                            // Any tab position other than 0 or 1 changes nothing and queues
                            // nothing.
                            return;
                    }
                    // Queues every missing chapter of the newly shown list; chapters that already
                    // have a folder or zip are skipped inside downloadChapter.
                    downloadCurrentList();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // Queues the first list, since selectedTab is still 0 at this point.
        downloadCurrentList();
    }

    /**
     * Receives the events posted by second-tab progress callbacks in downloadChapter and rebinds
     * the single row named by the event's position.
     */
    @Subscribe
    public void onEvent(ReadProgressEvent event) {
        // The event names its own list, so it goes to that list's adapter whatever tab shows.
        if (event.getComicListBeans() == vietnameseChapters) {
            // The list passed in is the one this adapter was built over, so only the row at the
            // event's position changes.
            vietnameseAdapter.setDatas(event.getComicListBeans());
            vietnameseAdapter.notifyItemChanged(event.getPosition());
        } else if (chineseAdapter != null) {
            chineseAdapter.setDatas(event.getComicListBeans());
            chineseAdapter.notifyItemChanged(event.getPosition());
        }
    }

}
