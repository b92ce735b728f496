/*
 * Fetches hot search terms. It builds a SearchService whose Gson decodes a SearchBox with its own
 * Deserializer, calls getHotSearch with no parameters, and delivers the box to the observer on the
 * Android main thread.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import top.lanreno.zcmh.model.net.box.SearchBox;
import top.lanreno.zcmh.model.net.service.SearchService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class HomeBannerModel {

    // 获取热搜
    public void getHotSearch(Observer<SearchBox> observer) {
        // This base address matches ComicModel.getComic rather than the one used by the
        // JSON-posting models.
        SearchService searchService = ReOk.bind("https://api.zymk.cn/", new GsonBuilder()
                .registerTypeAdapter(SearchBox.class, new SearchBox.Deserializer())
                .create()).create(SearchService.class);
        searchService.getHotSearch()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
