package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import top.lanreno.zcmh.model.net.box.TuijianIndexBox;

/**
 * 推荐页有关
 */
public interface TuijianIndexService {

    //获取推荐页
    @POST("customer/app/getRecommendIndex")
    Observable<TuijianIndexBox> getTuijian(@Body RequestBody rawJSON);
}
