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

import top.lanreno.zcmh.model.net.box.PersionHomeBox;
import top.lanreno.zcmh.model.net.service.RankNewService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class PersionHomeModel {
    public void getUserHome(String userid,w<PersionHomeBox> observer){
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(PersionHomeBox.class, new PersionHomeBox.Deserializer())
                .create());
        RankNewService service = retrofit.create(RankNewService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userid);
        String route = new Gson().toJson(map);
        service.getUserHome(RequestBody.create(MediaType.parse("Content-Type, application/json"), route))
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }
}
