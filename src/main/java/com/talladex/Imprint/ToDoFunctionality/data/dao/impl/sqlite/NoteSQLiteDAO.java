package com.talladex.Imprint.ToDoFunctionality.data.dao.impl.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talladex.Imprint.ToDoFunctionality.data.Note;

import java.util.ArrayList;
import java.util.Date;

/**
 * Reads and writes the local "note" table for the to-do screen. Notes marked "delete" stay in the
 * table until the sync adapter has sent the deletion, but are no longer listed.
 */
public class NoteSQLiteDAO {

    private static final String TABLE = "note";
    private static final String WHERE_ID_CLAUSE = "_id = ?";
    private static final String WHERE_NOT_DELETED_CLAUSE = "is_synced IS NULL OR is_synced != ?";
    private final SQLiteOpenHelper dbHelper;

    public NoteSQLiteDAO(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public ArrayList<Note> fetchAll() {
        ArrayList<Note> notes = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try (Cursor cursor = db.query(TABLE, null, WHERE_NOT_DELETED_CLAUSE, new String[]{"delete"}, null, null, "created_at, _id")) {
            while (cursor.moveToNext()) {
                Note note = new Note();
                note.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                note.setToDoId(cursor.getString(cursor.getColumnIndexOrThrow("to_do_id")));
                note.setEmpID(cursor.getString(cursor.getColumnIndexOrThrow("emp_id")));
                note.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                note.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                note.setCreatedAt(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("created_at"))));
                note.setUpdatedAt(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"))));
                note.setSynced(cursor.getString(cursor.getColumnIndexOrThrow("is_synced")));
                notes.add(note);
            }
        } finally {
            db.close();
        }
        return notes;
    }

    /**
     * Stores a new note and gives it the row id it was stored under.
     */
    public void insert(Note note) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("to_do_id", note.getToDoId());
            values.put("emp_id", note.getEmpID());
            values.put("created_at", note.getCreatedAt() != null ? note.getCreatedAt().getTime() : System.currentTimeMillis());
            putChanges(values, note);
            note.setId(db.insert(TABLE, null, values));
        } finally {
            db.close();
        }
    }

    /**
     * Writes the note's title, content, update time and sync status to its row; the server id is
     * left as the sync adapter stored it.
     */
    public void update(Note note) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            putChanges(values, note);
            db.update(TABLE, values, WHERE_ID_CLAUSE, new String[]{String.valueOf(note.getId())});
        } finally {
            db.close();
        }
    }

    private static void putChanges(ContentValues values, Note note) {
        values.put("title", note.getTitle());
        values.put("content", note.getContent());
        values.put("updated_at", note.getUpdatedAt() != null ? note.getUpdatedAt().getTime() : System.currentTimeMillis());
        values.put("is_synced", note.getSynced() != null ? note.getSynced() : "add");
    }
}
