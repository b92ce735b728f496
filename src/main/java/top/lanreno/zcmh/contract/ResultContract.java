package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.SearchBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

/**
 * Contract for the result lists: a legacy page, the finished books and a search by key.
 */
public interface ResultContract {

    /**
     * Also carries finish() and log(tag) from IBasePresenter.
     */
    interface IPresenter extends IBasePresenter {

        void goDetails(String id);

        void loadData();

        void loadData(String url);

        void loadData(String customUrl, boolean isFirst);

        void loadDataEnd();

        void loadDataEnd(int page);

        void loadDataEnd(int page, boolean isFirst);

        void loadDataNew();

        void loadDataNew(String customUrl);

        /**
         * Here page is a String, while loadDataEnd takes an int page.
         */
        void loadDataNew(String key, String page, boolean isFirst);

        void loadDataNew(String customUrl, boolean isFirst);
    }

    interface IView extends IBaseView {

        void setTitle(String title);

        /**
         * Legacy page: its books, base address and next page address.
         */
        void showData(boolean isFirst, List books, String base, String next);

        /**
         * Search hits; nextFlag is "next" while more pages follow.
         */
        void showData(boolean isFirst, List<SearchBean> list, String nextFlag);

        /**
         * Finished books; nextFlag as above.
         */
        void showDataEnd(boolean isFirst, List list, String nextFlag);

        /**
         * Reports a failed load with a message for the user.
         */
        void showLoadFail(String msg);
    }
}
