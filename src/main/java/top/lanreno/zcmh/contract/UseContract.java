/*
 * Pairs a view that receives paged UseBean lists, with a refresh flag and a next-page marker, with
 * a presenter that requests a page by number and size.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.UseBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface UseContract {

    interface IView extends IBaseView {

        void setList(boolean isRefresh , List<UseBean> list, String nextFlag);

    }

    interface IPresenter extends IBasePresenter {

        void getCommentList(boolean isRefresh, int page,int pageSize);


    }

}
