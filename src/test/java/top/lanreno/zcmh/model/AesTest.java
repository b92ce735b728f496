/*
 * Checks AES agreement in both directions: text encrypted by Helper with the app's key decrypts on
 * ApiServer, and ApiServer's ciphertext decrypts with Helper. The sample mixes ASCII, Vietnamese
 * and Chinese, so non-ASCII characters must survive both ways.
 */
package top.lanreno.zcmh.model;

import static org.junit.Assert.assertEquals;

import com.comic.myapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.model.net.utils.Helper;

/**
 * The app's AES (Helper) and the server's agree, with the key from R.string.aeskey.
 */
@RunWith(RobolectricTestRunner.class)
public class AesTest {

    @Test
    public void serverDecryptsWhatTheAppEncrypts() throws Exception {
        String key = App.getInstance().getString(R.string.aeskey);
        String plain = "reader@example.com Đăng nhập 漫画";

        assertEquals(plain, ApiServer.decrypt(Helper.Encrypt(plain, key)));
        assertEquals(plain, Helper.Decrypt(ApiServer.encrypt(plain), key));
    }
}
