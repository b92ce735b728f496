/*
 * Single Retrofit call that posts a caller-built JSON body to fetch the user's message list as a
 * MessageBox.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.MessageBox;

public interface MessageService {

    @POST("customer/appUser/getMessageList")
    Observable<MessageBox> getMessageList(@Body RequestBody rawJSON);

}
