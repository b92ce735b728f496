package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.CategoryBean;
import top.lanreno.zcmh.app.bean.CategoryBeanNew;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface CateContract {
	
	interface IPresenter extends IBasePresenter {
		
		/**
		 * The needTag flag is passed through to the view callbacks, which use it to pick the tag
		 * variant or the plain variant of the result.
		 */
		void loadData(boolean needTag, String region, String type,
		              int isFree, int order);
	}
	
	interface IView extends IBaseView {
		
		/**
		 * The plain and tag callbacks take the same arguments in a different order, so match
		 * parameters by name, not by position.
		 */
		void showData(boolean needTag, List<CategoryBean> books,
		              String region, String type);
		
		void showDataTag(boolean needTag, String region, String type,
		                 List<CategoryBean> books);
		
		/**
		 * Same pair of callbacks as above, but carrying CategoryBeanNew items instead of
		 * CategoryBean.
		 */
		void showDataNew(boolean needTag, List<CategoryBeanNew> books,
		                 String region, String type);
		
		void showDataTagNew(boolean needTag, String region, String type,
		                    List<CategoryBeanNew> books);
	}
}
