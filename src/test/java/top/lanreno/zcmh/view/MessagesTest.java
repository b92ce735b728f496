/*
 * Checks the message list reached from the home feed's bell, against ApiServer. Both tests seed
 * messages through the network models before opening the shell, then follow the bell to the
 * message screen and from a row to its comment thread. The second test builds a list long enough
 * to scroll, so that the row view that first showed a payment message is rebound to a reply
 * message, and checks that tapping it then opens the reply's thread.
 */
package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.model.net.ComicModel;
import top.lanreno.zcmh.model.net.CommentListModel;
import top.lanreno.zcmh.model.net.box.CommentListBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.view.activity.CommentListActivityNewDetail;
import top.lanreno.zcmh.view.activity.MainActivityNew;

/** The home feed's bell: the user's messages, from the server stand-in, open what they link to. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void aReplyToTheUsersCommentShowsInMessagesAndOpensItsThread() throws Exception {
        // Each test starts and resets the server itself, as the class has no shared setup.
        ApiServer.start();
        ApiServer.reset();
        // comment 3 is Bình Trần's, on comic 103
        Screen.login("an@example.com", "matkhau1");
        // The reply is posted from the first account so that the second account, whose comment it
        // answers, receives the message.
        CommentsTest.post(o -> new CommentListModel().submitCommentReply("3", "0", "Đồng ý!", o));
        Screen.login("binh@example.com", "matkhau2");

        MainActivityNew main = Screen.home();
        // The bell is part of the feed, so it exists only once the feed has loaded.
        assertTrue(Screen.waitFor(() -> main.findViewById(R.id.rl_message) != null));
        main.findViewById(R.id.rl_message).performClick();
        Activity messages = Screen.follow();
        View screen = messages.getWindow().getDecorView();
        // Messages load after the screen opens, hence the wait before their text is read.
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("An Nguyễn đã trả lời bình luận của bạn")));
        assertTrue(Screen.texts(screen).contains("Đồng ý!"));

        ((RecyclerView) messages.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Activity thread = Screen.follow();
        View replies = thread.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.texts(replies).contains("Đồng ý!")));
        assertTrue(Screen.texts(replies).contains("Rồng ngầu thật."));
    }

    @Test
    public void aReplyRowShownInAViewThatHeldAPaymentMessageOpensItsThread() throws Exception {
        ApiServer.start();
        ApiServer.reset();
        // An's comment on comic 103 gets twelve replies from Bình, then An pays for a chapter
        Screen.login("an@example.com", "matkhau1");
        CommentsTest.post(o -> new CommentListModel().submitComment("103", "", 5, "Truyện rồng hay nhất", o));
        CommentListBox comments = Screen.await(o -> new CommentListModel().getCommentList("103", "", 1, 10, o));
        // The new comment is read back to learn the id the server gave it, which the replies must
        // name.
        String commentId = comments.getResultBean().getList().get(0).getId();
        Screen.login("binh@example.com", "matkhau2");
        // Twelve replies plus the payment message make more rows than fit on screen, so scrolling
        // has to recycle row views.
        for (int i = 1; i <= 12; i++) {
            CommentsTest.post(o -> new CommentListModel().submitCommentReply(commentId, "0", "Đúng vậy", o));
        }
        Screen.login("an@example.com", "matkhau1");
        // Paying last makes the payment message the newest, at position 0.
        PaySuccessBox paid = Screen.await(o -> new ComicModel().paySuccess(101007L, o));
        assertEquals(1, paid.getCode());

        MainActivityNew main = Screen.home();
        assertTrue(Screen.waitFor(() -> main.findViewById(R.id.rl_message) != null));
        main.findViewById(R.id.rl_message).performClick();
        Activity messages = Screen.follow();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // The adapter is set and rows laid out only after the messages load.
        assertTrue(Screen.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        // the payment message is the newest; scrolling down hands its row's view to a reply message
        View paidRow = list.findViewHolderForAdapterPosition(0).itemView;
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Idling the main looper lets the scroll lay out and rebind rows before the holder is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findContainingViewHolder(paidRow);
            // A holder above position 0 means the view that showed the payment message now shows a
            // reply, so its tap must open that reply's thread.
            if (row != null && row.getAdapterPosition() > 0) {
                Screen.tap(paidRow.findViewById(R.id.tv_content));
                Intent opened = shadowOf(messages).getNextStartedActivity();
                // A missing intent is compared as null, so the failure reports a mismatch instead
                // of throwing on getComponent.
                assertEquals(CommentListActivityNewDetail.class.getName(), opened == null ? null : opened.getComponent().getClassName());
                return;
            }
        }
        // Reaching here means no scroll reused the first row's view, so the case was never checked
        // and the test fails.
        throw new AssertionError("the payment message's row was not used again");
    }
}
