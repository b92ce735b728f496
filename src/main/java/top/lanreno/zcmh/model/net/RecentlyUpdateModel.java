/*
 * Fetches the recently-updated list through RecentlyUpdateService, decoding it with
 * RecentlyUpdateBox's deserializer. The observer receives the result on the main thread.
 */
package top.lanreno.zcmh.model.net;

import com.google.gson.GsonBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

import retrofit2.Retrofit;

import top.lanreno.zcmh.model.net.box.RecentlyUpdateBox;
import top.lanreno.zcmh.model.net.service.RecentlyUpdateService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class RecentlyUpdateModel {
    public void getData(Observer<RecentlyUpdateBox> observe){
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(RecentlyUpdateBox.class, new RecentlyUpdateBox.Deserializer())
                .create());
        RecentlyUpdateService service = retrofit.create(RecentlyUpdateService.class);
        // This endpoint takes no arguments and no JSON body, unlike most calls in this package.
        service.getRecentlyUpdate()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observe);
    }
}
