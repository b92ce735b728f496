/*
 * Pairs a settings view, which is given a boolean cue flag, a version string and a cache string,
 * with a presenter that reads, changes or clears those values and opens other screens.
 */
package top.lanreno.zcmh.contract;

import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface SettingContract {

    interface IView extends IBaseView {

        void setCue(boolean cue);

        void setVersion(String version);

        void setCache(String cache);
    }

    interface IPresenter extends IBasePresenter {

        void getCue();

        void changeCue();

        void getVersion();

        void clearCache();

        void getCacheSize();

        void loadNewApp();

        void goFeedback();

        void goAboutMe();

        void goGitHubWeb();

    }

}
