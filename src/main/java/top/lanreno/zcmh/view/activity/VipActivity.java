/*
 * Runs the VIP screen, which combines a VIPPanel filled by the presenter with Google Play Billing
 * through BillingManager. onCreate creates the billing client and manager, and initData asks the
 * presenter to load data that comes back through showView. Purchases start with
 * initiatePurchaseFlow using the "inapp" type. onPaymentSuccess consumes the purchase token and
 * reports it to the presenter together with the package name and productId. productId is shared:
 * buyProduct sets it, and the buy button and onPaymentSuccess read it.
 */
package top.lanreno.zcmh.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.comic.myapp.R;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.bean.VIPBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.VIPContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.VIPPresenter;
import top.lanreno.zcmh.view.billing.BillingClientHelper;
import top.lanreno.zcmh.view.billing.manager.BillingListener;
import top.lanreno.zcmh.view.billing.manager.BillingManager;
import top.lanreno.zcmh.view.panel.VIPPanel;

public class VipActivity extends BaseActivity<VIPContract.IPresenter> implements VIPContract.IView,BillingListener {

    private BillingManager billingManager;
    private BillingClientHelper billingClient;
    /**
     * Holds the item last chosen through buyProduct, which starts as "6"; the buy button and the
     * success report both use whatever value it holds at that moment.
     */
    private String productId="6";
    /**
     * Read only by buyVipProduct; no method here changes it.
     */
    private String vipProductId="7";

    public VipActivity() {
        new ArrayList<>();
    }


    public BillingManager getBillingManager() {
        return billingManager;
    }
    public void onSkuDetailsLoaded(List<SkuDetails> newSkuDetails) {
    }
    public void buyProduct( String productId) {
        // Stored before the flow starts so that onPaymentSuccess reports the item that was bought.
        this.productId=productId;
        billingManager.initiatePurchaseFlow(productId, "inapp"); // "inapp" 表示应用内商品
    }

    @BindView(R.id.fl_panel)
    FrameLayout layout;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_price_old)
    TextView tv_price_old;

    @BindView(R.id.tv_buy)
    TextView tv_buy;

    VIPPanel vipPanel;
    VIPBean vipBean;

    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }
    public void onPaymentSuccess(String token) {
        // The token is consumed and then reported to the presenter with the package name and the
        // current productId.
        getBillingManager().consumePurchase(token);
        mPresenter.paySuccess(App.getInstance().getPackageName(),productId,token);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_main;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadDate();

    }

    @Override
    protected void initPanels() {
        super.initPanels();
        addPanels(
                vipPanel = new VIPPanel(activity, mPresenter)


        );
    }

    @Override
    protected void initPresenter() {
        mPresenter = new VIPPresenter(activity, this);
    }


    @Override
    protected void initView() {
        super.initView();

        layout.addView(getPanelView(0));
        // The cast only holds while fl_0's parent is a RelativeLayout; the top margin equals the
        // status bar height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_0.getLayoutParams();// 获取你RelativeLayout对应的LayoutParams
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);

    }

    public void loadPrice( ) {
        List<String> list=new ArrayList<>();
        // Only the "6" item is queried, so only its price can be shown.
        list.add("6");

        billingManager.querySkuDetailsAsync("inapp", list, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse( int code,  List<SkuDetails> skuDetailsList) {
                // A null or empty answer leaves tv_price unchanged; otherwise it shows the first
                // item's formatted price.
                if(skuDetailsList!=null && skuDetailsList.size()>0){
                    tv_price.setText(skuDetailsList.get(0).getPrice());
                }



            }
        });
    }

    public void buyVipProduct() {

                billingManager.initiatePurchaseFlow(vipProductId,"inapp");


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 Google Billing
        billingClient = new BillingClientHelper(this);
        // billingManager is null until this line, so buy, price and success methods must not run
        // before onCreate finishes.
        billingManager = new BillingManager(this, billingClient.getBillingClient());
    }

    @OnClick(R.id.tv_buy)
    public void pay() {

        // Uses the stored productId, which is "6" unless buyProduct chose another item first.
        billingManager.initiatePurchaseFlow(productId, "inapp");
    }

    /**
     * Buys the gold item the VIP panel selected, through the Play purchase flow.
     */
    public void pay(String id) {
        buyProduct(id);
    }

    /**
     * The offer banner's exchange: the default item is exchanged for points on the server.
     */
    public void openVipExchange() {
        // Does nothing before showView has stored a bean or when that bean has no default item.
        if (vipBean != null && vipBean.getDefaultItem() != null) {
            mPresenter.buyVip(vipBean.getDefaultItem().getId());
        }
    }

    @Override
    public void refreshView() {
        // Both refresh callbacks reload by running initData again, which calls loadDate once more.
        initData();


    }

    @Override
    public void refreshViewVip() {
        initData();

    }

    @Override
    public void showView(VIPBean vipBean) {
        this.vipBean = vipBean;
        // The bean is kept for openVipExchange before the panel is filled.
        vipPanel.bindData(vipBean);
    }
}
