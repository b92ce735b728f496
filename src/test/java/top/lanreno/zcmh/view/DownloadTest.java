/*
 * Drives the offline-download flow under Robolectric against the local API stub. The first test
 * seeds a saved download list with two chapters of comic 101 and opens the download screen. It
 * waits until both chapters show 100%, taps the first row, and checks that the reader's intent
 * carries four page names and that the reader loads an image. The second test uses DownloadAdapter
 * alone and rebinds one view holder from a finished chapter to an unstarted one. The first test
 * needs the server started and reset, and the download service binding registered, before the
 * activity is built.
 */
package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.bean.DownloadJsonBean;
import top.lanreno.zcmh.view.activity.DownloadActivity;
import top.lanreno.zcmh.view.activity.DownloadReadActivity;
import top.lanreno.zcmh.view.adapter.DownloadAdapter;

/** Offline downloads: a comic in the download list gets its chapter zips, and a tap reads one offline. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void chapterZipDownloadsUnzipsAndOpensInTheOfflineReader() {
        // Start and reset come first, so the chapter zips are served from a fresh stub state.
        ApiServer.start();
        ApiServer.reset();
        // The host's part: Android binds FileDownloader's service when the library asks; Robolectric hands its binder.
        Application app = RuntimeEnvironment.getApplication();
        // This is registered before the activity is set up, so any bind the download library makes
        // during setup receives this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(null));
        // The stored list has chapter 101002 (displayOrder 2) before 101001 (displayOrder 1). The
        // expected texts below show "001" before "002", so this pins the screen's row order.
        App.getInstance().config.setDownloadJson("{\"comicList\":[{\"comicId\":\"101\",\"title\":\"Kiếm Sĩ Bóng Đêm\","
                + "\"type\":\"0\",\"detailList\":[{\"chapterId\":\"101002\",\"displayOrder\":\"2\",\"type\":0},"
                + "{\"chapterId\":\"101001\",\"displayOrder\":\"1\",\"type\":0}]}]}");

        // The "bookId" extra 101 matches the comicId of the one seeded comic.
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class,
                new Intent().putExtra("bookId", "101")).setup().get();
        View decor = activity.getWindow().getDecorView();
        // This is an exact match on every visible text of the window, in order: the back, title
        // and edit labels, then for each chapter its number, a done label and "100%". Any extra
        // text, or a chapter still short of 100%, keeps the equality false.
        List<String> done = Arrays.asList("Quay lại", "Kiếm Sĩ Bóng Đêm", "Sửa", "001", "Đã tải", "100%", "002", "Đã tải", "100%");
        // FileDownloader hands its callbacks to the main thread in batches every 10 ms: let that time pass.
        assertTrue(Screen.waitFor(() -> {
            // Each poll moves the main looper's clock forward before comparing. Without advancing
            // time, the batched callbacks would never run and the wait would end false.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return Screen.texts(decor).equals(done);
        }));

        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Tapping row 0 is expected to start the reader, and the intent is taken as it was
        // started.
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadReadActivity.class.getName(), read.getComponent().getClassName());
        // The page names are "1.png" to "4.png", in that order, as the reader receives them.
        List<String> pages = read.getStringArrayListExtra("imgUrls");
        assertEquals(Arrays.asList("1.png", "2.png", "3.png", "4.png"), pages);
        // The captured intent is replayed into a real DownloadReadActivity, so the reader's list
        // is built from exactly those extras.
        RecyclerView reader = Robolectric.buildActivity(DownloadReadActivity.class, read).setup().get()
                .findViewById(R.id.recyclerView);
        assertEquals(4, reader.getAdapter().getItemCount());
        // Only the first row's ImageView is checked; a non-null drawable shows that at least one
        // page image loaded.
        assertTrue(Screen.waitFor(() -> ((ImageView) reader.getChildAt(0)).getDrawable() != null));
    }

    @Test
    public void aRowThatShowedADownloadedChapterShowsNoProgressForOneStillDownloading() {
        // Chapter 0 is finished (status 100, progress 100) and chapter 1 has not started (status
        // 0, progress 0).
        List<DownloadJsonBean.ComicListBean.DetailListBean> chapters = new Gson().fromJson(
                "[{\"chapterId\":\"101001\",\"displayOrder\":\"1\",\"type\":0,\"status\":100,\"progress\":100},"
                        + "{\"chapterId\":\"101002\",\"displayOrder\":\"2\",\"type\":0,\"status\":0,\"progress\":0}]",
                new TypeToken<List<DownloadJsonBean.ComicListBean.DetailListBean>>() { }.getType());
        Application app = RuntimeEnvironment.getApplication();
        DownloadAdapter adapter = new DownloadAdapter(app, chapters);
        // A bare FrameLayout serves as the parent, and view type 0 is requested.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(app), 0);
        TextView progress = row.itemView.findViewById(R.id.tv_progress);
        // Both binds use the same holder, as RecyclerView does when it recycles a row.
        adapter.bindViewHolder(row, 0);
        assertEquals("100%", progress.getText().toString());
        // the list scrolls and the row's view is handed to the chapter still downloading
        adapter.bindViewHolder(row, 1);
        // The "100%" left from the first bind must be cleared to an empty text, not kept.
        assertEquals("", progress.getText().toString());
    }
}
