package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ComicVoListBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

/**
 * Contract for the "more" lists: a block's books, the VIP category and the legacy page.
 */
public interface MoreContract {

    /**
     * Also carries finish() and log(tag) from IBasePresenter.
     */
    interface IPresenter extends IBasePresenter {

        /**
         * Loads the legacy page named by the "href" extra.
         */
        void loadData();

        /**
         * Loads the books of one block.
         */
        void loadData(String moreId);

        /**
         * Loads a category's books.
         */
        void loadData(String cateId, String date);

        /**
         * The block id the screen was opened with.
         */
        String getId();

        /**
         * The title the screen was opened with.
         */
        String getName();

        void goDetails(String id);

        /**
         * Pads a list with empty books.
         */
        void addEmptyData(List<BookBean> list);
    }

    /**
     * Screens showing these lists implement this; toasts come from IBaseView.
     */
    interface IView extends IBaseView {

        void setTitle(String title);

        /**
         * Legacy page: its text, picture and books.
         */
        void showData(String content, String figure, List<BookBean> list);

        void showData(List<ComicVoListBean> list);

        void showDataNew(List<ComicVoListBean> list);

        /**
         * showDataNew(null) does not compile because both one-argument overloads accept null; cast
         * the argument.
         */
        void showDataNew(ComicVoListBean comicVoListBean);
    }
}
