/*
 * Toggles a comic's favourite state on the server and mirrors the reply in the local favor table.
 * It also deletes the account's view records on the server. Both calls post a JSON body through a
 * service from ReOk.bind. The network work runs on an io thread, and the observer gets the result
 * on the main thread. In insertNew, the local write runs in doOnNext before observeOn, so the
 * table is already updated when the observer sees the reply.
 */
package top.lanreno.zcmh.model.db;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.lanreno.zcmh.model.db.dao.FavorDb;
import top.lanreno.zcmh.model.net.box.DeleteBox;
import top.lanreno.zcmh.model.net.box.FavorOrNotBox;
import top.lanreno.zcmh.model.net.service.FavorOrNotService;
import top.lanreno.zcmh.model.net.utils.ReOk;

/**
 * 收藏和浏览记录：收藏状态由服务器切换，本地数据库里保留一份收藏列表（FavorDb）。
 */
public class FavorModel {

    /**
     * This is the process-wide helper, shared with the other models.
     */
    private final DbHelper dbHelper;

    public FavorModel(Activity activity) {
        dbHelper = DbHelper.getInstance(activity);
    }

    /**
     * Switches the comic's favourite state on the server; the reply's "collect" tells the new
     * state, which the local list follows before the caller sees it.
     */
    public void insertNew(final long comicId, Observer<FavorOrNotBox> observer) {
        // A new service is bound on each call, and nothing is cached between calls.
        FavorOrNotService apiService = ReOk.bind("http://api.example/").create(FavorOrNotService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("libId", comicId);
        // The body is a one-key JSON object, for example {"libId":42} for comic 42.
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.updateCollect(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnNext(new Consumer<FavorOrNotBox>() {
                    @Override
                    public void accept(FavorOrNotBox box) {
                        // Only code 1 changes the local table. Any other reply reaches the
                        // observer unchanged and leaves the table as it was.
                        if (box.getCode() == 1) {
                            // Because doOnNext sits before observeOn, this database write runs on
                            // the io thread, not the main thread.
                            saveLocal(comicId, box.getResults().get("collect").getAsBoolean());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Deletes the server's view records with these ids.
     */
    public void deleteViewRecord(int[] ids, Observer<DeleteBox> observer) {
        FavorOrNotService apiService = ReOk.bind("http://api.example/").create(FavorOrNotService.class);
        Map<String, Object> paramsMap = new HashMap<>();
        // Gson writes the int array as a JSON array, for example {"ids":[3,7]}. The local tables
        // are not changed.
        paramsMap.put("ids", ids);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        apiService.deleteViewRecord(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void saveLocal(long comicId, boolean collect) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A reply of not-collected removes the comic's row. If no row exists, the delete does
        // nothing.
        if (!collect) {
            db.delete(DbHelper.TABLE_FAVOR, "_id = ?", new String[]{String.valueOf(comicId)});
            return;
        }
        // The new row stores the current time, chapter id 0 and a not-unread flag. The title and
        // chapter name are not put, so those columns stay null.
        FavorDb favor = new FavorDb(comicId, null, System.currentTimeMillis(), null, 0, false);
        ContentValues values = new ContentValues();
        values.put("_id", favor.getId());
        values.put("update_time", favor.getUpdate_time());
        values.put("chapter_id", favor.getChapter_id());
        values.put("is_un_read", favor.getIsUnRead() ? 1 : 0);
        // REPLACE on the _id key overwrites an existing row for the same comic instead of failing.
        // This keeps one row per comic.
        db.insertWithOnConflict(DbHelper.TABLE_FAVOR, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
