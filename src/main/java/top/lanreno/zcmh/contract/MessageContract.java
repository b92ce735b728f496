/*
 * The presenter fetches messages with getMessage and returns a UserInfoBeanNew directly from
 * getUserInfo; the view takes messages as a MessageBean list in setMessage.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.app.bean.MessageBean;
import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

/**
 * <pre>
 *     desc  : 消息中心
 * </pre>
 */
public interface MessageContract {

    interface IPresenter extends IBasePresenter {

        void getMessage();
        UserInfoBeanNew getUserInfo();

    }

    interface IView extends IBaseView {

        void setMessage(List<MessageBean> data);
    }
}
