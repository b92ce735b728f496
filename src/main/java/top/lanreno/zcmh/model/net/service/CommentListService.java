/*
 * Retrofit calls that fetch comments and comment replies, each posting a caller-built JSON body.
 */
package top.lanreno.zcmh.model.net.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import top.lanreno.zcmh.model.net.box.CommentListBox;
import top.lanreno.zcmh.model.net.box.CommentNewBox;
import top.lanreno.zcmh.model.net.box.CommentNewReplyBox;

/**
 * 评论有关
 */

public interface CommentListService {

    /**
     * getCommentIn and getCommentNew both decode into CommentNewBox, from different paths.
     */
    @POST("customer/atlas/getChapterCommentByLibId")
    Observable<CommentNewBox> getCommentIn(@Body RequestBody rawJSON);

    @POST("customer/atlas/getAllChapterComment")
    Observable<CommentNewBox> getCommentNew(@Body RequestBody rawJSON);

    /**
     * Replies to comments come back as a separate box type.
     */
    @POST("customer/atlas/getAllCommentReply")
    Observable<CommentNewReplyBox> getCommentNewReply(@Body RequestBody rawJSON);

    /**
     * Unlike the others, this reply decodes into CommentListBox.
     */
    @POST("customer/atlas/getCommentByLibId")
    Observable<CommentListBox> getCommentById(@Body RequestBody rawJSON);

}
