/*
 * Pairs a details presenter with its view. The presenter loads data through loadData or
 * loadDataNew, opens chapters and other books, toggles favourites, submits comments, records
 * history and shares. The view receives the book, its ad settings, the XiBean, ZiBean and MuBean
 * parts, related books, history and favour state. New-suffixed view setters take the types used by
 * the second load path.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.CommentBean;
import top.lanreno.zcmh.app.bean.DetailsBean;
import top.lanreno.zcmh.app.bean.HuaBean;
import top.lanreno.zcmh.app.bean.MuBean;
import top.lanreno.zcmh.app.bean.XiBean;
import top.lanreno.zcmh.app.bean.XiBeanNew;
import top.lanreno.zcmh.app.bean.ZiBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface DetailsContract {

    interface IPresenter extends IBasePresenter {

        void loadData();

        String getComicId();

        String getType();

        void goComic(int site);

        /**
         * Overload of goComic that also names a chapter id; the other form takes only the int
         * site.
         */
        void goComic(int site, long chapterId);

        void goDetails(String bookId);

        void goDetailsNew(String bookId);

        void addFavor(BookBean book);

        void addFavorNew(BookBean book);

        void loadDataNew();

        void submitComment(String libId, String chapterId, float star, String content);

        void saveHistory(long chapterId);

        void shareSuc(String shareType);

        /**
         * Returns void; setIsFavor is the view method that takes a favour flag.
         */
        void isFavor(long bookId);

        /**
         * Takes a book id; setHistory is the view method that takes a single ChapterBean.
         */
        void getHistoryRead(long bookId);

        /**
         * Opens the reader with the favourite state, the full chapter list, the current page, the
         * book's VIP type and the ad settings, so the reader needs no second fetch.
         */
        void goComicNew(boolean isFavor, String bookId, String chapterId, List<HuaBean> list, int curPage, String vipType, DetailsBean.AdConfig adConfig);

        /**
         * The read position (chapter index and chapter id); it comes back through setHistoryNew.
         */
        void getHistoryReadNew(int readIndex, int chapterId);
    }

    interface IView extends IBaseView {

        void commitsuc();

        void setBook(BookBean book);

        void setAdSetting(DetailsBean.AdConfig adConfig);

        void setXi(XiBean xi);

        void setZi(ZiBean zi);

        void setMu(MuBean data);

        void setBookList(List<BookBean> list);

        void setHistory(ChapterBean chapterBean);

        void setIsFavor(boolean isFavor);

        void setXiNew(XiBeanNew readSumList);

        void setZiNew(CommentBean results);

        /**
         * Takes a total page count alongside the MuBean.
         */
        void setMuNew(int totalPage, MuBean mMuBean);

        void setHistoryNew(int readIndex, int chapterId);
    }
}
