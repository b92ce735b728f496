package top.lanreno.zcmh.view.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.SettingContract;
import top.lanreno.zcmh.presenter.SettingPresenter;

/**
 * App settings: the notifications switch, the version (tap to update), the cache size (tap to
 * clear it), feedback, about and the web page.
 */
public class SettingActivity extends BaseActivity<SettingContract.IPresenter> implements SettingContract.IView {

    /**
     * tv_m_1, tv_m_2 and tv_m_3 show the values of the rows ll_m_1, ll_m_2 and ll_m_3.
     */
    @BindView(R.id.tv_m_1)
    TextView tv_m_1;
    @BindView(R.id.tv_m_2)
    TextView tv_m_2;
    @BindView(R.id.tv_m_3)
    TextView tv_m_3;
    @BindView(R.id.tv_i_say)
    TextView tv_i_say;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SettingPresenter(activity, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The three answers arrive through setCue, setVersion and setCache.
        mPresenter.getCue();
        mPresenter.getVersion();
        mPresenter.getCacheSize();
    }

    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }

    /**
     * Notifications on or off.
     */
    @OnClick(R.id.ll_m_1)
    public void changeCue() {
        mPresenter.changeCue();
    }

    /**
     * The version row looks for a newer app.
     */
    @OnClick(R.id.ll_m_2)
    public void loadNewApp() {
        mPresenter.loadNewApp();
    }

    /**
     * Clears the cache, then shows its new size.
     */
    @OnClick(R.id.ll_m_3)
    public void clearCache() {
        mPresenter.clearCache();
        // Called after clearCache so the row shows the size read after clearing.
        mPresenter.getCacheSize();
    }

    @OnClick(R.id.ll_p_1)
    public void goFeedback() {
        mPresenter.goFeedback();
    }

    @OnClick(R.id.ll_p_2)
    public void goAboutMe() {
        mPresenter.goAboutMe();
    }

    @OnClick(R.id.ll_p_3)
    public void goGitHubWeb() {
        mPresenter.goGitHubWeb();
    }

    @Override
    public void setCue(boolean cue) {
        // true shows R.string.kaiqi and false shows R.string.guanbi.
        tv_m_1.setText(getString(cue ? R.string.kaiqi : R.string.guanbi));
    }

    @Override
    public void setVersion(String version) {
        tv_m_2.setText(version);
    }

    @Override
    public void setCache(String cache) {
        tv_m_3.setText(cache);
    }
}
