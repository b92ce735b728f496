/*
 * Shows one ranking list, chosen by a type string, in an animated RecyclerView. getInstance stores
 * the type in the fragment's arguments, and initPresenter creates a RankNewPresenter bound to this
 * view. initData reads the type back and asks the presenter for data. The answer reaches
 * showTypeData, which builds a HomeRankNewAdapter around the comic rank list and sets it on the
 * RecyclerView inside a fade-in animation wrapper. The other view callbacks have empty bodies.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.comic.myapp.R;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

import java.util.List;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.RankAllBean;
import top.lanreno.zcmh.app.bean.RankNewBean;
import top.lanreno.zcmh.app.bean.RankTitleBean;
import top.lanreno.zcmh.app.bean.ToadyFreeBean;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.fragment.BaseFragment;
import top.lanreno.zcmh.contract.RankNewContract;
import top.lanreno.zcmh.presenter.RankNewPresenter;

public class HomeRankFragment extends BaseFragment<RankNewContract.IPresenter> implements RankNewContract.IView {


    HomeRankNewAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String type;

    /**
     * The type is kept in the arguments, so a fragment that the system recreates itself still has
     * it.
     */
    public static HomeRankFragment getInstance(String type) {
        HomeRankFragment fragment = new HomeRankFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_rank;
    }

    @Override
    protected void initPanels() {
        super.initPanels();
    }

    @Override
    protected void initPresenter() {
        // initData calls getData on mPresenter, so this must have run first.
        mPresenter = new RankNewPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();

        // The RecyclerView needs a layout manager, here a default vertical LinearLayoutManager,
        // before an adapter can lay out rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }


    @Override
    protected void initData() {
        super.initData();
        // getArguments returns null for a fragment built without getInstance, so this line expects
        // getInstance to have been used.
        type = getArguments().getString("type");
        mPresenter.getData(type);
    }

    @Override
    public void showData(List<RankTitleBean.TitleListBean> data) {

    }

    @Override
    public void showTypeData(final RankAllBean resultBean) {
        // A null result or a null list leaves any previously set adapter in place. Each valid
        // result builds a fresh adapter.
        if (resultBean != null && resultBean.getComicRankList() != null) {
            adapter= new HomeRankNewAdapter(activity,resultBean.getComicRankList());
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // The position indexes the list of the resultBean captured here. A logged-in
                    // user has that comic's lib id passed to I.toDetailsActivityNew, and anyone
                    // else is sent to I.toLoginActivity.
                    if(Config.isLogin()) {
                        I.toDetailsActivityNew(activity, resultBean.getComicRankList().get(position).getLibId() + "","");
                    }else{
                        I.toLoginActivity(activity);

                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            // The alpha wrapper fades rows in over 1000 ms with an overshoot curve. Because
            // first-only is off, rows fade in again each time they are bound, not just on first
            // load.
            AnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);
            //动画执行时间
            animationAdapter.setDuration(1000);
            //插值器
            animationAdapter.setInterpolator(new OvershootInterpolator());
            //是否仅第一次加载使用动画
            animationAdapter.setFirstOnly(false);
            recyclerView.setAdapter(animationAdapter);
        }
    }

    @Override
    public void setList(boolean isClear, List<RankNewBean.ComicRankBean.ListBean> comicRank, String nextFlag) {

    }

    @Override
    public void commitsuc() {

    }

    @Override
    public void setListNew(boolean isClear, List<ToadyFreeBean.ListBean> newComics, String nextFlag) {

    }

    public static class ListBean {
    }
}
