/*
 * Search calls against two base addresses. getHotSearch and getSmartSearch use one host and decode
 * into SearchBox. getHotSearchNew, getSmartSearchNew and getTuijian use the host shared by the
 * other models and their own box types. Each method creates its own Retrofit and service, so no
 * state is shared between calls. Every result is delivered to the observer on the Android main
 * thread.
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

import retrofit2.Retrofit;

import top.lanreno.zcmh.model.net.box.SearchBox;
import top.lanreno.zcmh.model.net.box.SearchBoxASSONew;
import top.lanreno.zcmh.model.net.box.TuijianBox;
import top.lanreno.zcmh.model.net.service.SearchService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class SearchModel {

    public void getHotSearch(Observer<SearchBox> observer) {
        // This host differs from the one used by the New variants below, and the reply decodes
        // with SearchBox.Deserializer.
        Retrofit retrofit = ReOk.bind("https://api.zymk.cn/", new GsonBuilder()
                .registerTypeAdapter(SearchBox.class, new SearchBox.Deserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);
        service.getHotSearch()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    public void getHotSearchNew(Observer<SearchBoxASSONew> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(SearchBoxASSONew.class, new SearchBoxASSONew.Deserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);
        service.getHotSearchNew()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getSmartSearch(String searchWord, Observer<SearchBox> observers) {
        // The same SearchBox type is registered with SmartDeserializer here rather than
        // Deserializer, so one result class is parsed two ways depending on which method is
        // called.
        Retrofit retrofit = ReOk.bind("https://api.zymk.cn/", new GsonBuilder()
                .registerTypeAdapter(SearchBox.class, new SearchBox.SmartDeserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);
        // The search word is passed directly as a service method argument, not wrapped in a JSON
        // body as getSmartSearchNew does.
        service.getSmartSearch(searchWord)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observers);
    }

    /**
     * Posts the word as {"searchWord": ...} to getSearchAssociate and decodes with
     * SearchBoxASSONew.Deserializer, the same adapter used by getHotSearchNew.
     */
    public void getSmartSearchNew(String searchWord, Observer<SearchBoxASSONew> observers) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(SearchBoxASSONew.class, new SearchBoxASSONew.Deserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);

        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("searchWord",searchWord);
        String route = new Gson().toJson(map);

        service.getSearchAssociate(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observers);
    }
    public void getTuijian(Observer<TuijianBox> observers) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(TuijianBox.class, new TuijianBox.Deserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);
        // Recommendation data is fetched here with no request body and decoded into TuijianBox.
        service.getTuijian()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observers);
    }

}
