/*
 * Presenter and view contracts with no methods beyond the inherited base ones.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface MainContract {
	
	interface IPresenter extends IBasePresenter {
	
	}
	
	interface IView extends IBaseView {
	
	}
}
