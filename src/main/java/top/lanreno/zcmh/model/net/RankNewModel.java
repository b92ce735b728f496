/*
 * Wraps four RankNewService endpoints for ranking and free-today listings. Each method builds its
 * own Retrofit instance through ReOk.bind, using a Gson that registers the deserializer for its
 * own result box. It then serializes its parameters into a JSON request body and runs the call on
 * the io scheduler. Results go to the observer on the Android main thread. The methods share no
 * state, so they can be called in any order.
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

import top.lanreno.zcmh.model.net.box.RankAllBox;
import top.lanreno.zcmh.model.net.box.RankNewBox;
import top.lanreno.zcmh.model.net.box.RankTitleBox;
import top.lanreno.zcmh.model.net.box.TodayFreeBox;
import top.lanreno.zcmh.model.net.service.RankNewService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class RankNewModel {
    /**
     * Sends the rank type as the only field and decodes the reply with RankAllBox.Deserializer.
     * The request goes to getRankListNew, not getRankList.
     */
    public void getAllRank(String rankType,Observer<RankAllBox> observer){
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(RankAllBox.class, new RankAllBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("rankType",rankType);
        String route = new Gson().toJson(map);
        service.getRankListNew(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Paged ranking list. page and pageSize are passed to the server unchanged, with no range
     * check here.
     */
    public void getRankList(int page, int pageSize, Observer<RankNewBox> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(RankNewBox.class, new RankNewBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // Both ints serialize as JSON numbers. For example, page 2 with pageSize 20 gives
        // {"page":2,"pageSize":20}, though HashMap does not fix the key order.
        String route = new Gson().toJson(map);

        service.getRankList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Uses the same page/pageSize body as getRankList but calls getTodayList and decodes with
     * TodayFreeBox.Deserializer.
     */
    public void getTodayFreeList(int page, int pageSize, Observer<TodayFreeBox> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(TodayFreeBox.class, new TodayFreeBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        String route = new Gson().toJson(map);

        service.getTodayList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getRankTitle(Observer<RankTitleBox> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(RankTitleBox.class, new RankTitleBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();

        // No parameters are added, so the body is {}. Its reply goes through
        // RankTitleBox.Deserializer.
        String route = new Gson().toJson(map);

        service.getRankListNewTitle(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
