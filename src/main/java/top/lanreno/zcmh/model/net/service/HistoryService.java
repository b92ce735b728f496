/*
 * Retrofit calls for posting, replying to and liking comments and for reading the view-record and
 * collection lists, each with a caller-built JSON body.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.FavorBox;
import top.lanreno.zcmh.model.net.box.HistoryBox;
import top.lanreno.zcmh.model.net.box.SubmitCommentBox;

/**
 * 记录和评论有关
 */

public interface HistoryService {


    //回复评论
    @POST("customer/atlas/addCommentReply")
    Observable<SubmitCommentBox> addCommentReply(@Body RequestBody rawJSON);

    //发表评论
    @POST("customer/atlas/addComment")
    Observable<SubmitCommentBox> addComment(@Body RequestBody rawJSON);

    /**
     * The two list calls decode into HistoryBox and FavorBox, while the three comment actions
     * share SubmitCommentBox.
     */
    @POST("customer/handle/getViewRecordList")
    Observable<HistoryBox> getViewRecord(@Body RequestBody rawJSON);

    @POST("customer/handle/getCollectAllTags")
    Observable<FavorBox> getCollect(@Body RequestBody rawJSON);

    //likeComment赞一个评论
    @POST("customer/atlas/likeComment")
    Observable<SubmitCommentBox> likeComment(@Body RequestBody rawJSON);
}
