/*
 * Loads the recommendation index by posting an empty JSON object to TuijianIndexService. The reply
 * is decoded with TuijianIndexBox's deserializer, and the result reaches the observer on the
 * Android main thread while the request runs on the io scheduler.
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

import top.lanreno.zcmh.model.net.box.TuijianIndexBox;
import top.lanreno.zcmh.model.net.service.TuijianIndexService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class TuijianModel {
    public void getData(Observer<TuijianIndexBox> observer){
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(TuijianIndexBox.class, new TuijianIndexBox.Deserializer())
                .create());
        TuijianIndexService service = retrofit.create(TuijianIndexService.class);

        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        // Nothing is put in the map, so the request body is always {}.
        String route = new Gson().toJson(map);
        service.getTuijian(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
