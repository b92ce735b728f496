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
         * The position passed to uploadImageorName comes back here, so the view can update the
         * right row.
         */
        void setName(String value,int type ,int position);

    }

    interface IPresenter extends IBasePresenter {
        void loadData();

        void uploadImageorName(String value ,int type ,int position,String user_id);

    }

}
