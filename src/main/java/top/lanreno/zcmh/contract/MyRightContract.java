/*
 * The presenter's loadData takes no arguments; the view's showData takes one MyRightBean, not a
 * list, despite its parameter name.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.app.bean.MyRightBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface MyRightContract {
    
    interface IPresenter extends IBasePresenter {
        
        void loadData();
    }
    
    interface IView extends IBaseView {
        
        void showData(MyRightBean vLists);
    }
}
