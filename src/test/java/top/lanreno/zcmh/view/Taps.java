package top.lanreno.zcmh.view;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comic.myapp.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.view.activity.MainActivityNew;

/** What a user does on a screen: finds a shown text, taps it, and lands on the screen it opens. */
final class Taps {

    private Taps() {
    }

    /**
     * The launcher with its home feed built to its last step, the category row (view type 6) that
     * getUpdate adds at position 4, so no later answer rebinds the rows under a test.
     */
    static MainActivityNew home() {
        MainActivityNew main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.recyclerView);
        Screen.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 4
                && feed.getAdapter().getItemViewType(4) == 6);
        return main;
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView find(View root, String text) {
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
    static TextView scrollTo(RecyclerView list, String text) {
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
    static List<String> rowTexts(RecyclerView list, int textId) {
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

    /** Taps the view, or the row or button around it that takes the tap. */
    static void tap(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the last tap on from opened, started as the system would start it. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
