/*
 * Runs the main screen as three fragment tabs handed to the base class, and on create may ask the
 * server whether a newer app version exists. checkAppUpdate posts a JSON body on an io thread.
 * Back on the main thread, a reply with code 1 becomes a dialog that cannot be cancelled. Its
 * confirm button sends the user to the store listing or, if that fails, to the reply's download
 * address. Both dialog buttons clear the Config version flag that onCreate reads before starting
 * the check, and onDestroy disposes the pending request held in requests.
 */
package top.lanreno.zcmh.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import base.main.ui.tabs.FragmentTabs;

import com.bumptech.glide.request.RequestOptions;
import com.comic.myapp.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.utils.GlideApp;
import top.lanreno.zcmh.app.widget.GlideRoundTransform;
import top.lanreno.zcmh.base.activity.BaseMainActivity;
import top.lanreno.zcmh.model.net.box.AppVersionBox;
import top.lanreno.zcmh.model.net.service.LoginService;
import top.lanreno.zcmh.model.net.utils.ReOk;
import top.lanreno.zcmh.view.fragment.FindFragmentNew;
import top.lanreno.zcmh.view.fragment.HomeFragmentNew;
import top.lanreno.zcmh.view.fragment.MineFragmentNew;

public class MainActivity extends BaseMainActivity {

    /**
     * Kept as a field so the cancel listener, which is created before the dialog itself, can
     * dismiss it; each showUpdateDialog call replaces it.
     */
    Dialog updateDialog;

    TextView contentText;
    ImageView topImage;

    /** The update check request, disposed at destroy so no reply reaches a closed screen. */
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * Builds and shows the update dialog for a reply whose code was 1: the reply's description
     * goes into tv_content and a fixed top image is loaded with centre crop and rounded corners.
     * It is called on the main thread from onNext.
     */
    private void showUpdateDialog(AppVersionBox box) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        contentText = dialogView.findViewById(R.id.tv_content);
        contentText.setText(box.getAppVersionBean().getDescription());
        topImage = dialogView.findViewById(R.id.img_top);

        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new GlideRoundTransform(15));
        GlideApp.with(this)
                .load(R.mipmap.update_top)
                .apply(options)
                .into(topImage);

        TextView tv_quxiao = dialogView.findViewById(R.id.tv_quxiao);
        TextView tv_queding = dialogView.findViewById(R.id.tv_queding);
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the dialog and clears the version flag, so a later onCreate skips
                // checkAppUpdate while Config.isVersion returns false.
                updateDialog.dismiss();
                Config.setVersion(false);
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm calls openMarket only when the reply has a non-empty download address,
                // which openMarket uses as its fallback; the dialog stays open.
                if (!TextUtils.isEmpty(box.getAppVersionBean().getAppUrl())) {
                    openMarket(box.getAppVersionBean().getAppUrl());
                }
                Config.setVersion(false);
            }
        });
        updateDialog = new Dialog(activity, R.style.PauseDialog);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setTitle(activity.getString(R.string.taolun));
        updateDialog.setContentView(dialogView);
        // The dialog cannot be cancelled, so back presses and outside taps do nothing; only the
        // cancel button closes it.
        updateDialog.setCancelable(false);
        // The attributes are changed after setContentView and written back with setAttributes:
        // full width, content height, centred horizontally.
        WindowManager.LayoutParams params = updateDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        updateDialog.getWindow().setAttributes(params);
        updateDialog.show();
    }

    /**
     * Opens the store details page for this app's own package, limited by setPackage to the store
     * app. The url argument is used only if that start throws, for example
     * ActivityNotFoundException when the store app is missing.
     */
    private void openMarket(String url) {
        String marketPkg = App.getInstance().getPackageName();
        try {
            // An empty package name returns with nothing opened, not even the fallback.
            if (TextUtils.isEmpty(marketPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + marketPkg);
            Intent data = new Intent(Intent.ACTION_VIEW, uri);
            data.setPackage("com.android.vending");
            data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(data);

        } catch (Exception e) {
            // The fallback opens the server's address in any app that handles ACTION_VIEW.
            // NEW_TASK is needed because the start comes from the application context, which is
            // not an activity.
            App.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Asks the server for version info. The Gson used for the reply registers
     * AppVersionBox.Deserializer, so that code parses replies into AppVersionBox.
     */
    public void checkAppUpdate() {
        Gson gson = new GsonBuilder().registerTypeAdapter(AppVersionBox.class,
                new AppVersionBox.Deserializer()).create();
        LoginService loginService = ReOk.bind("http://comic-api.example/", gson).create(LoginService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "A");
        // The body is the map serialised as JSON, here {"type":"A"}, and is sent with a UTF-8 JSON
        // media type.
        String str = new Gson().toJson(param);
        // The call runs, and is cancelled, on io threads. Results come back on the main thread
        // because onNext builds views.
        loginService.appUpdate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionBox>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets onDestroy cancel a reply that arrives
                        // after the screen has closed.
                        requests.add(d);
                    }

                    @Override
                    public void onNext(AppVersionBox appVersionBox) {
                        // Only code 1 shows the dialog; any other code ends the check with no
                        // visible result.
                        if (appVersionBox.getCode() == 1) {
                            showUpdateDialog(appVersionBox);
                        }
                    }

                    // Errors are swallowed: there is no dialog and no retry.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initFTs(List<FragmentTabs.Tab> tabs) {
        tabs.add(new FragmentTabs.Tab(new HomeFragmentNew(), getString(R.string.shouye), R.mipmap.home_grey, R.mipmap.home_light));//主页
        tabs.add(new FragmentTabs.Tab(new FindFragmentNew(), getString(R.string.shujia), R.mipmap.zuji_grey, R.mipmap.zuji_light));//发现
        tabs.add(new FragmentTabs.Tab(new MineFragmentNew(), getString(R.string.geren), R.mipmap.my_grey, R.mipmap.my_light));//我的
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check starts only while Config.isVersion is true; the dialog buttons set it to
        // false.
        if (Config.isVersion()) {
            checkAppUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A CompositeDisposable that has been disposed also disposes anything added to it later,
        // so a late onSubscribe cannot leave a request running.
        requests.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
