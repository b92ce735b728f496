/*
 * Saves the chapter last read of each comic in the local history table and fetches the account's
 * view records from the server. Both methods deliver to the observer on the main thread. insert
 * does its database write on an io thread when subscribed. loadAllNew posts an empty JSON body
 * through a service whose Gson parses HistoryBox with its own Deserializer.
 */
package top.lanreno.zcmh.model.db;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.app.bean.BookBean;
import top.lanreno.zcmh.app.bean.ChapterBean;
import top.lanreno.zcmh.app.bean.HistoryBean;
import top.lanreno.zcmh.model.net.box.HistoryBox;
import top.lanreno.zcmh.model.net.service.HistoryService;
import top.lanreno.zcmh.model.net.utils.ReOk;

/**
 * 阅读历史：本机读到的章节存在本地数据库（每部漫画一条），账号的浏览记录从服务器读取。
 */
public class HistoryModel {

    /**
     * This is the process-wide helper, shared with the other models.
     */
    private final DbHelper dbHelper;

    public HistoryModel(Activity activity) {
        dbHelper = DbHelper.getInstance(activity);
    }

    /**
     * Records the chapter as the last one read of the comic.
     */
    public void insert(final BookBean book, final ChapterBean chapter, Observer<HistoryBean> observer) {
        // The write sits inside Observable.create, so it runs only when subscribe is called at the
        // end of the chain, and on an io thread.
        Observable.create(new ObservableOnSubscribe<HistoryBean>() {
            @Override
            public void subscribe(ObservableEmitter<HistoryBean> emitter) {
                ContentValues values = new ContentValues();
                values.put("comic_id", book.getId());
                values.put("title", book.getTitle());
                values.put("chapter_id", chapter.getChapter_id());
                values.put("chapter_name", chapter.getChapter_name());
                values.put("read_time", System.currentTimeMillis());
                // comic_id is the table key, so reading another chapter of the same comic
                // overwrites the earlier row. The table then holds the newest chapter and
                // read_time per comic.
                dbHelper.getWritableDatabase().insertWithOnConflict(DbHelper.TABLE_HISTORY, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                // The observer gets a HistoryBean made with no arguments, not the values just
                // written. It acts only as a signal that the write finished. An exception from the
                // write goes to the observer's onError instead.
                emitter.onNext(new HistoryBean());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The account's view records kept by the server.
     */
    public void loadAllNew(Observer<HistoryBox> observer) {
        // Registering HistoryBox.Deserializer makes this service parse the reply with that class's
        // own reader.
        HistoryService apiService = ReOk.bind("http://api.example/", new GsonBuilder()
                .registerTypeAdapter(HistoryBox.class, new HistoryBox.Deserializer())
                .create()).create(HistoryService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // An empty map serialises to "{}", so the request carries no parameters.
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.getViewRecord(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
