package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import h.c.b0.b.a;
import h.c.k0.b;
import h.c.w;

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

    public void getHotSearch(w<SearchBox> observer) {
        Retrofit retrofit = ReOk.bind("https://api.zymk.cn/", new GsonBuilder()
                .registerTypeAdapter(SearchBox.class, new SearchBox.Deserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);
        service.getHotSearch()
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }
    public void getHotSearchNew(w<SearchBoxASSONew> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(SearchBoxASSONew.class, new SearchBoxASSONew.Deserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);
        service.getHotSearchNew()
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

    public void getSmartSearch(String searchWord, w<SearchBox> observers) {
        Retrofit retrofit = ReOk.bind("https://api.zymk.cn/", new GsonBuilder()
                .registerTypeAdapter(SearchBox.class, new SearchBox.Deserializer2())
                .create());
        SearchService service = retrofit.create(SearchService.class);
        service.getSmartSearch(searchWord)
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observers);
    }

    public void getSmartSearchNew(String searchWord, w<SearchBoxASSONew> observers) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(SearchBoxASSONew.class, new SearchBoxASSONew.Deserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);

        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("searchWord",searchWord);
        String route = new Gson().toJson(map);

        service.getSearchsso(RequestBody.create(MediaType.parse("Content-Type, application/json"), route))
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observers);
    }
    public void getTuijian(w<TuijianBox> observers) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(TuijianBox.class, new TuijianBox.Deserializer())
                .create());
        SearchService service = retrofit.create(SearchService.class);
        service.getTuijian()
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observers);
    }

}
