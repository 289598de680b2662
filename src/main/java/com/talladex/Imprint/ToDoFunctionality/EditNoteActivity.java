package com.talladex.Imprint.ToDoFunctionality;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talladex.Imprint.R;
import com.talladex.Imprint.ToDoFunctionality.data.Note;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.databinding.ActivityEditNoteBinding;
import com.talladex.ilibraries.BaseActivity;

import java.util.Date;

/**
 * Writes a new note, or edits the one it was given, and returns it with RESULT_OK on save. A new
 * note is marked "add" for the sync, an edited one "update".
 */
public class EditNoteActivity extends BaseActivity {

    private static final String EXTRA_NOTE = "EXTRA_NOTE";
    private ActivityEditNoteBinding binding;
    private Note note;

    public static Intent buildIntent(Context context) {
        return new Intent(context, EditNoteActivity.class);
    }

    public static Intent buildIntent(Context context, Note note) {
        return buildIntent(context).putExtra(EXTRA_NOTE, note);
    }

    public static Note getExtraNote(Intent intent) {
        return intent == null ? null : (Note) intent.getSerializableExtra(EXTRA_NOTE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditNoteBinding.bind(findViewById(R.id.editnote_root));
        note = getExtraNote(getIntent());
        if (note != null) {
            binding.noteTitle.setText(note.getTitle());
            binding.noteContent.setText(note.getContent());
        }
        binding.editnoteSavebutton.setOnClickListener(v -> save());
    }

    private void save() {
        String title = binding.noteTitle.getText().toString().trim();
        String content = binding.noteContent.getText().toString().trim();
        if (!Commonutils.isValidString(title)) {
            binding.noteTitle.setError("Please enter a title");
            return;
        }
        Date now = new Date();
        if (note == null) {
            note = new Note();
            note.setCreatedAt(now);
            note.setSynced("add");
        } else {
            note.setSynced("update");
        }
        note.setTitle(title);
        note.setContent(content);
        note.setUpdatedAt(now);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_NOTE, note));
        finish();
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_note;
    }
}
