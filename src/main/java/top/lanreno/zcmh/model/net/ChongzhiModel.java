/*
 * Requests one page of payment records. page and pageSize are packed into a JSON object, posted
 * through MoneyService.getPayrecord, and decoded into a ChongzhiBox by its registered
 * Deserializer. The caller's Observer gets the result or error on the Android main thread.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.net.box.ChongzhiBox;
import top.lanreno.zcmh.model.net.service.MoneyService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class ChongzhiModel {
    public void getChongzhiList(int page, int pageSize, Observer<ChongzhiBox> observer) {
        MoneyService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(ChongzhiBox.class, new ChongzhiBox.Deserializer())
                .create()).create(MoneyService.class);
        // Paging values are passed through unchecked. For example, page 1 and pageSize 10
        // serialize as the JSON numbers 1 and 10, not strings.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.getPayrecord(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
