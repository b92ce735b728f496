/*
 * The presenter's loadData has no arguments; the view's showData takes a single UserInfoBeanNew
 * rather than a list.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

/**
 * <pre>
 *     desc  : 排行榜
 * </pre>
 */
public interface HomeRankContract {

    interface IPresenter extends IBasePresenter {
        void loadData();
    }

    interface IView extends IBaseView {
        void showData(UserInfoBeanNew vLists);
    }
}
