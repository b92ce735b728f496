package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

/**
 * Contract for editing user info, where type tells which field value holds.
 */
public interface SettingContractNew {

    interface IView extends IBaseView {
        void showData(UserInfoBeanNew data);

        /**
         * The open flag passed to uploadImageorName comes back here with the value and its field
         * type, so the view can update that row.
         */
        void setName(String value,int type ,int open);

    }

    interface IPresenter extends IBasePresenter {
        void loadData();

        void uploadImageorName(String value ,int type ,int open,String headImg);

    }

}
