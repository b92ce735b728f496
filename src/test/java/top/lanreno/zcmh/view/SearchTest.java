/*
 * Drives the search screen through Robolectric against the local API stub. Before each test the
 * stub server is started and reset and a user is logged in. openSearch opens search from the home
 * tab and waits for the hot tags, type fills the search box and runs the main looper, and history
 * reads the history tags. The tests cover results and the empty view, keeping each searched word
 * once, tag taps, clearing the history, and the login redirect for a logged-out suggestion tap.
 */
package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.view.activity.LoginActivity;
import top.lanreno.zcmh.view.activity.MainActivityNew;

/** Search, opened from the home tab: hot tags, suggestions, results and the local history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void startServer() throws Exception {
        ApiServer.start();
        ApiServer.reset();
        Screen.login("an@example.com", "matkhau1");
    }

    /** The home tab, a tap on the view that opens search, and the search screen with its hot tags. */
    private static Activity openSearch(int viewId) {
        MainActivityNew main = Screen.home();
        Screen.tap(main.findViewById(viewId));
        Activity search = Screen.follow();
        assertTrue(Screen.waitFor(() -> Screen.find(search.findViewById(R.id.tl_tag), "Thợ Săn Rồng") != null));
        return search;
    }

    private static void type(Activity search, String word) {
        ((EditText) search.findViewById(R.id.et_text)).setText(word);
        // Idling the main looper runs the work queued by the text change, so suggestions or the
        // history are shown before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> history(Activity search) {
        return Screen.texts(search.findViewById(R.id.tl_tag_history));
    }

    @Test
    public void wordShowsItsMatchesOrTheEmptyViewAndIsKeptOnce() {
        Activity search = openSearch(R.id.img_search);
        RecyclerView results = search.findViewById(R.id.recyclerView1);
        type(search, "Rồng");
        Screen.tap(search.findViewById(R.id.btn_search));
        // "Rồng" matches two seeded titles, so the wait needs the results list shown and exactly
        // two rows.
        assertTrue(Screen.waitFor(() -> results.isShown() && results.getAdapter().getItemCount() == 2));
        assertEquals(Arrays.asList("Thợ Săn Rồng", "Rồng Lửa Phương Đông"), Screen.rowTexts(results, R.id.tv_1));
        Screen.tap(Screen.find(results, "Rồng Lửa Phương Đông"));
        // Tapping a result starts the details screen with the comic's id as a string extra: "Rồng
        // Lửa Phương Đông" is "106".
        assertEquals("106", shadowOf(search).getNextStartedActivity().getStringExtra("id"));

        // This second search of "Rồng" sets up the later check that a word searched twice is
        // listed in the history only once.
        Screen.tap(search.findViewById(R.id.btn_search));
        type(search, "zzzz");
        Screen.tap(search.findViewById(R.id.btn_search));
        // A word with no match shows ll_empty, and the results list is hidden.
        assertTrue(Screen.waitFor(() -> search.findViewById(R.id.ll_empty).isShown()));
        assertFalse(results.isShown());

        // Emptying the box shows the history again, which the checks below read.
        type(search, "");
        assertTrue(Screen.waitFor(() -> history(search).contains("zzzz")));
        assertEquals(1, Collections.frequency(history(search), "Rồng"));
        assertEquals(1, Collections.frequency(history(search), "zzzz"));
    }

    @Test
    public void tagOpensItsBookAndClearAllEmptiesTheHistory() {
        Activity search = openSearch(R.id.ll_search);
        // A hot tag opens its book at once ("103") and also adds its text to the history.
        Screen.tap(Screen.find(search.findViewById(R.id.tl_tag), "Thợ Săn Rồng"));
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals("103", details.getStringExtra("id"));
        View historyBlock = search.findViewById(R.id.ll_history);
        assertTrue(Screen.waitFor(() -> history(search).contains("Thợ Săn Rồng")));

        Screen.tap(search.findViewById(R.id.tv_clear));
        assertTrue(Screen.waitFor(() -> !historyBlock.isShown()));
        // Search is reopened to show that the cleared history stays empty on a new screen, not
        // just in the one that was cleared.
        assertFalse(openSearch(R.id.ll_search).findViewById(R.id.ll_history).isShown());
    }

    @Test
    public void suggestionTapWhenLoggedOutOpensLogin() throws Exception {
        // Null credentials log the user out.
        Screen.login(null, null);
        Activity search = openSearch(R.id.img_search);
        RecyclerView suggestions = search.findViewById(R.id.rv_smart);
        type(search, "Rồng");
        // Suggestions appear from typing alone, without tapping btn_search.
        assertTrue(Screen.waitFor(() -> suggestions.getAdapter().getItemCount() == 2));
        Screen.tap(Screen.find(suggestions, "Thợ Săn Rồng"));
        assertEquals(LoginActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // A logged-out suggestion tap goes to login and shows no search results.
        assertFalse(search.findViewById(R.id.recyclerView1).isShown());
    }
}
