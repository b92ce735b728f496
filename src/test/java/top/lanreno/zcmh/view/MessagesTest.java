package top.lanreno.zcmh.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.model.net.CommentListModel;
import top.lanreno.zcmh.view.activity.MainActivityNew;

/** The home feed's bell: the user's messages, from the server stand-in, open what they link to. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void aReplyToTheUsersCommentShowsInMessagesAndOpensItsThread() throws Exception {
        ApiServer.start();
        ApiServer.reset();
        // comment 3 is Bình Trần's, on comic 103
        Screen.login("an@example.com", "matkhau1");
        CommentsTest.post(o -> new CommentListModel().submitCommentReply("3", "0", "Đồng ý!", o));
        Screen.login("binh@example.com", "matkhau2");

        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        assertTrue(Screen.waitFor(() -> main.findViewById(R.id.rl_message) != null));
        main.findViewById(R.id.rl_message).performClick();
        Activity messages = Screen.follow();
        View screen = messages.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.texts(screen).contains("An Nguyễn đã trả lời bình luận của bạn")));
        assertTrue(Screen.texts(screen).contains("Đồng ý!"));

        ((RecyclerView) messages.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Activity thread = Screen.follow();
        View replies = thread.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.texts(replies).contains("Đồng ý!")));
        assertTrue(Screen.texts(replies).contains("Rồng ngầu thật."));
    }
}
