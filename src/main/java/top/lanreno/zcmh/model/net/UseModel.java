/*
 * Requests one page of the purchase/usage records from MoneyService's getPurch endpoint, sending
 * page and pageSize as a JSON body. The reply is decoded with UseBox's deserializer and handed to
 * the observer on the main thread.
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

import top.lanreno.zcmh.model.net.box.UseBox;
import top.lanreno.zcmh.model.net.service.MoneyService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class UseModel {
    public void getUseList(int page,int pageSize,Observer<UseBox> observer) {
        Retrofit retrofit = ReOk.bind("http://manga.example/", new GsonBuilder()
                .registerTypeAdapter(UseBox.class, new UseBox.Deserializer())
                .create());
        MoneyService service = retrofit.create(MoneyService.class);


        //放入请求参数
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        // Example: page 1 with pageSize 10 gives {"page":1,"pageSize":10}. The numbers go
        // unchecked, so zero or negative values reach the server as they are.
        String route = new Gson().toJson(map);
        service.getPurch(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }
}
