package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import h.c.b0.b.a;
import h.c.k0.b;
import h.c.w;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.net.box.GetRewardBox;
import top.lanreno.zcmh.model.net.box.ListBox;
import top.lanreno.zcmh.model.net.box.MissionBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.QiandoBox;
import top.lanreno.zcmh.model.net.box.UserSignBox;
import top.lanreno.zcmh.model.net.service.MoneyService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class MoneyModel {

    public void getMission(w<MissionBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(MissionBox.class, new MissionBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), data);
        moneyService
                .getMissionList(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }


    public void getQiandao(w<QiandoBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(QiandoBox.class, new QiandoBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();

        Gson gson = new Gson();
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), data);
        moneyService
                .getQiandao(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

    public void getReward(int myId, w<GetRewardBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/"
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("missionType", myId);
        Gson gson = new Gson();
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), data);
        moneyService
                .getREWARD(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

    public void paySuccess(String packageName, String productId, String nonce, w<PaySuccessBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/"
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("packageName", packageName);
        map.put("productId", productId);
        map.put("token", nonce);
        Gson gson = new Gson();
        String data = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), data);
        moneyService
                .paySuccess(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

    public void buyVip(int id, w<PaySuccessBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/"
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", id);
        Gson gson = new Gson();
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), data);
        moneyService
                .buyVIP(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }


    public void getList(w<ListBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(ListBox.class, new ListBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), data);
        moneyService
                .getList(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

    public void QiandaoClick(w<UserSignBox> observer) {
        MoneyService moneyService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(UserSignBox.class, new UserSignBox.Deserializer())
                        .create()
        ).create(MoneyService.class);
        HashMap<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        String data = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("Content-Type, application/json"), data);
        moneyService
                .userSign(body)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

}
