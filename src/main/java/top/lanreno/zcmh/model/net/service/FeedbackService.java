/*
 * Retrofit calls for the about-us text and for submitting feedback with up to three file parts.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import top.lanreno.zcmh.model.net.box.AboutusBox;
import top.lanreno.zcmh.model.net.box.FeedbackBox;

/**
 * 反馈和关于我们有关
 */

public interface FeedbackService {
    //关于我们
    @POST("customer/app/getAboutUs")
    Observable<AboutusBox> getAboutus(@Body RequestBody rawJSON);


    /**
     * Multipart upload; Retrofit leaves out null parts, so unused file slots can be null, while
     * content and email become named parts.
     */
    @Multipart
    @POST("customer/appUser/addFeedback")
    Observable<FeedbackBox> addFeedbcak(@Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3
            , @Part("content") RequestBody rawJSON, @Part("email") RequestBody email);

}
