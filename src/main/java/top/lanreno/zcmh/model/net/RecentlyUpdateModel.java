package top.lanreno.zcmh.model.net;

import com.google.gson.GsonBuilder;

import h.c.b0.b.a;
import h.c.k0.b;
import h.c.w;

import retrofit2.Retrofit;

import top.lanreno.zcmh.model.net.box.RecentlyUpdateBox;
import top.lanreno.zcmh.model.net.service.RecentlyUpdateService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class RecentlyUpdateModel {
    public void getData(w<RecentlyUpdateBox> observe){
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(RecentlyUpdateBox.class, new RecentlyUpdateBox.Deserializer())
                .create());
        RecentlyUpdateService service = retrofit.create(RecentlyUpdateService.class);
        service.getHotSearch()
                .subscribeOn(b.b())
                .unsubscribeOn(b.b())
                .observeOn(a.a())
                .subscribe(observe);
    }
}
