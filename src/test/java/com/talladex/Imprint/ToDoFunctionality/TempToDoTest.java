package com.talladex.Imprint.ToDoFunctionality;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talladex.Imprint.R;
import com.talladex.Imprint.ToDoFunctionality.data.source.sqlite.NotesDatabaseHelper;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class TempToDoTest {

    private static long noteRows() {
        try (SQLiteDatabase db = new NotesDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()) {
            return DatabaseUtils.queryNumEntries(db, "note");
        }
    }

    @Test
    public void serverNotesAreListedANewNoteIsAddedAndADeletedOneIsSent() {
        Backend backend = TestBackend.backend();
        PreferenceHelper.getInstance().putUSER_ID("7");
        PreferenceHelper.getInstance().putAccess_Token("token");
        backend.answer("/mobileservicesV4/todo/view", "{\"code\":\"200\",\"status\":\"Success\",\"todoList\":"
                + "[{\"id\":\"41\",\"title\":\"Visit bank\",\"content\":\"Deposit\",\"datetime\":\"2026-12-13 09:00:00\"}]}");
        backend.answer("/mobileservicesV4/todo/add", "{\"code\":\"200\",\"status\":\"Success\",\"todo\":{\"id\":\"56\"}}");
        backend.answer("/mobileservicesV4/todo/delete", "{\"code\":\"200\",\"status\":\"Success\"}");

        TempToDo toDo = Robolectric.buildActivity(TempToDo.class).setup().get();
        ListView list = toDo.findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        toDo.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult open = shadowOf(toDo).getNextStartedActivityForResult();
        EditNoteActivity edit = Robolectric.buildActivity(EditNoteActivity.class, open.intent).setup().get();
        ((EditText) edit.findViewById(R.id.note_title)).setText("Buy paper");
        ((EditText) edit.findViewById(R.id.note_content)).setText("A4, two reams");
        edit.findViewById(R.id.editnote_savebutton).performClick();
        shadowOf(toDo).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());

        waitFor(() -> backend.requests("/mobileservicesV4/todo/add").size() == 1 && list.getChildCount() == 2);
        assertEquals("Buy paper", backend.requests("/mobileservicesV4/todo/add").get(0).form.get("title"));
        assertEquals("Buy paper", ((TextView) list.getChildAt(1).findViewById(R.id.todo_title_textview)).getText().toString());

        list.getChildAt(0).findViewById(R.id.im_delete_note).performClick();
        waitFor(() -> noteRows() == 1);
        assertEquals("41", backend.requests("/mobileservicesV4/todo/delete").get(0).form.get("id"));
        assertEquals(1, list.getAdapter().getCount());
    }
}
