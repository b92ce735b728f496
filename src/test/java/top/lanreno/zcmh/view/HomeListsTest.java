/*
 * Walks the screens reached from the home tab under Robolectric, logged in against the local API
 * stub, and checks each list against the stub's comics. fromHome taps a text on the home screen,
 * and moreOf scrolls the home feed to a module and taps its more control. Both hand back the
 * screen that the tap started. openedId then taps a title on such a screen and reads the "id"
 * extra of the details activity it starts. Each test first runs the @Before method.
 */
package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.comic.myapp.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.app.bean.CommentBean;
import top.lanreno.zcmh.app.bean.RankAllBean;
import top.lanreno.zcmh.model.net.CommentListModel;
import top.lanreno.zcmh.model.net.RankNewModel;
import top.lanreno.zcmh.model.net.box.CommentListBox;
import top.lanreno.zcmh.model.net.box.RankAllBox;
import top.lanreno.zcmh.view.activity.MainActivityNew;
import top.lanreno.zcmh.view.activity.RankNewActivity;
import top.lanreno.zcmh.view.activity.TodayFreeActivity;
import top.lanreno.zcmh.view.fragment.itempart.HomeRankFragment;

/** The lists that the home tab opens, each as a user reaches it, against the server's comics. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    /**
     * Runs before every test, so each test begins on a freshly reset server with a session made by
     * Screen.login.
     */
    @Before
    public void loggedIn() throws Exception {
        ApiServer.start();
        ApiServer.reset();
        Screen.login("an@example.com", "matkhau1");
    }

    /** The home tab, a tap on the shown text, and the screen it opens. */
    private static Activity fromHome(String text) {
        // The returned screen is whatever Screen.follow makes of the activity started by the tap.
        MainActivityNew main = Screen.home();
        Screen.tap(Screen.find(main.getWindow().getDecorView(), text));
        return Screen.follow();
    }

    /** The home tab scrolled to a module, a tap on its "more", and the screen it opens. */
    private static Activity moreOf(String module, int moreId) {
        MainActivityNew main = Screen.home();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        // findContainingItemView climbs from the module's title view to its row in the feed.
        // moreId is then looked up only inside that row, so the control found belongs to that
        // module and not to another row.
        Screen.tap(feed.findContainingItemView(Screen.scrollTo(feed, module)).findViewById(moreId));
        return Screen.follow();
    }

    /** Taps the shown title and answers the comic id that the details screen was opened with. */
    private static String openedId(Activity list, String title) {
        // The main looper is drained first, so the list's rows are bound and laid out before the
        // title is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(Screen.find(list.getWindow().getDecorView(), title));
        // Only the "id" extra is read; the details activity itself is never built.
        return shadowOf(list).getNextStartedActivity().getStringExtra("id");
    }

    @Test
    public void todayFreeBannerListsTheFreeComics() {
        MainActivityNew main = Screen.home();
        // the third banner page is the today-free one
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // The jump is made without smooth scrolling, and the idle afterwards lets the pager lay
        // out at the new position.
        pages.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Child order does not follow page order, so the page on screen is the child whose left
        // edge equals the scroll offset. For example, with pages 300 px wide and scrollX 900, only
        // the child at left 900 is tapped.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                Screen.tap(pages.getChildAt(i));
            }
        }
        Activity free = Screen.follow();
        // Two free titles must appear and "Kiếm Sĩ Bóng Đêm" must not, so the screen is filtered
        // rather than showing the whole catalogue.
        assertTrue(Screen.shows(free, "Hoa Anh Đào Mùa Hạ"));
        assertTrue(Screen.texts(free).contains("Thành Phố Ma"));
        assertFalse(Screen.texts(free).contains("Kiếm Sĩ Bóng Đêm"));
        assertEquals("102", openedId(free, "Hoa Anh Đào Mùa Hạ"));
    }

    @Test
    public void todayFreeCommentReachesTheServer() throws Exception {
        // the comment bar shows when the screen is opened with the flag and the comic's id
        Intent intent = new Intent().putExtra("flag", true).putExtra("libId", "102");
        // The screen is built straight from the intent rather than reached from the home tab.
        Activity free = Robolectric.buildActivity(TodayFreeActivity.class, intent).setup().get();
        Screen.tap(free.findViewById(R.id.ll_canyutaolun));
        // The latest dialog is the comment dialog that the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_feedback_content)).setText("Đọc miễn phí thích thật");
        ((RatingBar) dialog.findViewById(R.id.library_tinted_decimal_ratingbar)).setRating(4);
        Screen.tap(dialog.findViewById(R.id.tv_queding));
        // The dialog closing is the sign that the submit went through. The wait is asserted true,
        // so the test fails if the dialog stays open.
        assertTrue(Screen.waitFor(() -> !dialog.isShowing()));

        // The comment is read back from the server through the app's own model for comic 102, with
        // the arguments shown. The first entry must carry the typed text.
        CommentListBox box = Screen.await(o -> new CommentListModel().getCommentList("102", "", 1, 10, o));
        CommentBean stored = box.getResultBean().getList().get(0);
        assertEquals("Đọc miễn phí thích thật", stored.getContent());
    }

    @Test
    public void recommendationsShowTheBannerBookAndTagModulesThatOpenTheirCategory() {
        Activity tuijian = fromHome("Đề cử");
        assertTrue(Screen.shows(tuijian, "Hành động"));
        // findViewById returns the first tv_bookname in the tree, which must show the banner book
        // "Thợ Săn Rồng".
        assertEquals("Thợ Săn Rồng", ((TextView) tuijian.findViewById(R.id.tv_bookname)).getText().toString());

        // The first "Xem thêm" found is tapped. Its category screen must receive category "1",
        // show "Kiếm Sĩ Bóng Đêm" and not contain "Phiêu lưu".
        Screen.tap(Screen.find(tuijian.getWindow().getDecorView(), "Xem thêm"));
        Activity cate = Screen.follow();
        assertEquals("1", cate.getIntent().getStringExtra("category"));
        assertTrue(Screen.shows(cate, "Kiếm Sĩ Bóng Đêm"));
        assertFalse(Screen.texts(cate).contains("Phiêu lưu"));
    }

    @Test
    public void moreListShowsTheBlocksComics() {
        // This module's more control is bt_more; the finished module below uses tv_more.
        Activity more = moreOf("Truyện hài", R.id.bt_more);
        assertTrue(Screen.shows(more, "Cười Lên Nào"));
        List<String> texts = Screen.texts(more);
        assertTrue(texts.containsAll(Arrays.asList("Truyện hài", "Vua Bóng Đá", "Hoa Anh Đào Mùa Hạ")));
        // "Thợ Săn Rồng" must be absent, so only the block's own comics are listed.
        assertFalse(texts.contains("Thợ Săn Rồng"));
        assertEquals("109", openedId(more, "Vua Bóng Đá"));
    }

    @Test
    public void categoryPagesOnScrollAndFollowsTheChosenOrder() {
        Activity cate = fromHome("Thể loại");
        RecyclerView list = cate.findViewById(R.id.base_recycler);
        // ten books of "Hành động", hottest first, and the footer
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == 11));
        List<String> hot = Screen.rowTexts(list, R.id.tv_title);
        assertEquals("Thợ Săn Rồng", hot.get(0));

        // scrolled to the end, and "load more" tapped while page 2 is on its way
        list.scrollBy(0, 100_000);
        Screen.tap(cate.findViewById(R.id.tv_end));
        // The count of 12 is eleven books plus the footer, so page 2 adds exactly one book. The
        // first ten rows must be unchanged from page 1.
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == 12));
        List<String> paged = Screen.rowTexts(list, R.id.tv_title);
        assertEquals(hot, paged.subList(0, 10));
        assertEquals(Arrays.asList("Đao Khách Cuối Cùng"), paged.subList(10, paged.size()));

        // Choosing "Mới cập nhật" must reload from page 1. The count drops back to 11 and the list
        // returns to the top, with the first visible position 0.
        Screen.tap(Screen.find(cate.getWindow().getDecorView(), "Mới cập nhật"));
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == 11));
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        List<String> newest = Screen.rowTexts(list, R.id.tv_title);
        assertEquals(Arrays.asList("Thợ Săn Rồng", "Kiếm Sĩ Bóng Đêm", "Học Viện Phép Thuật"), newest.subList(0, 3));
        // Index 9 is the tenth and last book of the reloaded page.
        assertEquals("Lữ Khách Phương Nam", newest.get(9));

        // The list is scrolled back to the top so that the first row is attached when openedId
        // searches for it.
        list.scrollToPosition(0);
        assertEquals("103", openedId(cate, "Thợ Săn Rồng"));
    }

    @Test
    public void finishedModuleMoreListsTheThreeFinishedBooks() {
        Activity result = moreOf("Truyện đã hoàn thành", R.id.tv_more);
        assertTrue(Screen.shows(result, "Chiến Binh Thép"));
        List<String> texts = Screen.texts(result);
        assertTrue(texts.containsAll(Arrays.asList("Truyện đã hoàn thành", "Hoa Anh Đào Mùa Hạ", "Thành Phố Ma")));
        // The panel's first child is a RecyclerView that must hold exactly three books.
        assertEquals(3, ((RecyclerView) ((ViewGroup) result.findViewById(R.id.fl_panel)).getChildAt(0))
                .getAdapter().getItemCount());
        assertEquals("105", openedId(result, "Thành Phố Ma"));
    }

    @Test
    public void rankTabsShowEachRankOfTheServer() {
        Activity rank = fromHome("Xếp hạng");
        ViewPager pager = rank.findViewById(R.id.viewPager);
        // Four rank pages are waited for before any tab is chosen.
        assertTrue(Screen.waitFor(() -> pager.getAdapter().getCount() == 4));
        // "Bình luận": the most commented comic first
        ((TabLayout) rank.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The page view is read from the fragment that the adapter returns for position 2.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Both the adapter being set and at least one row being laid out are awaited, since the
        // rank list arrives from the server.
        assertTrue(Screen.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        assertEquals("Kiếm Sĩ Bóng Đêm", Screen.rowTexts(list, R.id.tv_title).get(0));
        // The list is scrolled to the top and the looper drained, so the first row is attached
        // before it is tapped.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(Screen.find(list, "Kiếm Sĩ Bóng Đêm"));
        assertEquals("101", shadowOf(rank).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void rankPageKeepsItsRankWhenTheScreenIsRecreated() throws Exception {
        MainActivityNew main = Screen.home();
        Screen.tap(Screen.find(main.getWindow().getDecorView(), "Xếp hạng"));
        ActivityController<RankNewActivity> controller = Robolectric.buildActivity(RankNewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        assertTrue(Screen.waitFor(() -> ((ViewPager) controller.get().findViewById(R.id.viewPager)).getAdapter().getCount() == 4));
        // turning the device: the system builds the rank pages again from their saved state
        controller.recreate();
        // After recreate, controller.get returns the new activity instance, and its pages are
        // awaited again.
        RankNewActivity rank = controller.get();
        assertTrue(Screen.waitFor(() -> ((ViewPager) rank.findViewById(R.id.viewPager)).getAdapter().getCount() == 4));
        // "Yêu thích": the page shows the favourites rank as the server orders it
        ((TabLayout) rank.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        // Several HomeRankFragments may be attached, so the one on screen is taken to be the
        // resumed one. If several match, the last one found is kept.
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeRankFragment && f.isResumed()) {
                shown = f;
            }
        }
        RecyclerView list = shown.getView().findViewById(R.id.recyclerView);
        assertTrue(Screen.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        // The expected order comes from the server's own answer for rank "2". The rows must equal
        // those names one for one, in the same order.
        RankAllBox favourites = Screen.await(o -> new RankNewModel().getAllRank("2", o));
        List<String> names = new ArrayList<>();
        for (RankAllBean.ComicRankListBean comic : favourites.getResultBean().getComicRankList()) {
            names.add(comic.getName());
        }
        assertEquals(names, Screen.rowTexts(list, R.id.tv_title));
    }

    @Test
    public void recentlyUpdatedListsTheNewestFirst() {
        Activity updated = fromHome("Mới cập nhật");
        RecyclerView list = updated.findViewById(R.id.recyclerView);
        // Twelve items are awaited before reading the first two titles.
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == 12));
        assertEquals(Arrays.asList("Thợ Săn Rồng", "Kiếm Sĩ Bóng Đêm"), Screen.rowTexts(list, R.id.tv_title).subList(0, 2));
        // The list is scrolled back to the top so the "Thợ Săn Rồng" row is attached before
        // openedId taps it.
        list.scrollToPosition(0);
        assertEquals("103", openedId(updated, "Thợ Săn Rồng"));
    }
}
