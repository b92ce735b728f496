package top.lanreno.zcmh.model.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import h.c.b0.b.a;
import h.c.k0.b;
import h.c.p;
import h.c.r;
import h.c.s;
import h.c.w;

import java.util.HashMap;
import java.util.Map;

import m.a.c_2;
import m.a.g.h_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import top.lanreno.zcmh.model.net.box.MoreBox;
import top.lanreno.zcmh.model.net.box.MoreBoxNew;
import top.lanreno.zcmh.model.net.service.DetailService;
import top.lanreno.zcmh.model.net.utils.DocUtil;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class MoreModel {

    // 按 url 缓存已解析的页面文档
    public static Map<String, h_2> DMap = new HashMap<>();


    public void getMore(String blockId, w<MoreBoxNew> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(MoreBoxNew.class, new MoreBoxNew.Deserializer())
                .create());
        DetailService service = retrofit.create(DetailService.class);

        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("blockId", blockId);
        String route = new Gson().toJson(map);


        service.getMore(RequestBody.create(MediaType.parse("Content-Type, application/json"), route))
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

    public void getMoreData(String url, w<MoreBox> observer) {
        p.create(
                new s<MoreBox>() {
                    @Override
                    public void subscribe(r<MoreBox> emitter) {
                        try {
                            h_2 doc = DMap.get(url);
                            if(doc==null){
                                doc =  c_2.a(url)
                                        .get().F();
                                DMap.put(url,doc);
                            }
                            emitter.onNext(DocUtil.transToMore(doc));
                        } catch (Exception e) {
                            emitter.onError(e);
                            e.printStackTrace();
                        } finally {
                            emitter.onComplete();
                        }
                    }
                }
        )
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observer);
    }

}
