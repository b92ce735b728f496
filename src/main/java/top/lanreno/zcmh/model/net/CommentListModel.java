/*
 * Reads and writes comments. Reads go through CommentListService with a Gson that decodes the
 * reply box by its own Deserializer. Likes, new comments and replies go through HistoryService
 * with the one-argument ReOk.bind, and all return SubmitCommentBox. Every method serializes its
 * arguments into a JSON object, posts it as an application/json body, runs on the io scheduler and
 * calls the Observer on the Android main thread. The class holds no state, so calls can be made in
 * any order.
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

import top.lanreno.zcmh.model.net.box.CommentListBox;
import top.lanreno.zcmh.model.net.box.CommentNewBox;
import top.lanreno.zcmh.model.net.box.CommentNewReplyBox;
import top.lanreno.zcmh.model.net.box.SubmitCommentBox;
import top.lanreno.zcmh.model.net.service.CommentListService;
import top.lanreno.zcmh.model.net.service.HistoryService;
import top.lanreno.zcmh.model.net.utils.ReOk;

public class CommentListModel {


    /**
     * chapterId is a long here and goes as a JSON number. getCommentListNew takes it as a String
     * and sends a JSON string instead. Both decode into CommentNewBox.
     */
    public void getCommentIn(long chapterId, Observer<CommentNewBox> observer) {
        CommentListService commentListService = ReOk.bind("http://api.example/",
                new GsonBuilder().registerTypeAdapter(CommentNewBox.class,
                        new CommentNewBox.Deserializer())
                        .create()).create(CommentListService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chapterId", chapterId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        commentListService.getCommentIn(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Calls getCommentById and decodes a CommentListBox, a different box type from the
     * CommentNewBox that getCommentIn and getCommentListNew return.
     */
    public void getCommentList(String libId, String chapterId, int page, int pageSize, Observer<CommentListBox> observer) {
        CommentListService commentListService = ReOk.bind("http://api.example/",
                new GsonBuilder().registerTypeAdapter(CommentListBox.class,
                        new CommentListBox.Deserializer())
                        .create()).create(CommentListService.class);
        // Both ids are Strings here, so they reach the server as JSON strings, e.g. libId "42",
        // chapterId "7", page 1 and pageSize 20, in unspecified key order.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("libId", libId);
        paramsMap.put("chapterId", chapterId);
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        commentListService.getCommentById(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Pages comments for one chapter through getCommentNew; unlike getCommentList, it sends no
     * libId.
     */
    public void getCommentListNew(String chapterId, int page, int pageSize, Observer<CommentNewBox> observer) {
        CommentListService commentListService = ReOk.bind("http://api.example/",
                new GsonBuilder().registerTypeAdapter(CommentNewBox.class,
                        new CommentNewBox.Deserializer())
                        .create()).create(CommentListService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("chapterId", chapterId);
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        commentListService.getCommentNew(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * commentId is a String here but an int in likeComment, so it serializes as a JSON string here
     * and as a number there.
     */
    public void getCommentListNewReply(String commentId, int page, int pageSize, Observer<CommentNewReplyBox> observer) {
        CommentListService commentListService = ReOk.bind("http://api.example/",
                new GsonBuilder().registerTypeAdapter(CommentNewReplyBox.class,
                        new CommentNewReplyBox.Deserializer())
                        .create()).create(CommentListService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("commentId", commentId);
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        commentListService.getCommentNewReply(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    public void likeComment(int commentId, int likeType, Observer<SubmitCommentBox> observer) {
        // The one-argument ReOk.bind registers no box-specific Deserializer for SubmitCommentBox.
        HistoryService historyService = ReOk.bind("http://api.example/").create(HistoryService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // commentId and likeType are ints, written as JSON numbers; likeType is sent as given,
        // with no range check here.
        paramsMap.put("commentId", commentId);
        paramsMap.put("likeType", likeType);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        historyService.likeComment(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * star is a float, so Gson writes it as a JSON number with a fraction: 4.5 stays 4.5, and a
     * rating of 4 becomes 4.0.
     */
    public void submitComment(String libId, String chapterId, float star, String content, Observer<SubmitCommentBox> observer) {
        HistoryService historyService = ReOk.bind("http://api.example/").create(HistoryService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("libId", libId);
        paramsMap.put("chapterId", chapterId);
        // content is not checked for length or emptiness before posting.
        paramsMap.put("content", content);
        paramsMap.put("star", star);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        historyService.addComment(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * replyId goes with commentId and content to addCommentReply; both ids are Strings and are
     * sent as JSON strings.
     */
    public void submitCommentReply(String commentId, String replyId, String content, Observer<SubmitCommentBox> observer) {
        HistoryService historyService = ReOk.bind("http://api.example/").create(HistoryService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("commentId", commentId);
        paramsMap.put("content", content);
        paramsMap.put("replyId", replyId);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        historyService.addCommentReply(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
