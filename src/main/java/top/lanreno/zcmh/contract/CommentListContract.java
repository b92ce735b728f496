/*
 * Pairs a comment-list presenter with its view. There are three paged fetches: getCommentList by
 * libId and chapterId, getCommentListNew by chapter id, and getCommentListNewReply by comment id.
 * Their result types match setList, setListNew and setListNewReply, and the reply form also
 * carries the parent ChapterCommentBean.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.CommentBean;
import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.bean.ListReplyBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface CommentListContract {
	
	interface IPresenter extends IBasePresenter {
		
		void submitComment(String libId, String chapterId, float star, String content);
		
		void submitCommentReply(String commentId, String replyId, String content);
		
		void getCommentList(boolean isRefresh, String libId, String chapterId, int page, int pageSize);
		
		void getCommentListNew(boolean isRefresh, String chapId, int pIndex, int pSize);
		
		void getCommentListNewReply(boolean isRefresh, String commentId, int pIndex, int pSize);
		
		/**
		 * The view's likeSuc takes the same commentId and likeType pair.
		 */
		void likeComment(int commentId, int likeType);
		
		boolean getFlag();
		
		/**
		 * Returns a single CommentNewBean.ListBean, the same item type that setListNew carries in
		 * its list.
		 */
		CommentNewBean.ListBean getComment();
		
		String getChapterId();
		
		String getLibId();
		
	}
	
	interface IView extends IBaseView {
		
		void setList(boolean isRefresh, List<CommentBean> vLists, String nextFlag);
		
		void setListNew(boolean isRefresh, List<CommentNewBean.ListBean> vLists, String nextFlag);
		
		void setListNewReply(boolean isRefresh, List<ListReplyBean.ReplyPageListBean.ListBean> vLists, ListReplyBean.ChapterCommentBean chapterComment, String nextFlag);
		
		void commitsuc();
		
		void likeSuc(int commentId, int likeType);
	}
}
