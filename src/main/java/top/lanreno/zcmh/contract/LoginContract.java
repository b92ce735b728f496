/*
 * Pairs a login presenter with its view. Sign-in paths are login, phoneLogin, emailLogin, fbLogin,
 * googleLogin and zaloLogin. Registration is register or emailRegister, and gainMethod takes an
 * email and an int type. The view gets login config strings and several no-argument callbacks.
 */
package top.lanreno.zcmh.contract;

import java.util.List;

import top.lanreno.zcmh.base.contract.IBasePresenter;
import top.lanreno.zcmh.base.contract.IBaseView;

public interface LoginContract {

    interface IPresenter extends IBasePresenter {

        void loadData();

        String getType();

        void gotoLogin();

        void gotoRegister(String type);

        void phoneLogin(String phone);

        void register(String phone, String password, String code);

        void login(String phone, String password);

        void gainMethod(String email, int type);

        void fbLogin(String loginToken);

        /**
         * emailLogin takes pass before code, while emailRegister and emailReset take code before
         * pass.
         */
        void emailLogin(String email, String pass, String code);

        void emailRegister(String email, String code, String pass);

        void emailReset(String email, String code, String pass);

        void googleLogin(String id, String email, String displayName);

        void zaloLogin(String loginToken);
    }

    interface IView extends IBaseView {

        void showLoginConfig(List<String> list);

        void loginsee();

        void registersee();

        void startC();

        void fbLoginsee();
    }
}
