package top.lanreno.zcmh.presenter;

import android.app.Activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import lib.common.base.tools.ToastUtils;

import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.HomeNewContract;
import top.lanreno.zcmh.model.net.MainModel;
import top.lanreno.zcmh.model.net.box.BannerBox;
import top.lanreno.zcmh.model.net.box.HomeBottomBox;
import top.lanreno.zcmh.model.net.box.HomeMiddleBox;
import top.lanreno.zcmh.model.net.box.HomeTopBox;
import top.lanreno.zcmh.model.net.box.UpdateBox;

public class HomeNewPresenter extends BasePresenter<HomeNewContract.IView> implements HomeNewContract.IPresenter {

    /**
     * Built in the constructor with no arguments and shared by every request.
     */
    private MainModel mModel;

    public HomeNewPresenter(Activity activity, HomeNewContract.IView view) {
        super(activity, view);
        mModel = new MainModel();
    }

    @Override
    public void getBottom() {
        mModel.getBottom(new Observer<HomeBottomBox>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request ends the load chain here: showBottom(null) finishes the refresh.
                if (mView != null) {
                    mView.showBottom(null);
                }
            }

            @Override
            public void onNext(HomeBottomBox box) {
                // A non-null box with code 1 is the only case that updates the view; any other
                // reply leaves the bottom section unchanged.
                if (box != null && box.getCode() == 1) {
                    mView.showBottom(box.getHomebean());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void getMiddle() {
        mModel.getMiddle(new Observer<HomeMiddleBox>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request ends the load chain here: showBottom(null) finishes the refresh.
                if (mView != null) {
                    // A middle-section failure reaches the view through showBottom, not
                    // showMiddle.
                    mView.showBottom(null);
                }
            }

            @Override
            public void onNext(HomeMiddleBox box) {
                // As with the bottom section, code 1 is required before the view receives the
                // bean.
                if (box != null && box.getCode() == 1) {
                    mView.showMiddle(box.getHomebean());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void getTop() {
        mModel.getTop(new Observer<HomeTopBox>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request ends the load chain here: showBottom(null) finishes the refresh.
                if (mView != null) {
                    // A top-section failure also goes through showBottom, so all three section
                    // errors share one view callback.
                    mView.showBottom(null);
                }
            }

            @Override
            public void onNext(HomeTopBox box) {
                if (box != null && box.getCode() == 1) {
                    mView.showTop(box.getHomebean());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void getUpdate() {
        mModel.getHomeUpdate(new Observer<UpdateBox>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(UpdateBox updateBox) {
                // Any code other than 1 shows the server message as a toast and returns before
                // showUpdate, so the view only receives successful update boxes.
                if (updateBox == null || updateBox.getCode() != 1) {
                    ToastUtils.show(updateBox.getMsg());
                    return;
                }
                if (mView != null) {
                    mView.showUpdate(updateBox);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void goDetails(String url) {
        if (url == null) {
            return;
        }
        I.toBrowser(mActivity, url);
    }

    @Override
    public void goNew() {
        I.toNewActivity(mActivity);
    }

    @Override
    public void goRank() {
        I.toRankActivity(mActivity);
    }

    @Override
    public void goSearch() {
        I.toSearchActivity(mActivity);
    }

    @Override
    public void goSearch(String search) {
        // Same destination as goSearch(), with the search text passed along.
        I.toSearchActivity(mActivity, search);
    }

    @Override
    public void loadData(final SmartRefreshLayout refreshLayout) {
        mModel.getHomeDataNew(new Observer<BannerBox>() {
            @Override
            public void onError(Throwable e) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onNext(BannerBox box) {
                // Only a code-1 box is shown; other codes still end the refresh through
                // onComplete.
                if (box != null && box.getCode() == 1) {
                    if (mView != null) {
                        mView.showDataNew(box);
                    }
                }
            }

            // onComplete stops the refresh indicator; an error ends the stream without reaching
            // this, so onError stops it too.
            @Override
            public void onComplete() {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

}
