/*
 * Loads and posts comments for a comment list screen. Launch arguments (chapter id, lib id, a flag
 * and a chosen comment) come from the Activity Intent. Each list load goes through
 * CommentListModel and gives the page to the view with a next-page marker: "next" when the page
 * held 10 or more items, empty otherwise. A posted reply reloads the reply list from page 1 by
 * calling getCommentListNewReply from inside its own callback.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.CommentListContract;
import top.lanreno.zcmh.model.net.CommentListModel;
import top.lanreno.zcmh.model.net.box.CommentListBox;
import top.lanreno.zcmh.model.net.box.CommentNewBox;
import top.lanreno.zcmh.model.net.box.CommentNewReplyBox;
import top.lanreno.zcmh.model.net.box.SubmitCommentBox;

public class CommentListPresenter extends BasePresenter<CommentListContract.IView> implements
        CommentListContract.IPresenter {
    /**
     * One model serves every request here: lists, replies, likes and submissions.
     */
    CommentListModel model;

    public CommentListPresenter(Activity mActivity, CommentListContract.IView mView) {
        super(mActivity, mView);
        model = new CommentListModel();

    }

    @Override
    public String getChapterId() {
        // Returned as a raw string, or null when absent; it is not parsed.
        return mActivity.getIntent().getStringExtra("chapterId");
    }

    @Override
    public CommentNewBean.ListBean getComment() {
        // The comment chosen before the screen opened, or null when the extra is missing.
        return (CommentNewBean.ListBean) mActivity.getIntent().getSerializableExtra("comicListBean");
    }

    @Override
    public void getCommentList(boolean isRefresh, String libId, String chapterId, int page, int pageSize) {
        // Uses the older endpoint keyed by libId and chapterId. A non-1 code, a null result bean
        // or a null list all leave the view unchanged.
        model.getCommentList(libId, chapterId, page, pageSize, new Observer<CommentListBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentListBox commentListBox) {
                if (commentListBox == null || commentListBox.getCode() != 1) {
                    return;
                }
                // Example: 10 items give "next", 9 items give an empty marker.
                String nextFlag = "";
                // A page with fewer than 10 items is treated as the last page (empty marker);
                // otherwise "next" signals more pages. The threshold is a fixed 10, not the
                // pageSize argument.
                if (commentListBox.getResultBean() == null || commentListBox.getResultBean().getList() == null || commentListBox.getResultBean().getList().size() < 10) {
                    nextFlag = "";
                } else {
                    nextFlag = "next";
                }
                if (mView == null) {
                    return;
                }
                if (commentListBox.getResultBean() == null) {
                    return;
                }
                if (commentListBox.getResultBean().getList() == null) {
                    return;
                }
                // The isRefresh flag is passed through unchanged to setList.
                mView.setList(isRefresh, commentListBox.getResultBean().getList(), nextFlag);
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
     * 获取评论列表
     *
     * @param isRefresh
     * @param chapterId
     * @param page
     * @param pageSize
     */
    @Override
    public void getCommentListNew(boolean isRefresh, String chapterId, int page, int pageSize) {
        // Loads one page of a chapter's comments. A non-1 code, a missing bean or a null list
        // leave the view unchanged.
        model.getCommentListNew(chapterId, page, pageSize, new Observer<CommentNewBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentNewBox listBox) {
                if (listBox.getCode() != 1 || listBox.getCommentNewBean() == null || listBox.getCommentNewBean().getList() == null) {
                    return;
                }
                String nextFlag = "";
                // Example: 7 items give an empty marker, 12 give "next".
                if (listBox.getCommentNewBean().getList().size() >= 0 && listBox.getCommentNewBean().getList().size() < 10) {
                    nextFlag = "";
                } else {
                    nextFlag = "next";
                }
                mView.setListNew(isRefresh, listBox.getCommentNewBean().getList(), nextFlag);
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
    public void getCommentListNewReply(boolean isRefresh, String commentId, int page, int pageSize) {
        // Loads one page of replies under a single comment. The view gets the reply list together
        // with the parent chapter comment, so it can show the head comment above the replies.
        model.getCommentListNewReply(commentId, page, pageSize, new Observer<CommentNewReplyBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommentNewReplyBox commentNewReplyBox) {
                if (commentNewReplyBox.getCode() != 1 || commentNewReplyBox.getListReplyBean() == null || commentNewReplyBox.getListReplyBean().getReplyPageList() == null
                        || commentNewReplyBox.getListReplyBean().getReplyPageList().getList() == null) {
                    return;
                }

                String nextFlag = "";
                // Same fixed threshold of 10 as the other lists.
                if (commentNewReplyBox.getListReplyBean().getReplyPageList().getList().size() >= 0 && commentNewReplyBox.getListReplyBean().getReplyPageList().getList().size() < 10) {
                    nextFlag = "";
                } else {
                    nextFlag = "next";
                }
                mView.setListNewReply(isRefresh, commentNewReplyBox.getListReplyBean().getReplyPageList().getList(), commentNewReplyBox.getListReplyBean().getChapterComment(), nextFlag);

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
    public void likeComment(int commentId, int likeType) {
        // On code 1 the view gets the same commentId and likeType to update that comment; both
        // branches show the server message.
        model.likeComment(commentId, likeType, new Observer<SubmitCommentBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitCommentBox submitCommentBox) {
                if (submitCommentBox.getCode() == 1) {
                    mView.showToast(submitCommentBox.getMsg());
                    mView.likeSuc(commentId, likeType);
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
    public boolean getFlag() {
        // Defaults to false when the extra is absent.
        return mActivity.getIntent().getBooleanExtra("flag", false);
    }

    @Override
    public String getLibId() {
        // Returns null when the "libId" extra is absent.
        return mActivity.getIntent().getStringExtra("libId");
    }

    @Override
    public void submitComment(String libId, String chapterId, float star, String content) {
        //提交评论
        model.submitComment(libId, chapterId, star, content, new Observer<SubmitCommentBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitCommentBox submitCommentBox) {
                // Success only calls commitsuc and shows no message; failure shows the server
                // message.
                if (submitCommentBox.getCode() == 1) {
                    //提交成功了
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
    public void submitCommentReply(String commentId, String replyId, String content) {
        //提交评论回复
        model.submitCommentReply(commentId, replyId, content, new Observer<SubmitCommentBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubmitCommentBox submitCommentBox) {
                // The server message is shown for every response code; a posted reply reloads the
                // thread's first page.
                if (submitCommentBox.getCode() == 1) {
                    mView.showToast(submitCommentBox.getMsg());
                    // Reloads page 1 with size 10, so a full first page of 10 replies gets the
                    // "next" marker.
                    getCommentListNewReply(true, commentId, 1, 10);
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
}
