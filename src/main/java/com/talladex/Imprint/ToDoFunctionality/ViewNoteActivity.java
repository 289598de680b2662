package com.talladex.Imprint.ToDoFunctionality;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;

import com.talladex.Imprint.R;
import com.talladex.Imprint.ToDoFunctionality.data.Note;
import com.talladex.Imprint.databinding.ActivityViewNoteBinding;
import com.talladex.ilibraries.BaseActivity;

import java.util.Date;

/**
 * Shows one note; its edit button opens EditNoteActivity. Once the note was edited, leaving this
 * screen returns it with RESULT_OK.
 */
public class ViewNoteActivity extends BaseActivity {

    private static final String EXTRA_NOTE = "EXTRA_NOTE";
    private static final String EXTRA_UPDATED_NOTE = "EXTRA_UPDATED_NOTE";
    private static final int EDIT_NOTE_REQUEST_CODE = 1;
    private ActivityViewNoteBinding binding;
    private Note note;

    public static Intent buildIntent(Context context, Note note) {
        return new Intent(context, ViewNoteActivity.class).putExtra(EXTRA_NOTE, note);
    }

    public static Note getExtraUpdatedNote(Intent intent) {
        return (Note) intent.getSerializableExtra(EXTRA_UPDATED_NOTE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewNoteBinding.bind(findViewById(R.id.viewnote_root));
        note = (Note) getIntent().getSerializableExtra(EXTRA_NOTE);
        showNote();
        binding.editNoteButton.setOnClickListener(v -> startActivityForResult(EditNoteActivity.buildIntent(this, note), EDIT_NOTE_REQUEST_CODE));
    }

    private void showNote() {
        binding.noteTitle.setText(note.getTitle());
        binding.noteContent.setText(note.getContent());
        binding.noteCreatedAtDate.setText(format(note.getCreatedAt()));
        binding.noteUpdatedAtDate.setText(format(note.getUpdatedAt()));
    }

    private static CharSequence format(Date date) {
        return date == null ? "" : DateFormat.format("dd MMM yyyy, hh:mm a", date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_NOTE_REQUEST_CODE && resultCode == RESULT_OK) {
            note = EditNoteActivity.getExtraNote(data);
            showNote();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_UPDATED_NOTE, note));
        }
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_view_note;
    }
}
