/*
 * Same shape as NewContract: addEmptyData with a BookBean list, loadData, goDetails by book id,
 * and a view showData taking varargs BookBean lists.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface RankContract {
	
	interface IPresenter extends IBasePresenter {
		
		void addEmptyData(List<BookBean> books0);
		
		void loadData();
		
		void goDetails(String bookId);
	}
	
	interface IView extends IBaseView {
		
		void showData(List<BookBean> ... books);
	}
}
