/*
 * Fetches the home screen data with one parameterless call per section: top, middle, bottom,
 * latest updates and banner. Each method binds a new ComicService through ReOk.bind, starts the
 * request on an io thread and delivers the reply to the observer on the main thread. Every method
 * except the banner uses a Gson with that box's Deserializer registered, so the reply is parsed by
 * that class.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.GsonBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import top.lanreno.zcmh.model.net.box.BannerBox;
import top.lanreno.zcmh.model.net.box.HomeBottomBox;
import top.lanreno.zcmh.model.net.box.HomeMiddleBox;
import top.lanreno.zcmh.model.net.box.HomeTopBox;
import top.lanreno.zcmh.model.net.box.UpdateBox;
import top.lanreno.zcmh.model.net.service.ComicService;
import top.lanreno.zcmh.model.net.utils.ReOk;

/**
 * 首页数据：顶部、中部、底部模块，最近更新和首页横幅，各自一次无参数的请求。
 */
public class MainModel {

    /**
     * Requests the top section. HomeTopBox is parsed by its own Deserializer.
     */
    public void getTop(Observer<HomeTopBox> observer) {
        // A new Gson and service are built on each call, and nothing is cached between calls.
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(HomeTopBox.class, new HomeTopBox.Deserializer())
                .create()).create(ComicService.class);
        apiService.getHomeTop()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests the middle section. HomeMiddleBox is parsed by its own Deserializer, on the same
     * pipeline as getTop.
     */
    public void getMiddle(Observer<HomeMiddleBox> observer) {
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(HomeMiddleBox.class, new HomeMiddleBox.Deserializer())
                .create()).create(ComicService.class);
        apiService.getHomeMiddle()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests the bottom section. HomeBottomBox is parsed by its own Deserializer, on the same
     * pipeline as getTop.
     */
    public void getBottom(Observer<HomeBottomBox> observer) {
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(HomeBottomBox.class, new HomeBottomBox.Deserializer())
                .create()).create(ComicService.class);
        apiService.getHomeBottom()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests the latest updates. UpdateBox is parsed by its own Deserializer.
     */
    public void getHomeUpdate(Observer<UpdateBox> observer) {
        ComicService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(UpdateBox.class, new UpdateBox.Deserializer())
                .create()).create(ComicService.class);
        apiService.getUpdate()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * BannerBox has no Deserializer of its own; it is read field by field.
     */
    public void getHomeDataNew(Observer<BannerBox> observer) {
        // ReOk.bind is called without a Gson here, so the service uses its default parsing.
        ComicService apiService = ReOk.bind("http://api.example/").create(ComicService.class);
        apiService.getBanner()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
