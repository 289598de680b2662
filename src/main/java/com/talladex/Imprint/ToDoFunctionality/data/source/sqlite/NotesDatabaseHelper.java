package com.talladex.Imprint.ToDoFunctionality.data.source.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The to-do notes database ("notes"), one table "note"; times are stored as epoch millis.
 */
public class NotesDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "notes";
    private static final int DATABASE_VERSION = 1;

    public NotesDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE if not exists note (_id INTEGER PRIMARY KEY AUTOINCREMENT, to_do_id TEXT, emp_id TEXT,"
                + " title TEXT, content TEXT, created_at INTEGER, updated_at INTEGER, is_synced TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
