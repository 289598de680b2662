package com.talladex.Imprint.Adapter;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.talladex.Imprint.DataProcessors.EventDataProcessor;
import com.talladex.Imprint.Database.MyContentProvider;
import com.talladex.Imprint.ToDoFunctionality.data.source.sqlite.NotesDatabaseHelper;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SyncAdapterTest {

    private Backend backend;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        backend = TestBackend.backend();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        PreferenceHelper.getInstance().putUSER_ID("7");
        PreferenceHelper.getInstance().putAccess_Token("token");
    }

    private String column(Uri uri, String column) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null;
        }
    }

    private int count(Uri uri) {
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    @Test
    public void clientVisitStartThenEndAreSentAndTheRowIsMarkedSynced() {
        ContentValues visit = new ContentValues();
        visit.put("employee_id", "7");
        visit.put("customer_id", "11");
        visit.put("visitStartTime", "2026-12-13 10:00:00");
        visit.put("visitStarts", "true");
        visit.put("visitEnd", "false");
        visit.put("visit_type", "2");
        visit.put("issync", "false");
        resolver.insert(MyContentProvider.CONTENT_URI_CLIENT_VISITS, visit);
        backend.answer("/mobileservicesV4/clientVisit/saveClientVisitStartV2", "{\"status\":\"success\",\"visitId\":\"77\"}");
        backend.answer("/mobileservicesV4/clientVisit/saveClientVisitEndV2", "{\"status\":\"success\"}");

        SyncAdapter.getSyncAdapter().onSyncClientVisit();
        waitFor(() -> "77".equals(column(MyContentProvider.CONTENT_URI_CLIENT_VISITS, "visitId")));
        assertEquals("11", backend.requests("/mobileservicesV4/clientVisit/saveClientVisitStartV2").get(0).form.get("customer_id"));
        assertEquals("false", column(MyContentProvider.CONTENT_URI_CLIENT_VISITS, "issync"));

        ContentValues end = new ContentValues();
        end.put("visitEnd", "true");
        end.put("visitEndTime", "2026-12-13 11:00:00");
        resolver.update(MyContentProvider.CONTENT_URI_CLIENT_VISITS, end, null, null);
        SyncAdapter.getSyncAdapter().onSyncClientVisit();

        waitFor(() -> "true".equals(column(MyContentProvider.CONTENT_URI_CLIENT_VISITS, "issync")));
        Backend.Request sent = backend.requests("/mobileservicesV4/clientVisit/saveClientVisitEndV2").get(0);
        assertEquals("77", sent.form.get("visitId"));
        assertEquals("2026-12-13 11:00:00", sent.form.get("visitEndTime"));
    }

    @Test
    public void failedLogoutIsSentAndRemovedOnlyWhenTheServerTakesIt() {
        ContentValues logout = new ContentValues();
        logout.put("emp_id", "7");
        logout.put("signout_time", "2026-12-13 19:00:00");
        logout.put("signout_location", "12.9,77.6");
        logout.put("LogoutFlag", "ManualLogout");
        resolver.insert(MyContentProvider.CONTENT_URI_LOGOUT, logout);
        backend.answer("/mobileservicesV4/anonymous/logoutWithdateAuto", "{\"status\":\"failed\"}");

        SyncAdapter.getSyncAdapter().sendFailedLogoutData();
        waitFor(() -> !PreferenceHelper.getInstance().isUploadingFailedLogout());
        assertEquals(1, count(MyContentProvider.CONTENT_URI_LOGOUT));

        backend.answer("/mobileservicesV4/anonymous/logoutWithdateAuto", "{\"status\":\"success\"}");
        SyncAdapter.getSyncAdapter().sendFailedLogoutData();
        waitFor(() -> count(MyContentProvider.CONTENT_URI_LOGOUT) == 0);
        Backend.Request sent = backend.requests("/mobileservicesV4/anonymous/logoutWithdateAuto").get(1);
        assertEquals("7", sent.form.get("employee_id"));
        assertEquals("2026-12-13 19:00:00", sent.form.get("signout_time"));
        assertEquals("ManualLogout", sent.form.get("LogoutFlag"));
    }

    @Test
    public void callLogsAreMarkedSyncedByTheIdsTheServerReturns() {
        EventDataProcessor.getEventDataProcessor().saveCallLogs("9876543210", "2", "2026-12-13 10:00:00", "35");
        String id = column(MyContentProvider.CONTENT_URL_CALL_LOGS, "Id");
        backend.answer("/mobileservicesV4/employee/saveAllCallLogs", "{\"status\":\"success\",\"dbids\":[" + id + "]}");

        SyncAdapter.getSyncAdapter().onSyncCallLogs();

        waitFor(() -> "true".equals(column(MyContentProvider.CONTENT_URL_CALL_LOGS, "issync")));
        String sentLogs = backend.requests("/mobileservicesV4/employee/saveAllCallLogs").get(0).form.get("callLogs");
        assertEquals(true, sentLogs.contains("\"phoneNumber\":\"9876543210\""));
    }

    private String noteColumn(String column) {
        try (SQLiteDatabase db = new NotesDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
             Cursor cursor = db.query("note", null, null, null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(column)) : null;
        }
    }

    @Test
    public void newToDoIsAddedAndTakesTheServerIdThenAnEditIsSentAsUpdate() {
        try (SQLiteDatabase db = new NotesDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()) {
            ContentValues note = new ContentValues();
            note.put("emp_id", "7");
            note.put("title", "Call Ravi");
            note.put("content", "About the order");
            note.put("created_at", 0L);
            note.put("updated_at", 0L);
            note.put("is_synced", "add");
            db.insert("note", null, note);
        }
        backend.answer("/mobileservicesV4/todo/add", "{\"code\":\"200\",\"status\":\"Success\",\"todo\":{\"id\":\"55\"}}");
        backend.answer("/mobileservicesV4/todo/update", "{\"code\":\"200\",\"status\":\"Success\"}");

        SyncAdapter.getSyncAdapter().updateTodo();
        waitFor(() -> "view".equals(noteColumn("is_synced")));
        assertEquals("55", noteColumn("to_do_id"));
        assertEquals("Call Ravi", backend.requests("/mobileservicesV4/todo/add").get(0).form.get("title"));

        try (SQLiteDatabase db = new NotesDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()) {
            ContentValues edit = new ContentValues();
            edit.put("title", "Call Ravi today");
            edit.put("is_synced", "update");
            db.update("note", edit, null, null);
        }
        SyncAdapter.getSyncAdapter().updateTodo();
        waitFor(() -> "view".equals(noteColumn("is_synced")));
        Backend.Request update = backend.requests("/mobileservicesV4/todo/update").get(0);
        assertEquals("55", update.form.get("id"));
        assertEquals("Call Ravi today", update.form.get("title"));
    }
}
