/*
 * Pairs a view that shows a VIPBean and can refresh itself with a presenter that loads data,
 * starts a purchase and reports a completed payment.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.app.bean.VIPBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface VIPContract {

    interface IView extends IBaseView {

        void showView(VIPBean data);

        void refreshView();

        void refreshViewVip();
    }

    interface IPresenter extends IBasePresenter {

        /**
         * productId is a String here but an int in buyVip.
         */
        void  paySuccess(String type,String productId,String data);

        void loadDate();

        void buyVip(int productId);
    }

}
