/*
 * Backs the search screen with three sources: one network model for hot tags, recommendations and
 * the smart lookups, a second network model for full searches, and a local history store. Each
 * call hands its model an anonymous Observer, and every onError and onComplete here is empty, so
 * only onNext reaches the view. Searching, or opening details with a non-empty key, first records
 * the key in history, and the stored entry comes back to the view through addHistory. searchNew
 * keeps the latest key in searchKey so that replies to older searches are dropped.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import top.lanreno.zcmh.app.bean.SearchHistoryBean;
import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.SearchContract;
import top.lanreno.zcmh.model.db.SearchHistoryModel;
import top.lanreno.zcmh.model.net.SearchModel;
import top.lanreno.zcmh.model.net.TyModel;
import top.lanreno.zcmh.model.net.box.SearchBox;
import top.lanreno.zcmh.model.net.box.SearchBoxASSONew;
import top.lanreno.zcmh.model.net.box.TuijianBox;
import top.lanreno.zcmh.model.net.box.TyBoxNew;

public class SearchPresenterNew extends BasePresenter<SearchContract.IView> implements SearchContract.IPresenter {

    /**
     * Serves hot tags, recommendations and both smart lookups.
     */
    private SearchModel mModel;
    /**
     * Built from the Activity. Insert, loadAll, delete and deleteAll all report back through
     * Observers.
     */
    private SearchHistoryModel mHistoryModel;
    /**
     * Used only by searchNew.
     */
    private TyModel mTyModel;
    /** The word of the last search asked for; a reply to an earlier search comes too late to show. */
    private String searchKey;

    public SearchPresenterNew(Activity mActivity, SearchContract.IView view) {
        super(mActivity, view);
        mModel = new SearchModel();
        mHistoryModel = new SearchHistoryModel(mActivity);
        mTyModel =new TyModel();
    }

    @Override
    public void getHotTags() {
        mModel.getHotSearch(new Observer<SearchBox>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(SearchBox bean) {
                if (bean != null) {
                    // This endpoint signals success with status 0, while the New variants and
                    // getTuijian use code 1. Any other status shows the reply's message as a
                    // toast.
                    if (bean.getStatus() == 0) {
                        if (bean.getBookList() != null) {
                            // A null mView skips the update instead of failing.
                            if (mView != null) {
                                mView.showHot(bean.getBookList());
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView.showToast(bean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void getHotTagsNew() {
        mModel.getHotSearchNew(new Observer<SearchBoxASSONew>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(SearchBoxASSONew bean) {
                if (bean != null) {
                    // Same flow as getHotTags, except that code 1 means success.
                    if (bean.getCode() == 1) {
                        if (bean.getBookList() != null) {
                            if (mView != null) {
                                mView.showHot(bean.getBookList());
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView.showToast(bean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void getTuijian() {
        mModel.getTuijian(new Observer<TuijianBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TuijianBox bean) {
                // Needs code 1 plus a non-null bean and list. A failure here shows no toast,
                // unlike the hot tag calls.
                if(bean != null && bean.getCode() == 1){
                    if(bean.getBean() != null){
                        if(bean.getBean().getList() != null){
                            if(mView != null){
                                mView.showTuijian(bean.getBean().getList());
                            }
                        }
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
    public void smart(final String key) {
        mModel.getSmartSearch(key, new Observer<SearchBox>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SearchBox bean) {
                if (bean != null) {
                    if (bean.getStatus() == 0) {
                        // The key shown with the results is the one the reply carries, not the
                        // argument. Unlike smartNew, mView is not null-checked here.
                        mView.showSmart(bean.getKey(), bean.getBookList());
                    } else {
                        mView.showToast(bean.getMsg());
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
    public void smartNew(final String key) {
        mModel.getSmartSearchNew(key, new Observer<SearchBoxASSONew>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SearchBoxASSONew bean) {
                if (bean != null) {
                    if (bean.getCode() == 1) {
                        // A success with no list still calls showSmart, with a null list.
                        // getHotTagsNew shows nothing in that case.
                        if(bean != null && bean.getBookList() != null){
                            if (mView != null) {
                                mView.showSmart(key, bean.getBookList());
                            }
                        }else {
                            if (mView != null) {
                                mView.showSmart(key, null);
                            }
                        }
                    } else {
                        if(mView != null){
                            mView.showToast(bean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void goDetails(String id, String key, String image) {
        // History is written only for a non-empty key. The details page opens either way, with the
        // image passed through.
        if (!TextUtils.isEmpty(key)) {
            addHistory(key);
        }
        I.toDetailsActivityNew(mActivity, id, image);
    }

    @Override
    public void search(String key) {
        addHistory(key);
        // The key is recorded first, then handed to the listing activity together with a fixed
        // start URL.
        I.toTyActivity(mActivity,"https://m.zymk.cn/sort/all.html",key);
    }

    @Override
    public void searchNew(String key) {
        addHistory(key);
        // Set before the request goes out, so that onNext can compare its own key with the latest
        // one.
        searchKey = key;
        mTyModel.getTyDataNew(key,new Observer<TyBoxNew>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(TyBoxNew bean) {
                // For example, the user searches "a" and then "ab". If the reply for "a" arrives
                // last, "a" no longer equals searchKey "ab", so that reply is ignored.
                if (!key.equals(searchKey)) {
                    return;
                }
                // Results go to showSearchResult only when code is 1 and the list exists.
                // Otherwise the view is left as it was.
                if(bean != null && bean.getCode() == 1){
                    if(bean.getBean() != null){
                        if(bean.getBean().getList() != null){
                            if(mView != null){
                                mView.showSearchResult(bean.getBean().getList());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void getHistory() {
        // Each list the store emits goes straight to showHistory without filtering, and mView is
        // not null-checked.
        mHistoryModel.loadAll(new Observer<List<SearchHistoryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(List<SearchHistoryBean> bean) {
                mView.showHistory(bean);
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void delHistory(long id) {
        // The view learns which entry to drop from the Long the store emits, not from the id
        // argument itself.
        mHistoryModel.delete(id, new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long bean) {
                mView.removeHistory(bean);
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
    public void delAllHistory() {
        // The emitted Long is ignored, and each onNext clears the whole history in the view.
        mHistoryModel.deleteAll(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Long aLong) {
                mView.removeAllHistory();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shared by search, searchNew and goDetails. The view adds the bean the store returns after
     * insert, not the raw key, and mView is not null-checked here.
     */
    private void addHistory(String key) {
        mHistoryModel.insert(key, new Observer<SearchHistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SearchHistoryBean bean) {
                mView.addHistory(bean);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
