package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.comic.myapp.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.model.db.DbHelper;
import top.lanreno.zcmh.model.net.DetailsModel;
import top.lanreno.zcmh.model.net.box.DetailsBoxNew;
import top.lanreno.zcmh.view.activity.ComicActivityNew;
import top.lanreno.zcmh.view.activity.DetailsActivityNew;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

/** A comic's details, opened as the app opens them: book, catalogue, favourite and reading on. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {

    @Before
    public void setUp() throws Exception {
        reset();
        Screen.login("an@example.com", "matkhau1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A fresh server, empty local favourites and history, and clicks let through: ButterKnife's
     * click debounce is static and lifted by a main-looper message that a test's end may drop.
     * A fresh event bus too: the screens that earlier tests left open stay registered on the old
     * one, and their history tabs and details would reload on this test's favourite and history
     * events.
     */
    static void reset() throws Exception {
        ApiServer.start();
        ApiServer.reset();
        SQLiteDatabase db = DbHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.delete(DbHelper.TABLE_FAVOR, null, null);
        db.delete(DbHelper.TABLE_HISTORY, null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Details of the comic, opened through I as the home feed, search and lists open them, loaded. */
    static ActivityController<DetailsActivityNew> open(String id) {
        Application app = RuntimeEnvironment.getApplication();
        I.toDetailsActivityNew(app, id, "");
        ActivityController<DetailsActivityNew> c = Robolectric.buildActivity(DetailsActivityNew.class,
                shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(Screen.waitFor(() -> grid(c.get()).getChildCount() > 0));
        return c;
    }

    static RecyclerView grid(DetailsActivityNew a) {
        return a.findViewById(R.id.rv_mu);
    }

    /** Taps the chapter cell and returns the intent of the screen it opens. */
    static Intent tapChapter(DetailsActivityNew a, int position) {
        grid(a).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }


    @Test
    public void detailsShowTheServersBookAndChapters() {
        DetailsActivityNew a = open("101").get();
        List<String> texts = Screen.texts(a);
        assertTrue(texts.containsAll(Arrays.asList("Kiếm Sĩ Bóng Đêm", "Tác giả: Trần Minh", "Hành động", "9.2",
                "Tất cả chương(12)", "Chương mở đầu cuốn hút.", "Bắt đầu đọc")));
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"), Screen.texts(grid(a)));
        assertTrue(Screen.waitFor(() -> Screen.texts(a.findViewById(R.id.rv_books)).contains("Thợ Săn Rồng")));
    }

    @Test
    public void favouriteOnThenOffIsStoredOnTheServerAndLocally() {
        ActivityController<DetailsActivityNew> c = open("101");
        View label = c.get().findViewById(R.id.tv_book_favor);
        assertFalse(label.isShown());
        c.get().findViewById(R.id.ll_shoucang).performClick();
        assertTrue(Screen.waitFor(label::isShown));
        assertEquals(1, favourites());
        c.pause().stop().destroy();
        c = open("101");
        assertTrue(Screen.waitFor(c.get().findViewById(R.id.tv_book_favor)::isShown));

        View secondLabel = c.get().findViewById(R.id.tv_book_favor);
        c.get().findViewById(R.id.ll_shoucang).performClick();
        assertTrue(Screen.waitFor(() -> !secondLabel.isShown()));
        assertEquals(0, favourites());
        c.pause().stop().destroy();
        assertFalse(open("101").get().findViewById(R.id.tv_book_favor).isShown());
    }

    private static int favourites() {
        try (Cursor cursor = DbHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT _id FROM favor WHERE _id = ?", new String[]{"101"})) {
            return cursor.getCount();
        }
    }

    /** Reading saves the chapter on this device and on the server; back on details, "read" goes on from it. */
    @Test
    public void readingAChapterThenComingBackContinuesFromIt() {
        ActivityController<DetailsActivityNew> c = open("101");
        Intent reader = tapChapter(c.get(), 2);
        assertEquals("101003", reader.getStringExtra("chapter_id"));
        c.pause().stop();
        ActivityController<ComicActivityNew> r = Robolectric.buildActivity(ComicActivityNew.class, reader).setup();
        assertTrue(Screen.waitFor(() -> Screen.texts(r.get().getWindow().getDecorView()).contains("1/4")));
        assertTrue(Screen.waitFor(() -> readChapter() == 101003L));
        // details reload the server's copy on resume: come back once the reader's save is there
        assertTrue(Screen.waitFor(() -> serverReadChapter() == 101003L));
        r.pause().stop().destroy();
        c.restart().start().resume();
        TextView read = c.get().findViewById(R.id.bt_read);
        assertTrue(Screen.waitFor(() -> "Đọc tiếp 3 chương".equals(read.getText().toString())));
        read.performClick();
        assertEquals("101003", shadowOf(c.get()).getNextStartedActivity().getStringExtra("chapter_id"));
    }

    /** The chapter of comic 101 last read on this device (local history), 0 for none. */
    static long readChapter() {
        try (Cursor cursor = DbHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT chapter_id FROM history WHERE comic_id = ?", new String[]{"101"})) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** The chapter of comic 101 last read, as the server's details give it. */
    static long serverReadChapter() {
        try {
            DetailsBoxNew box = Screen.await(o -> new DetailsModel().getDetail("101", "", o));
            return box.getDetailsBean().getComicInfo().getRecentlyViewChapterId();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * "Join discussion" posts a rated comment: it becomes the latest comment and the count grows;
     * with no text or no rating the dialog says so and stays open with what was typed.
     */
    @Test
    public void joiningTheDiscussionPostsARatedComment() {
        DetailsActivityNew a = open("101").get();
        a.findViewById(R.id.tv_canyutaolun).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_queding).performClick();
        assertEquals("Hãy viết bình luận", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        EditText text = dialog.findViewById(R.id.et_feedback_content);
        text.setText("Truyện rất hay");
        dialog.findViewById(R.id.tv_queding).performClick();
        assertEquals("Hãy chấm điểm", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Truyện rất hay", text.getText().toString());
        ((MaterialRatingBar) dialog.findViewById(R.id.library_tinted_decimal_ratingbar)).setRating(4);
        dialog.findViewById(R.id.tv_queding).performClick();
        assertTrue(Screen.waitFor(() -> Screen.texts(a).contains("Truyện rất hay")));
        assertTrue(Screen.texts(a).contains("Thảo luận(4)"));
    }

    @Test
    public void theCatalogueSortReversesTheOrder() {
        DetailsActivityNew a = open("101").get();
        a.findViewById(R.id.tv_mu_xu).performClick();
        assertTrue(Screen.waitFor(() -> Screen.texts(grid(a)).get(0).equals("12")));
        assertEquals(Arrays.asList("12", "11", "10", "9", "8", "7", "6", "5", "4", "3", "2", "1"), Screen.texts(grid(a)));
        assertTrue(Screen.texts(a).contains("Giảm dần"));
    }

    /**
     * A single-language book of 14 chapters: its grid is shortened around the "……" cell, which
     * opens the full list; the catalogue popup sorts; no placeholder reaches the reader.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aSingleLanguageBookOpensItsFullList() {
        DetailsActivityNew a = open("109").get();
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "……", "13", "14"), Screen.texts(grid(a)));
        grid(a).findViewHolderForAdapterPosition(9).itemView.performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(Screen.waitFor(() -> Screen.texts(full.getWindow().getDecorView()).contains("Tất cả chương(14)")));
        full.findViewById(R.id.tv_mu_xu).performClick();
        RecyclerView list = full.findViewById(R.id.rv_mu);
        assertTrue(Screen.waitFor(() -> list.getChildCount() > 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("109014", shadowOf(a).getNextStartedActivity().getStringExtra("chapter_id"));

        a.findViewById(R.id.tv_mulu).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tv_mu_xu).performClick();
        assertTrue(Screen.waitFor(() -> Screen.texts(popup.getWindow().getDecorView()).contains("Tất cả chương(14)")));

        a.findViewById(R.id.bt_read).performClick();
        List<HuaBean> chapters = (List<HuaBean>) shadowOf(a).getNextStartedActivity().getSerializableExtra("huaBeans");
        assertEquals(14, chapters.size());
        for (HuaBean chapter : chapters) {
            assertFalse("……".equals(chapter.getName()));
        }
    }
}
