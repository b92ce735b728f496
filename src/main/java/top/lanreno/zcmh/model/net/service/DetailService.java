/*
 * Retrofit calls for the comic detail screen: detail data, the more listing and a share action,
 * each sending a caller-built JSON body and returning an RxJava Observable.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.DetailsBoxNew;
import top.lanreno.zcmh.model.net.box.MoreBoxNew;
import top.lanreno.zcmh.model.net.box.ShareBox;

/**
 * 漫画详情页有关
 */

public interface DetailService {
    @POST("customer/app/getMore")
    Observable<MoreBoxNew> getMore(@Body RequestBody rawJSON);

    @POST("customer/atlas/getComicDetail")
    Observable<DetailsBoxNew> getDetail(@Body RequestBody rawJSON);

    @POST("customer/appUser/shareComic")
    Observable<ShareBox> shareComic(@Body RequestBody rawJSON);

}
