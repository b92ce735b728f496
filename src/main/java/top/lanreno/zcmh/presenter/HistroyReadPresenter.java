/*
 * Presenter for the reading-history screen: it loads history entries through HistoryModel and
 * deletes records through FavorModel, passing results to the view. Both calls hand the model an
 * RxJava Observer whose onNext does the work, while onError, onComplete and onSubscribe are empty.
 * A delete that returns code 1 shows the server message and asks the view to refresh its history
 * list.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.app.application.App;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.HistroyReadContract;
import top.lanreno.zcmh.model.db.FavorModel;
import top.lanreno.zcmh.model.db.HistoryModel;
import top.lanreno.zcmh.model.net.box.DeleteBox;
import top.lanreno.zcmh.model.net.box.HistoryBox;

public class HistroyReadPresenter extends BasePresenter<HistroyReadContract.IView> implements HistroyReadContract.IPresenter {

    private HistoryModel historyModel;
    private FavorModel favorModel;

    public HistroyReadPresenter(Activity activity, HistroyReadContract.IView view) {
        super(activity, view);
        // Both models are built from the same activity passed to the base presenter.
        historyModel = new HistoryModel(activity);
        favorModel = new FavorModel(activity);
    }

    @Override
    public void deleteViewRecord(final int[] ids) {
        // The ids array goes to the model unchanged; a failed delete never reaches the view
        // because onError does nothing.
        favorModel.deleteViewRecord(ids, new Observer<DeleteBox>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(DeleteBox box) {
                if (box == null) {
                    return;
                }
                // Only code 1 counts as success; any other code is dropped without feedback.
                if (box.getCode() == 1) {
                    if (mView != null) {
                        mView.showToast(box.getMsg());
                        mView.refreshHis();
                    }
                }

            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public void loadData() {
        historyModel.loadAllNew(new Observer<HistoryBox>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HistoryBox historyBox) {
                if (historyBox == null) {
                    return;
                }
                // Code 1 hands the list to the view, code 50 clears the stored user info in the
                // app config, and any other code shows the returned message.
                if (historyBox.getCode() == 1) {
                    if (mView != null) {

                        mView.showHistoryNew(historyBox.getHistoryBeanNewList());
                    }
                } else if (historyBox.getCode() == 50) {
                    // Nothing is shown to the view in this branch.
                    App.getInstance().config.clearUserInfo();
                } else {
                    if (mView != null) {

                        mView.showToast(historyBox.getMsg());
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

}
