/*
 * Builds an Intent for each screen of the app and puts the extras that screen reads under fixed
 * string keys. Each one is handed to a single private start method, which adds the new-task flag
 * when the caller is not an activity. Several public methods only forward to another with fixed
 * arguments, so old and new call sites reach the same screen with the same extras.
 */
package top.lanreno.zcmh.app.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.view.activity.CateActivity;
import top.lanreno.zcmh.view.activity.ChongzhiActivity;
import top.lanreno.zcmh.view.activity.CommentListActivity;
import top.lanreno.zcmh.view.activity.CommentListActivityNewDetail;
import top.lanreno.zcmh.view.activity.DetailsActivityNew;
import top.lanreno.zcmh.view.activity.DownloadReadActivity;
import top.lanreno.zcmh.view.activity.LoginActivity;
import top.lanreno.zcmh.view.activity.MainActivityNew;
import top.lanreno.zcmh.view.activity.MessageActivity;
import top.lanreno.zcmh.view.activity.MoneyActivity;
import top.lanreno.zcmh.view.activity.MoreEndActivityNew;
import top.lanreno.zcmh.view.activity.PersionHomeActivity;
import top.lanreno.zcmh.view.activity.RankNewActivity;
import top.lanreno.zcmh.view.activity.RecentlyUpdateActivity;
import top.lanreno.zcmh.view.activity.RegisterActivity;
import top.lanreno.zcmh.view.activity.ResultActivity;
import top.lanreno.zcmh.view.activity.ResultActivityNew;
import top.lanreno.zcmh.view.activity.SearchActivityNew;
import top.lanreno.zcmh.view.activity.SettingActivity;
import top.lanreno.zcmh.view.activity.SettingActivtyNew;
import top.lanreno.zcmh.view.activity.TodayFreeActivity;
import top.lanreno.zcmh.view.activity.TuijianNewActivity;
import top.lanreno.zcmh.view.activity.UseHistoryActivity;
import top.lanreno.zcmh.view.activity.VipActivity;
import top.lanreno.zcmh.view.activity.WebviewActivity;

/**
 * Opens the app's screens, with the extras each one reads.
 */
public class I {

    /**
     * Every public method ends here, so the flag rule applies to all launches. startActivity
     * throws ActivityNotFoundException if the target class is not declared as an activity.
     */
    private static void start(Context context, Intent intent) {
        // A context that is not an activity (application, service) needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shortcut for screens that take no extras: an explicit Intent naming the class.
     */
    private static void start(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    public static void toMainActivityNew(Context context) {
        start(context, MainActivityNew.class);
    }

    public static void toLoginActivity(Context context) {
        start(context, LoginActivity.class);
    }

    /**
     * @param type "register", "forget" or "change"
     */
    public static void toRegisterActivity(Context context, String type) {
        // The screen reads its mode from the "type" extra; the value is passed through unchecked,
        // null included.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", type);
        start(context, intent);
    }

    /**
     * A comic's details by its id; source tells where it was opened from.
     */
    public static void toDetailsActivityNew(Context context, String id, String source) {
        // Both "id" and "source" are always put; the two aliases below pass an empty source.
        Intent intent = new Intent(context, DetailsActivityNew.class);
        intent.putExtra("id", id);
        intent.putExtra("source", source);
        start(context, intent);
    }

    /**
     * Alias that opens the same screen with an empty source; toDetailsActivity2 does exactly the
     * same.
     */
    public static void toDetailsActivity(Context context, String id) {
        toDetailsActivityNew(context, id, "");
    }

    public static void toDetailsActivity2(Context context, String id) {
        toDetailsActivityNew(context, id, "");
    }

    /**
     * The in-app browser.
     */
    public static void toBrowser(Context context, String url) {
        // The url goes under "url" unchanged; no scheme or null check happens here.
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        start(context, intent);
    }

    /**
     * With no key, the search screen gets an empty string rather than no extra; the overload below
     * forwards its key as is.
     */
    public static void toSearchActivity(Context context) {
        toSearchActivityNew(context, "");
    }

    public static void toSearchActivity(Context context, String key) {
        toSearchActivityNew(context, key);
    }

    /**
     * @param key pre-fills the search field
     */
    public static void toSearchActivityNew(Context context, String key) {
        Intent intent = new Intent(context, SearchActivityNew.class);
        intent.putExtra("key", key);
        start(context, intent);
    }

    /**
     * The result list of a search key on a list page.
     */
    public static void toTyActivity(Context context, String href, String key) {
        // Unlike toTyActivityNew, this opens ResultActivity and its second extra is "key", not
        // "title", so the two are not interchangeable even though both take href.
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("href", href);
        intent.putExtra("key", key);
        start(context, intent);
    }

    /**
     * The list of a home module, titled with its name.
     */
    public static void toTyActivityNew(Context context, String href, String title) {
        Intent intent = new Intent(context, ResultActivityNew.class);
        intent.putExtra("href", href);
        intent.putExtra("title", title);
        start(context, intent);
    }

    /**
     * A home block's full list.
     */
    public static void toMoreActivityNew(Context context, String id, String name) {
        // The block is identified by "id"; "name" is passed alongside it.
        Intent intent = new Intent(context, MoreEndActivityNew.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        start(context, intent);
    }

    /**
     * The category screen, on the given tag (empty: all).
     */
    public static void toCateActivity(Context context, String category) {
        Intent intent = new Intent(context, CateActivity.class);
        intent.putExtra("category", category);
        start(context, intent);
    }

    public static void toRankNewActivity(Context context) {
        start(context, RankNewActivity.class);
    }

    /**
     * Alias of toRankNewActivity; both launch RankNewActivity with no extras.
     */
    public static void toRankActivity(Context context) {
        toRankNewActivity(context);
    }

    public static void toRecentlyUpdateActivity(Context context) {
        start(context, RecentlyUpdateActivity.class);
    }

    /**
     * Older name for the recently-updated screen; forwards with no extras.
     */
    public static void toNewActivity(Context context) {
        toRecentlyUpdateActivity(context);
    }

    public static void toTodayFreeActivity(Context context) {
        start(context, TodayFreeActivity.class);
    }

    public static void toTuijianNewActivity(Context context) {
        start(context, TuijianNewActivity.class);
    }

    public static void toMessageActivity(Context context, UserInfoBeanNew userInfo) {
        // The user info travels as one object under "userInfo", so UserInfoBeanNew must be
        // Parcelable or Serializable for this putExtra overload. MoneyActivity and
        // SettingActivtyNew receive it the same way.
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("userInfo", userInfo);
        start(context, intent);
    }

    public static void toMoneyActivity(Context context, UserInfoBeanNew userInfo) {
        Intent intent = new Intent(context, MoneyActivity.class);
        intent.putExtra("userInfo", userInfo);
        start(context, intent);
    }

    /**
     * The profile editor.
     */
    public static void toSettingActivityNew(Context context, UserInfoBeanNew userInfo) {
        Intent intent = new Intent(context, SettingActivtyNew.class);
        intent.putExtra("userInfo", userInfo);
        start(context, intent);
    }

    /**
     * The app settings.
     */
    public static void toSettingActivity(Context context) {
        start(context, SettingActivity.class);
    }

    public static void toChongzhiActivity(Context context) {
        start(context, ChongzhiActivity.class);
    }

    public static void toUseActivity(Context context) {
        start(context, UseHistoryActivity.class);
    }

    public static void toVIPActivity(Context context) {
        start(context, VipActivity.class);
    }

    /**
     * A user's home page.
     */
    public static void toPrsionHomeActivity(Context context, String userId) {
        // The user is passed by id only, under "userId".
        Intent intent = new Intent(context, PersionHomeActivity.class);
        intent.putExtra("userId", userId);
        start(context, intent);
    }

    /**
     * A comic's comment list; flag shows the "join discussion" bar.
     */
    public static void toCommentActivity(Context context, String libId, String chapterId, boolean flag) {
        // All three extras always go out; flag is a boolean extra, so the screen reads it with
        // getBooleanExtra and a default.
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("libId", libId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("flag", flag);
        start(context, intent);
    }

    /**
     * One comment and its replies, by the comment's id.
     */
    public static void toCommentListNewDetailActivity(Context context, long commentId) {
        // The comment id travels under the key "chapterId", not a comment-specific key, so the
        // detail screen reads a comment id from that name; for example, 42L is sent as "42".
        Intent intent = new Intent(context, CommentListActivityNewDetail.class);
        // Read back with getStringExtra.
        intent.putExtra("chapterId", String.valueOf(commentId));
        start(context, intent);
    }

    /**
     * The offline reader: the page files in the downloaded chapter's folder.
     */
    public static void toDownloadReadActivity(Context context, List<String> imgUrls, String comicDir) {
        Intent intent = new Intent(context, DownloadReadActivity.class);
        // putStringArrayListExtra needs an ArrayList, so the list is copied into one. A null
        // imgUrls throws NullPointerException here, before anything is launched.
        intent.putStringArrayListExtra("imgUrls", new ArrayList<>(imgUrls));
        intent.putExtra("comicDir", comicDir);
        start(context, intent);
    }
}
