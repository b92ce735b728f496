/*
 * Screen that lists comics in a single ComicListPanel, loading through MorePresenterNew with the
 * id the presenter itself supplies. It relies on initPresenter running before initPanels, since
 * the panel is built with mPresenter. It relies on initPanels running before initView, since
 * initView inserts panel 0. initData then starts the load and sets the title. Only showData(List)
 * has a body, and it passes the results to the panel.
 */
package top.lanreno.zcmh.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.comic.myapp.R;

import java.util.List;

import common.ui.util.ActivityHelper;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ComicVoListBean;
import top.lanreno.zcmh.base.activity.BaseActivity;
import top.lanreno.zcmh.contract.MoreContract;
import top.lanreno.zcmh.model.net.utils.DisplayUtil;
import top.lanreno.zcmh.presenter.MorePresenterNew;
import top.lanreno.zcmh.view.panel.ComicListPanel;

public class MoreEndActivityNew extends BaseActivity<MoreContract.IPresenter>
    implements MoreContract.IView {

  private ComicListPanel listPanel;

  @BindView(R.id.img_back)
  ImageView img_back;

  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.ll_top)
  LinearLayout ll_top;

  @BindView(R.id.ll_panel)
  LinearLayout layout;

  @BindView(R.id.fl_0)
  FrameLayout fl_0;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_more;
  }

  @Override
  protected void initData() {
    super.initData();

    // The id is read back from the presenter rather than set by this activity.
    mPresenter.loadData(mPresenter.getId());
    tv_title.setText(mPresenter.getName());
  }

  @Override
  protected void initListener() {
    super.initListener();

    img_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mPresenter.finish();
      }
    });
  }

  @Override
  protected void initPanels() {
    super.initPanels();

    // Built with the presenter, so mPresenter must already exist. As the only panel added, it
    // becomes index 0.
    listPanel = new ComicListPanel(activity, mPresenter);
    addPanels(listPanel);
  }

  @Override
  protected void initPresenter() {
    mPresenter = new MorePresenterNew(activity, this);
  }

  @Override
  protected void initSome(Bundle savedInstanceState) {
    super.initSome(savedInstanceState);

    ActivityHelper.configure(activity, true, true, false);
  }

  @Override
  protected void initView() {
    super.initView();

    // Adds panel 0's root view to ll_panel, then has the panel bind its child views from that
    // container.
    layout.addView(getPanelView(0));
    getPanel(0).bingViews(layout);
    // The cast requires fl_0's parent to be a LinearLayout. Setting the top margin to the status
    // bar height keeps fl_0 below the bar.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_0.getLayoutParams();
    params.topMargin = DisplayUtil.getStatusBarHeight(activity);
    fl_0.setLayoutParams(params);
  }

  @Override
  public void setTitle(String title) {
    // Shows the presenter's name and ignores the title argument. The update is skipped when
    // tv_title is unbound.
    if (tv_title != null) {
      tv_title.setText(mPresenter.getName());
    }
  }

  @Override
  public void showData(String content, String figure, List<BookBean> list) {

  }

  @Override
  public void showData(List<ComicVoListBean> list) {
    // Results of loadData(getId()) are expected in this overload. The other list callbacks do
    // nothing.
    listPanel.setData(list);
  }

  @Override
  public void showDataNew(List<ComicVoListBean> list) {

  }

  @Override
  public void showDataNew(ComicVoListBean comicVoListBean) {

  }
}
