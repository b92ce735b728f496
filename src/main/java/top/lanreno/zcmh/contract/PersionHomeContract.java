/*
 * The presenter exposes getUserId and loads by a user id string, so the id it returns can be fed
 * back into loadData; the view takes one PersionHomeBean.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.app.bean.PersionHomeBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface PersionHomeContract {
    
    interface IPresenter extends IBasePresenter {
        
        String getUserId();
        
        void loadData(String userId);
        
    }
    
    interface IView extends IBaseView {
        
        void showData(PersionHomeBean vLists);
    }
}
