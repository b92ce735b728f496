/*
 * Asks the presenter for the rank titles once, in initData. In showData, each title becomes a tab
 * and each type becomes a HomeRankFragment page. The pager adapter reads the fragments and titles
 * lists, which are filled together so their indexes match. Only the first non-null answer builds
 * the pages; later ones are ignored. The remaining contract callbacks do nothing on this screen.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.comic.myapp.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.RankAllBean;
import top.lanreno.zcmh.app.bean.RankNewBean;
import top.lanreno.zcmh.app.bean.RankTitleBean;
import top.lanreno.zcmh.app.bean.ToadyFreeBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.RankNewContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.RankNewPresenter;
import top.lanreno.zcmh.view.fragment.itempart.HomeRankFragment;

/**
 * Rank screen: the server's rank titles as tabs, each page a HomeRankFragment of that rank type.
 */
public class RankNewActivity extends BaseActivity<RankNewContract.IPresenter> implements RankNewContract.IView {

    FrameLayout fl_0;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Kept in step with titles: the tab at index i shows titles[i] over fragments[i].
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    FragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_new;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RankNewPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
        fl_0 = findViewById(R.id.fl_0);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(params);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state; the others stay started.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances already held, so each fragment is created only once, in
                // showData.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // The tabs take their labels from getPageTitle and are rebuilt when the adapter is
        // notified.
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.loadData();
    }

    @Override
    public void showData(List<RankTitleBean.TitleListBean> list) {
        // The size check stops a second answer from adding the tabs again. A null list leaves the
        // screen with no tabs.
        if (list == null || fragments.size() != 0) {
            return;
        }
        for (RankTitleBean.TitleListBean bean : list) {
            titles.add(bean.getTitle());
            // The type is passed as a string, so type 2 gives the argument "2".
            fragments.add(HomeRankFragment.getInstance(bean.getType() + ""));
        }
        // Without this call the pager and tabs would go on showing zero pages.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Contract callbacks this screen does not use, left empty.
     */
    @Override
    public void showTypeData(RankAllBean rankAllBean) {
    }

    @Override
    public void setList(boolean isRefresh, List<RankNewBean.ComicRankBean.ListBean> list, String nextFlag) {
    }

    @Override
    public void setListNew(boolean isRefresh, List<ToadyFreeBean.ListBean> list, String nextFlag) {
    }

    @Override
    public void commitsuc() {
    }
}
