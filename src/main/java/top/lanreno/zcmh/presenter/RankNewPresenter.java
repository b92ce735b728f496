/*
 * Feeds a ranking screen from RankNewModel. loadData fetches the rank tab titles, getData fetches
 * the full ranking for one type, and two paged loaders fill the rank list and the today-free list.
 * Both paged loaders derive a "next" or "" more-marker from the size of the returned page and hand
 * it to the view together with the caller's isFirst flag. submitComment posts through a
 * CommentListModel created for each call. The remaining getters read libId, chapterId, a comment
 * bean and a flag from the launching Intent.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.RankNewContract;
import top.lanreno.zcmh.model.net.CommentListModel;
import top.lanreno.zcmh.model.net.RankNewModel;
import top.lanreno.zcmh.model.net.box.RankAllBox;
import top.lanreno.zcmh.model.net.box.RankNewBox;
import top.lanreno.zcmh.model.net.box.RankTitleBox;
import top.lanreno.zcmh.model.net.box.SubmitCommentBox;
import top.lanreno.zcmh.model.net.box.TodayFreeBox;

@SuppressWarnings("unchecked")
public class RankNewPresenter extends BasePresenter<RankNewContract.IView> implements RankNewContract.IPresenter {

    /**
     * Created in the constructor and used by every loader here except submitComment.
     */
    RankNewModel model;

    public RankNewPresenter(Activity mActivity, RankNewContract.IView mView) {
        super(mActivity, mView);
        model = new RankNewModel();
    }

    @Override
    public void loadData() {
        model.getRankTitle(new Observer<RankTitleBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RankTitleBox rankTitleBox) {
                // Passes the title list to showData with no null or code check on the box.
                mView.showData(rankTitleBox.getResultBean().getTitleList());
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
    public void getData(String type) {
        model.getAllRank(type, new Observer<RankAllBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RankAllBox rankAllBox) {
                if (rankAllBox!=null) {
                    if (rankAllBox.getCode() ==1) {
                        // showTypeData runs only for a non-null box with code 1.
                        mView.showTypeData(rankAllBox.getResultBean());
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
    public void submitComment(String libId,String chapterId,float star,String content) {
        // The view passes (libId, chapterId, rating, text), as the comment model takes them.
        new CommentListModel().submitComment(libId, chapterId, star, content, new Observer<SubmitCommentBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitCommentBox submitCommentBox) {
                // Success calls commitsuc without a toast; any other code toasts the server
                // message instead.
                if (submitCommentBox.getCode() == 1) {
                    mView.commitsuc();
                } else {
                    mView.showToast(submitCommentBox.getMsg());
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
    public void getCommentList(boolean isFirst, int page, int pageSize) {
        // page and pageSize are forwarded to getRankList unchanged. isFirst is not sent with the
        // request; it is only handed back to setList.
        model.getRankList(page, pageSize, new Observer<RankNewBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RankNewBox rankNewBox) {
                // hasMore is "" when the page holds fewer than 10 items and "next" otherwise. For
                // example, 9 items give "" and 10 give "next". The threshold stays at 10 whatever
                // pageSize was requested.
                String hasMore = "";
                if (rankNewBox!=null && rankNewBox.getCode() ==1) {
                    if (rankNewBox.getResultBean().getComicRank().getList().size() >= 0 && rankNewBox.getResultBean().getComicRank().getList().size() < 10) {
                        hasMore = "";
                    } else {
                        hasMore = "next";
                    }
                    // setList runs only when the view, the result bean and the rank list are all
                    // non-null.
                    if (mView!=null && rankNewBox.getResultBean()!=null && rankNewBox.getResultBean().getComicRank().getList()!=null) {
                        mView.setList(isFirst, rankNewBox.getResultBean().getComicRank().getList(), hasMore);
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
    public void getCommentListNew(boolean isFirst, int page, int pageSize) {
        // Same paging as getCommentList, but against the today-free list and setListNew. For
        // example, a page of 12 items gives "next", while 0 items gives "".
        model.getTodayFreeList(page, pageSize, new Observer<TodayFreeBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TodayFreeBox todayFreeBox) {
                String hasMore = "";
                if (todayFreeBox.getCode() ==1) {
                    if (todayFreeBox.getResultBean().getList().size() >= 0 && todayFreeBox.getResultBean().getList().size() < 10) {
                        hasMore = "";
                    } else {
                        hasMore = "next";
                    }
                    // Unlike setList above, this call has no null check on the view or the list.
                    mView.setListNew(isFirst, todayFreeBox.getResultBean().getList(), hasMore);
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
    public String getLibId() {
        return mActivity.getIntent().getStringExtra("libId");
    }
    @Override
    public String getChapterId() {
        return mActivity.getIntent().getStringExtra("chapterId");
    }
    @Override
    public CommentNewBean.ListBean getComment() {
        // Returns the Serializable "comicListBean" extra cast to CommentNewBean.ListBean, or null
        // when the extra is absent.
        return (CommentNewBean.ListBean) mActivity.getIntent().getSerializableExtra("comicListBean");
    }

    @Override
    public boolean getFlag() {
        // Defaults to false when the launching Intent has no "flag" extra.
        return mActivity.getIntent().getBooleanExtra("flag", false);
    }

}
