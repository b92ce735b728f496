/*
 * The presenter exposes init, goMain and CheckPermission with no arguments or results; the view
 * declares nothing beyond showToast.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface LaunchContract {
    
    interface IPresenter extends IBasePresenter {
        
        void init();
        
        void goMain();
        
        void CheckPermission();
    }
    
    interface IView extends IBaseView {
    }
}
