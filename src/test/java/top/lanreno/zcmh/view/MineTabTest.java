/*
 * Covers the bookshelf and personal tabs of the launcher with the first test account logged in,
 * and the profile, settings, feedback and web screens they lead to. Setup logs in and builds the
 * launcher through an activity controller it keeps, so a test can pause and resume it. Each test
 * reaches its screen by tapping through the tab views, takes the opened activity with Screen.open,
 * and checks the result on screen and, where a screen writes to the server, by reading the user
 * back from it. Private helpers read a private field and drive the shared edit dialog.
 */
package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.comic.myapp.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.app.event.HistoryListChangeEvent;
import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.model.net.ComicModel;
import top.lanreno.zcmh.model.net.MineModel;
import top.lanreno.zcmh.model.net.box.MineBoxNew;
import top.lanreno.zcmh.model.net.box.SavehistoryBox;
import top.lanreno.zcmh.view.activity.DetailsActivityNew;
import top.lanreno.zcmh.view.activity.FeedbackActivity;
import top.lanreno.zcmh.view.activity.MainActivityNew;
import top.lanreno.zcmh.view.activity.RegisterActivity;
import top.lanreno.zcmh.view.activity.SettingActivity;
import top.lanreno.zcmh.view.activity.SettingActivtyNew;
import top.lanreno.zcmh.view.activity.WebviewActivity;
import top.lanreno.zcmh.view.fragment.FindFragmentNew;
import top.lanreno.zcmh.view.fragment.MineFragmentNew;

/** The Tủ sách and Cá nhân tabs, logged in as an@example.com, and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Kept so a test can pause and resume the launcher, which makes it load the user again.
     */
    private ActivityController<MainActivityNew> controller;
    private MainActivityNew main;

    @Before
    public void setUp() throws Exception {
        DetailsScreenTest.reset();
        Screen.login("an@example.com", "matkhau1");
        controller = Robolectric.buildActivity(MainActivityNew.class).setup();
        // Screen.home is handed the controller's own activity, so the instance under test is the
        // one the controller can later pause.
        main = Screen.home(controller.get());
    }

    /**
     * Switches to the personal tab and waits for its id row, the sign that the user info has
     * loaded, so callers can tap its rows at once.
     */
    private View mineTab() {
        View mine = Screen.tab(main, R.id.navigation_person, MineFragmentNew.class);
        assertTrue(Screen.waitFor(() -> Screen.texts(mine).contains("ID:1")));
        return mine;
    }

    @Test
    public void mineTabShowsTheUserAndOpensItsWebPages() {
        View mine = mineTab();
        assertTrue(Screen.texts(mine).containsAll(Arrays.asList("An Nguyễn", "Điểm: 200")));
        Screen.tap(mine.findViewById(R.id.ll_1));
        WebviewActivity page = Screen.open(WebviewActivity.class);
        // The fan page row is checked by the address its web view loaded; the next two rows by the
        // url extra of their intent, against the app's string resources.
        assertEquals("http://comic.example/fanpage", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        Screen.tap(mine.findViewById(R.id.ll_2));
        assertEquals(main.getString(R.string.prourl), Screen.open(WebviewActivity.class).getIntent().getStringExtra("url"));
        Screen.tap(mine.findViewById(R.id.ll_3));
        assertEquals(main.getString(R.string.mine_help_url), Screen.open(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void bookshelfListsAReadComicAndDeletesItOnTheServer() throws Exception {
        View shelf = Screen.tab(main, R.id.navigation_shoucang, FindFragmentNew.class);
        // Saving reading history on the server gives the shelf a read comic; the change event then
        // makes the shelf reload.
        Screen.<SavehistoryBox>await(o -> new ComicModel().saveHistory(101003L, new ArrayList<>(), 0, o));
        EventBus.getDefault().post(new HistoryListChangeEvent(true));
        assertTrue(Screen.waitFor(() -> Screen.texts(shelf).containsAll(Arrays.asList("Kiếm Sĩ Bóng Đêm", "Đọc tiếp"))));
        Screen.tap(shelf.findViewById(R.id.tv_guankan));
        // The continue button opens that comic's details with id 101.
        assertEquals("101", Screen.open(DetailsActivityNew.class).getIntent().getStringExtra("id"));

        // Edit mode, select all, then delete: the shelf must show its empty view and no longer
        // list the title.
        Screen.tap(shelf.findViewById(R.id.tv_edit));
        Screen.tap(shelf.findViewById(R.id.tv_all));
        Screen.tap(shelf.findViewById(R.id.tv_delete));
        assertTrue(Screen.waitFor(() -> shelf.findViewById(R.id.tv_empty).isShown()));
        assertTrue(Screen.texts(shelf).stream().noneMatch("Kiếm Sĩ Bóng Đêm"::equals));
    }

    @Test
    public void profileStoresTheBirthdayAndANewNicknameAndCutsALongIntro() {
        Screen.tap(mineTab().findViewById(R.id.img_me));
        SettingActivtyNew profile = Screen.open(SettingActivtyNew.class);
        // The name field fills from a user request, so the test waits for it before editing.
        assertTrue(Screen.waitFor(() -> "An Nguyễn".equals(text(profile, R.id.et_name))));

        Screen.tap(profile.findViewById(R.id.ll_birth));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so this is January 5; the server stores it with a
        // one-based, unpadded month as 2000-1-5, and success shows no toast.
        picker.updateDate(2000, 0, 5);
        Screen.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screen.waitFor(() -> "2000-1-5".equals(server().getBirthday())));
        assertNull(ShadowToast.getTextOfLatestToast());

        Screen.tap(profile.findViewById(R.id.et_name));
        // edit types into the dialog the name tap opened and confirms it.
        edit("An Mới");
        assertTrue(Screen.waitFor(() -> "An Mới".equals(text(profile, R.id.et_name))));

        Screen.tap(profile.findViewById(R.id.ll_gerenqianming));
        char[] intro = new char[120];
        Arrays.fill(intro, 'a');
        // The intro dialog's field keeps only 100 of the 120 characters typed, and the screen then
        // shows those 100.
        assertEquals(100, edit(new String(intro)).length());
        assertTrue(Screen.waitFor(() -> text(profile, R.id.tv_getrenqianming).length() == 100));

        // On this screen ll_4 opens the password-change form.
        Screen.tap(profile.findViewById(R.id.ll_4));
        assertTrue(Screen.texts(Screen.open(RegisterActivity.class).getWindow().getDecorView()).contains("Đổi mật khẩu"));

        // Pausing and resuming the launcher makes the personal tab reload the user, which now
        // shows the new nickname.
        controller.pause().resume();
        View mine = Screen.tab(main, R.id.navigation_person, MineFragmentNew.class);
        assertTrue(Screen.waitFor(() -> Screen.texts(mine).contains("An Mới")));
    }

    @Test
    public void profileUploadsThePickedAndCroppedAvatar() throws Exception {
        Screen.tap(mineTab().findViewById(R.id.img_me));
        SettingActivtyNew profile = Screen.open(SettingActivtyNew.class);
        // The server's current avatar address, kept to detect the upload changing it.
        String before = server().getHeadUrl();
        Screen.tap(profile.findViewById(R.id.img_me));
        ShadowActivity shadow = shadowOf(profile);
        // Tapping the avatar starts a gallery pick for a result, which the test answers with an
        // image URI as if one had been chosen.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The pick result makes the screen start a crop request naming an output file through
        // EXTRA_OUTPUT.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Nothing runs the crop here, so the test writes a 300 by 300 JPEG to that file itself
        // before reporting success.
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // The crop result carries no data; the image is already at the output path.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        assertTrue(Screen.waitFor(() -> !before.equals(server().getHeadUrl())));
        // the profile then reloads the user with the new avatar's address
        String after = server().getHeadUrl();
        // The new address is not shown as text, so heldHead reads it from the screen's private
        // user field.
        assertTrue(Screen.waitFor(() -> after.equals(heldHead(profile))));
    }

    @Test
    public void settingsToggleNotificationsAndClearTheCache() throws Exception {
        // A 20 KB file, 20480 bytes, in the cache directory makes the reported size differ from
        // 0.00 MB before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "page.png"))) {
            out.write(new byte[20 * 1024]);
        }
        Screen.tap(mineTab().findViewById(R.id.ll_4));
        SettingActivity settings = Screen.open(SettingActivity.class);
        assertEquals("Bật", text(settings, R.id.tv_m_1));
        // Tapping the notification row flips its label between the on and off texts.
        Screen.tap(settings.findViewById(R.id.ll_m_1));
        assertEquals("Tắt", text(settings, R.id.tv_m_1));
        assertNotEquals("0.00 MB", text(settings, R.id.tv_m_3));
        Screen.tap(settings.findViewById(R.id.ll_m_3));
        assertEquals("0.00 MB", text(settings, R.id.tv_m_3));
        // Clearing must empty the cache directory itself, not only reset the label.
        assertEquals(0, main.getCacheDir().listFiles().length);

        Screen.tap(settings.findViewById(R.id.ll_p_2));
        // The contact row opens an AlertDialog carrying the same hotline text the feedback screen
        // shows.
        assertTrue(Screen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Hotline: 1900 0000 · hotro@comic.example"));
        Screen.tap(settings.findViewById(R.id.ll_p_3));
        assertEquals(main.getString(R.string.prourl), Screen.open(WebviewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndReachesTheServer() {
        Screen.tap(mineTab().findViewById(R.id.ll_4));
        Screen.tap(Screen.open(SettingActivity.class).findViewById(R.id.ll_p_1));
        FeedbackActivity feedback = Screen.open(FeedbackActivity.class);
        // The hotline is loaded after the screen opens, so it is waited for.
        assertTrue(Screen.waitFor(() -> "Hotline: 1900 0000 · hotro@comic.example".equals(text(feedback, R.id.tv_hotline))));
        // Submitting before any text is typed must be refused with a toast.
        Screen.tap(feedback.findViewById(R.id.btn_submit));
        assertTrue(Screen.waitFor(() -> "Vui lòng nhập nội dung".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("Ứng dụng rất hay");
        Screen.tap(feedback.findViewById(R.id.btn_submit));
        assertTrue(Screen.waitFor(() -> "Cảm ơn bạn đã góp ý".equals(ShadowToast.getTextOfLatestToast())));
        // A successful submit also clears the field.
        assertEquals("", text(feedback, R.id.et_content));
    }

    /**
     * Reads the user afresh from the server; checked exceptions become AssertionError so lambdas
     * given to waitFor can call it.
     */
    private static UserInfoBeanNew server() {
        try {
            return Screen.<MineBoxNew>await(o -> new MineModel().getUserInfo(o)).getBean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The avatar address of the user that the profile screen holds. */
    private static String heldHead(SettingActivtyNew profile) {
        try {
            // The field is private, so reflection reaches it; a missing field or failed access
            // fails the test through AssertionError.
            Field info = SettingActivtyNew.class.getDeclaredField("userInfo");
            info.setAccessible(true);
            return ((UserInfoBeanNew) info.get(profile)).getHeadUrl();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        // Casts to TextView, so the id must name a TextView or a subclass such as EditText.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into the open edit dialog and confirms it; answers what the field kept. */
    private static String edit(String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.et_feedback_content);
        field.setText(value);
        // Read before confirming, so callers can compare what was kept with what was typed, as the
        // 120-character intro does.
        String kept = field.getText().toString();
        Screen.tap(dialog.findViewById(R.id.tv_queding));
        return kept;
    }
}
