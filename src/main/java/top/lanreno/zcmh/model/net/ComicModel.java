/*
 * Wraps the comic endpoints: chapter lists and comic info, paid chapter content, ad-time
 * reporting, reward unlocks, payment confirmation and reading history. Each method builds a
 * Retrofit service from ReOk.bind, sometimes with a Gson that decodes the reply box through that
 * box's Deserializer. It then subscribes the caller's Observer, with the request on the io
 * scheduler and callbacks on the Android main thread. getComic and getComicInfo pass the comic id
 * straight to the service against a different base address. The other methods post a JSON object
 * built from a HashMap. The class keeps no fields, so calls are independent.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.net.box.AdsTimeBox;
import top.lanreno.zcmh.model.net.box.ComicBox;
import top.lanreno.zcmh.model.net.box.ComicBoxNew;
import top.lanreno.zcmh.model.net.box.GetChapterBox;
import top.lanreno.zcmh.model.net.box.PaySuccessBox;
import top.lanreno.zcmh.model.net.box.SavehistoryBox;
import top.lanreno.zcmh.model.net.service.ComicService;
import top.lanreno.zcmh.model.net.service.FavorOrNotService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class ComicModel {

    /**
     * Uses ComicBox.ChapterListDeserializer, while getComicInfo uses ComicBox.Deserializer for the
     * same box type. Swapping them changes how ComicBox is filled.
     */
    public void getComic(int comicId, Observer<ComicBox> observer) {
        // This base address differs from the rest of the class, and comicId goes as a
        // service-method argument rather than inside a JSON body.
        ComicService comicService = ReOk.bind("https://api.zymk.cn/", new GsonBuilder()
                .registerTypeAdapter(ComicBox.class, new ComicBox.ChapterListDeserializer())
                .create()).create(ComicService.class);
        comicService.getComic(comicId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same request shape as getComic; only the service method and the ComicBox deserializer
     * differ.
     */
    public void getComicInfo(int comicId, Observer<ComicBox> observer) {
        ComicService comicService = ReOk.bind("https://api.zymk.cn/", new GsonBuilder()
                .registerTypeAdapter(ComicBox.class, new ComicBox.Deserializer())
                .create()).create(ComicService.class);
        comicService.getComicInfo(comicId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Posts langType and libId to getAllComicInfoNew. getComicInfoNew below sends the same body
     * with the same decoder, so the two differ only in the service method called.
     */
    public void getAllComicInfoNew(int langType, String libId, Observer<ComicBoxNew> observer) {
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(ComicBoxNew.class, new ComicBoxNew.Deserializer())
                .create()).create(ComicService.class);
        // langType goes as a JSON number and libId as a JSON string, e.g. langType 1 and libId
        // "42", in unspecified key order.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("langType", langType);
        paramsMap.put("libId", libId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.getAllComicInfoNew(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getComicInfoNew(int langType, String libId, Observer<ComicBoxNew> observer) {
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(ComicBoxNew.class, new ComicBoxNew.Deserializer())
                .create()).create(ComicService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("langType", langType);
        paramsMap.put("libId", libId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.getComicInfoNew(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    // 获取付费章节
    public void getFufei(long chapterId, Observer<GetChapterBox> observer) {
        // chapterId is a long, so Gson writes it as a JSON number with all its digits, e.g.
        // 1234567890123.
        ComicService comicService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(GetChapterBox.class, new GetChapterBox.Deserializer())
                .create()).create(ComicService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chapterId", chapterId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        comicService.getChapter(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    // 上报广告时长
    public void uplpadAdsTimes(List idList, List timeList, Observer<AdsTimeBox> observer) {
        // The one-argument ReOk.bind is used here, so AdsTimeBox gets no box-specific
        // Deserializer.
        ComicService comicService = ReOk.bind("http://api.example/").create(ComicService.class);
        // Gson writes each raw List as a JSON array in list order, e.g. [3,5] and [12,40]; their
        // lengths are not compared before sending.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("idList", idList);
        paramsMap.put("timeList", timeList);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        comicService.uploadAdsTime(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    // 激励解锁
    public void getReward(String params, String libId, long chapterId, Observer<SavehistoryBox> observer) {
        // The reward unlock decodes its reply into SavehistoryBox, the same box and Deserializer
        // that saveHistory uses.
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(SavehistoryBox.class, new SavehistoryBox.Deserializer())
                .create()).create(ComicService.class);
        // params is sent as the given string, next to libId as a JSON string and chapterId as a
        // JSON number.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("params", params);
        paramsMap.put("libId", libId);
        paramsMap.put("chapterId", chapterId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.getReward(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 支付完成调用
    public void paySuccess(long chapterId, Observer<PaySuccessBox> observer) {
        // Like uplpadAdsTimes, this uses the one-argument ReOk.bind, so PaySuccessBox gets no
        // box-specific Deserializer.
        ComicService apiService = ReOk.bind("http://api.example/").create(ComicService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chapterId", chapterId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.paySuccess(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 保存浏览记录
    public void saveHistory(long chapterId, List chapterIds, long viewTime, Observer<SavehistoryBox> observer) {
        // The service here is FavorOrNotService rather than ComicService, yet the reply decodes
        // into SavehistoryBox like getReward.
        FavorOrNotService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(SavehistoryBox.class, new SavehistoryBox.Deserializer())
                .create()).create(FavorOrNotService.class);
        // chapterId is one number, chapterIds becomes a JSON array from the raw List, and viewTime
        // is a long written as a number, e.g. chapterId 10, chapterIds [9,10], viewTime 120.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chapterId", chapterId);
        paramsMap.put("chapterIds", chapterIds);
        paramsMap.put("viewTime", viewTime);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.saveViewRecord(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
