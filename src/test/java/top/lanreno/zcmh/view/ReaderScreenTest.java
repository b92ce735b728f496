package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;

import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.view.activity.ComicActivityNew;
import top.lanreno.zcmh.view.activity.DetailsActivityNew;

/** The reader, opened from a chapter of the details screen: pages, menu, comments and paid chapters. */
@RunWith(RobolectricTestRunner.class)
public class ReaderScreenTest {

    @Before
    public void setUp() throws Exception {
        // Starts every reader test from the same state as the details tests, because read() goes
        // through the details screen.
        DetailsScreenTest.reset();
        // A reward left by one test would stay for the next; with null, a watchAd tap finds no ad.
        RewardedAd.setTestReward(null);
    }

    @After
    public void tearDown() {
        // Runs the work still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logged in as the user, taps the chapter cell of comic 101 and opens the reader it starts. */
    static ComicActivityNew read(String email, String password, int position) throws Exception {
        Screen.login(email, password);
        DetailsActivityNew details = DetailsScreenTest.open("101").get();
        // The Intent the chapter tap would start is opened directly; setup() runs the reader
        // through create, start and resume.
        return Robolectric.buildActivity(ComicActivityNew.class, DetailsScreenTest.tapChapter(details, position)).setup().get();
    }

    /** The list of the chapter's pages (the reader adds it in code). */
    static RecyclerView pages(ComicActivityNew r) {
        // The page list has no id to look it up by, so it is taken as child 0 of fl_reader.
        return (RecyclerView) ((ViewGroup) r.findViewById(R.id.fl_reader)).getChildAt(0);
    }

    /** Scrolls to the end of the chapter and taps its "next chapter". */
    static void next(ComicActivityNew r) {
        // The last item comes after the pictures: a chapter of 4 pages has 5 items, so this
        // scrolls to index 4. tv_next only exists once that item is bound.
        pages(r).scrollToPosition(pages(r).getAdapter().getItemCount() - 1);
        assertTrue(Screen.waitFor(() -> r.findViewById(R.id.tv_next) != null));
        r.findViewById(R.id.tv_next).performClick();
    }

    /** Opens the menu's catalogue (the menu is shown) and taps the chapter at that position. */
    static void fromCatalog(ComicActivityNew r, int position) {
        // ll_menu_1 belongs to the menu, so the menu must already be open (see tap).
        r.findViewById(R.id.ll_menu_1).performClick();
        RecyclerView catalog = r.findViewById(R.id.rv_catalog);
        // A view holder exists only for a row that is laid out, so the row is scrolled to first
        // and then waited for.
        catalog.scrollToPosition(position);
        assertTrue(Screen.waitFor(() -> catalog.findViewHolderForAdapterPosition(position) != null));
        catalog.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger's tap: the menu opens once the double-tap time has passed. */
    static void tap(View view, float x, float y) {
        // Down and up 50 ms apart make one tap. Idling 500 ms passes the 300 ms double-tap
        // timeout, so the tap counts as single.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** With the server out of reach the chapter cannot load: the reader says so instead of staying blank. */
    @Test
    public void aChapterThatCannotLoadShowsTheFailureTip() throws Exception {
        Screen.login("an@example.com", "matkhau1");
        Intent chapter = DetailsScreenTest.tapChapter(DetailsScreenTest.open("101").get(), 0);
        // The server is stopped only after the chapter Intent is built, because opening the
        // details needs it. It is restarted in finally so the following tests find it running.
        ApiServer.stop();
        try {
            ComicActivityNew r = Robolectric.buildActivity(ComicActivityNew.class, chapter).setup().get();
            assertTrue(Screen.shows(r, r.getString(R.string.comic_load_fail)));
        } finally {
            ApiServer.start();
        }
    }

    /** Pictures, the menu a tap opens, its catalogue and "next chapter"; each chapter read is saved. */
    @Test
    public void aFreeChapterShowsItsPicturesAndATapShowsTheMenu() throws Exception {
        ComicActivityNew r = read("an@example.com", "matkhau1", 0);
        assertTrue(Screen.shows(r, "1/4"));
        RecyclerView pages = pages(r);
        assertEquals(5, pages.getAdapter().getItemCount());
        // Pictures load asynchronously, so the test waits until the first one holds a bitmap.
        assertTrue(Screen.waitFor(() -> ((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable));
        assertTrue(!r.findViewById(R.id.fl_top).isShown());
        tap(r.getWindow().getDecorView(), 100, 100);
        assertTrue(r.findViewById(R.id.fl_top).isShown());

        fromCatalog(r, 1);
        assertTrue(Screen.shows(r, "Chương 2"));
        next(r);
        assertTrue(Screen.shows(r, "Chương 3"));
        // The chapter saved as read is the last one opened, through "next", not the one picked
        // from the catalogue.
        assertTrue(Screen.waitFor(() -> DetailsScreenTest.readChapter() == 101003L));
    }

    /**
     * Chapter 7 costs 30 points: paying opens it; chapter 8 is for VIP users only; chapter 9's
     * paywall shows the balance lowered to 170.
     */
    @Test
    public void payingWithPointsUnlocksAndLowersTheBalance() throws Exception {
        // Positions count from 0, so 6 is chapter 7.
        ComicActivityNew r = read("an@example.com", "matkhau1", 6);
        assertTrue(Screen.shows(r, "Giá: 30 điểm"));
        assertTrue(Screen.texts(r).contains("Số dư: 200 điểm"));
        r.findViewById(R.id.tv_fufei_pay).performClick();
        assertTrue(Screen.shows(r, "1/4"));
        assertTrue(!r.findViewById(R.id.ll_fufei).isShown());

        // Chapter 8 is VIP-only, so its paywall has no pay button.
        next(r);
        assertTrue(Screen.shows(r, "Chương này dành cho thành viên VIP"));
        assertTrue(!r.findViewById(R.id.tv_fufei_pay).isShown());
        // fromCatalog needs the menu shown, and this tap on the paywall is what opens it here.
        r.findViewById(R.id.ll_fufei).performClick();
        fromCatalog(r, 8);
        // The balance was 200 before paying: 200 - 30 = 170.
        assertTrue(Screen.shows(r, "Số dư: 170 điểm"));
    }

    @Test
    public void withTooFewPointsThePaymentFailsAndTheChapterStaysLocked() throws Exception {
        // This user has 5 points, fewer than the chapter's 30.
        ComicActivityNew r = read("binh@example.com", "matkhau2", 6);
        assertTrue(Screen.shows(r, "Số dư: 5 điểm"));
        r.findViewById(R.id.tv_fufei_pay).performClick();
        // The toast comes after the server answers, so the test waits for it.
        assertTrue(Screen.waitFor(() -> "Không đủ điểm".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(r.findViewById(R.id.ll_fufei).isShown());
    }

    @Test
    public void aVipChapterOpensForAVipUser() throws Exception {
        ComicActivityNew r = read("vip@example.com", "matkhau3", 7);
        assertTrue(Screen.shows(r, "1/4"));
        assertTrue(!r.findViewById(R.id.ll_fufei).isShown());
    }

    /** The ads stand-in has no ad by itself; with a reward handed to it, watchAd unlocks chapter 9. */
    @Test
    public void theRewardedAdUnlocksOnlyWithAReward() throws Exception {
        // Position 8 is chapter 9, priced at 500 points.
        ComicActivityNew r = read("an@example.com", "matkhau1", 8);
        assertTrue(Screen.shows(r, "Giá: 500 điểm"));
        r.findViewById(R.id.tv_fufei_ad).performClick();
        assertTrue(Screen.waitFor(() -> "Chưa có quảng cáo, hãy thử lại sau".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(r.findViewById(R.id.ll_fufei).isShown());

        // Any reward unlocks; its content is not looked at.
        RewardedAd.setTestReward(new RewardItem() {
        });
        r.findViewById(R.id.tv_fufei_ad).performClick();
        assertTrue(Screen.shows(r, "1/4"));
        assertTrue(!r.findViewById(R.id.ll_fufei).isShown());
    }

    /** A comment, a like and a reply made in the chapter reach the server and show under the pages. */
    @Test
    public void aCommentPostedInTheReaderIsListed() throws Exception {
        ComicActivityNew r = read("an@example.com", "matkhau1", 0);
        assertTrue(Screen.shows(r, "1/4"));
        // The tap opens the menu, which holds the comment box.
        tap(r.getWindow().getDecorView(), 100, 100);
        ((EditText) r.findViewById(R.id.et_pinglun)).setText("Hay quá");
        r.findViewById(R.id.tv_pinglun).performClick();
        // Index 4 is the item after the 4 pictures, where the comments are listed.
        pages(r).scrollToPosition(4);
        assertTrue(Screen.shows(r, "Hay quá"));

        RecyclerView comments = r.findViewById(R.id.rv_comment_in);
        View seeded = comments.findViewHolderForAdapterPosition(1).itemView;
        seeded.findViewById(R.id.tv_dianzan).performClick();
        // the reply reloads the comments from the server, so the like is answered first
        assertTrue(Screen.waitFor(() -> "Đã thích".equals(ShadowToast.getTextOfLatestToast())));
        // Tapping a comment's row opens a reply box addressed to its author.
        comments.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(Screen.shows(r, "Trả lời Chi VIP"));
        ((EditText) r.findViewById(R.id.et_pinglun_reply)).setText("Đồng ý");
        r.findViewById(R.id.tv_pinglun_reply).performClick();
        assertTrue(Screen.waitFor(() -> !r.findViewById(R.id.ll_reply).isShown()));
        assertTrue(Screen.shows(r, "An Nguyễn:Đồng ý"));
        View reloaded = ((RecyclerView) r.findViewById(R.id.rv_comment_in)).findViewHolderForAdapterPosition(1).itemView;
        // The count is read from the row rebuilt after the reload, so it shows what the server
        // kept.
        assertEquals("3", ((TextView) reloaded.findViewById(R.id.tv_dianzan)).getText().toString());
    }
}
