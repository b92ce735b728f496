/*
 * Backs the settings screen with local work and two server calls. The notification switch is
 * stored in the "setting" preferences file under "cue" and counts as on until first changed; the
 * version and cache size are read on the device, and cache clearing walks the internal and
 * external cache folders. The update check builds its own Retrofit with a custom reply
 * deserializer, runs on the io scheduler and delivers to the main thread. The about dialog reuses
 * the feedback model's contact request.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.comic.myapp.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.SettingContract;
import top.lanreno.zcmh.model.net.FeedBackModel;
import top.lanreno.zcmh.model.net.box.AboutusBox;
import top.lanreno.zcmh.model.net.box.AppVersionBox;
import top.lanreno.zcmh.model.net.service.LoginService;
import top.lanreno.zcmh.model.net.utils.ReOk;
import top.lanreno.zcmh.view.activity.FeedbackActivity;

/**
 * Presenter of the app settings: the notifications switch, the version and update check, the
 * cache size and clearing, feedback, about and the web page.
 */
public class SettingPresenter extends BasePresenter<SettingContract.IView> implements SettingContract.IPresenter {

    private static final String PREFS = "setting";
    private static final String KEY_CUE = "cue";

    private final SharedPreferences sp;

    public SettingPresenter(Activity activity, SettingContract.IView view) {
        super(activity, view);
        // The preferences are opened once per presenter, and every read and the toggle go through
        // this handle.
        sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void getCue() {
        mView.setCue(sp.getBoolean(KEY_CUE, true));
    }

    @Override
    public void changeCue() {
        // Uses the same default as getCue, so the first tap turns a never-set switch off; apply
        // writes in the background while the view updates at once.
        boolean cue = !sp.getBoolean(KEY_CUE, true);
        sp.edit().putBoolean(KEY_CUE, cue).apply();
        mView.setCue(cue);
    }

    @Override
    public void getVersion() {
        String version = "";
        try {
            // versionName may be null and a missing package is only logged; both cases end as an
            // empty string.
            version = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mView.setVersion(version == null ? "" : version);
    }

    /**
     * Empties the app's cache folders (pictures and downloads).
     */
    @Override
    public void clearCache() {
        // Only the contents are deleted and the cache folders themselves stay; getExternalCacheDir
        // may return null, which deleteContents ignores.
        deleteContents(mActivity.getCacheDir());
        deleteContents(mActivity.getExternalCacheDir());
    }

    @Override
    public void getCacheSize() {
        long size = sizeOf(mActivity.getCacheDir()) + sizeOf(mActivity.getExternalCacheDir());
        // Example: 5,242,880 bytes gives "5.00 MB"; Locale.US keeps a decimal point whatever the
        // device language.
        mView.setCache(String.format(Locale.US, "%.2f MB", size / 1024f / 1024f));
    }

    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            // Children go first because File.delete fails on a directory that still has entries;
            // failed deletes are ignored.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    private static long sizeOf(File file) {
        // A null or missing file counts as zero, and a folder whose listFiles returns null adds
        // nothing.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    /**
     * Asks the server for a newer version; if there is one, opens the store (or its link).
     */
    @Override
    public void loadNewApp() {
        // The Deserializer is registered only in the Gson handed to Retrofit, so it shapes the
        // reply; the request body is built with a plain Gson.
        Gson gson = new GsonBuilder().registerTypeAdapter(AppVersionBox.class,
                new AppVersionBox.Deserializer()).create();
        LoginService loginService = ReOk.bind("http://comic-api.example/", gson).create(LoginService.class);
        HashMap<String, String> param = new HashMap<>();
        // Sent as the JSON body {"type":"A"}.
        param.put("type", "A");
        loginService.appUpdate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionBox>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppVersionBox box) {
                        // Any code 1 reply carrying a version bean opens the store; no version
                        // numbers are compared here.
                        if (box.getCode() == 1 && box.getAppVersionBean() != null) {
                            openStore(box.getAppVersionBean().getAppUrl());
                        } else {
                            mView.showToast(box.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void openStore(String url) {
        try {
            // The market URI is pinned to the Play Store package; if that app is missing, the
            // server's link opens in any viewer, and with no link nothing happens.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.getPackageName()));
            intent.setPackage("com.android.vending");
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (!TextUtils.isEmpty(url)) {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }

    @Override
    public void goFeedback() {
        mActivity.startActivity(new Intent(mActivity, FeedbackActivity.class));
    }

    /**
     * Shows the about text from the server.
     */
    @Override
    public void goAboutMe() {
        new FeedBackModel().getHotLine(new Observer<AboutusBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AboutusBox box) {
                if (box.getCode() == 1 && box.getResults() != null) {
                    // The dialog's message is the hotline field of the contact reply, under a
                    // title from a string resource.
                    new AlertDialog.Builder(mActivity)
                            .setTitle(R.string.guanyuwomen)
                            .setMessage(box.getResults().getHotline())
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                } else {
                    mView.showToast(box.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void goGitHubWeb() {
        I.toBrowser(mActivity, mActivity.getString(R.string.prourl));
    }
}
