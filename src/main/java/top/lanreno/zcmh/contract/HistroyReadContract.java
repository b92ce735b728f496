/*
 * The presenter loads history and deletes records by an int id array; the view takes a
 * HistoryBeanNew list through showHistoryNew and offers refreshHis.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.HistoryBeanNew;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface HistroyReadContract {
	
	interface IPresenter extends IBasePresenter {
		
		void deleteViewRecord(int[] ids);
		
		void loadData();
	}
	
	interface IView extends IBaseView {
		
		void showHistoryNew(List<HistoryBeanNew> historyBeans);
		
		void refreshHis();
	}
}
