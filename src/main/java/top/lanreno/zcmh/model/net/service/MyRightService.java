/*
 * One Retrofit call that posts a caller-built JSON body and returns the user's rights as a
 * MyRightBox.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.MyRightBox;

public interface MyRightService {

    //获取我的权益
    @POST("customer/appUser/getMyRights")
    Observable<MyRightBox> getMyRight(@Body RequestBody rawJSON);


}
