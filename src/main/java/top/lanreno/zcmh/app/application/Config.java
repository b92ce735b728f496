/*
 * Keeps the app's settings in one private SharedPreferences file and reaches it through a single,
 * lazily built Config. App.onCreate builds that instance with the application context. After that,
 * the static accessors go through prefs() and ignore whatever context they are given, and the
 * instance methods use the same sp field. Every write uses apply(), so a new value can be read
 * from memory at once while the disk write happens later. Only the version flag is kept in a
 * static field rather than the file, so it lasts for the process and not across launches.
 */
package top.lanreno.zcmh.app.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Settings saved in SharedPreferences: login state, token and user info, and the flags the screens
 * read and write. The static members work on the application's instance.
 */
public class Config {

    private static final String NAME = "config";

    private static final String KEY_LOGIN = "login";
    private static final String KEY_READ = "read";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_TODAY = "today";
    private static final String KEY_SHOUCHONG = "shouchong";
    private static final String KEY_HOME_AD = "homeAd";
    private static final String KEY_LITTLE = "little";
    private static final String KEY_SHARE = "share";
    private static final String KEY_NATIVE_COUNT = "nativeCount";
    private static final String KEY_DOWNLOAD_JSON = "downloadJson";
    private static final String KEY_JIFEN = "jifen";
    private static final String KEY_TIPS_PIC = "tipsPic";

    /**
     * Built once by getInstance and shared by the static and instance accessors alike.
     */
    private static Config instance;

    // 本次运行是否检查更新（取消或去更新后本次不再提示）
    private static boolean version = true;

    private final SharedPreferences sp;

    /**
     * The application context keeps the singleton from holding on to whichever Activity first
     * asked for it, and MODE_PRIVATE limits the file to this app.
     */
    private Config(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling it first cannot build two instances over the same
     * file. Only the first call's context is used; later calls get the stored instance whatever
     * they pass.
     */
    public static synchronized Config getInstance(Context context) {
        if (instance == null) {
            instance = new Config(context);
        }
        return instance;
    }

    /**
     * If Config was never built and App has no instance yet, the constructor gets a null context,
     * so the static accessors must run after App.onCreate.
     */
    private static SharedPreferences prefs() {
        return getInstance(App.getInstance()).sp;
    }

    /**
     * Defaults to false, so a fresh install or a cleared file reads as logged out.
     */
    public static boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    public static void setLogin(boolean login) {
        prefs().edit().putBoolean(KEY_LOGIN, login).apply();
    }

    public static void setRead(boolean read) {
        prefs().edit().putBoolean(KEY_READ, read).apply();
    }

    /**
     * Reads the static flag, not the preferences. It starts true at each process start and only
     * setVersion changes it.
     */
    public static boolean isVersion() {
        return version;
    }

    public static void setVersion(boolean check) {
        version = check;
    }

    public static void setShouchong(boolean shown) {
        prefs().edit().putBoolean(KEY_SHOUCHONG, shown).apply();
    }

    /**
     * True when this was already called today; the first call of a day records the day and
     * answers false.
     */
    public static boolean isToday() {
        // Locale.US keeps the digits ASCII whatever the device language, so stored and fresh
        // strings compare equal. The format uses the device's default time zone, so the day rolls
        // over at local midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // With no saved day, the default null never equals today's string, so the first call after
        // install answers false. Example: two calls on one day give false, then true, and the
        // first call on the next day gives false again.
        if (today.equals(prefs().getString(KEY_TODAY, null))) {
            return true;
        }
        // apply() updates the in-memory map at once, so a call made right afterwards already sees
        // today's value.
        prefs().edit().putString(KEY_TODAY, today).apply();
        return false;
    }

    /**
     * Folder of the downloaded chapters: the external cache when mounted, else the internal one.
     */
    public static String getDiskCachePath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even when storage reports mounted, so the internal
        // cache covers both that case and unmounted storage.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    public String getToken() {
        // Returns an empty string, not null, when no token was saved or after clearUserInfo
        // removed it.
        return sp.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        sp.edit().putString(KEY_TOKEN, token).apply();
    }

    public void setMobile(String mobile) {
        sp.edit().putString(KEY_MOBILE, mobile).apply();
    }

    /**
     * Logs out: drops the token and the user's id and ends the login state.
     */
    public void clearUserInfo() {
        // One editor applies the three changes together; afterwards getToken returns "" and
        // isLogin returns false.
        sp.edit().remove(KEY_TOKEN).remove(KEY_MOBILE).putBoolean(KEY_LOGIN, false).apply();
    }

    public String getHomeAd() {
        // Null until setHomeAd has stored something; getLittle, getDloadJson and getJifen behave
        // the same way.
        return sp.getString(KEY_HOME_AD, null);
    }

    public void setHomeAd(String json) {
        sp.edit().putString(KEY_HOME_AD, json).apply();
    }

    public String getLittle() {
        return sp.getString(KEY_LITTLE, null);
    }

    public void setLittle(String icon) {
        sp.edit().putString(KEY_LITTLE, icon).apply();
    }

    public boolean isShare() {
        // Unlike the other saved flags, this one defaults to true when never set.
        return sp.getBoolean(KEY_SHARE, true);
    }

    public void setShare(boolean share) {
        sp.edit().putBoolean(KEY_SHARE, share).apply();
    }

    public void setNativeCount(int count) {
        sp.edit().putInt(KEY_NATIVE_COUNT, count).apply();
    }

    public String getDloadJson() {
        return sp.getString(KEY_DOWNLOAD_JSON, null);
    }

    public void setDownloadJson(String json) {
        sp.edit().putString(KEY_DOWNLOAD_JSON, json).apply();
    }

    public String getJifen() {
        return sp.getString(KEY_JIFEN, null);
    }

    public void setJifen(String jifen) {
        sp.edit().putString(KEY_JIFEN, jifen).apply();
    }

    public void setTipsPic(String pic) {
        sp.edit().putString(KEY_TIPS_PIC, pic).apply();
    }
}
