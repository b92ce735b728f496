/*
 * Connects the money screen's view to two network models. MoneyModel handles check-in status,
 * missions, the check-in action, the reward list, reward claims and payment confirmation;
 * ComicModel handles chapter rewards and ad-time uploads. Every method except getUserInfo starts
 * one request and hands it an anonymous RxJava Observer. In most of them, onNext unwraps the
 * response box and passes its payload to the view only when the box's code is 1, and several also
 * toast the server message. onSubscribe, onError and onComplete are empty, so the Disposable is
 * never kept and a failed request produces no view call.
 */
package top.lanreno.zcmh.presenter;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import top.lanreno.zcmh.app.bean.UserInfoBeanNew;
import top.lanreno.zcmh.base.presenter.BasePresenter;
import top.lanreno.zcmh.contract.MoneyContract;
import top.lanreno.zcmh.model.net.ComicModel;
import top.lanreno.zcmh.model.net.MoneyModel;
import top.lanreno.zcmh.model.net.box.AdsTimeBox;
import top.lanreno.zcmh.model.net.box.GetRewardBox;
import top.lanreno.zcmh.model.net.box.ListBox;
import top.lanreno.zcmh.model.net.box.MissionBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.QiandoBox;
import top.lanreno.zcmh.model.net.box.SavehistoryBox;
import top.lanreno.zcmh.model.net.box.UserSignBox;

public class MoneyPresenter extends BasePresenter<MoneyContract.IView> implements MoneyContract.IPresenter {

    /**
     * Built in the constructor, so it is non-null for the presenter's whole life. It carries every
     * request here except getReward(String, String) and saveAdsTime.
     */
    private MoneyModel mModel;
    /**
     * Used only by getReward(String, String) and saveAdsTime.
     */
    private ComicModel comicModel;

    public MoneyPresenter(Activity mActivity, MoneyContract.IView mView) {
        super(mActivity, mView);
        mModel = new MoneyModel();
        comicModel = new ComicModel();
    }

    @Override
    public void loadQiandao() {
        // Only a box with code 1 and a non-null bean reaches showData. Any other code, or a null
        // box or bean, leaves the view unchanged and shows no toast.
        mModel.getQiandao(new Observer<QiandoBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QiandoBox qiandoBox) {
                if (qiandoBox != null) {
                    if (qiandoBox.getCode() ==1) {
                        if (qiandoBox.getBoxBean()!=null) {
                            if (mView != null) {
                                mView.showData(qiandoBox.getBoxBean());
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadMission() {
        mModel.getMission(new Observer<MissionBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MissionBox missionBox) {
                if (missionBox != null) {
                    // On code 1 the mission bean goes to showMission. Any other code toasts the
                    // server's msg instead, so the view gets exactly one of the two calls.
                    if (missionBox.getCode()==1){
                        if (mView!=null) {
                            mView.showMission(missionBox.getMissionBean());
                        }
                    }else {
                        if (mView!=null) {
                            mView.showToast(missionBox.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void qiandao() {
        mModel.QiandaoClick(new Observer<UserSignBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserSignBox userSignBox) {
                // The message is toasted on every response, success or not. On code 1 the returned
                // sign-in bean reaches showQiandao first, so the toast follows the updated view.
                if (userSignBox.getCode() ==1) {
                    mView.showQiandao(userSignBox.getBoxBean());
                }
                mView.showToast(userSignBox.getMsg());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getReward(String comicId,String chapterId) {
        // The third argument is fixed at 0L for every request from this screen. Both branches
        // below toast the server message, and only code 1 also calls refreshView.
        comicModel.getReward(comicId, chapterId, 0L, new Observer<SavehistoryBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SavehistoryBox box) {
                if (box!=null) {
                    if (box.getCode() ==1){
                        if (mView!=null) {
                            mView.showToast(box.getMsg());
                            mView.refreshView();
                        }
                    }else {
                        if (mView!=null) {
                            mView.showToast(box.getMsg());

                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getList() {
        mModel.getList(new Observer<ListBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ListBox listBox) {
                // showList runs only on code 1; other codes are ignored without a toast.
                if (listBox.getCode() ==1 ) {
                    mView.showList(listBox.getBoxBean());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public UserInfoBeanNew getUserInfo() {
        // Returns the Serializable "userInfo" extra of the launching Intent, cast to
        // UserInfoBeanNew. It is null when the extra is absent, and a different stored type would
        // throw ClassCastException at the cast.
        return  (UserInfoBeanNew) mActivity.getIntent().getSerializableExtra("userInfo");
    }

    @Override
    public void lingqu(int id) {
        // The int id goes to MoneyModel.getReward as it is. This is a different request from
        // getReward(String, String), which goes through ComicModel with comic and chapter ids.
        mModel.getReward(id, new Observer<GetRewardBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetRewardBox getRewardBox) {
                if (getRewardBox!=null) {
                    if (getRewardBox.getCode() ==1) {
                        if (mView != null) {
                            mView.refreshView();
                        }
                    }
                        // Runs for any code on a non-null box, so a failed claim still shows the
                        // server message, while a successful one refreshes the view and then
                        // toasts.
                        if (mView!=null) {
                            mView.showToast(getRewardBox.getMsg());
                        }

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void paySuccess(String orderId, String payMethod, String payInfo) {
        mModel.paySuccess(orderId, payMethod, payInfo, new Observer<PaySuccessBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PaySuccessBox paySuccessBox) {
                // Only a non-null box with code 1 triggers refreshView; any other result shows
                // nothing.
                if (paySuccessBox!=null && paySuccessBox.getCode() ==1) {
                    if (mView!=null) {
                        mView.refreshView();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveAdsTime(List adsIds, List adsTimes) {
        // The two raw lists are forwarded unchanged. onNext is empty, so the upload result is
        // never inspected and the view hears nothing either way.
        comicModel.uplpadAdsTimes(adsIds, adsTimes, new Observer<AdsTimeBox>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AdsTimeBox adsTimeBox) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
