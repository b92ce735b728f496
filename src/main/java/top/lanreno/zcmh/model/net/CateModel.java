/*
 * Fetches category listings through two getCate overloads. Each builds a Retrofit ComicService
 * whose Gson decodes the expected box with that box's own Deserializer, serializes the arguments
 * into a JSON object, and posts it. The paged overload calls findCate and yields a CateBoxNew. The
 * unpaged one calls findCateOld and yields a CateBox. The request runs on the RxJava io scheduler,
 * and the caller's Observer receives onNext or onError on the Android main thread.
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

import top.lanreno.zcmh.model.net.box.CateBox;
import top.lanreno.zcmh.model.net.box.CateBoxNew;
import top.lanreno.zcmh.model.net.service.ComicService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class CateModel {

    public void getCate(String categoryId,
                        String tagId,
                        int page,
                        int pageSize,
                        Observer<CateBoxNew> observer) {
        // The type adapter is registered only for CateBoxNew, so this Deserializer, not Gson's
        // reflective default, decides how the reply fills the box.
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(CateBoxNew.class, new CateBoxNew.Deserializer())
                .create()).create(ComicService.class);
        // HashMap keeps no key order, so field order in the body is unspecified. For example,
        // categoryId "3", tagId "7", page 2 and pageSize 20 give the four keys with the ids as
        // JSON strings and the paging values as numbers.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("categoryId", categoryId);
        paramsMap.put("tagId", tagId);
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        // subscribeOn moves the blocking call off the caller's thread, and observeOn hands results
        // back on the main thread, so the observer can update views directly.
        apiService.findCate(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The unpaged variant sends only categoryId and tagId, and decodes a CateBox instead of a
     * CateBoxNew.
     */
    public void getCate(String categoryId, String tagId, Observer<CateBox> observer) {
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(CateBox.class, new CateBox.Deserializer())
                .create()).create(ComicService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("categoryId", categoryId);
        paramsMap.put("tagId", tagId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.findCateOld(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
