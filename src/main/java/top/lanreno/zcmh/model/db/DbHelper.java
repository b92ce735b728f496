/*
 * Opens the single app database at version 1. onCreate builds three tables: favourites keyed by
 * comic id, search words that must be unique, and one reading record per comic. FavorModel,
 * HistoryModel and SearchHistoryModel all reach it through getInstance.
 */
package top.lanreno.zcmh.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: favourites (FavorDb), search words (SearchHistoryDb) and the chapters
 * read on this device.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "comic.db";
    private static final int DB_VERSION = 1;

    public static final String TABLE_FAVOR = "favor";
    public static final String TABLE_SEARCH_HISTORY = "search_history";
    public static final String TABLE_HISTORY = "history";

    /**
     * Only one helper exists per process. It holds the application context, not the caller's
     * activity.
     */
    private static DbHelper instance;

    /**
     * synchronized stops two threads from each creating a helper at the first call.
     */
    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // FavorModel writes the comic id into _id, so each comic has at most one favourite row.
        db.execSQL("CREATE TABLE " + TABLE_FAVOR + " (_id INTEGER PRIMARY KEY, title TEXT, update_time INTEGER,"
                + " chapter_name TEXT, chapter_id INTEGER, is_un_read INTEGER)");
        // The UNIQUE search_word lets SearchHistoryModel keep one row per word.
        db.execSQL("CREATE TABLE " + TABLE_SEARCH_HISTORY + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " search_word TEXT UNIQUE, search_time INTEGER)");
        // comic_id is the key, so a REPLACE write keeps only the last chapter read of each comic.
        db.execSQL("CREATE TABLE " + TABLE_HISTORY + " (comic_id INTEGER PRIMARY KEY, title TEXT,"
                + " chapter_id INTEGER, chapter_name TEXT, read_time INTEGER)");
    }

    /**
     * With DB_VERSION 1, this runs only if the stored version is lower than 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
