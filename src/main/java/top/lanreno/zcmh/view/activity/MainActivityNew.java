/*
 * Hosts the main screen: a ViewPager of three fragments kept in step with a bottom navigation bar,
 * a message-count badge on the third tab, and two server checks started in onCreate. The version
 * check shows an update dialog. The first-charge check, depending on the reply's showStatus, shows
 * either an offer dialog or a small floating icon, and both lead to the VIP page. onCreate must
 * set the layout and bind views before setupViews, and it registers with EventBus so that
 * MainMessageCountEvent updates the badge. onDestroy disposes both requests held in requests and
 * drops the EventBus registration.
 */
package top.lanreno.zcmh.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.comic.myapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.event.MainMessageCountEvent;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.app.utils.GlideApp;
import top.lanreno.zcmh.app.widget.GlideRoundTransform;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.MainContract;
import top.lanreno.zcmh.model.net.box.AppVersionBox;
import top.lanreno.zcmh.model.net.box.ShouchongBox;
import top.lanreno.zcmh.model.net.service.LoginService;
import top.lanreno.zcmh.model.net.utils.ReOk;
import top.lanreno.zcmh.presenter.MainPresenter;
import top.lanreno.zcmh.view.adapter.FragmentsPagerAdapter;
import top.lanreno.zcmh.view.adapter.ShouchongAdapter;
import top.lanreno.zcmh.view.fragment.FindFragmentNew;
import top.lanreno.zcmh.view.fragment.HomeFragmentNew;
import top.lanreno.zcmh.view.fragment.MineFragmentNew;

public class MainActivityNew extends BaseActivity<MainContract.IPresenter> implements MainContract.IView {

    /**
     * ButterKnife.bind fills these in onCreate; they are null until then, so setupViews must run
     * after the bind.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;

    /**
     * Holds the three tab fragments in the order that navigationListener uses to map item ids to
     * pages.
     */
    private FragmentsPagerAdapter pagerAdapter;
    /**
     * The badge that showBadge attached last; onEvent writes new counts into it.
     */
    Badge badgeView;
    /**
     * The menu item currently checked. It is null until the first tap or page change, and
     * onPageSelected falls back to item 0 in that case.
     */
    private MenuItem selectedMenuItem;

    Dialog updateDialog;
    TextView contentText;
    ImageView topImage;

    /**
     * Kept as a field so the close and buy listeners can dismiss it.
     */
    Dialog shouchongDialog;

    /** The update check and first-charge offer requests, disposed at destroy so no reply reaches a closed screen. */
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * Builds and shows the update dialog for a reply with code 1: description text, a fixed
     * rounded top image, and cancel and confirm buttons. It is inflated and themed from this
     * activity.
     */
    private void showUpdateDialog(AppVersionBox box) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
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
                // Cancel clears the version flag that onCreate checks, so the update check is
                // skipped while Config.isVersion stays false.
                updateDialog.dismiss();
                Config.setVersion(false);
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm calls openMarket only when the address is non-empty, then clears the
                // flag; the dialog stays open.
                if (!TextUtils.isEmpty(box.getAppVersionBean().getAppUrl())) {
                    openMarket(box.getAppVersionBean().getAppUrl());
                }
                Config.setVersion(false);
            }
        });
        updateDialog = new Dialog(this, R.style.PauseDialog);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setTitle(getString(R.string.taolun));
        updateDialog.setContentView(dialogView);
        // The dialog cannot be cancelled, so back presses and outside taps are ignored.
        updateDialog.setCancelable(false);
        WindowManager.LayoutParams params = updateDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        updateDialog.getWindow().setAttributes(params);
        updateDialog.show();
    }


    /**
     * Builds the first-charge offer dialog for a reply that passed the filters in checkShouchong
     * with showStatus 1. It shows a background picture, title, subtitle and a grid of the offer's
     * pictures.
     */
    private void showShouchongDialog(ShouchongBox box) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_shouchong, null);

        ImageView img_back = dialogView.findViewById(R.id.img_back);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_title_fu = dialogView.findViewById(R.id.tv_title_fu);
        Button btn_login = dialogView.findViewById(R.id.btn_login);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        ImageView img_close = dialogView.findViewById(R.id.img_close);

        Glide.with(activity)
                .load(box.getShouchongBean().getWindowPicUrl())
                .into(img_back);
        tv_title.setText(box.getShouchongBean().getTitle());
        tv_title_fu.setText(box.getShouchongBean().getContent());

        RecyclerView.Adapter<ViewHolder> adapter;
        // The span count equals the picture count, so all pictures sit in one row; for example, 3
        // pictures give 3 columns. Math.max keeps the count at least 1 for an empty list, because
        // GridLayoutManager rejects a span count below 1.
        adapter = new ShouchongAdapter(this, box.getShouchongBean().getPicUrlArray());
        int size = box.getShouchongBean().getPicUrlArray().size();
        recyclerView.setLayoutManager(new GridLayoutManager(this, Math.max(size, 1)));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing marks the offer as seen through Config.setShouchong(true) and replaces
                // the dialog with the floating icon, whose image setLittle stored before this
                // dialog was shown.
                shouchongDialog.dismiss();
                Config.setShouchong(true);
                showFlow();
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy button opens the VIP page and dismisses the dialog without setting the
                // seen flag or showing the floating icon.
                I.toVIPActivity(MainActivityNew.this);
                shouchongDialog.dismiss();
            }
        });


        shouchongDialog = new Dialog(this, R.style.PauseDialog);
        shouchongDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shouchongDialog.setTitle(getString(R.string.taolun));
        shouchongDialog.setContentView(dialogView);
        shouchongDialog.setCancelable(false);
        WindowManager.LayoutParams params = shouchongDialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        shouchongDialog.getWindow().setAttributes(params);
        shouchongDialog.show();
    }


    /**
     * Opens the store details page for this app's package in the store app named by setPackage.
     * The server's url is opened instead only when that start throws, for example
     * ActivityNotFoundException when the store app is missing. An empty package name returns
     * without opening either.
     */
    private void openMarket(String url) {
        String marketPkg = getApplicationContext().getPackageName();
        try {
            if (TextUtils.isEmpty(marketPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + marketPkg);
            Intent data = new Intent(Intent.ACTION_VIEW, uri);
            data.setPackage("com.android.vending");
            data.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(data);
        } catch (Exception e) {
            // The fallback starts from the application context, which is not an activity, so
            // NEW_TASK is required.
            App.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    /**
     * Shows the small floating first-charge icon kept by setLittle; a tap opens the VIP page.
     */
    private void showFlow() {
        // The icon is looked up in the activity's own layout, which onCreate sets before any reply
        // can reach the main thread.
        ImageView img_flow = findViewById(R.id.img_flow);
        Glide.with(activity)
                .load(App.getInstance().config.getLittle())
                .into(img_flow);
        img_flow.setVisibility(View.VISIBLE);
        img_flow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                I.toVIPActivity(MainActivityNew.this);
            }
        });
    }


    /**
     * Asks the server for the first-charge offer, sending an empty JSON object {} as the body.
     * ShouchongBox.Deserializer parses the reply, and it is handled on the main thread.
     */
    private void checkShouchong() {
        Gson gson = new GsonBuilder().registerTypeAdapter(ShouchongBox.class,
                new ShouchongBox.Deserializer()).create();
        LoginService loginService = ReOk.bind("http://comic-api.example/", gson).create(LoginService.class);
        HashMap<String, String> param = new HashMap<>();
        String str = new Gson().toJson(param);
        loginService.checkShouchong(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShouchongBox>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to requests so that onDestroy cancels a pending reply.
                        requests.add(d);
                    }

                    @Override
                    public void onNext(ShouchongBox shouchongBox) {
                        // The reply is dropped unless it has a bean whose type and popupType are
                        // both 1.
                        if (shouchongBox == null) {
                            return;
                        }
                        if (shouchongBox.getShouchongBean() == null) {
                            return;
                        }
                        if (shouchongBox.getShouchongBean().getType() != 1) {
                            return;
                        }
                        if (shouchongBox.getShouchongBean().getPopupType() != 1) {
                            return;
                        }
                        // showStatus 1 shows the full dialog, 2 shows only the floating icon, and
                        // any other value shows nothing. In both shown cases the small icon URL is
                        // stored first, because showFlow reads it back from config.
                        if (shouchongBox.getShouchongBean().getShowStatus() == 1) {
                            App.getInstance().config.setLittle(shouchongBox.getShouchongBean().getSmallIcon());
                            showShouchongDialog(shouchongBox);
                        } else if (shouchongBox.getShouchongBean().getShowStatus() == 2) {
                            App.getInstance().config.setLittle(shouchongBox.getShouchongBean().getSmallIcon());
                            showFlow();
                        }
                    }

                    // Failures are ignored: neither the dialog nor the icon appears.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Links the navigation bar and the pager so each follows the other, fills the pager with three
     * new fragments, and adds the badge to tab index 2.
     */
    private void setupViews() {
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unchecks the previously checked item, or item 0 when none is tracked yet, then
                // checks the item at the new page's index, so swiping keeps the bar in step. This
                // relies on the menu having an item for every page index.
                MenuItem item = selectedMenuItem != null ? selectedMenuItem
                        : bottomNavigationView.getMenu().getItem(0);
                item.setChecked(false);
                selectedMenuItem = bottomNavigationView.getMenu().getItem(position);
                selectedMenuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        pagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        List<Fragment> fts = new ArrayList<>();
        fts.add(new HomeFragmentNew());
        fts.add(new FindFragmentNew());
        fts.add(new MineFragmentNew());
        // The order of this list must match the indices that navigationListener passes to
        // setCurrentItem.
        pagerAdapter.setFragments(fts);
        String tag = getIntent().getStringExtra("flag");
        // A "register" flag in the launching intent selects page 0. The null check comes first
        // because the extra may be absent.
        if (tag != null && tag.equals("register")) {
            viewPager.setCurrentItem(0);
        }
        // Creates the badge on the third tab with the number 0; later counts arrive through
        // onEvent.
        showBadge(2, 0);
    }

    /**
     * Returns 0; onCreate sets the layout itself with setContentView.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps each navigation item id to a page index. Changing the page fires onPageSelected, which
     * updates the checked item.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            // Recorded before the page switch, so onPageSelected reads this item as the current
            // one.
            selectedMenuItem = item;
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_shoucang:
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_person:
                    viewPager.setCurrentItem(2);
                    return true;
            }
            // Unknown ids return false, so the bar does not select the item.
            return false;
        }
    };


    /**
     * Attaches a new QBadgeView to the tab at index, shows num on it and keeps it in badgeView. An
     * index at or beyond the tab count does nothing.
     */
    public void showBadge(int index, int num) {

        // The bar's first child is taken as the menu view that holds one child view per tab; the
        // cast throws if the bar's layout differs.
        ViewGroup bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        if (index < bottomNavigationMenuView.getChildCount()) {
            View tab = bottomNavigationMenuView.getChildAt(index);
            int iconWidth = tab.findViewById(R.id.icon).getWidth();
            int tabWidth = tab.getWidth();
            // Each call binds a new badge and replaces the badgeView reference, so onEvent updates
            // only the latest one.
            badgeView = new QBadgeView(this)
                    .bindTarget(tab);
            badgeView.setGravityOffset(60, 3, false).setBadgeNumber(num);
        }

    }

    /**
     * Changes the page from outside this class; the bar follows through onPageSelected.
     */
    public void switchToPage(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initPresenter() {
        // The presenter receives this activity both as its context and as its view.
        mPresenter = new MainPresenter(activity, this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and the views bound before setupViews, which reads the bound fields.
        setContentView(R.layout.activity_main);
        // The isRegistered guard avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        if (Config.isVersion()) {
            checkAppUpdate();
        }

        // Runs on every create, unlike the version check, which depends on Config.isVersion.
        checkShouchong();

        setupViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels both pending requests; unregistering stops events from reaching the
        // destroyed activity.
        requests.dispose();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives message counts posted to the default EventBus and shows them on the badge from
     * showBadge. No thread mode is given, so it runs on the posting thread.
     */
    @Subscribe
    public void onEvent(MainMessageCountEvent event) {
        int count = event.getCount();
        badgeView.setBadgeNumber(count);
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. A press at 10000 ms shows the toast and stores
            // 10000; a press at 11500 ms is 1500 ms later and finishes, while one at 12500 ms
            // would show the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), getString(R.string.zaicituichu), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                return true;
            }
        }
        // Other keys, and back key events that are not ACTION_DOWN, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests version info with the body {"type":"A"} and parses the reply with
     * AppVersionBox.Deserializer. The call runs on an io thread and the result arrives on the main
     * thread, where a reply with code 1 opens showUpdateDialog. Errors are dropped.
     */
    public void checkAppUpdate() {
        Gson gson = new GsonBuilder().registerTypeAdapter(AppVersionBox.class,
                new AppVersionBox.Deserializer()).create();
        LoginService loginService = ReOk.bind("http://comic-api.example/", gson).create(LoginService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "A");
        String str = new Gson().toJson(param);
        loginService.appUpdate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionBox>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requests.add(d);
                    }

                    @Override
                    public void onNext(AppVersionBox appVersionBox) {
                        if (appVersionBox.getCode() == 1) {
                            showUpdateDialog(appVersionBox);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
