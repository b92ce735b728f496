/*
 * The presenter loads data, opens details by book id and passes a BookBean list to addEmptyData;
 * the view's showData takes any number of BookBean lists.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface NewContract {

    interface IPresenter extends IBasePresenter {

        void loadData();

        void goDetails(String bookId);

        void addEmptyData(List<BookBean> books0);
    }

    interface IView extends IBaseView {

        void showData(List<BookBean>... books);
    }
}
