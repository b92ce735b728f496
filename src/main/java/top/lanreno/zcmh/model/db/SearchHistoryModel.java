/*
 * Keeps search words in the local table, one row per word, with the latest search time. Each
 * operation is an ObservableOnSubscribe passed to run. run executes it on an io thread and
 * delivers the results to the observer on the main thread. insert updates or adds a row and then
 * reads back its id, so the observer always gets the row's real _id.
 */
package top.lanreno.zcmh.model.db;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import top.lanreno.zcmh.app.bean.SearchHistoryBean;

/**
 * 搜索历史：本地数据库里的搜索词，最近的在前。每个词只存一条，再次搜索时更新时间。
 */
public class SearchHistoryModel {

    /**
     * This is the process-wide helper, shared with the other models.
     */
    private final DbHelper dbHelper;

    public SearchHistoryModel(Activity activity) {
        dbHelper = DbHelper.getInstance(activity);
    }

    public void loadAll(Observer<List<SearchHistoryBean>> observer) {
        run(new ObservableOnSubscribe<List<SearchHistoryBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SearchHistoryBean>> emitter) {
                List<SearchHistoryBean> list = new ArrayList<>();
                // The newest first order comes from sorting on search_time descending. An empty
                // table gives an empty list, not an error.
                Cursor cursor = dbHelper.getReadableDatabase().query(DbHelper.TABLE_SEARCH_HISTORY,
                        new String[]{"_id", "search_word", "search_time"}, null, null, null, null, "search_time DESC");
                try {
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so the order must match the projection:
                        // _id, search_word, search_time.
                        list.add(new SearchHistoryBean(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)));
                    }
                } finally {
                    // Closing in finally releases the cursor even when a row fails to read.
                    cursor.close();
                }
                emitter.onNext(list);
                emitter.onComplete();
            }
        }, observer);
    }

    /**
     * Saves the word (or moves it to now) and hands back the stored record.
     */
    public void insert(final String key, Observer<SearchHistoryBean> observer) {
        run(new ObservableOnSubscribe<SearchHistoryBean>() {
            @Override
            public void subscribe(ObservableEmitter<SearchHistoryBean> emitter) {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                long now = System.currentTimeMillis();
                ContentValues values = new ContentValues();
                values.put("search_time", now);
                // The update is tried first. A return of 0 means the word is new, so it is
                // inserted. Example: "naruto" is inserted as id 5 at time t1. Searching it again
                // at t2 only changes the time, and the id stays 5.
                if (db.update(DbHelper.TABLE_SEARCH_HISTORY, values, "search_word = ?", new String[]{key}) == 0) {
                    values.put("search_word", key);
                    // insertOrThrow throws on failure, for example a clash with the UNIQUE word.
                    // That exception reaches the observer's onError.
                    db.insertOrThrow(DbHelper.TABLE_SEARCH_HISTORY, null, values);
                }
                // The id is looked up after the write because the update path does not return it.
                Cursor cursor = db.query(DbHelper.TABLE_SEARCH_HISTORY, new String[]{"_id"},
                        "search_word = ?", new String[]{key}, null, null, null);
                try {
                    // The row was just written on this thread, so the first row exists.
                    cursor.moveToFirst();
                    // The time handed back is the same now that was stored, so no second read is
                    // needed.
                    emitter.onNext(new SearchHistoryBean(cursor.getLong(0), key, now));
                } finally {
                    cursor.close();
                }
                emitter.onComplete();
            }
        }, observer);
    }

    /**
     * Deletes one record and hands back its id.
     */
    public void delete(final long id, Observer<Long> observer) {
        run(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                dbHelper.getWritableDatabase().delete(DbHelper.TABLE_SEARCH_HISTORY, "_id = ?",
                        new String[]{String.valueOf(id)});
                // The id is emitted whether or not a row matched, so an unknown id still reports
                // success.
                emitter.onNext(id);
                emitter.onComplete();
            }
        }, observer);
    }

    /**
     * Deletes every record and hands back how many there were.
     */
    public void deleteAll(Observer<Long> observer) {
        run(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                // A where clause of "1" matches every row, and delete returns how many it removed.
                // An empty table gives 0.
                long count = dbHelper.getWritableDatabase().delete(DbHelper.TABLE_SEARCH_HISTORY, "1", null);
                emitter.onNext(count);
                emitter.onComplete();
            }
        }, observer);
    }

    /**
     * The one pipeline all four operations share. subscribeOn puts the database work on an io
     * thread, and observeOn delivers onNext, onComplete and onError on the main thread.
     */
    private static <T> void run(ObservableOnSubscribe<T> source, Observer<T> observer) {
        Observable.create(source)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
