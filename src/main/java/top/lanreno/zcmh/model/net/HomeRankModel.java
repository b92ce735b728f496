/*
 * Fetches the current user's profile. It builds a user-info service from ReOk.bind with a Gson
 * that has MineBoxNew's Deserializer registered, posts an empty JSON object, and hands the reply
 * to the caller's Observer on the Android main thread. The class keeps no state, so the service is
 * rebuilt on every call.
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

import top.lanreno.zcmh.model.net.box.MineBoxNew;
import top.lanreno.zcmh.model.net.service.UserInfiService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class HomeRankModel {

    public void getUserInfo(Observer<MineBoxNew> observer) {
        UserInfiService userInfiService = ReOk.bind("http://api.example/",
                new GsonBuilder()
                        .registerTypeAdapter(MineBoxNew.class, new MineBoxNew.Deserializer())
                        .create()
        ).create(UserInfiService.class);
        HashMap<String, Object> map = new HashMap<>();
        // An empty map serializes to {}, so the request body carries no parameters.
        String data = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        userInfiService
                .getUsermsg(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
