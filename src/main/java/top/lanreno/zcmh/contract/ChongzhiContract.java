/*
 * Declares a paged-list exchange: getCommentList takes a refresh flag, a page and a page size, and
 * the view's setList takes the same flag back with a page of CzBean items.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.CzBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface ChongzhiContract {
	
	interface IPresenter extends IBasePresenter {
		
		void getCommentList(boolean isRefresh, int page, int pageSize);
		
		
	}
	
	interface IView extends IBaseView {
		
		/**
		 * nextFlag is "next" while more pages follow.
		 */
		void setList(boolean isRefresh, List<CzBean> vLists, String nextFlag);
		
		
	}
}
