/*
 * Exercises the account screens under Robolectric against the local API stub. This covers
 * registration and password reset with the code the server records as mailed, and password login
 * with its refusals. It also covers Facebook, Google and phone sign-in driven through their
 * libraries' test hooks, and logout when the server no longer knows the token. mailedCode gets a
 * code, and send types a field and the password, then taps a button after a one-second pause.
 * loggedInOnMain checks that the screen finished, that the app's token equals the server's, and
 * that the main screen loaded.
 */
package top.lanreno.zcmh.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.comic.myapp.R;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.view.activity.LoginActivity;
import top.lanreno.zcmh.view.activity.MainActivityNew;
import top.lanreno.zcmh.view.activity.RegisterActivity;
import top.lanreno.zcmh.view.activity.SettingActivtyNew;
import top.lanreno.zcmh.view.fragment.MineFragmentNew;

/** Login, register, reset and session expiry, from where the user meets them. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        ApiServer.reset();
        // Screen.login with two nulls is how each test, and each step of the outside sign-in test,
        // begins logged out.
        Screen.login(null, null);
    }

    /** Logged out, the mine tab's avatar opens login; register there with the mailed code. */
    @Test
    public void registerWithTheMailedCodeLandsOnTheMainScreenLoggedIn() throws Exception {
        MainActivityNew main = Screen.home();
        View mine = Screen.tab(main, R.id.navigation_person, MineFragmentNew.class);
        // A logged-out mine tab shows the login prompt text; the wait makes sure the tab reached
        // that state before the avatar is tapped.
        assertTrue(Screen.waitFor(() -> Screen.texts(mine).contains("Đăng nhập / Đăng ký")));
        Screen.tap(mine.findViewById(R.id.img_me));
        LoginActivity login = Screen.open(LoginActivity.class);
        // The register link is awaited until shown, so the tap lands on a visible view.
        assertTrue(Screen.waitFor(() -> login.findViewById(R.id.tv_register).isShown()));
        Screen.tap(login.findViewById(R.id.tv_register));
        RegisterActivity register = Screen.open(RegisterActivity.class);

        String email = "moi@example.com";
        String code = mailedCode(register, email);
        // The wrong code is chosen so it can never equal the mailed one: if the mailed code is
        // "000000", "111111" is sent, otherwise "000000".
        send(register, R.id.et_ver, "000000".equals(code) ? "111111" : "000000", "matkhau9", R.id.btn_register);
        assertTrue(Screen.waitFor(() -> "Mã xác nhận không đúng".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Config.isLogin());

        // The same register screen is reused. The pause inside send lets this second tap on the
        // button be accepted.
        send(register, R.id.et_ver, code, "matkhau9", R.id.btn_register);
        loggedInOnMain(register, email);
    }

    /** Forgot password: reset with the mailed code, then log in with the new password. */
    @Test
    public void resetWithTheMailedCodeThenLogInWithTheNewPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.tap(login.findViewById(R.id.ll_forget));
        RegisterActivity reset = Screen.open(RegisterActivity.class);
        // RegisterActivity serves the reset too, shown under the "Quên mật khẩu" title.
        assertTrue(Screen.texts(reset).contains("Quên mật khẩu"));
        String email = "an@example.com";
        send(reset, R.id.et_ver, mailedCode(reset, email), "matkhaumoi", R.id.btn_register);
        assertTrue(Screen.waitFor(reset::isFinishing));

        // After the reset screen finishes, the login screen that opens next is taken, and the new
        // password is used there.
        LoginActivity again = Screen.open(LoginActivity.class);
        send(again, R.id.et_phone, email, "matkhaumoi", R.id.btn_login);
        loggedInOnMain(again, email);
    }

    /** A wrong password shows the server's message; an unticked agreement is refused before it. */
    @Test
    public void wrongPasswordOrUntickedAgreementStaysOnLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        send(login, R.id.et_phone, "an@example.com", "sai", R.id.btn_login);
        // The first attempt reaches the server and gets its message back, which shows the
        // agreement starts ticked.
        assertTrue(Screen.waitFor(() -> "Sai tài khoản hoặc mật khẩu".equals(ShadowToast.getTextOfLatestToast())));

        // This tap therefore unticks the agreement, so the second attempt must be refused in the
        // app.
        Screen.tap(login.findViewById(R.id.img_check));
        send(login, R.id.et_phone, "an@example.com", "matkhau1", R.id.btn_login);
        assertEquals("Hãy đồng ý điều khoản người dùng", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(Config.isLogin());
        // No token exists for the address, so neither attempt produced a session on the server.
        assertNull(ApiServer.tokenOf("an@example.com"));
    }

    /** Facebook answers nothing by itself; what the stand-ins hand over signs in on the server. */
    @Test
    public void outsideSignInsLogInOnlyWithWhatTheirStandInsHand() throws Exception {
        LoginActivity facebook = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(Screen.waitFor(() -> facebook.findViewById(R.id.ll_facebook).isShown()));
        // A tap before any test result is set must leave the user logged out.
        Screen.tap(facebook.findViewById(R.id.ll_facebook));
        assertFalse(Config.isLogin());
        // Once a login result is set, the next tap signs in with that token.
        LoginManager.setTestLoginResult(new LoginResult(new AccessToken("fb-an")));
        Screen.tap(facebook.findViewById(R.id.ll_facebook));
        assertTrue(Screen.waitFor(facebook::isFinishing));
        assertTrue(Config.isLogin());

        Screen.login(null, null);
        LoginActivity google = Robolectric.buildActivity(LoginActivity.class).setup().get();
        GoogleSignIn.setTestAccount(new GoogleSignInAccount("g-1", "an@example.com", "An"));
        Screen.tap(google.findViewById(R.id.ll_google));
        // Google sign-in starts an activity for result. Feeding back RESULT_OK with an empty
        // intent completes it with the account set above.
        Intent signIn = shadowOf(google).getNextStartedActivityForResult().intent;
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        loggedInOnMain(google, "an@example.com");

        Screen.login(null, null);
        LoginActivity phone = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PhoneAuthProvider.setTestSmsCode("123456");
        // The phone number is typed into the phone field before the code is requested.
        type(phone, R.id.fieldPhoneNumber, "912345678");
        Screen.tap(phone.findViewById(R.id.btn_gain));
        type(phone, R.id.fieldVerificationCode, "123456");
        // The pause keeps the login tap from being taken as too quick after the code tap.
        Thread.sleep(1000);
        Screen.tap(phone.findViewById(R.id.btn_login_phone));
        assertTrue(Screen.waitFor(phone::isFinishing));
        assertTrue(Config.isLogin());
    }

    /** A token the server no longer knows (code 50) logs out and opens login. */
    @Test
    public void expiredSessionOpensLogin() throws Exception {
        Screen.login("an@example.com", "matkhau1");
        // The reset drops the session just made, so the token the app still holds is unknown to
        // the server. Building the settings screen is enough to send a request with it.
        ApiServer.reset();
        Robolectric.buildActivity(SettingActivtyNew.class).setup();
        assertNotNull(Screen.open(LoginActivity.class));
        assertFalse(Config.isLogin());
    }

    /** The screen closed on the main screen, logged in with the server's token for the address. */
    private static void loggedInOnMain(Activity screen, String email) {
        // The screen must close first; only then are the login flag and token compared.
        assertTrue(Screen.waitFor(screen::isFinishing));
        assertTrue(Config.isLogin());
        // The app must hold exactly the token the server issued for this address.
        assertEquals(ApiServer.tokenOf(email), App.getInstance().config.getToken());
        // its home feed is waited for, so that no answer of it reaches the next test's screens
        assertNotNull(Screen.home(Screen.open(MainActivityNew.class)));
    }

    /** Types the address, asks for a code and answers the one the server mailed. */
    private static String mailedCode(Activity screen, String email) {
        // The address goes into et_phone on both the register and reset screens.
        type(screen, R.id.et_phone, email);
        Screen.tap(screen.findViewById(R.id.btn_gain));
        // Sending the code is asynchronous, so the server's record is polled until present, then
        // read once more to be returned.
        assertTrue(Screen.waitFor(() -> ApiServer.lastMailedCode(email) != null));
        return ApiServer.lastMailedCode(email);
    }

    /**
     * Types the field's value and the password, then taps the button (Helper.isFastClick takes
     * one tap a second).
     */
    private static void send(Activity screen, int field, String value, String password, int button) throws InterruptedException {
        type(screen, field, value);
        type(screen, R.id.et_password, password);
        // The one-second pause sits just before the tap, after typing, so consecutive calls are
        // always a second apart.
        Thread.sleep(1000);
        Screen.tap(screen.findViewById(button));
    }

    /**
     * setText fills the field directly, without key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
