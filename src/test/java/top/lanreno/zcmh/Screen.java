package top.lanreno.zcmh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.model.net.LoginModel;
import top.lanreno.zcmh.model.net.box.LoginBox;
import top.lanreno.zcmh.model.net.utils.Helper;
import top.lanreno.zcmh.view.activity.MainActivityNew;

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
        LoginBox box = await(o -> new LoginModel().emailLogin(
                Helper.Encrypt(email, key), Helper.Encrypt(password, key), o));
        if (box.getCode() != 1) {
            throw new AssertionError(box.getMsg());
        }
        Config.setLogin(true);
        App.getInstance().config.setMobile(email);
        App.getInstance().config.setToken(new JsonParser().parse(box.getResults().toString())
                .getAsJsonObject().get("token").getAsString());
    }

    /**
     * Taps the view, or the row or button around it that takes the tap, and idles, so that
     * ButterKnife's one-click-per-frame guard lets the next tap in.
     */
    public static void tap(View view) {
        if (view == null) {
            throw new AssertionError("nothing to tap");
        }
        View target = view;
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the bottom tab and answers the view of its page. */
    public static View tab(MainActivityNew main, int item, Class<? extends Fragment> page) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The screen the last tap started, set up from its intent as the system would start it. */
    public static Activity follow() {
        waitFor(() -> shadowOf((Application) App.getInstance()).peekNextStartedActivity() != null);
        Intent intent = shadowOf((Application) App.getInstance()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen opened");
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the last tap started, checked to be of the class. */
    public static <T extends Activity> T open(Class<T> cls) {
        Activity screen = follow();
        if (!cls.isInstance(screen)) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", started: " + screen);
        }
        return cls.cast(screen);
    }

    /**
     * The launcher with its home feed built to its last step, the category row (view type 6) that
     * getUpdate adds at position 4, so no later answer rebinds the rows under a test.
     */
    public static MainActivityNew home() {
        return home(Robolectric.buildActivity(MainActivityNew.class).setup().get());
    }

    /** The main screen, once its home feed is built to its last step as in home(). */
    public static MainActivityNew home(MainActivityNew main) {
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 4
                && feed.getAdapter().getItemViewType(4) == 6);
        return main;
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    public static TextView find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list row by row until the text shows, and returns its view. */
    public static TextView scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView found = find(list, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("not in the list: " + text);
    }

    /** The text of the view textId in each row of the list, row by row (rows without it left out). */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView text = row == null ? null : (TextView) row.itemView.findViewById(textId);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** Runs the app's call and idles the main looper until its observer has the answer. */
    public static <T> T await(Call<T> call) throws Exception {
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
        waitFor(() -> value.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError("request failed", error.get());
        }
        if (value.get() == null) {
            throw new AssertionError("no answer in time");
        }
        return value.get();
    }

    public interface Call<T> {
        void run(Observer<T> observer) throws Exception;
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

    /** Waits until the screen shows the text. */
    public static boolean shows(Activity screen, String text) {
        return waitFor(() -> texts(screen).contains(text));
    }

    /** The texts shown on the screen, in drawing order. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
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
