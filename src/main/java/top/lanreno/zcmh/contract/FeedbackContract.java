/*
 * The presenter fetches a hotline and submits a phone, a text and an array of image strings; the
 * view takes the hotline through setHotline and offers clearView.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface FeedbackContract {
    
    interface IPresenter extends IBasePresenter {
        
        void getHotLine();
        
        void submit(String phone, String content, String[] images);
    }
    
    interface IView extends IBaseView {
        
        void setHotline(String hotline);
        
        void clearView();
    }
}
