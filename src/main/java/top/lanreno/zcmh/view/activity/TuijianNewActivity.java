/*
 * Builds a recommendation screen. It has a carousel of "under" items whose blurred background,
 * name and update time follow the selected page, an indicator strip, a top image from the first
 * "banner" entry, and a vertical list of tag modules. Every onResume asks the presenter to load
 * data, and the presenter answers through showData, which rebuilds every adapter. The click and
 * page listeners share bannerList, currentPosition and the model captured from the last showData.
 * A tap on a carousel item or the top image opens details when logged in and opens login
 * otherwise.
 */
package top.lanreno.zcmh.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import top.lanreno.zcmh.presenter.TuijianPresenter;
import top.lanreno.zcmh.view.adapter.TagModuleAdapter;
import top.lanreno.zcmh.view.adapter.IndicatorAdapter;
import top.lanreno.zcmh.view.recyclerviewbanner.BannerAdapter;
import top.lanreno.zcmh.view.recyclerviewbanner.BannerLayout;

public class TuijianNewActivity extends BaseActivity<TuijianContract.IPresenter> implements TuijianContract.IView {
    @BindView(R.id.recycler)
    BannerLayout recycler;
    @BindView(R.id.img_tuijian_top)
    ImageView img_tuijian_top;
    @BindView(R.id.tv_bookname)
    TextView tv_bookname;
    @BindView(R.id.tv_booktime)
    TextView tv_booktime;
    @BindView(R.id.img_background)
    ImageView img_background;
    @BindView(R.id.indicator_recycler)
    RecyclerView indicator_recycler;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Replaced on every showData; the page listener moves its read mark to the selected page.
     */
    IndicatorAdapter bannerIndicatorAdapter;
    TagModuleAdapter tagAdapter;
    /**
     * Holds the "banner" entries, which drive only the top image and imgtopclick; the carousel
     * itself is built from the "under" entries.
     */
    List<TuijianIndexBean.CommicRecommentList.BannerList> bannerList;
    /**
     * Page last applied to the background, name and time. showData sets it to 0 as it fills
     * those from item 0 before any page change.
     */
    int currentPosition = 0;
    @OnClick(R.id.img_back)
    public void back() {
        mPresenter.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuijian_new;
    }

    @OnClick(R.id.img_tuijian_top)
    public void imgtopclick() {
        // Does nothing until showData has set a non-empty bannerList. It always opens the first
        // banner entry, and sends the user to login when not signed in.
        if(bannerList!=null && bannerList.size()!=0) {
            if (Config.isLogin()) {
                I.toDetailsActivityNew(context, bannerList.get(0).getId() + "", "");
            } else {
                I.toLoginActivity(context);
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TuijianPresenter(activity, this);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because loading runs on every resume, coming back to this screen refetches the data and
        // rebuilds the carousel from item 0.
        mPresenter.loadData();
    }

    @Override
    public void showData(TuijianIndexBean bean) {
        // When getComicRecommend is null, the carousel, texts and top image keep what they showed
        // before; the tag section below is still handled.
        if(bean!=null && bean.getComicRecommend()!=null) {
            TuijianIndexBean.CommicRecommentList model=bean.getComicRecommend();
            // Replaced even when the new value is null, which makes imgtopclick a no-op until a
            // later load supplies entries.
            bannerList= model.getBanner();

                List<String> bannerUrls = new ArrayList<>();
                if (model != null) {
                    if (model.getUnder() != null && model.getUnder().size() != 0) {
                        // bannerUrls gets one entry per under item in the same order, so index i
                        // here matches model.getUnder().get(i), and both listeners depend on that.
                        for (int j = 0; j < model.getUnder().size(); j++) {
                            bannerUrls.add(model.getUnder().get(j).getPicUrl());
                        }
                    }
                }


                // Reset before the page listener is attached, so a first event for page 0 is taken
                // as already shown.
                currentPosition = 0;
                // With no under items, the background, name and time keep their earlier values.
                if (bannerUrls.size() != 0) {
                    G.imgBlurCenter(activity, bannerUrls.get(0), img_background, 16);
                    tv_bookname.setText(model.getUnder().get(0).getName());
                    // The text is the update-time label followed by calculateTime applied to the
                    // parsed updateTime of item 0.
                    tv_booktime.setText(activity.getString(R.string.gengxinshijian) + new TimeFormatter().calculateTime(new TimeFormatter().parse(model.getUnder().get(0).getUpdateTime())));
                }


                bannerIndicatorAdapter = new IndicatorAdapter(this, bannerUrls);
                // Marks indicator 0 as read, matching the item whose details were just shown.
                bannerIndicatorAdapter.setRead(0L);
                indicator_recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                indicator_recycler.setAdapter(bannerIndicatorAdapter);

                BannerAdapter bannerAdapter = new BannerAdapter(this, bannerUrls);
                bannerAdapter.setItemClickListener(new BannerLayout.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if(Config.isLogin()) {
                            // position indexes the under list, the same list the carousel's URLs
                            // came from.
                            I.toDetailsActivityNew(context, model.getUnder().get(position).getId() + "", "");
                        }else{
                            I.toLoginActivity(context);
                        }
                    }
                });
                recycler.setAdapter(bannerAdapter);
                recycler.setPageChangeListener(new BannerLayout.PageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Drops repeated events for the page already shown. For example, with
                        // currentPosition 2, an event for 2 does nothing, while an event for 3
                        // loads image 3, shows item 3's name and time, and marks indicator 3.
                        if (position == currentPosition) {
                            return;
                        }
                        currentPosition = position;
                        G.imgBlurCenter(activity, bannerUrls.get(position), img_background, 16);
                        tv_bookname.setText( model.getUnder().get(position).getName());
                        tv_booktime.setText(activity.getString(R.string.gengxinshijian) + new TimeFormatter().calculateTime(new TimeFormatter().parse(model.getUnder().get(position).getUpdateTime())));
                        bannerIndicatorAdapter.setRead(position);
                    }
                });

                if (bannerList != null && bannerList.size() != 0) {
                    // The top image uses the first banner entry, not the first under entry.
                    G.img(this, model.getBanner().get(0).getPicUrl(), img_tuijian_top);
                }
        }
        if(bean!=null && bean.getTagModuleList()!=null) {
            // The tag list is independent of the carousel and gets a fresh adapter and layout
            // manager on each call.
            tagAdapter = new TagModuleAdapter(activity,  bean.getTagModuleList());
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(tagAdapter);
            tagAdapter.notifyDataSetChanged();
        }
    }


}
