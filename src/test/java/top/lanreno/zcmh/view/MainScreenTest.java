package top.lanreno.zcmh.view;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;
import top.lanreno.zcmh.Screen;
import top.lanreno.zcmh.view.activity.MainActivityNew;

/** The launcher opens on the home tab, filled from the server's comics. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void homeTabShowsTheServersComics() {
        ApiServer.start();
        ApiServer.reset();
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        assertTrue(Screen.waitFor(() -> Screen.texts(decor).contains("Kiếm Sĩ Bóng Đêm")));
        assertTrue(Screen.texts(decor).contains("Tủ sách"));
    }
}
