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

import top.lanreno.zcmh.model.net.box.RankAllBox;
import top.lanreno.zcmh.model.net.box.RankNewBox;
import top.lanreno.zcmh.model.net.box.RankTitleBox;
import top.lanreno.zcmh.model.net.box.TodayFreeBox;
import top.lanreno.zcmh.model.net.service.RankNewService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class RankNewModel {
    public void getAllRank(String rankType,w<RankAllBox> observer){
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(RankAllBox.class, new RankAllBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("rankType",rankType);
        String route = new Gson().toJson(map);
        service.getRankListNew(RequestBody.create(MediaType.parse("Content-Type, application/json"), route))
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }
    public void getCommentList(int page, int pageSize, w<RankNewBox> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(RankNewBox.class, new RankNewBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        String route = new Gson().toJson(map);

        service.getRankList(RequestBody.create(MediaType.parse("Content-Type, application/json"), route))
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }
    public void getCommentListNew(int page, int pageSize, w<TodayFreeBox> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(TodayFreeBox.class, new TodayFreeBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        String route = new Gson().toJson(map);

        service.getTodayList(RequestBody.create(MediaType.parse("Content-Type, application/json"), route))
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

    public void getRankTitle(w<RankTitleBox> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(RankTitleBox.class, new RankTitleBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();

        String route = new Gson().toJson(map);

        service.getRankListNewTitle(RequestBody.create(MediaType.parse("Content-Type, application/json"), route))
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }
}
