/*
 * Drives a result list screen from the Intent that launched the Activity. The constructor reads
 * the "href" and "title" extras once, while getKey reads the "key" extra again on every call.
 * Three loading paths feed the view through model Observers. loadData fetches by URL and shows the
 * title from the reply. loadDataEnd fetches by page number and shows the title taken from the
 * Intent. loadDataNew fetches by key and page string. The overloads of loadData and loadDataEnd
 * without a flag pass true for the initial fetch and false for later ones.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;
import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.app.tools.I;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.ResultContract;
import top.lanreno.zcmh.model.net.TyModel;
import top.lanreno.zcmh.model.net.box.TyBox;
import top.lanreno.zcmh.model.net.box.TyBoxEndNew;
import top.lanreno.zcmh.model.net.box.TyBoxNew;

public class ResultPresenter extends BasePresenter<ResultContract.IView> implements ResultContract.IPresenter{
    /**
     * Start URL for the first loadData call, or null when the Intent has no "href" extra.
     */
    private String href;
    /**
     * Used as the title on the loadDataEnd path, which ignores any title in the reply.
     */
    private String title;
    private TyModel mModel;

    public ResultPresenter(Activity mActivity, ResultContract.IView view) {
        super(mActivity, view);
        mModel = new TyModel();
        href = mActivity.getIntent().getStringExtra("href");
        title = mActivity.getIntent().getStringExtra("title");
    }

    /**
     * A null or empty result both mean "no key", since loadData tests it with TextUtils.isEmpty.
     */
    public String getKey() {
        return mActivity.getIntent().getStringExtra("key");
    }



    @Override
    public void goDetails(String id) {
        // A null id ends here with a toast instead of opening details, and the image passed on is
        // always empty.
        if (id == null) {
            mView.showToast("空值");
            return;
        }
        I.toDetailsActivityNew(mActivity, id, "");
    }

    @Override
    public void loadData() {
        // The initial fetch starts from the Intent's href and is flagged as first.
        loadData(href, true);
    }

    @Override
    public void loadData(String url) {
        // Later fetches use a URL from the caller and are flagged as not first.
        loadData(url, false);
    }

    @Override
    public void loadData(String customUrl, final boolean isFirst) {
        String url;
        // A non-empty search key is appended as it stands. For example, "a/list" with key "b" gives
        // "a/list?key=b". With no key the URL is used unchanged.
        if (!TextUtils.isEmpty(getKey())) {
            url = customUrl + "?key=" + getKey();
        } else {
            url = customUrl;
        }

        mModel.getTyData(url, new Observer<TyBox>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(TyBox bean) {
                // The base and next values from the reply reach the view unchanged, along with the
                // books.
                mView.setTitle(bean.getTitle());
                mView.showData(isFirst, bean.getBooks(), bean.getBase(), bean.getNext());
            }

            @Override
            public void onError(Throwable e) {
                // The failure state and the toast carry the same message.
                mView.showLoadFail(e.getMessage());
                mView.showToast("Error:" + e.getMessage());
            }

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void loadDataEnd() {
        // Numbered paging starts at page 1.
        loadDataEnd(1,true);
    }

    @Override
    public void loadDataEnd(int page) {
        loadDataEnd(page,false);
    }

    @Override
    public void loadDataEnd(int page, final boolean isFirst) {
        mModel.getTyDataEnd(page, new Observer<TyBoxEndNew>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(TyBoxEndNew bean) {
                // Only code 1 counts as success. Any other code, or a null reply, shows nothing.
                if (bean != null && bean.getCode() == 1) {
                    mView.setTitle(title);
                    // A full page of 10 gives "next" (there may be more); a shorter one gives "".
                    String nextFlag = "";
                    if (bean.getBean() != null && bean.getBean().getList() != null) {
                        if (bean.getBean().getList().size() >= 10) {
                            nextFlag = "next";
                        }
                    }
                    mView.showDataEnd(isFirst, bean.getBean().getList(), nextFlag);
                }
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void loadDataNew() {

    }

    @Override
    public void loadDataNew(String customUrl) {

    }

    @Override
    public void loadDataNew(String key, String page, boolean isFirst) {
        // The page string is also what setTitle receives in onNext. Unlike loadDataEnd, this path
        // checks no code before treating 10 or more items as a full page.
        mModel.getTyDataNew(key,page, new Observer<TyBoxNew>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(TyBoxNew bean) {
                mView.setTitle(page);
                String nextFlag = "";
                if (bean != null && bean.getBean() != null && bean.getBean().getList() != null) {
                    if (bean.getBean().getList().size() >= 10) {
                        nextFlag = "next";
                    }
                }
                mView.showData(isFirst, bean.getBean().getList(), nextFlag);
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}
        });
    }

    @Override
    public void loadDataNew(String customUrl, boolean isFirst) {

    }
}
