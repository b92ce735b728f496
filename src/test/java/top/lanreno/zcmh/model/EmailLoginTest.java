package top.lanreno.zcmh.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.comic.myapp.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import apistub.ApiServer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.model.net.LoginModel;
import top.lanreno.zcmh.model.net.MineModel;
import top.lanreno.zcmh.model.net.box.GainMethodBox;
import top.lanreno.zcmh.model.net.box.LoginBox;
import top.lanreno.zcmh.model.net.box.MineBoxNew;
import top.lanreno.zcmh.model.net.utils.Helper;

/**
 * Register with the mailed code, then log in, through LoginModel against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    @Before
    public void startServer() {
        ApiServer.start();
        ApiServer.reset();
    }

    @Test
    public void registerWithMailedCodeThenLogin() throws Exception {
        String email = "reader@example.com";
        String password = "secret123";
        String key = App.getInstance().getString(R.string.aeskey);
        LoginModel model = new LoginModel();

        GainMethodBox sent = await(o -> model.gainMethodEmail(email, 1, o));
        assertEquals(1, sent.getCode());
        String code = ApiServer.lastMailedCode(email);
        assertNotNull(code);

        // the register screen's call: the mailed code, the password, the address
        LoginBox registered = await(o -> model.emailRegister(code, password, email, o));
        assertEquals(registered.getMsg(), 1, registered.getCode());

        // the login screen sends both fields AES-encrypted
        LoginBox login = await(o -> model.emailLogin(Helper.Encrypt(email, key), Helper.Encrypt(password, key), o));
        assertEquals(login.getMsg(), 1, login.getCode());

        // what LoginPresenter.emailLogin's onNext saves
        JsonObject results = new JsonParser().parse(login.getResults().toString()).getAsJsonObject();
        String token = results.get("token").getAsString();
        Config.setRead(results.get("isNewUser").getAsBoolean());
        Config.setLogin(true);
        App.getInstance().config.setMobile(email);
        App.getInstance().config.setToken(token);

        assertTrue(Config.isLogin());
        assertEquals(ApiServer.tokenOf(email), App.getInstance().config.getToken());

        // ReOk sends the saved token: a user-only call now answers
        MineBoxNew me = await(o -> new MineModel().getUserInfo(o));
        assertEquals(me.getMsg(), 1, me.getCode());
    }

    /**
     * Runs the call and idles the main looper until its observer has the answer.
     */
    public static <T> T await(ThrowingCall<T> call) throws Exception {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        call.run(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(T t) {
                value.set(t);
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
            }

            @Override
            public void onComplete() {
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (value.get() == null && error.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (error.get() != null) {
            throw new AssertionError("request failed", error.get());
        }
        assertNotNull("no answer in time", value.get());
        return value.get();
    }

    public interface ThrowingCall<T> {
        void run(Observer<T> observer) throws Exception;
    }
}
