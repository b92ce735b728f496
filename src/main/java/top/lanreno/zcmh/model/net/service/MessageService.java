package top.lanreno.zcmh.model.net.service;

import h.c.p;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.MessageBox;

/**
 * Single endpoint that returns the message list as a MessageBox.
 */
public interface MessageService {

    @POST("customer/appUser/getMessageList")
    p<MessageBox> getMessageList(@Body RequestBody rawJSON);

}
