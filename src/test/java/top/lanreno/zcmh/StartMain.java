/*
 * Runs the launcher screen once as a manual check. It starts ApiServer and builds MainActivityNew
 * through its lifecycle, then waits for content. It renders the window to a PNG file and prints
 * every shown text.
 */
package top.lanreno.zcmh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import apistub.ApiServer;
import top.lanreno.zcmh.view.activity.MainActivityNew;

/**
 * The start command (README): starts the API server stand-in, launches the launcher activity under
 * Robolectric, saves a screenshot to target/screens/start.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain {

    @Test
    public void start() throws Exception {
        ApiServer.start();
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // Waits at most Screen.waitFor's ten seconds for more than ten texts to show; the result
        // is not checked, so a slow feed is captured as it stands.
        Screen.waitFor(() -> Screen.texts(decor).size() > 10);
        // Measured and laid out at exactly the bitmap's 1080 by 1920, so the drawing fills it.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screens/start.png");
        for (String text : Screen.texts(decor)) {
            System.out.println(text);
        }
    }
}
