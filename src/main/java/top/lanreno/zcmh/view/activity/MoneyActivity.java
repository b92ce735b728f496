/*
 * Drives the points and mission screen through a MoneyPresenter: initView, pull-to-refresh and
 * refreshView each call loadQiandao and loadMission, and the presenter answers through showData
 * and showMission. showData fills the balance and up to eight day views from the sign record.
 * showMission builds daily, weekly and one-time mission lists plus an optional pay banner. A daily
 * mission of type 3 loads a rewarded ad, trying the configured ad units in order; earning the
 * reward calls getReward, closing the ad records a duration, and onPause sends those durations to
 * the presenter.
 */
package top.lanreno.zcmh.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.tools.ToastUtils;
import common.ui.util.ActivityHelper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener;
import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.DayRecordVoListBean;
import top.lanreno.zcmh.app.bean.HomeBean;
import top.lanreno.zcmh.app.bean.ListBoxBean;
import top.lanreno.zcmh.app.bean.MissionBean;
import top.lanreno.zcmh.app.bean.QiandaoBoxBean;
import top.lanreno.zcmh.app.bean.SignRecordBean;
import top.lanreno.zcmh.app.bean.UserSignBoxBean;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.MoneyContract;
import top.lanreno.zcmh.model.net.utils.Helper;
import top.lanreno.zcmh.presenter.MoneyPresenter;
import top.lanreno.zcmh.view.adapter.MissionAdapter;
import top.lanreno.zcmh.view.adapter.SingleMissionAdapter;
import top.lanreno.zcmh.view.adapter.WeekMissionAdapter;
import top.lanreno.zcmh.view.dialog.LoadingDialog;

public class MoneyActivity extends BaseActivity<MoneyContract.IPresenter> implements MoneyContract.IView {
    /**
     * Parsed in onCreate from the stored home-ad JSON; while null, ad loads use the default unit
     * id from resources and there is no fallback to other units.
     */
    HomeBean.AdMobBean adMobBean;

    @BindView(R.id.btn_qiandao)
    Button btn_qiandao;
    MissionAdapter missionAdapter;

    @BindView(R.id.cardview_vip)
    CardView cardview_vip;
    private LoadingDialog loadingDialog;
    WeekMissionAdapter weekMissionAdapter;

    @BindView(R.id.fl_0)
    FrameLayout fl_0;
    SingleMissionAdapter singleMissionAdapter;
    /**
     * Set when each ad load starts, so a recorded duration runs from the start of loading until
     * the ad is closed.
     */
    private long startTime;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView_once)
    RecyclerView recyclerView_once;

    @BindView(R.id.recyclerView_week)
    RecyclerView recyclerView_week;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_day1)
    TextView tv_day1;

    @BindView(R.id.tv_day2)
    TextView tv_day2;

    @BindView(R.id.tv_day3)
    TextView tv_day3;

    @BindView(R.id.tv_day4)
    TextView tv_day4;

    @BindView(R.id.tv_day5)
    TextView tv_day5;

    @BindView(R.id.tv_day6)
    TextView tv_day6;

    @BindView(R.id.tv_day7)
    TextView tv_day7;

    @BindView(R.id.tv_day8)
    TextView tv_day8;

    @BindView(R.id.tv_go)
    TextView tv_go;

    @BindView(R.id.tv_jifen_4)
    TextView tv_jifen_4;

    @BindView(R.id.tv_once)
    TextView tv_once;

    @BindView(R.id.tv_top)
    TextView tv_top;

    @BindView(R.id.tv_vip_title)
    TextView tv_vip_title;

    @BindView(R.id.tv_vip_title1)
    TextView tv_vip_title1;

    @BindView(R.id.tv_week)
    TextView tv_week;

    @BindView(R.id.tv_yiwancheng)
    TextView tv_yiwancheng;
    /**
     * Reset to null after close, show failure, reward or load failure, so the next load builds a
     * fresh ad.
     */
    private RewardedAd rewardedAd = null;
    /**
     * Guards the daily ad mission against repeat taps; cleared when the ad is shown or when
     * loading gives up.
     */
    private boolean adLoading = false;
    /**
     * Close-time durations in milliseconds, collected until onPause sends and clears them.
     */
    private List<Long> adDurations = new ArrayList();
    private List<String> adValues = new ArrayList();
    /**
     * Mirrors the sign record's is_sign flag, or is set by showQiandao, and blocks further
     * qiandao() calls.
     */
    private boolean signedToday = false;

    /**
     * Shows a cancelable loading dialog, then loads a rewarded ad for the ad unit at position in
     * the configured list. On success the dialog closes and the ad is shown. On failure it retries
     * with position + 1 until the last configured unit fails, then shows a tip. Callers start at
     * 0.
     */
    private void loadRewardAd(final int position) {
        this.startTime = System.currentTimeMillis();
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(this);
        builder.setMessage(getString(R.string.zhengzai));
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        this.loadingDialog = builder.build();
        this.loadingDialog.show();
        this.adLoading = true;
        // A new ad is built only when none is held or the held one is already loaded; otherwise
        // the dialog stays open and adLoading stays true.
        if (this.rewardedAd == null || (this.rewardedAd != null && this.rewardedAd.isLoaded())) {
            // With no configured rewarded units the resource unit id is used, whatever position
            // is. Otherwise the unit at position is used, e.g. position 1 picks the second
            // configured value.
            this.rewardedAd = (this.adMobBean == null || this.adMobBean.getRewardedAds() == null || this.adMobBean.getRewardedAds().getData().size() == 0) ? new RewardedAd(this, getString(R.string.ad_unit_id_jili)) : new RewardedAd(this, this.adMobBean.getRewardedAds().getData().get(position).getValue());
            this.rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                    MoneyActivity.this.loadingDialog.dismiss();
                    MoneyActivity.this.showRewardAd();
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    MoneyActivity.this.loadingDialog.dismiss();
                    // The failed ad is dropped so the next load builds a new one.
                    MoneyActivity.this.rewardedAd = null;
                    // Without a configured list there is no next unit to try, so loading just
                    // stops without a tip.
                    if (MoneyActivity.this.adMobBean == null || MoneyActivity.this.adMobBean.getRewardedAds() == null || MoneyActivity.this.adMobBean.getRewardedAds().getData().size() == 0) {
                        MoneyActivity.this.adLoading = false;
                        return;
                    }
                    // Fall back to the next configured ad unit; give up after the last one.
                    if (position == MoneyActivity.this.adMobBean.getRewardedAds().getData().size() - 1) {
                        ToastUtils.showTip(MoneyActivity.this.getString(R.string.adtips));
                        MoneyActivity.this.loadingDialog.dismiss();
                        MoneyActivity.this.adLoading = false;
                        return;
                    }
                    MoneyActivity.this.rewardedAd = null;
                    MoneyActivity.this.loadRewardAd(position + 1);
                }
            });
        }
    }

    /**
     * Called from the load callback. A loaded ad is shown with callbacks for close, show failure
     * and reward, and a tip is shown if the ad is not loaded.
     */
    public void showRewardAd() {
        this.adLoading = false;
        if (this.rewardedAd.isLoaded()) {
            this.rewardedAd.show(this, new RewardedAdCallback() {
                @Override
                public void onRewardedAdClosed() {
                    // The elapsed time covers both loading and viewing, because startTime was set
                    // in loadRewardAd.
                    long start = MoneyActivity.this.startTime;
                    MoneyActivity.this.adDurations.add(Long.valueOf(System.currentTimeMillis() - start));
                    MoneyActivity.this.rewardedAd = null;
                }

                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    MoneyActivity.this.rewardedAd = null;
                    ToastUtils.showTip(MoneyActivity.this.getString(R.string.adtips));
                }

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    try {
                        // The user token is encrypted with the key from resources before it goes
                        // to the presenter with the literal "0". Any exception is printed and the
                        // ad is still released below.
                        MoneyActivity.this.mPresenter.getReward(Helper.Encrypt(App.getInstance().config.getToken(), MoneyActivity.this.getString(R.string.aeskey)), "0");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MoneyActivity.this.rewardedAd = null;
                }
            });
        } else {
            ToastUtils.showTip(getString(R.string.adtips));
        }
    }

    @OnClick({R.id.img_back})
    public void back() {
        this.mPresenter.finish();
    }

    @OnClick({R.id.tv_chongzhi})
    public void chongzhi() {
        I.toChongzhiActivity(this.activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets both the activity and this view, and answers through the IView
        // callbacks below.
        this.mPresenter = new MoneyPresenter(this.activity, this);
    }

    @Override
    protected void initView() {
        // The first loads run before the layout managers are set; adapters are only attached
        // later, in showMission.
        super.initView();
        this.mPresenter.loadQiandao();
        this.mPresenter.loadMission();
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MoneyActivity.this.mPresenter.loadQiandao();
                MoneyActivity.this.mPresenter.loadMission();
            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recyclerView_week.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recyclerView_once.setLayoutManager(new LinearLayoutManager(this.activity));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pull-to-refresh is enabled only while the scroll view is at the top, so dragging down
        // inside scrolled content scrolls it instead of refreshing.
        this.scrollview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                MoneyActivity.this.refreshLayout.setEnabled(MoneyActivity.this.scrollview.getScrollY() == 0);
            }
        });
        // Absent stored config leaves adMobBean null, which selects the default ad unit path in
        // loadRewardAd.
        if (App.getInstance().config.getHomeAd() != null) {
            this.adMobBean = new Gson().fromJson(App.getInstance().config.getHomeAd(), HomeBean.AdMobBean.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On every pause the ad unit values are rebuilt from config. Any collected durations are sent
     * with them and then cleared, so each duration is reported once.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.adValues = new ArrayList();
        if (this.adMobBean != null && this.adMobBean.getRewardedAds() != null) {
            List<HomeBean.AdMobBean.RewardedAdsBean.DataBeanXXX> data = this.adMobBean.getRewardedAds().getData();
            if (data != null && data.size() != 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Every configured unit value is listed, not only the unit whose ad was
                    // watched.
                    this.adValues.add(this.adMobBean.getRewardedAds().getData().get(i).getValue());
                }
            }
        }
        // With no durations nothing is sent, so pausing without watching an ad makes no presenter
        // call.
        if (!CollectionUtils.isEmpty(this.adDurations)) {
            this.mPresenter.saveAdsTime(this.adValues, this.adDurations);
            this.adDurations = new ArrayList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityHelper.configure(this.activity, true, false, true);
    }

    @OnClick({R.id.btn_qiandao})
    public void qiandao() {
        // Once today's record or showQiandao marks the day as signed, taps do nothing until a
        // reload reports otherwise.
        if (this.signedToday) {
            return;
        }
        this.mPresenter.qiandao();
    }

    @Override
    public void refreshView() {
        // Reloads both the sign record and the missions, the same pair of calls as
        // pull-to-refresh.
        this.mPresenter.loadQiandao();
        this.mPresenter.loadMission();
    }

    @OnClick({R.id.tv_shiyong})
    public void shiyong() {
        I.toUseActivity(this.activity);
    }

    /**
     * Shows the saved points text, the balance and the day views from the sign record, then stops
     * the refresh spinner. A null sign record changes only the points text.
     */
    @Override
    public void showData(QiandaoBoxBean data) {
        // The text saved by showQiandao, such as "+10", is shown again here after a reload.
        String jifen = Config.getInstance(this.activity).getJifen();
        if (!TextUtils.isEmpty(jifen)) {
            this.tv_jifen_4.setText(jifen);
        }
        SignRecordBean signRecord = data.getSignRecord();
        if (signRecord != null) {
            if (signRecord.getBalance() != null) {
                this.tv_amount.setText(signRecord.getBalance());
            }
            // This flag drives the guard in qiandao(), so a server record that is already signed
            // blocks the button.
            this.signedToday = signRecord.isIs_sign();
            List<DayRecordVoListBean> dayRecordVoList = signRecord.getDayRecordVoList();
            if (dayRecordVoList != null) {
                // Only indexes 0 to 7 have a case, so entries past the eighth are ignored. A
                // shorter list leaves the remaining day views as they were.
                for (int i = 0; i < dayRecordVoList.size(); i++) {
                    switch (i) {
                        case 0:
                            this.tv_day1.setText(dayRecordVoList.get(0).getDay());
                            // Status "0" gives white text on a yellow circle; any other status, or
                            // null, gives yellow text on a white circle. Only the first four day
                            // views are restyled.
                            if ("0".equals(dayRecordVoList.get(0).getStatus())) {
                                this.tv_day1.setTextColor(this.activity.getResources().getColor(R.color.colorWhite));
                                this.tv_day1.setBackgroundResource(R.drawable.shape_circle_yellow_qiandao);
                                break;
                            } else {
                                this.tv_day1.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                                this.tv_day1.setBackgroundResource(R.drawable.shape_circle_white);
                                break;
                            }
                        case 1:
                            this.tv_day2.setText(dayRecordVoList.get(1).getDay());
                            if ("0".equals(dayRecordVoList.get(1).getStatus())) {
                                this.tv_day2.setTextColor(this.activity.getResources().getColor(R.color.colorWhite));
                                this.tv_day2.setBackgroundResource(R.drawable.shape_circle_yellow_qiandao);
                                break;
                            } else {
                                this.tv_day2.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                                this.tv_day2.setBackgroundResource(R.drawable.shape_circle_white);
                                break;
                            }
                        case 2:
                            this.tv_day3.setText(dayRecordVoList.get(2).getDay());
                            if ("0".equals(dayRecordVoList.get(2).getStatus())) {
                                this.tv_day3.setTextColor(this.activity.getResources().getColor(R.color.colorWhite));
                                this.tv_day3.setBackgroundResource(R.drawable.shape_circle_yellow_qiandao);
                                break;
                            } else {
                                this.tv_day3.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                                this.tv_day3.setBackgroundResource(R.drawable.shape_circle_white);
                                break;
                            }
                        case 3:
                            this.tv_day4.setText(dayRecordVoList.get(3).getDay());
                            if ("0".equals(dayRecordVoList.get(3).getStatus())) {
                                this.tv_day4.setTextColor(this.activity.getResources().getColor(R.color.colorWhite));
                                this.tv_day4.setBackgroundResource(R.drawable.shape_circle_yellow_qiandao);
                                break;
                            } else {
                                this.tv_day4.setTextColor(this.activity.getResources().getColor(R.color.yellow));
                                this.tv_day4.setBackgroundResource(R.drawable.shape_circle_white);
                                break;
                            }
                        // Days five to eight get only their text; their colors stay as the layout
                        // or earlier calls set them.
                        case 4:
                            this.tv_day5.setText(dayRecordVoList.get(4).getDay());
                            break;
                        case 5:
                            this.tv_day6.setText(dayRecordVoList.get(5).getDay());
                            break;
                        case 6:
                            this.tv_day7.setText(dayRecordVoList.get(6).getDay());
                            break;
                        case 7:
                            this.tv_day8.setText(dayRecordVoList.get(7).getDay());
                            break;
                    }
                }
            }
        }
        // Runs even when the record is null, so a refresh started by a pull always ends here.
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showList(List<ListBoxBean> list) {
    }

    /**
     * Each list section is rebuilt with a new adapter whose click handlers read from this mission
     * object. Empty weekly or one-time lists leave the previous adapter in place.
     */
    @Override
    public void showMission(final MissionBean mission) {
        // An empty or missing daily list only shows the tv_yiwancheng label; the old daily
        // adapter, if any, stays attached.
        if (mission == null || mission.getMissionList() == null || mission.getMissionList().size() == 0) {
            this.tv_yiwancheng.setVisibility(View.VISIBLE);
        } else {
            this.tv_yiwancheng.setVisibility(View.GONE);
            this.tv_top.setText(mission.getDayTitle());
            this.missionAdapter = new MissionAdapter(this.context, mission.getMissionList());
            this.missionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Status 0 is not done, 1 can be claimed through lingqu with the mission type,
                    // and 2 shows the done tip. Other values do nothing.
                    if (mission.getMissionList().get(position).getStatus() == 0) {
                        // A type 3 mission that is not done starts the ad chain at the first unit,
                        // unless a load is already running. Other unfinished daily missions toast
                        // their description.
                        if (mission.getMissionList().get(position).getType() == 3) {
                            if (!MoneyActivity.this.adLoading) {
                                MoneyActivity.this.loadRewardAd(0);
                                return;
                            }
                            return;
                        }
                        ToastUtils.show(mission.getMissionList().get(position).getDescription());
                    } else if (mission.getMissionList().get(position).getStatus() == 1) {
                        MoneyActivity.this.mPresenter.lingqu(mission.getMissionList().get(position).getType());
                    } else if (mission.getMissionList().get(position).getStatus() == 2) {
                        ToastUtils.showTip(MoneyActivity.this.getString(R.string.yiwancheng));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            this.recyclerView.setAdapter(this.missionAdapter);
            this.missionAdapter.notifyDataSetChanged();
        }
        // Weekly missions use the same status handling as daily ones, but none of them starts an
        // ad.
        if (mission != null && mission.getWeekMissionList() != null && mission.getWeekMissionList().size() != 0) {
            this.tv_week.setText(mission.getWeekTitle());
            this.weekMissionAdapter = new WeekMissionAdapter(this.context, mission.getWeekMissionList());
            this.weekMissionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    if (mission.getWeekMissionList().get(position).getStatus() == 0) {
                        ToastUtils.show(mission.getWeekMissionList().get(position).getDescription());
                    } else if (mission.getWeekMissionList().get(position).getStatus() == 1) {
                        MoneyActivity.this.mPresenter.lingqu(mission.getWeekMissionList().get(position).getType());
                    } else if (mission.getWeekMissionList().get(position).getStatus() == 2) {
                        ToastUtils.showTip(MoneyActivity.this.getString(R.string.yiwancheng));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            this.recyclerView_week.setAdapter(this.weekMissionAdapter);
            this.weekMissionAdapter.notifyDataSetChanged();
        }
        if (mission != null && mission.getSingleMissionList() != null && mission.getSingleMissionList().size() != 0) {
            this.tv_once.setText(mission.getSingleTitle());
            this.singleMissionAdapter = new SingleMissionAdapter(this.context, mission.getSingleMissionList());
            this.singleMissionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // A one-time mission that is not done opens the settings screen with the
                    // presenter's user info instead of showing a description.
                    if (mission.getSingleMissionList().get(position).getStatus() == 0) {
                        I.toSettingActivityNew(MoneyActivity.this.activity, MoneyActivity.this.mPresenter.getUserInfo());
                    } else if (mission.getSingleMissionList().get(position).getStatus() == 1) {
                        MoneyActivity.this.mPresenter.lingqu(mission.getSingleMissionList().get(position).getType());
                    } else if (mission.getSingleMissionList().get(position).getStatus() == 2) {
                        ToastUtils.showTip(MoneyActivity.this.getString(R.string.yiwancheng));
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            this.recyclerView_once.setAdapter(this.singleMissionAdapter);
            this.singleMissionAdapter.notifyDataSetChanged();
        }
        // The VIP card is shown only when the mission has a pay banner, with its title, content
        // and button text. A null mission hides it.
        if (mission != null && mission.getPayBanner() != null) {
            this.cardview_vip.setVisibility(View.VISIBLE);
            this.tv_vip_title.setText(mission.getPayBanner().getTitle());
            this.tv_vip_title1.setText(mission.getPayBanner().getContent());
            this.tv_go.setText(mission.getPayBanner().getButtonText());
            this.tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    I.toVIPActivity(MoneyActivity.this.activity);
                }
            });
        } else {
            this.cardview_vip.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a successful qiandao: it blocks further taps, shows and saves the points text,
     * restyles the fourth day view and updates the balance. With 10 points both the label and the
     * saved text become "+10".
     */
    @Override
    public void showQiandao(UserSignBoxBean bean) {
        this.signedToday = true;
        this.tv_jifen_4.setText("+" + bean.getPoints());
        // Saved so that showData can show the same text after a reload or a new launch.
        Config.getInstance(this.activity).setJifen("+" + bean.getPoints());
        // Only the fourth day view is restyled, to yellow text on a white circle, the same style
        // showData uses for a status other than "0".
        this.tv_day4.setTextColor(this.activity.getResources().getColor(R.color.yellow));
        this.tv_day4.setBackgroundResource(R.drawable.shape_circle_white);
        this.tv_amount.setText("" + bean.getBalance());
    }
}
