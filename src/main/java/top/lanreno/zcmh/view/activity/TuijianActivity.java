/*
 * Shows a recommendation page: a top banner image, a horizontally paged list, and a background
 * with the name and update time of the selected page. TuijianPresenter loads data each time the
 * activity resumes and returns it through showData(). showData() rebuilds the adapter and the page
 * listener from each response. A tap on the top image or on a page calls I.toDetailsActivityNew
 * with the item id when Config.isLogin() is true, and I.toLoginActivity otherwise.
 */
package top.lanreno.zcmh.view.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comic.myapp.R;

import java.util.ArrayList;
import java.util.List;

import common.util.time.format.TimeFormatter;

import top.lanreno.zcmh.app.application.Config;
import top.lanreno.zcmh.app.bean.TuijianIndexBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.TuijianContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.TuijianPresenter;
import top.lanreno.zcmh.view.recyclerviewbanner.BannerAdapter;
import top.lanreno.zcmh.view.recyclerviewbanner.BannerLayout;

public class TuijianActivity
        extends BaseActivity<TuijianContract.IPresenter>
        implements TuijianContract.IView {

    @BindView(R.id.recycler)
    BannerLayout recycler;

    @BindView(R.id.img_background)
    ImageView img_background;

    @BindView(R.id.tv_bookname)
    TextView tv_bookname;

    @BindView(R.id.tv_booktime)
    TextView tv_booktime;

    @BindView(R.id.img_tuijian_top)
    ImageView img_tuijian_top;
    @BindView(R.id.fl_0)
    FrameLayout fl_0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuijian;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TuijianPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();

        // Pushes fl_0 down by the status bar height; the cast requires its parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
        lp.topMargin = DisplayUtil.getStatusBarHeight(activity);
        fl_0.setLayoutParams(lp);



    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because loading happens in onResume, the data is fetched again whenever the activity
        // returns to the foreground, and showData() rebuilds the banner each time.
        mPresenter.loadData();
    }

    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }

    /**
     * Set from the latest response in showData(). Only its first entry is used, for the top image
     * and for its click.
     */
    List<TuijianIndexBean.CommicRecommentList.BannerList> banners;

    @OnClick(R.id.img_tuijian_top)
    public void imgtopclick() {
        // banners stays null until showData() has run, so taps before the first load (or on an
        // empty banner list) do nothing.
        if (banners != null && banners.size() != 0) {
            if (Config.isLogin()) {
                I.toDetailsActivityNew(context, banners.get(0).getId() + "", "");
            } else {
                I.toLoginActivity(context);
            }
        }
    }

    /**
     * The index of the page whose background and text are shown. showData sets it to 0 to match
     * its fill from item 0.
     */
    int currentPosition = 0;

    @Override
    public void showData(TuijianIndexBean bean) {
        // A null response, or one without a recommend block, leaves the screen as it was.
        if (bean == null ||
                bean.getComicRecommend() == null
        ) {
            return;
        }

        TuijianIndexBean.CommicRecommentList recommend = bean.getComicRecommend();

        //初始化顶部背景
        banners = recommend.getBanner();
        // picUrls is filled in getUnder() order, so a page position indexes both lists alike. An
        // empty or null under list gives an empty adapter and leaves the name and time text
        // untouched.
        List<String> picUrls = new ArrayList<>();

        if (recommend != null
                && recommend.getUnder() != null
                && recommend.getUnder().size() != 0) {

            for (int i = 0; i < recommend.getUnder().size(); i++) {
                picUrls.add(recommend.getUnder().get(i).getPicUrl());
            }
        }
        currentPosition = 0;
        if (picUrls.size() != 0) {
            G.imgBlurCenter(activity, picUrls.get(0), img_background, 16);

            tv_bookname.setText(recommend.getUnder().get(0).getName());
            // The update time is parsed and re-formatted by TimeFormatter, then appended to the
            // gengxinshijian string resource.
            tv_booktime.setText(activity.getString(R.string.gengxinshijian) +
                    new TimeFormatter().format(new TimeFormatter().parse(recommend.getUnder().get(0).getUpdateTime())));
        }

        // setup view
        BannerAdapter adapter = new BannerAdapter(this, picUrls);

        // The click looks up the item by adapter position in getUnder() of this response.
        adapter.setOnItemClickListener(new BannerLayout.ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                if (Config.isLogin()) {
                    I.toDetailsActivityNew(context, recommend.getUnder()
                            .get(position).getId() + "", "");
                } else {
                    I.toLoginActivity(context);
                }
            }
        });
        recycler.setAdapter(adapter);

        recycler.setOnPageChangeListener(new BannerLayout.PageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Reselecting the current page is ignored so the background is not set again. A
                // new position gets the same fill as item 0 did.
                if (position == currentPosition) {
                    return;
                }

                currentPosition = position;
                G.imgBlurCenter(activity, picUrls.get(position), img_background, 16);
                tv_bookname.setText(recommend.getUnder().get(position).getName());
                tv_booktime.setText(activity.getString(R.string.gengxinshijian) +
                        new TimeFormatter().format(new TimeFormatter().parse(recommend.getUnder().get(position)
                                .getUpdateTime())));
            }
        });
        //最上面的展示Banner
        if (banners != null && banners.size() != 0) {
            // Only the first banner's picture is shown, matching the id that imgtopclick() passes
            // on.
            G.img(this, recommend.getBanner().get(0).getPicUrl(),
                    img_tuijian_top);
        }
    }
}
