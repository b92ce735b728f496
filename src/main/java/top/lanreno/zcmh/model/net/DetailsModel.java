/*
 * Loads comic details in two ways. getDetail posts a JSON request and decodes a DetailsBoxNew.
 * getMoreData downloads an HTML page with Jsoup, keeps the parsed Document in the static DMap
 * keyed by URL, and converts it into a DetailsBox with DocUtil.transToDetails. shareSuc posts a
 * libId to the share endpoint. Each result is produced on the io scheduler and delivered to the
 * Observer on the Android main thread.
 */
package top.lanreno.zcmh.model.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.net.box.DetailsBox;
import top.lanreno.zcmh.model.net.box.DetailsBoxNew;
import top.lanreno.zcmh.model.net.box.ShareBox;
import top.lanreno.zcmh.model.net.service.DetailService;
import top.lanreno.zcmh.model.net.utils.DocUtil;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class DetailsModel {

    // 按网址缓存已下载的页面
    public static Map<String, Document> DMap = Collections.synchronizedMap(new HashMap<>());

    public void getDetail(String libId, String source, Observer<DetailsBoxNew> observer) {
        DetailService detailService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(DetailsBoxNew.class, new DetailsBoxNew.Deserializer())
                .create()).create(DetailService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("libId", libId);
        // source acts only as a flag. Any non-empty value, e.g. "abc", sends source 1. A null or
        // empty value leaves the key out of the body entirely.
        if (!TextUtils.isEmpty(source)) {
            paramsMap.put("source", 1);
        }
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        detailService.getDetail(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * The stored Document for a URL is reused on later calls instead of being fetched again through
     * Jsoup.
     */
    public void getMoreData(final String url, Observer<DetailsBox> observer) {
        // Observable.create defers the work until subscription, so nothing is downloaded or parsed
        // before the observer subscribes, and then it runs on the io scheduler.
        Observable.create(new ObservableOnSubscribe<DetailsBox>() {
            @Override
            public void subscribe(ObservableEmitter<DetailsBox> emitter) {
                try {
                    // DMap is a static synchronized HashMap. This class only adds to it, so an
                    // entry stays for as long as the map lives.
                    Document document = DMap.get(url);
                    if (document == null) {
                        // Jsoup.connect(url).get() blocks for both download and parse, which is
                        // why this body must stay under subscribeOn(io).
                        document = Jsoup.connect(url).get();
                        DMap.put(url, document);
                    }
                    // On success, exactly one DetailsBox is emitted per subscription.
                    emitter.onNext(DocUtil.transToDetails(document));
                } catch (Exception e) {
                    // Failures in the download, parse or DocUtil all reach the observer as
                    // onError. If Jsoup failed, nothing is cached. A Document that was fetched but
                    // then failed in transToDetails stays in DMap.
                    emitter.onError(e);
                    e.printStackTrace();
                } finally {
                    // On success this ends the stream after the single onNext. After onError, the
                    // emitter from Observable.create ignores this call, so the observer never sees
                    // both.
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public void shareSuc(String libId, Observer<ShareBox> observer) {
        // The one-argument ReOk.bind is used, so ShareBox gets no box-specific Deserializer.
        DetailService detailService = ReOk.bind("http://api.example/").create(DetailService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("libId", libId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        detailService.shareComic(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
