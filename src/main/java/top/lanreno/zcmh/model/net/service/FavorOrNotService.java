package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.DeleteBox;
import top.lanreno.zcmh.model.net.box.FavorOrNotBox;
import top.lanreno.zcmh.model.net.box.SavehistoryBox;

/**
 * 收藏记录有关
 */

public interface FavorOrNotService {

    //updateCollect
    @POST("customer/handle/updateCollect")
    Observable<FavorOrNotBox> updateCollect(@Body RequestBody rawJSON);

    //deleteUserCollect 删除收藏
    @POST("customer/handle/deleteUserCollect")
    Observable<DeleteBox> deleteUserCollect(@Body RequestBody rawJSON);

    //deleteViewRecord 删除浏览记录
    @POST("customer/handle/deleteViewRecord")
    Observable<DeleteBox> deleteViewRecord(@Body RequestBody rawJSON);

    //saveViewRecord 更新浏览记录
    @POST("customer/handle/saveViewRecord")
    Observable<SavehistoryBox> saveViewRecord(@Body RequestBody rawJSON);

}
