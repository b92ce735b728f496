package top.lanreno.zcmh.view.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.comic.myapp.R;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.panel.BaseNestedScrollPanel;
import top.lanreno.zcmh.contract.HomeRankContract;

/**
 * The mine tab's body: the user's avatar, name, ID and points from the server, and the links to
 * the profile, the points page, three web pages and the settings. Logged out, the header asks
 * to log in and the user's pages open the login screen.
 */
public class MineNestedScrollPanel extends BaseNestedScrollPanel<HomeRankContract.IPresenter> {

    private ImageView img_me;
    private ImageView img_me_vip;
    private TextView tv_name;
    private TextView tv_id;
    private TextView tv_balance;
    private UserInfoBeanNew userInfo;

    public MineNestedScrollPanel(Context context, HomeRankContract.IPresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.panel_mine;
    }

    @Override
    protected void initView() {
        super.initView();
        View root = getView();
        img_me = root.findViewById(R.id.img_me);
        img_me_vip = root.findViewById(R.id.img_me_vip);
        tv_name = root.findViewById(R.id.tv_name);
        tv_id = root.findViewById(R.id.tv_id);
        tv_balance = root.findViewById(R.id.tv_balance);
        // Starts in the logged-out state until the presenter delivers the user.
        bindData(null);
    }

    /**
     * Shows the user; null (or logged out) shows the login prompt.
     */
    public void bindData(UserInfoBeanNew bean) {
        // The bean is kept only while logged in, so data from before a logout is dropped and the
        // header falls back to the login prompt.
        this.userInfo = Config.isLogin() ? bean : null;
        if (userInfo == null) {
            img_me.setImageResource(R.drawable.img_moren);
            img_me_vip.setVisibility(View.GONE);
            tv_name.setText(context.getString(R.string.mine_login));
            // ID and points are cleared too, so a previous user's values never stay on screen.
            tv_id.setText("");
            tv_balance.setText("");
            return;
        }
        G.imgMoren(context, userInfo.getHeadUrl(), img_me);
        if (!TextUtils.isEmpty(userInfo.getHeadFrame())) {
            img_me_vip.setVisibility(View.VISIBLE);
            G.imgMoren(context, userInfo.getHeadFrame(), img_me_vip);
        } else {
            // Hidden again when there is no frame, or the last user's frame would still show.
            img_me_vip.setVisibility(View.GONE);
        }
        tv_name.setText(userInfo.getName());
        tv_id.setText("ID:" + userInfo.getId());
        // mine_balance must hold one format placeholder for the balance.
        tv_balance.setText(String.format(context.getString(R.string.mine_balance), userInfo.getBalance()));
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Logged out, nothing is requested and the login prompt stays.
        if (Config.isLogin()) {
            mPresenter.loadData();
        }
    }

    /** The avatar: the profile, or login. */
    @OnClick(R.id.img_me)
    public void about() {
        // Logged in but before the first load, userInfo is still null, so this also opens login.
        if (Config.isLogin() && userInfo != null) {
            I.toSettingActivityNew(context, userInfo);
        } else {
            I.toLoginActivity(context);
        }
    }

    /** The name and points row: the points page, or login. */
    @OnClick(R.id.ll_info)
    public void goMoney() {
        if (Config.isLogin() && userInfo != null) {
            I.toMoneyActivity(context, userInfo);
        } else {
            I.toLoginActivity(context);
        }
    }

    /** The fan page: the user's link from the server, or the app's. */
    @OnClick(R.id.ll_1)
    public void goWeb1() {
        // Works logged out as well; only the link choice depends on userInfo.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getFbLink())) {
            I.toBrowser(context, userInfo.getFbLink());
        } else {
            I.toBrowser(context, context.getString(R.string.mine_fanpage_url));
        }
    }

    /** The user agreement. */
    @OnClick(R.id.ll_2)
    public void goWeb2() {
        I.toBrowser(context, context.getString(R.string.prourl));
    }

    /** The help page. */
    @OnClick(R.id.ll_3)
    public void goWeb3() {
        I.toBrowser(context, context.getString(R.string.mine_help_url));
    }

    /**
     * Settings open whether or not the user is logged in.
     */
    @OnClick(R.id.ll_4)
    public void goSetting() {
        I.toSettingActivity(context);
    }
}
