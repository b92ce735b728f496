/*
 * Pairs a home presenter with its view. Navigation calls go to rank, new, search (with or without
 * a keyword) and details. The fetch calls getUpdate, getTop, getMiddle and getBottom each have a
 * show method on the view with the same suffix.
 */
package top.lanreno.zcmh.contract;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import top.lanreno.zcmh.app.bean.BoBean;
import top.lanreno.zcmh.app.bean.HomeBottomBean;
import top.lanreno.zcmh.app.bean.HomeMiddleBean;
import top.lanreno.zcmh.app.bean.HomeTopBean;
import top.lanreno.zcmh.app.bean.ItemBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;
import top.lanreno.zcmh.model.net.box.BannerBox;
import top.lanreno.zcmh.model.net.box.UpdateBox;

public interface HomeNewContract {

    interface IPresenter extends IBasePresenter {

        void goRank();

        void goNew();

        void goSearch();

        void goSearch(String keyword);

        /**
         * loadData takes the SmartRefreshLayout widget itself, while every other call here takes
         * plain values or none.
         */
        void loadData(SmartRefreshLayout smartRefreshLayout);

        void goDetails(String url);

        void getUpdate();

        void getMiddle();

        void getTop();

        void getBottom();
    }

    interface IView extends IBaseView {

        void showData(List<BoBean> boList, List<ItemBean> items);

        void showUpdate(UpdateBox mData);

        void showMiddle(HomeMiddleBean mData);

        void showTop(HomeTopBean mData);

        void showBottom(HomeBottomBean mData);

        void showDataNew(BannerBox mData);
    }
}
