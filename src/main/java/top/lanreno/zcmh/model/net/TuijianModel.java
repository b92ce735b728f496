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

import top.lanreno.zcmh.model.net.box.TuijianIndexBox;
import top.lanreno.zcmh.model.net.service.TuijianIndexService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class TuijianModel {
    public void getData(w<TuijianIndexBox> observer){
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(TuijianIndexBox.class, new TuijianIndexBox.Deserializer())
                .create());
        TuijianIndexService service = retrofit.create(TuijianIndexService.class);

        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        String route = new Gson().toJson(map);
        service.getTuijian(RequestBody.create(MediaType.parse("Content-Type, application/json"), route))
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }
}
