package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.CategoryBean;
import top.lanreno.zcmh.app.bean.CategoryBeanNew;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface CateContract {
	
	interface IPresenter extends IBasePresenter {
		
		/**
		 * The isFirst flag is passed through to the view callbacks; the plain variant is called
		 * when neither sortId nor tag is set, the tag variant otherwise.
		 */
		void loadData(boolean isFirst, String sortId, String tag,
		              int page, int pageSize);
	}
	
	interface IView extends IBaseView {
		
		/**
		 * The plain and tag callbacks take the same arguments in a different order, so match
		 * parameters by name, not by position.
		 */
		void showData(boolean isFirst, List<CategoryBean> books,
		              String sortId, String tag);
		
		void showDataTag(boolean isFirst, String sortId, String tag,
		                 List<CategoryBean> books);
		
		/**
		 * Same pair of callbacks as above, but carrying CategoryBeanNew items instead of
		 * CategoryBean.
		 */
		void showDataNew(boolean isFirst, List<CategoryBeanNew> books,
		                 String sortId, String tag);
		
		void showDataTagNew(boolean isFirst, String sortId, String tag,
		                    List<CategoryBeanNew> books);
	}
}
