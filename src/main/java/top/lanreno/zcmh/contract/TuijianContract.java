/*
 * Minimal view/presenter pair: the presenter declares only loadData, and the view receives one
 * TuijianIndexBean through showData.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.app.bean.TuijianIndexBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface TuijianContract {

    interface IView extends IBaseView {
        void showData(TuijianIndexBean data);

    }

    interface IPresenter extends IBasePresenter {
        void loadData();
    }

}
