/*
 * Pairs a view that shows TypeBean lists with a presenter that loads them and starts a search or a
 * result lookup for a type string.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.TypeBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface TypeContract {

    interface IView extends IBaseView {
        /**
         * The varargs parameter accepts any number of lists, zero included; a generic varargs
         * parameter can raise an unchecked generic-array warning at call sites.
         */
        void showData(List<TypeBean>... list);

    }

    interface IPresenter extends IBasePresenter {

        void loadData();

        void goSearch();

        void goResult(String type);

    }

}
