package top.lanreno.zcmh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comic.myapp.R;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.model.net.LoginModel;
import top.lanreno.zcmh.model.net.box.LoginBox;
import top.lanreno.zcmh.model.net.utils.Helper;

/** What the tests read off a screen: its texts, and a bounded wait while the I/O thread answers. */
public final class Screen {

    private Screen() {
    }

    /**
     * Logs the user in through the app's LoginModel against the server stand-in and saves what
     * LoginPresenter.emailLogin saves; a null email logs out.
     */
    public static void login(String email, String password) throws Exception {
        Config.setLogin(false);
        App.getInstance().config.setToken("");
        if (email == null) {
            return;
        }
        String key = App.getInstance().getString(R.string.aeskey);
        LoginBox box = top.lanreno.zcmh.model.EmailLoginTest.await(o -> new LoginModel().emailLogin(
                Helper.Encrypt(email, key), Helper.Encrypt(password, key), o));
        if (box.getCode() != 1) {
            throw new AssertionError(box.getMsg());
        }
        Config.setLogin(true);
        App.getInstance().config.setMobile(email);
        App.getInstance().config.setToken(new JsonParser().parse(box.getResults().toString())
                .getAsJsonObject().get("token").getAsString());
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The texts of the shown TextViews under the view, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
