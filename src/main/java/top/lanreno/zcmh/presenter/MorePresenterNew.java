/*
 * Drives a listing screen through three overloads of loadData. The no-argument form sends the
 * "href" Intent extra to MoreModel.getMoreData. The one-argument form sends a more id to
 * MoreModel.getMore. The two-argument form sends a category id and a date to CateModel.getCate.
 * Each passes the received content to the view: a title plus content, figure and book list; a
 * block list; or the comic list of one category. getId and getName read Intent extras, goDetails
 * routes a tapped id to the details screen or the browser, and addEmptyData pads a list with blank
 * books.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.CategoryBean;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.MoreContract;
import top.lanreno.zcmh.model.net.CateModel;
import top.lanreno.zcmh.model.net.MoreModel;
import top.lanreno.zcmh.model.net.box.CateBox;
import top.lanreno.zcmh.model.net.box.MoreBox;
import top.lanreno.zcmh.model.net.box.MoreBoxNew;

public class MorePresenterNew extends BasePresenter<MoreContract.IView> implements MoreContract.IPresenter {

    private MoreModel mModel;
    private CateModel cateModel;

    public MorePresenterNew(Activity mActivity, MoreContract.IView mView) {
        super(mActivity, mView);
        mModel = new MoreModel();
        cateModel = new CateModel();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadData() {
        // The request is sent with whatever the "href" extra holds, including null when it is
        // missing.
        String href = mActivity.getIntent().getStringExtra("href");
        mModel.getMoreData(href, new Observer<MoreBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MoreBox moreBox) {
                // The box is used without a null or code check: setTitle runs before showData on
                // every emission. This overload is the only one whose onError shows anything: a
                // toast of "Error:" followed by the exception message.
                mView.setTitle(moreBox.getTitle());
                mView.showData(moreBox.getContent(), moreBox.getFigure(), moreBox.getBookList());
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast("Error:" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void loadData(String moreId) {
        mModel.getMore(moreId, new Observer<MoreBoxNew>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MoreBoxNew moreboxNew) {
                if (moreboxNew!=null) {
                    if (moreboxNew.getCode() ==1) {
                        // showData runs only when the bean and its block list are non-null and
                        // non-empty. The server message is toasted for every non-null box whatever
                        // its code, so a code-1 reply with an empty list produces only the toast.
                        if (moreboxNew.getBean() != null && moreboxNew.getBean().getBlockList()!=null && moreboxNew.getBean()
                                .getBlockList().size() !=0) {
                            if (mView != null) {
                                mView.showData(moreboxNew.getBean().getBlockList());
                            }
                        }
                    }
                    if (mView != null) {
                        mView.showToast(moreboxNew.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadData(String cateId,String date) {
        cateModel.getCate(cateId, date, new Observer<CateBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CateBox cateBox) {
                if (cateBox!=null) {
                    if (cateBox.getCode() ==1) {
                        // Scans the categories in order and stops at the first one whose id equals
                        // "45", showing only that category's comic list. If none matches, nothing
                        // is shown, but the toast below still runs.
                        for (int i = 0; i < cateBox.getBean().getCategory().size(); i++) {
                            if ("45".equals(((CategoryBean) cateBox.getBean().getCategory().get(i)).getId())) {
                                mView.showDataNew(((CategoryBean) cateBox.getBean().getCategory().get(i)).getComicVoList());
                                break;
                            }
                        }
                    } else if (cateBox.getCode() == 50) {
                        App.getInstance().config.clearUserInfo();
                        I.toLoginActivity(mActivity);
                    }
                        // Runs for every non-null box, whichever branch above was taken.
                        mView.showToast(cateBox.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public String getId() {
        return mActivity.getIntent().getStringExtra("id");
    }
    @Override
    public String getName() {
        return mActivity.getIntent().getStringExtra("name");
    }


    @Override
    public void goDetails(String id) {
        // An id containing the fixed site prefix opens the in-app details screen; any other string
        // opens in the browser. A null id throws here.
        if (id.contains("https://m.zymk.cn/")) {
            I.toDetailsActivity(mActivity, id);
        } else {
            I.toBrowser(mActivity, id);
        }
    }

    @Override
    public void addEmptyData(List<BookBean> list) {
        // Appends six blank BookBean entries to the caller's list in place, so the list must be
        // mutable.
        list.add(new BookBean());
        list.add(new BookBean());
        list.add(new BookBean());
        list.add(new BookBean());
        list.add(new BookBean());
        list.add(new BookBean());
    }
}
