package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.comic.myapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.model.net.CommentListModel;
import top.lanreno.zcmh.model.net.box.SubmitCommentBox;

/**
 * A comic's comments (details' "Xem thêm"), a chapter's comments (the reader's comment count), a
 * comment's thread, and a user's home page, against the server stand-in's comments: comic 101 has
 * comments 1, 2 and, on its chapter 101001, 4 (by Chi VIP, user 3).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Runs before each test: DetailsScreenTest.reset gives fresh ApiServer data, empty local
     * tables and a new event bus, then a user logs in.
     */
    @Before
    public void startServer() throws Exception {
        DetailsScreenTest.reset();
        Screen.login("an@example.com", "matkhau1");
    }

    @Test
    public void comicListFromDetailsTakesARatedCommentAndLikes() throws Exception {
        I.toDetailsActivityNew(app(), "101", "");
        Activity details = Screen.follow();
        // The "see more" link is tapped only once details have loaded and shown it.
        assertTrue(Screen.waitFor(() -> details.findViewById(R.id.tv_chakangengduo).isShown()));
        details.findViewById(R.id.tv_chakangengduo).performClick();
        Activity list = Screen.follow();
        View screen = list.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("Truyện hay quá, mong chương mới!")));
        assertTrue(Screen.texts(screen).contains("Nét vẽ đẹp."));

        list.findViewById(R.id.ll_canyutaolun).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // An empty submit is refused with a toast, then text without a rating is refused; only
        // both together post.
        dialog.findViewById(R.id.tv_queding).performClick();
        assertEquals("Hãy viết bình luận", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_feedback_content)).setText("Hay lắm");
        dialog.findViewById(R.id.tv_queding).performClick();
        assertEquals("Hãy chấm điểm", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.library_tinted_decimal_ratingbar)).setRating(4);
        dialog.findViewById(R.id.tv_queding).performClick();
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("Hay lắm")));
        // The new comment heads the list, so the newest comes first.
        assertEquals("Hay lắm", firstRow(list, R.id.tv_content).getText().toString());

        TextView likes = firstRow(list, R.id.tv_dianzan);
        likes.performClick();
        assertTrue(Screen.waitFor(() -> "Đã thích".equals(ShadowToast.getTextOfLatestToast())));
        // The count follows each like and unlike, from 0 to 1 and back to 0.
        assertEquals("1", likes.getText().toString());
        likes.performClick();
        assertTrue(Screen.waitFor(() -> "Đã bỏ thích".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", likes.getText().toString());

        // liked, then the list opened again: each row's icon shows the server's liked state
        likes.performClick();
        assertTrue(Screen.waitFor(() -> "Đã thích".equals(ShadowToast.getTextOfLatestToast())));
        details.findViewById(R.id.tv_chakangengduo).performClick();
        Activity again = Screen.follow();
        RecyclerView rows = again.findViewById(R.id.base_recycler);
        // More than two items, so both of the first two rows are bound before their icons are
        // read.
        assertTrue(Screen.waitFor(() -> rows.getAdapter().getItemCount() > 2));
        // Row 0 is the comment just liked again and shows R.drawable.zan; row 1, not liked by this
        // user, shows R.drawable.zannot.
        assertEquals(R.drawable.zan, icon(rows.getChildAt(0)));
        assertEquals(R.drawable.zannot, icon(rows.getChildAt(1)));
    }

    /** The resource of the row's like icon. */
    static int icon(View row) {
        // Index 0 of getCompoundDrawables is the left drawable; Robolectric's shadow tells which
        // resource it was made from.
        return shadowOf(((TextView) row.findViewById(R.id.tv_dianzan)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void chapterListFromTheReaderTakesAComment() throws Exception {
        Activity list = chapterComments();
        View screen = list.getWindow().getDecorView();
        list.findViewById(R.id.ll_canyutaolun).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.et_feedback_content)).setText("Chương này hay");
        ((RatingBar) dialog.findViewById(R.id.library_tinted_decimal_ratingbar)).setRating(5);
        dialog.findViewById(R.id.tv_queding).performClick();
        // Chapter comments use the same dialog; the new post shows first while the seeded chapter
        // comment stays listed.
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("Chương này hay")));
        assertEquals("Chương này hay", firstRow(list, R.id.tv_content).getText().toString());
        assertTrue(Screen.texts(screen).contains("Chương mở đầu cuốn hút."));
    }

    @Test
    public void threadOpenedFromTheListShowsAReply() throws Exception {
        Activity list = chapterComments();
        // The comment icon on the top row opens that comment's thread.
        firstRow(list, R.id.tv_comment).performClick();
        Activity thread = Screen.follow();
        View screen = thread.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("Chương mở đầu cuốn hút.")));
        ((TextView) thread.findViewById(R.id.et_pinglun_reply)).setText("Đồng ý!");
        thread.findViewById(R.id.tv_pinglun_reply).performClick();
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("Đồng ý!")));
        List<String> texts = Screen.texts(screen);
        // The original comment's text comes before the first "An Nguyễn" in drawing order, so the
        // thread keeps it above the reply.
        assertTrue(texts.indexOf("Chương mở đầu cuốn hút.") < texts.indexOf("An Nguyễn"));
    }

    @Test
    public void theCommentersAvatarOpensTheirHomePage() throws Exception {
        I.toCommentListNewDetailActivity(app(), 4);
        Activity thread = Screen.follow();
        assertTrue(Screen.waitFor(() -> Screen.texts(thread).contains("Chi VIP")));
        // The avatar of comment 4's author opens that user's home page.
        thread.findViewById(R.id.img_header0).performClick();
        Activity home = Screen.follow();
        View screen = home.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("Lượt thích")));
        List<String> texts = Screen.texts(screen);
        assertTrue(texts.contains("Chi VIP"));
        // comments 2 and 4, liked 1 + 2 times
        assertEquals("2", texts.get(texts.indexOf("Bình luận") + 1));
        assertEquals("3", texts.get(texts.indexOf("Lượt thích") + 1));
    }

    // ---- paging: 21 rows are pages of 10, 10 and 1

    @Test
    public void longComicListPagesOnceAndRefreshes() throws Exception {
        // 18 comic-level posts plus the seeded comments make 21 rows: pages of 10, 10 and 1.
        for (int i = 0; i < 18; i++) {
            // A copy for each pass, since the lambda needs an effectively final value.
            int n = i;
            post(o -> new CommentListModel().submitComment("101", "", 3, "Bình luận " + n, o));
        }
        I.toCommentActivity(app(), "101", "", true);
        pagesOnceAndRefreshes(Screen.follow(), 10, 21);
    }

    @Test
    public void longChapterListPagesOnceAndRefreshes() throws Exception {
        // 20 posts on chapter 101001 plus its seeded comment 4 make 21 rows.
        for (int i = 0; i < 20; i++) {
            int n = i;
            post(o -> new CommentListModel().submitComment("101", "101001", 3, "Bình luận " + n, o));
        }
        pagesOnceAndRefreshes(chapterComments(), 10, 21);
    }

    @Test
    public void longThreadPagesOnceAndRefreshes() throws Exception {
        // 21 replies to comment 4 plus the head comment make 22 rows, so the first page holds 11.
        for (int i = 0; i < 21; i++) {
            int n = i;
            post(o -> new CommentListModel().submitCommentReply("4", "0", "Trả lời " + n, o));
        }
        I.toCommentListNewDetailActivity(app(), 4);
        // the commented-on comment heads the replies
        pagesOnceAndRefreshes(Screen.follow(), 11, 22);
    }

    /**
     * Scrolls to the end (a tap on the footer while that page is on its way asks nothing more),
     * then to the end again, then pulls to refresh and scrolls: every page comes once, in order.
     */
    static void pagesOnceAndRefreshes(Activity activity, int firstPage, int all) throws Exception {
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        // rows plus the footer
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == firstPage + 1));
        // A scroll far past any list height reaches the footer and starts the second page's load;
        // the tap that follows lands while that load is on its way.
        list.scrollBy(0, 100_000);
        activity.findViewById(R.id.tv_end).performClick();
        // With (10, 21) the item count goes 11, 21 (20 rows and the footer), 22; with the thread's
        // (11, 22) it goes 12, 22, 23. The exact counts would not match if a page were asked for
        // twice.
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == firstPage + 11));
        list.scrollBy(0, 100_000);
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == all + 1));

        list.scrollToPosition(0);
        // a pull ends in the refresh layout's listener once its spinner animation ends, which
        // Robolectric does not run: call that listener
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(activity.findViewById(R.id.base_refresh))).onRefresh();
        // A refresh drops back to the first page alone, and one more scroll loads the second page
        // again.
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == firstPage + 1));
        list.scrollBy(0, 100_000);
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == firstPage + 11));
    }

    /** Details of comic 101, "read", then the reader's comment count: chapter 101001's comments. */
    static Activity chapterComments() throws Exception {
        I.toDetailsActivityNew(app(), "101", "");
        Activity details = Screen.follow();
        assertTrue(Screen.waitFor(() -> details.findViewById(R.id.tv_chakangengduo).isShown()));
        details.findViewById(R.id.bt_read).performClick();
        assertTrue(Screen.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        Activity reader = Screen.follow();
        // the count opens the comments of the chapter shown, so it waits for the chapter's name
        TextView chapter = reader.findViewById(R.id.tv_chapter_name);
        assertTrue(Screen.waitFor(() -> chapter.length() > 0));
        reader.findViewById(R.id.tv_comment_count).performClick();
        Activity list = Screen.follow();
        RecyclerView rows = list.findViewById(R.id.base_recycler);
        // More than one item means at least one comment row besides the footer.
        assertTrue(Screen.waitFor(() -> rows.getAdapter().getItemCount() > 1));
        return list;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The view of the list's top row. */
    static TextView firstRow(Activity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.base_recycler);
        // Child 0 is the topmost laid-out row, which is adapter position 0 only while the list is
        // scrolled to the top.
        return list.getChildAt(0).findViewById(id);
    }

    static void post(Screen.Call<SubmitCommentBox> call) throws Exception {
        // Each post must answer code 1, so the setup fails before any screen opens if the server
        // refuses one.
        assertEquals(1, Screen.await(call).getCode());
    }
}
