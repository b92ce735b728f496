package top.lanreno.zcmh.view.activity;

import android.widget.TextView;

import com.comic.myapp.R;

import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.SettingContract;
import top.lanreno.zcmh.presenter.SettingPresenter;

/**
 * App settings: the notifications switch, the version (tap to update), the cache size (tap to
 * clear it), feedback, about and the web page.
 */
public class SettingActivity extends BaseActivity<SettingContract.IPresenter> implements SettingContract.IView {

    TextView tv_m_1;
    TextView tv_m_2;
    TextView tv_m_3;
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
        mPresenter.getCue();
        mPresenter.getVersion();
        mPresenter.getCacheSize();
    }

    public void back() {
        mPresenter.finish();
    }

    /**
     * Notifications on or off.
     */
    public void m1() {
        mPresenter.changeCue();
    }

    /**
     * The version row looks for a newer app.
     */
    public void m2() {
        mPresenter.loadNewApp();
    }

    /**
     * Clears the cache, then shows its new size.
     */
    public void m3() {
        mPresenter.clearCache();
        mPresenter.getCacheSize();
    }

    public void p1() {
        mPresenter.goFeedback();
    }

    public void p2() {
        mPresenter.goAboutMe();
    }

    public void p3() {
        mPresenter.goGitHubWeb();
    }

    @Override
    public void setCue(boolean cue) {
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
