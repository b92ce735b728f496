/*
 * Pairs a presenter interface with a view interface. Requests cover chapter loading, comments and
 * replies, likes, favouring, payment, sharing, history and ad timing. Getters such as getComicId,
 * getChapterId, getBook and getAdSetting expose current state without a callback. Outcomes are
 * view methods: payment is split into paySuccess, paySuccessVip and payFaild, and comment results
 * into commentSuc and likeSuc.
 */
package top.lanreno.zcmh.contract;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.ComicBean;
import top.lanreno.zcmh.app.bean.CommentNewBean;
import top.lanreno.zcmh.app.bean.DetailsBean;
import top.lanreno.zcmh.app.bean.GetChapterBoxBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface ComicContract {
	
	interface IPresenter extends IBasePresenter {
		
		void loadData();
		
		void submitComment(String libId, String chapterId, float star, String content);
		
		void submitCommentReply(String commentId, String replyId, String content);
		
		/**
		 * Overloads loadData(); this one takes the language type of the chapter list.
		 */
		void loadData(int langType);
		
		void likeComment(int commentId, int likeType);
		
		void shareSuc(String shareType);
		
		void addFavorNew(long id);
		
		void goDetails(String id);
		
		void pay(long cId);
		
		List<HuaBean> getHubeanList();
		
		void goSetting();
		
		long getComicId();
		
		long getChapterId();
		
		/**
		 * The presenter's paySuccess takes order id, amount and event strings, while the view's
		 * paySuccess takes none.
		 */
		void paySuccess(String orderId, String amount, String event);
		
		void saveAdsTime(List adsIds, List adsTimes);
		
		void saveHistory(BookBean book, ChapterBean chapter);
		
		int getType();
		
		boolean getIsFavor();
		
		DetailsBean.AdConfig getAdSetting();
		
		void gotoShare();
		
		void getFufei(long bookId, int source);
		
		void getReward(String bookId, String comment, long uid);
		
		String getVipType();
		
		BookBean getBook();
		
		/**
		 * Carries the ImageView and RecyclerView with the chapter id, matching the view's
		 * two-widget showCommentIn overload by signature; the id-only form below matches the
		 * list-only overload.
		 */
		void getCommentIn(ImageView vChap, RecyclerView vList, long cId);
		
		void getCommentIn(long cId);
		
		/**
		 * Overload of saveHistory that takes ids and a long view time instead of BookBean and
		 * ChapterBean objects.
		 */
		void saveHistory(long chapterId, List chapterIds, long viewTime);
		
	}
	
	interface IView extends IBaseView {
		
		void showData(BookBean book, List<ChapterBean> list, List<BookBean> mList, List<ComicBean> vLists);
		
		void showLoadFail(String msg);
		
		void paySuccess();
		
		void paySuccessVip();
		
		void payFaild();
		
		void commentSuc();
		
		/**
		 * Gets back the liked comment's id and the like type that was sent.
		 */
		void likeSuc(int commentId, int likeType);
		
		void gotoShare();
		
		void showFufei(GetChapterBoxBean mData);
		
		void showFufeiVip(GetChapterBoxBean mData);
		
		void getReward(String bookId, String comment);
		
		void showDateNew(List<ComicBean> vLists);
		
		void showCommentIn(ImageView vChap, RecyclerView vList, List<CommentNewBean.ListBean> datas);
		
		void showCommentIn(List<CommentNewBean.ListBean> datas);
		
	}
}
