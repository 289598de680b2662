/*
 * Binds the notes SQLite helper for Guice injection and provides direct operations on the "note"
 * table. Each data method builds its own NotesDatabaseHelper and closes the database when it
 * finishes; none of them uses the bound instance. The "is_synced" column holds the string "view"
 * for some rows. fetchNotSyncNotes leaves those rows out, the two updateNote overloads set that
 * value, and addViewData deletes all "view" rows and refills them from a JSON array response.
 */
package com.talladex.Imprint.ToDoFunctionality.config;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talladex.Imprint.ToDoFunctionality.data.Note;
import com.talladex.Imprint.ToDoFunctionality.data.source.sqlite.NotesDatabaseHelper;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.inject.AbstractModule;
import com.google.inject.name.Names;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigModule extends AbstractModule {
	/**
	 * Each where clause holds one "?" and is always passed with a single-element argument array.
	 */
	private static final String WHERE_ID_CLAUSE = "_id = ?";
    private final static String WHERE_SYNCH_CLAUSE = "is_synced = ?";
    private static final String WHERE_ToDo_DI_CLAUSE = "to_do_id = ?";
    private final Application context;
    private final String TAG = getClass().getSimpleName();

    public ConfigModule(Application context) {
        this.context = context;
    }

    @Override
    protected void configure() {
        // A single helper instance is created when the module is configured and injected wherever
        // SQLiteOpenHelper is requested with the name "NotesDbHelper".
        bind(SQLiteOpenHelper.class)
            .annotatedWith(Names.named("NotesDbHelper"))
            .toInstance(new NotesDatabaseHelper(context));
    }

    /**
     * Returns null if the query throws before the list is created, an empty list if there are no
     * rows, and a partial list if a later row fails. Every column is read with
     * getColumnIndexOrThrow, so a missing column lands in the catch.
     */
    public ArrayList<Note> fetchNotSyncNotes() {
        Cursor cursor = null;
        SQLiteOpenHelper dbHelper = new NotesDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<Note> values=null;
        String  synced;
        String[] projection = new String[] {
                "_id",
                "to_do_id",
                "emp_id",
                "title",
                "content",
                "created_at",
                "updated_at",
                "is_synced",
             };
        try {
            cursor = db.query(
                    "note",
                    projection,
                    null,
                    null,
                    null,
                    null,
                    null
                    );
            values= new ArrayList<Note>(cursor.getCount());
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Note value = new Note();
                // The raw column value goes through Commonutils.isValidOrDefinedValue with "add"
                // as the fallback before the "view" check.
                synced= Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("is_synced")),"add");
                // rows marked "view" are skipped
                if (!synced.contains("view")) {
                    value.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));

                    value.setToDoId(cursor.getString(cursor.getColumnIndexOrThrow("to_do_id")));

                    // An emp_id that fails the same check is replaced by the current user id from
                    // PreferenceHelper.
                    value.setEmpID(Commonutils.isValidOrDefinedValue(cursor.getString(cursor.getColumnIndexOrThrow("emp_id")), PreferenceHelper.getInstance().getUSER_ID()));

                    value.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                    value.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));


                    // Both timestamps are stored as long values and converted to dates through
                    // DateTimeUtility.getDate.
                    value.setCreatedAt(DateTimeUtility.getDate(cursor.getLong(cursor.getColumnIndexOrThrow("created_at"))));
                    value.setUpdatedAt(DateTimeUtility.getDate(cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"))));
                    value.setSynced(Commonutils.isValidOrDefinedValue(synced,"add"));

                    values.add(value);
                }
                cursor.moveToNext();
            }
        }
        catch (Exception e) {
            Log.e(TAG, "Could not complete fetch all", e);
        }
        finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ce) {
                    Log.e(TAG, "Couldn't close cursor correctly");
                }
            }
            // The database is closed even when the query fails. getReadableDatabase sits outside
            // the try, so an error while opening reaches the caller instead.
            db.close();
        }
        return values;
    }
    /**
     * The delete runs in a transaction, and exceptions are caught silently. If db.delete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the delete back.
     */
    public void delete(String id) {
        SQLiteOpenHelper dbHelper = new NotesDatabaseHelper(context);
        StringBuilder where = new StringBuilder();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            where.append(WHERE_ID_CLAUSE);
            db.delete("note", where.toString(), new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
        } catch (Exception e){
        }finally {
            db.endTransaction();
            db.close();
        }

    }
    /**
     * Marks the row with _id equal to rowId as "view" and stores the to-do id in to_do_id. From
     * then on, fetchNotSyncNotes skips that row.
     */
    public void updateNote(String toDoID,String rowId) {
        SQLiteOpenHelper dbHelper = new NotesDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            String[] whereArgs = {String.valueOf(rowId)};
            ContentValues values = new ContentValues();
            values.put("is_synced", "view");
            values.put("to_do_id",toDoID);
            db.update("note", values, WHERE_ID_CLAUSE, whereArgs);
        } catch(Exception e) {
            Log.e(TAG, "Could not complete fetch all", e);
        } finally {
            db.close();
        }
    }
    public void updateNote(String toDoID) {
        SQLiteOpenHelper dbHelper = new NotesDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            String[] whereArgs = {String.valueOf(toDoID)};
            ContentValues values = new ContentValues();
            values.put("is_synced", "view");
            db.update("note", values, WHERE_ToDo_DI_CLAUSE, whereArgs);
        } catch(Exception e) {
            Log.e(TAG, "Could not complete fetch all", e);
        } finally {
            db.close();
        }
    }
    /**
     * Everything, including the initial delete of "view" rows, runs in one transaction. Any
     * exception, such as malformed JSON, rolls it all back and leaves the table unchanged. For
     * example, suppose the response holds objects with ids "7" and "9" and a non-"view" row
     * already has to_do_id "7". Then only a row for "9" is inserted.
     */
    public void addViewData(String response){
       SQLiteOpenHelper dbHelper = new NotesDatabaseHelper(context);
       SQLiteDatabase db=dbHelper.getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            db.delete("note", WHERE_SYNCH_CLAUSE, new String[]{ "view"});
            // When the response fails the validity check, the transaction still commits, so the
            // only effect is that all "view" rows are deleted.
            if (Commonutils.isValidString(response)) {
                JSONArray jobj = new JSONArray(response);
                for (int i = 0; i < jobj.length(); i++) {
                    JSONObject notes = jobj.getJSONObject(i);
                    // The cursor from the previous object is closed before it is replaced, and the
                    // finally block closes the last one.
                    if (cursor != null) {
                        cursor.close();
                    }
                    cursor = db.query("note",null, WHERE_ToDo_DI_CLAUSE, new String[]{notes.optString("id")}, null, null, null);
                    // Because "view" rows were deleted above, a match here can only be a row with
                    // another is_synced value, and such a row blocks the insert.
                    if (cursor == null ||cursor.getCount() == 0) {
                        ContentValues cv = new ContentValues();
                        cv.put("title", notes.optString("title"));
                        cv.put("emp_id", PreferenceHelper.getInstance().getUSER_ID());
                        cv.put("content", notes.optString("content"));
                        // created_at and updated_at both come from the object's "datetime" field,
                        // converted to milliseconds.
                        cv.put("created_at", DateTimeUtility.getDateTimeLinesMillis(notes.optString("datetime")));
                        cv.put("updated_at", DateTimeUtility.getDateTimeLinesMillis(notes.optString("datetime")));
                        cv.put("to_do_id", notes.optString("id"));
                        // Inserted rows are marked "view", so fetchNotSyncNotes never returns them
                        // and the next call to this method replaces them.
                        cv.put("is_synced", "view");

                        db.insert("note", null, cv);
                    }
                }

            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(TAG, "Could not complete insert []", e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ce) {
                    Log.e(TAG, "Couldn't close cursor correctly");
                }
            }
            db.endTransaction();
            db.close();

        }
    }
}
