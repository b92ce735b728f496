/*
 * Drives the launcher activity under Robolectric against ApiServer, checking the home feed, bottom
 * tabs, message badge, update dialog, first-charge offer and back key. Each test starts from a
 * reset server with the version check switched on and no user logged in, then opens the shell
 * through Screen.home and reads text, taps views and waits on conditions through the Screen
 * helpers. Started activities are read off the shell's shadow instead of being run, and dialogs
 * are found through ShadowDialog. Tests that change server or RxJava plugin state put it back in a
 * finally block.
 */
package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.comic.myapp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import io.reactivex.plugins.RxJavaPlugins;
import q.rorbin.badgeview.QBadgeView;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.model.net.ComicModel;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.view.activity.DetailsActivityNew;
import top.lanreno.zcmh.view.activity.LoginActivity;
import top.lanreno.zcmh.view.activity.MainActivityNew;
import top.lanreno.zcmh.view.activity.VipActivity;

/** The launcher: its shell (tabs, update dialog, first-charge offer, badge, back) and the home feed. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void startServer() throws Exception {
        // Starting and then resetting means every test talks to a running server whose data is
        // back at its seeded state, whatever an earlier test posted or stopped.
        ApiServer.start();
        ApiServer.reset();
        // The update dialog shows only while this flag is on; the update test relies on its
        // confirm button switching it off.
        Config.setVersion(true);
        // Logging in with no credentials leaves the app logged out, which is why the first tap on
        // a book below leads to the login screen.
        Screen.login(null, null);
    }

    @Test
    public void homeTabShowsTheServersComicsAndABookOpensAfterLogin() throws Exception {
        MainActivityNew main = Screen.home();
        View decor = main.getWindow().getDecorView();
        assertTrue(Screen.texts(decor).contains("Kiếm Sĩ Bóng Đêm"));
        assertTrue(Screen.texts(decor).contains("Tủ sách"));

        Screen.tap(Screen.find(decor, "Thợ Săn Rồng"));
        // A logged-out tap on a book is sent to login instead of the book's details.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Screen.login("an@example.com", "matkhau1");
        Screen.tap(Screen.find(decor, "Thợ Săn Rồng"));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivityNew.class.getName(), details.getComponent().getClassName());
        // The details screen receives the comic id as a string extra, here the id the server gives
        // this title.
        assertEquals("103", details.getStringExtra("id"));
    }

    @Test
    public void changeBatchShowsTheNextPageOfTheRowAndOpensItsBooks() throws Exception {
        Screen.login("an@example.com", "matkhau1");
        MainActivityNew main = Screen.home();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        // the first tag module, "Hành động": eleven books, six a page
        View change = Screen.scrollTo(feed, "Đổi lô khác");
        // The change button sits inside the row it pages, so the row is taken as the item view
        // containing the button and not by adapter position.
        View row = feed.findContainingItemView(change);
        assertTrue(Screen.texts(row).contains("Kiếm Sĩ Bóng Đêm"));

        // With eleven books at six a page, the first tap moves to the second page of five books,
        // seven to eleven, so the first book leaves and later ones appear.
        Screen.tap(change);
        assertFalse(Screen.texts(row).contains("Kiếm Sĩ Bóng Đêm"));
        assertTrue(Screen.texts(row).contains("Chiến Binh Thép"));
        Screen.tap(Screen.find(row, "Đao Khách Cuối Cùng"));
        assertEquals("112", shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        // A second tap goes past the last page and wraps back to the first, bringing the first
        // book back.
        Screen.tap(change);
        assertTrue(Screen.texts(row).contains("Kiếm Sĩ Bóng Đêm"));
    }

    @Test
    public void mineTabBadgeShowsTheServersUnreadMessages() throws Exception {
        Screen.login("an@example.com", "matkhau1");
        // paying for a chapter leaves the user a message
        PaySuccessBox paid = Screen.await(o -> new ComicModel().paySuccess(101007L, o));
        // Code 1 marks a successful payment; the message it leaves gives the mine tab an unread
        // count above zero.
        assertEquals(1, paid.getCode());

        MainActivityNew main = Screen.home();
        // the badge is drawn on the mine tab, hidden while the count is 0
        ViewGroup mineTab = main.findViewById(R.id.navigation_person);
        // The badge is added as a child of the tab view, so the tab's children are scanned for a
        // shown QBadgeView; the count arrives asynchronously, hence the wait.
        assertTrue(Screen.waitFor(() -> {
            for (int i = 0; i < mineTab.getChildCount(); i++) {
                if (mineTab.getChildAt(i) instanceof QBadgeView && mineTab.getChildAt(i).isShown()) {
                    return true;
                }
            }
            return false;
        }));
    }

    /** A pull to refresh with the server out of reach ends its spinner instead of spinning on. */
    @Test
    public void aFailedRefreshOfTheHomeFeedStopsItsSpinner() throws Exception {
        MainActivityNew main = Screen.home();
        SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // Stopping the server after the shell has loaded makes only the refresh fail; the finally
        // block restarts it for the later tests.
        ApiServer.stop();
        try {
            refresh.setRefreshing(true);
            // a pull ends in this listener once the spinner animation ends, which Robolectric does not run
            Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
            pull.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) pull.get(refresh)).onRefresh();
            // The failure path must turn the spinner off itself; a spinner still on when waitFor
            // gives up fails the assertion.
            assertTrue(Screen.waitFor(() -> !refresh.isRefreshing()));
        } finally {
            ApiServer.start();
        }
    }

    @Test
    public void updateDialogShowsOnlyWhileTheVersionCheckIsOn() {
        ApiServer.setUpdateAvailable(true);
        MainActivityNew main = Screen.home();
        // The version check answers asynchronously, so the dialog is waited for before it is
        // fetched.
        assertTrue(Screen.waitFor(() -> updateDialog() != null));
        Dialog update = updateDialog();

        Screen.tap(update.findViewById(R.id.tv_queding));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.comic.myapp", store.getDataString());
        // Confirming both opens the store page and clears the version flag, so a later shell skips
        // the check.
        assertFalse(Config.isVersion());

        update.dismiss();
        // The shown dialog is dismissed first because updateDialog counts only dialogs still
        // showing; a new shell with the flag cleared must then add none.
        Screen.home();
        assertNull(updateDialog());
    }

    /**
     * Finds the update dialog among all dialogs shown so far by its body text, skipping those no
     * longer showing; null means none is up.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Screen.texts(d.getWindow().getDecorView()).contains("Bản mới: đọc nhanh hơn, sửa lỗi.")) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void firstChargeOfferClosesToTheFloatingIconThatOpensVip() {
        MainActivityNew main = Screen.home();
        // The offer appears after the shell's requests return, so the test waits for a dialog
        // before checking that it is the offer.
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(offer.getWindow().getDecorView()).contains("Nạp lần đầu nhận quà"));

        Screen.tap(offer.findViewById(R.id.img_close));
        // Closing the offer hides the dialog and leaves the floating icon in its place, and that
        // icon opens the VIP screen.
        assertFalse(offer.isShowing());
        View icon = main.findViewById(R.id.img_flow);
        assertTrue(icon.isShown());
        Screen.tap(icon);
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstChargeOfferWithoutGiftsShows() {
        // With the gift list emptied on the server, the offer must still show its title.
        ApiServer.clearPopupGifts();
        Screen.home();
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Nạp lần đầu nhận quà"));
    }

    @Test
    public void aShellLeftBeforeItsRepliesDoesNotFailOnThem() {
        ApiServer.setUpdateAvailable(true);
        List<Throwable> failures = new ArrayList<>();
        // Errors RxJava cannot deliver to a subscriber, such as a reply arriving after its
        // activity is gone, are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(failures::add);
        try {
            // Creating and destroying at once leaves the shell's requests in flight with no live
            // screen to take their replies.
            Robolectric.buildActivity(MainActivityNew.class).create().destroy();
            // a second shell's feed and update dialog come after the first shell's replies
            Screen.home();
            assertTrue(Screen.waitFor(() -> updateDialog() != null));
            // An empty list shows that none of the late replies raised an error; setting the
            // handler back to null restores RxJava's default handling for other tests.
            assertEquals(new ArrayList<Throwable>(), failures);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void bottomTabsSwitchPagesAndBackTwiceExits() {
        MainActivityNew main = Screen.home();
        ViewPager pager = main.findViewById(R.id.viewPager);
        Screen.tap(main.findViewById(R.id.navigation_person));
        // The mine tab is pager page 2 and the bookshelf tab page 1.
        assertEquals(2, pager.getCurrentItem());
        Screen.tap(main.findViewById(R.id.navigation_shoucang));
        assertEquals(1, pager.getCurrentItem());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the press-again toast and keeps the activity; the second
        // one finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.zaicituichu), ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
