/*
 * Pairs a presenter with its view around qiandao, missions, a list, rewards and ads. loadQiandao,
 * loadMission and getList take no arguments. The view's show methods take QiandaoBoxBean,
 * MissionBean, UserSignBoxBean and a ListBoxBean list, and refreshView takes nothing.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.ListBoxBean;
import top.lanreno.zcmh.app.bean.MissionBean;
import top.lanreno.zcmh.app.bean.QiandaoBoxBean;
import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.app.bean.UserSignBoxBean;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface MoneyContract {

    interface IPresenter extends IBasePresenter {

        void loadQiandao();

        void getList();

        UserInfoBeanNew getUserInfo();

        void loadMission();

        void qiandao();

        void lingqu(int id);

        void saveAdsTime(List adsIds, List adsTimes);

        void getReward(String customId, String customParams);

        /**
         * Carries an order id plus the same customId and customParams pair that getReward takes.
         */
        void paySuccess(String orderId, String customId, String customParams);
    }

    interface IView extends IBaseView {

        void showData(QiandaoBoxBean data);

        void showMission(MissionBean taskList);

        void showQiandao(UserSignBoxBean signData);

        void showList(List<ListBoxBean> listBean);

        void refreshView();
    }
}
