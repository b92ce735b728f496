/*
 * Produces result lists for three screens. getTyData downloads a page and reads it with DocUtil.
 * getTyDataEnd asks the server for one page of finished comics. getTyDataNew posts a search. Each
 * method runs its work on an io thread and delivers the result or error to the observer on the
 * main thread. The two server calls post a JSON body and parse the reply with the box's own
 * Deserializer.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import top.lanreno.zcmh.model.net.box.TyBox;
import top.lanreno.zcmh.model.net.box.TyBoxEndNew;
import top.lanreno.zcmh.model.net.box.TyBoxNew;
import top.lanreno.zcmh.model.net.service.ComicService;
import top.lanreno.zcmh.model.net.service.SearchService;
import top.lanreno.zcmh.model.net.utils.DocUtil;
import top.lanreno.zcmh.model.net.utils.ReOk;

/**
 * 结果列表：搜索结果、完结漫画分页，以及旧版按网页地址解析的列表。
 */
public class TyModel {

    // 完结列表每页条数
    private static final int PAGE_SIZE = 10;

    /**
     * Fetches the list page at the url and reads it with DocUtil.
     */
    public void getTyData(final String url, Observer<TyBox> observer) {
        // The fetch and parse run inside Observable.create, so they start only when subscribed, on
        // an io thread.
        Observable.create(new ObservableOnSubscribe<TyBox>() {
            @Override
            public void subscribe(ObservableEmitter<TyBox> emitter) {
                try {
                    // Jsoup.connect(url).get() blocks until the page is downloaded and parsed,
                    // which is why it runs off the main thread.
                    Document document = Jsoup.connect(url).get();
                    emitter.onNext(DocUtil.transToTy(document));
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getTyDataEnd(int page, Observer<TyBoxEndNew> observer) {
        // TyBoxEndNew is parsed by its own Deserializer.
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(TyBoxEndNew.class, new TyBoxEndNew.Deserializer())
                .create()).create(ComicService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // The body carries the page number and the fixed page size, for example
        // {"page":2,"pageSize":10}.
        paramsMap.put("page", page);
        paramsMap.put("pageSize", PAGE_SIZE);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.getEndComic(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Search with a page; a null page is left out of the body.
     */
    public void getTyDataNew(String key, String page, Observer<TyBoxNew> observer) {
        // This search goes to a different host from the other calls in this class and parses
        // TyBoxNew with its Deserializer.
        SearchService service = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(TyBoxNew.class, new TyBoxNew.Deserializer())
                .create()).create(SearchService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // With page "3", the body is {"searchWord":key,"page":"3"}. The page is sent as a string,
        // not a number.
        paramsMap.put("searchWord", key);
        paramsMap.put("page", page);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        service.search(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Searches without a page by passing null, so the body holds only the search word.
     */
    public void getTyDataNew(String key, Observer<TyBoxNew> observer) {
        getTyDataNew(key, null, observer);
    }
}
