package top.lanreno.zcmh.model.net.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The API's AES encoding (AES/ECB/PKCS5Padding, UTF-8 text, Base64 without line breaks) and a
 * guard against double clicks.
 */
public class Helper {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    // 两次点击的最短间隔
    private static final long MIN_CLICK_INTERVAL = 1000;

    private static long lastClickTime;

    /**
     * Encrypts the text with the 16-character key and returns it as Base64.
     */
    public static String Encrypt(String sSrc, String sKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key's UTF-8 bytes are the AES key, so they must be 16, 24 or 32 bytes; any other
        // length makes init throw.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sKey.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] encrypted = cipher.doFinal(sSrc.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the result on one line, with no line breaks inside a JSON value.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Decodes the Base64 text and decrypts it with the 16-character key; null when the text is
     * not such a value.
     */
    public static String Decrypt(String sSrc, String sKey) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sKey.getBytes(StandardCharsets.UTF_8), "AES"));
            // DEFAULT decoding accepts Base64 with or without line breaks.
            byte[] original = cipher.doFinal(Base64.decode(sSrc, Base64.DEFAULT));
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when called again within the minimum interval of the previous accepted click.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime, so clicking every 500 ms is accepted once per
        // 1000 ms.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
