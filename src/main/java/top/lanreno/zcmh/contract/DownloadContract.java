/*
 * The presenter downloads by book id; the view adds nothing beyond showToast.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface DownloadContract {
    
    interface IPresenter extends IBasePresenter {
        
        void download(String bookId);
    }
    
    interface IView extends IBaseView {
    }
}
