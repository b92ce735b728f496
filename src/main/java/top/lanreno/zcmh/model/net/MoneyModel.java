/*
 * Handles the mission, sign-in, purchase and VIP requests through one MoneyService type. Each
 * method builds the service through ReOk.bind, serializes a HashMap of its arguments with Gson
 * into a UTF-8 JSON body, and calls the matching service method. It then subscribes the caller's
 * Observer, with the request on the io scheduler and the callbacks on the Android main thread.
 * Methods that read into MissionBox, QiandoBox, ListBox, UserSignBox or VIPBox first register that
 * box's Deserializer on the Gson passed to bind. getReward, paySuccess and buyVip use the
 * one-argument bind. The class keeps no fields, so each call stands alone.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.net.box.GetRewardBox;
import top.lanreno.zcmh.model.net.box.ListBox;
import top.lanreno.zcmh.model.net.box.MissionBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.QiandoBox;
import top.lanreno.zcmh.model.net.box.UserSignBox;
import top.lanreno.zcmh.model.net.box.VIPBox;
import top.lanreno.zcmh.model.net.service.MoneyService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class MoneyModel {

    /**
     * Requests the mission list with no parameters; the empty map serializes to {}.
     */
    public void getMission(Observer<MissionBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(MissionBox.class, new MissionBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();

        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        // subscribeOn starts the call on the io scheduler, and unsubscribeOn moves disposal there
        // as well. observeOn hands every callback to the main thread, so the observer may update
        // views directly.
        moneyService
                .getMissionList(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Follows the same empty-body pattern as getMission, calling getQiandao and reading the reply
     * into QiandoBox.
     */
    public void getQiandao(Observer<QiandoBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(QiandoBox.class, new QiandoBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();

        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        moneyService
                .getQiandao(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Claims the reward for one mission type, sent as a JSON number: missionType 3 gives
     * {"missionType":3}.
     */
    public void getReward(int missionType, Observer<GetRewardBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/"
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("missionType", missionType);
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        moneyService
                .getREWARD(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reports a completed purchase. The nonce argument goes out under the key token, next to
     * packageName and productId.
     */
    public void paySuccess(String packageName, String productId, String nonce, Observer<PaySuccessBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/"
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("packageName", packageName);
        map.put("productId", productId);
        map.put("token", nonce);
        // This Gson has the default settings, so a null value such as a null productId is left out
        // of the body.
        Gson gson = new Gson();
        String data = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        moneyService
                .paySuccess(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the item id under itemId, so buyVip(5, o) posts {"itemId":5}. The reply is read as
     * PaySuccessBox, the same type that paySuccess uses.
     */
    public void buyVip(int id, Observer<PaySuccessBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/"
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", id);
        Gson gson = new Gson();
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        moneyService
                .buyVIP(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Fetches the list behind ListBox with an empty {} body, with ListBox's Deserializer
     * registered.
     */
    public void getList(Observer<ListBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(ListBox.class, new ListBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        moneyService
                .getList(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Posts an empty body to userSign and reads the reply as UserSignBox, whose Deserializer is
     * registered on the Gson passed to bind.
     */
    public void QiandaoClick(Observer<UserSignBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(UserSignBox.class, new UserSignBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        moneyService
                .userSign(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Fetches VIP info with a body built inline from a new empty HashMap, which still serializes
     * to {}.
     */
    public void getVipInfo(Observer<VIPBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(VIPBox.class, new VIPBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new HashMap<String, Object>()));
        moneyService
                .getVipInfo(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
