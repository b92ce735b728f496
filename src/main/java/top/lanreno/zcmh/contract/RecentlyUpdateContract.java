/*
 * Minimal view/presenter pair: the presenter declares only loadData, and the view receives a list
 * of RecentlyUpdateActivityBean items through showData.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.RecentlyUpdateActivityBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface RecentlyUpdateContract {

    interface IView extends IBaseView {
        void showData(List<RecentlyUpdateActivityBean> list);

    }

    interface IPresenter extends IBasePresenter {
        void loadData();

    }

}
