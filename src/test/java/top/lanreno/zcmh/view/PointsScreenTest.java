/*
 * Exercises the points page reached from the personal tab's info row: its sign-in button, mission
 * lists, use records and the VIP page it links to. openPoints gives each test a reset server,
 * cleared ad and billing test hooks and a fresh login, and returns the page once its missions
 * show; the other helpers tap list rows and dialog confirm buttons. Balances are checked as shown
 * text, starting from 200 for the first account, and each test traces its own additions and
 * deductions from that figure.
 */
package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.comic.myapp.R;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.app.bean.VIPBean;
import top.lanreno.zcmh.model.net.ComicModel;
import top.lanreno.zcmh.model.net.MoneyModel;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.VIPBox;
import top.lanreno.zcmh.view.activity.ChongzhiActivity;
import top.lanreno.zcmh.view.activity.MainActivityNew;
import top.lanreno.zcmh.view.activity.MoneyActivity;
import top.lanreno.zcmh.view.activity.UseHistoryActivity;
import top.lanreno.zcmh.view.activity.VipActivity;

/** The points page as the mine tab's info row opens it: sign-in, missions, records and VIP. */
@RunWith(RobolectricTestRunner.class)
public class PointsScreenTest {

    /** Logs in, taps the mine tab's info row and follows it to the filled points page. */
    private static MoneyActivity openPoints(String email, String password) throws Exception {
        // Each call resets the server, so calling openPoints twice in one test, as the VIP
        // exchange test does, also wipes the first account's changes.
        ApiServer.start();
        ApiServer.reset();
        // Clears any ad reward or store purchase an earlier test set, so ads count as unwatched
        // and the store sells nothing unless a test sets one.
        RewardedAd.setTestReward(null);
        BillingClient.setTestPurchase(null);
        Screen.login(email, password);
        MainActivityNew main = Screen.home();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_person);
        // The info row is tapped only once an ID: text shows, meaning the user has loaded.
        assertTrue(Screen.waitFor(() -> Screen.texts(main).stream().anyMatch(t -> t.startsWith("ID:"))));
        main.findViewById(R.id.ll_info).performClick();
        MoneyActivity money = Screen.open(MoneyActivity.class);
        // Waits for the missions heading, which shows once the page has filled.
        assertTrue(Screen.shows(money, "Nhiệm vụ mới"));
        return money;
    }

    private static void tapRow(Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the points page's pay banner and follows it to the VIP page. */
    private static VipActivity openVip(MoneyActivity money) {
        money.findViewById(R.id.tv_go).performClick();
        return Screen.open(VipActivity.class);
    }

    /** Taps the confirm button of the dialog that shows last. */
    private static void confirm() {
        // Needs a shown dialog with a tv_queding button; otherwise this call throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_queding).performClick();
    }

    @Test
    public void signingInTwiceOnOneDayAddsPointsOnce() throws Exception {
        MoneyActivity money = openPoints("an@example.com", "matkhau1");
        assertTrue(Screen.shows(money, "200"));
        assertTrue(Screen.texts(money).containsAll(Arrays.asList(
                "Nhiệm vụ hằng ngày", "Xem quảng cáo", "Nhiệm vụ hằng tuần", "10chương", "Đăng ký tài khoản")));
        // One sign-in adds 5 points, taking 200 to 205.
        money.findViewById(R.id.btn_qiandao).performClick();
        assertTrue(Screen.shows(money, "205"));
        money.findViewById(R.id.btn_qiandao).performClick();
        // A second tap on the same day must not add again; a freshly built page with the same
        // intent reads the balance back and still shows 205, not 210.
        MoneyActivity again = Robolectric.buildActivity(MoneyActivity.class, money.getIntent()).setup().get();
        assertTrue(Screen.shows(again, "205"));
        // and its missions, the last of what it loads, before the next test resets the server
        assertTrue(Screen.shows(again, "Xem quảng cáo"));
    }

    @Test
    public void claimingAFinishedMissionAddsItsReward() throws Exception {
        MoneyActivity money = openPoints("an@example.com", "matkhau1");
        // Row 1 of the one-time missions is already finished; claiming it marks it claimed and
        // adds 10, taking 200 to 210.
        tapRow(money, R.id.recyclerView_once, 1);
        assertTrue(Screen.shows(money, "Đã nhận"));
        assertTrue(Screen.shows(money, "210"));
    }

    @Test
    public void theAdMissionCountsOnlyAWatchedAd() throws Exception {
        MoneyActivity money = openPoints("an@example.com", "matkhau1");
        // Row 2 of the daily list is the ad mission; with no reward set the ad counts as
        // unwatched, so after the looper idles the count stays at 0 of 3.
        tapRow(money, R.id.recyclerView, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.texts(money).contains("Hoàn thành0/3"));
        // An empty RewardItem is enough to count as watched, raising the count to 1 of 3.
        RewardedAd.setTestReward(new RewardItem() {
        });
        tapRow(money, R.id.recyclerView, 2);
        assertTrue(Screen.shows(money, "Hoàn thành1/3"));
    }

    @Test
    public void aPointsPaymentInTheReaderShowsInTheUseRecords() throws Exception {
        MoneyActivity money = openPoints("an@example.com", "matkhau1");
        PaySuccessBox paid = Screen.await(o -> new ComicModel().paySuccess(101007L, o));
        // The server's message is the assertion text, so a failed payment reports why; the 30
        // points paid leave 170 of 200 on the records page.
        assertEquals(paid.getMsg(), 1, paid.getCode());
        money.findViewById(R.id.tv_shiyong).performClick();
        UseHistoryActivity records = Screen.open(UseHistoryActivity.class);
        assertTrue(Screen.shows(records, "Kiếm Sĩ Bóng Đêm"));
        assertTrue(Screen.texts(records).containsAll(Arrays.asList("-30", "Còn lại: 170")));
    }

    @Test
    public void exchangingVipTakesEnoughPointsAndSetsItsEnd() throws Exception {
        VipActivity vip = openVip(openPoints("an@example.com", "matkhau1"));
        assertTrue(Screen.shows(vip, "Học Viện Phép Thuật"));
        assertTrue(Screen.texts(vip).containsAll(Arrays.asList("Chưa mở", "100 điểm", "49000đ")));
        // Row 0 is the 100-point VIP item; confirming takes 200 to 100 and shows an end date seven
        // days from today in ISO form.
        tapRow(vip, R.id.recyclerView_vip, 0);
        confirm();
        String end = LocalDate.now().plusDays(7).toString();
        assertTrue(Screen.waitFor(() -> Screen.texts(vip).stream().anyMatch(t -> t.startsWith(end))));
        assertTrue(Screen.shows(vip, "100"));

        // The second account has too few points, so the same exchange is refused with a toast and
        // VIP stays unopened.
        VipActivity refused = openVip(openPoints("binh@example.com", "matkhau2"));
        assertTrue(Screen.shows(refused, "Chưa mở"));
        tapRow(refused, R.id.recyclerView_vip, 0);
        confirm();
        // The result of this wait is not asserted; the next line checks the toast.
        Screen.waitFor(() -> "Không đủ điểm".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Không đủ điểm", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.shows(refused, "Chưa mở"));
    }

    @Test
    public void aPlayPurchaseGrantsOnlyWhatTheStoreSold() throws Exception {
        MoneyActivity money = openPoints("an@example.com", "matkhau1");
        VipActivity vip = openVip(money);
        assertTrue(Screen.shows(vip, "20000đ"));
        // Buying row 1 of the gold list with no store purchase set must grant nothing: no toast,
        // and the balance stays 200.
        tapRow(vip, R.id.recyclerView_vip_gold, 1);
        vip.findViewById(R.id.btn_login).performClick();
        confirm();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.shows(vip, "200"));

        // a purchase that the store made and the server can check: 100 points and 10 more
        BillingClient.setTestPurchase(new Purchase("play-token"));
        // The server must know the token the store returns; with both, 110 points are added, 200
        // to 310, and the payments page lists the 110.
        ApiServer.acceptPurchaseToken("play-token");
        vip.findViewById(R.id.btn_login).performClick();
        confirm();
        assertTrue(Screen.shows(vip, "310"));
        money.findViewById(R.id.tv_chongzhi).performClick();
        ChongzhiActivity payments = Screen.open(ChongzhiActivity.class);
        assertTrue(Screen.shows(payments, "110"));
    }

    /** A VIP page whose answer lists no Play items shows no buy button to tap. */
    @Test
    public void aVipPageWithoutPlayItemsHidesTheBuyButton() throws Exception {
        VipActivity vip = openVip(openPoints("an@example.com", "matkhau1"));
        assertTrue(Screen.shows(vip, "20000đ"));
        // Fetches the VIP answer directly, empties its item list and feeds it to showView, giving
        // the page an answer with no Play items.
        VIPBox box = Screen.await(o -> new MoneyModel().getVipInfo(o));
        VIPBean page = box.getVipBean();
        page.setItemList(new ArrayList<>());
        vip.showView(page);
        assertFalse(vip.findViewById(R.id.btn_login).isShown());
    }
}
