package com.talladex.Imprint.ToDoFunctionality.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.ToDoFunctionality.data.Note;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.databinding.TodoRowBinding;

import java.util.ArrayList;

/**
 * Rows of the to-do list: the title's first letter, title, content and last change time, with a
 * delete icon. The icon hands its row to the listener under the "delete_todo" session key.
 */
public class NotesAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<NoteViewWrapper> data;
    private final ListView listView;
    private final ObjectViewClickListener deleteListener;

    public NotesAdapter(Context context, ArrayList<NoteViewWrapper> data, ListView listView, ObjectViewClickListener deleteListener) {
        this.context = context;
        this.data = data;
        this.listView = listView;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public NoteViewWrapper getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TodoRowBinding binding = convertView == null
                ? TodoRowBinding.inflate(LayoutInflater.from(context), parent, false)
                : TodoRowBinding.bind(convertView);
        Note note = getItem(position).getNote();
        String title = Commonutils.isValidOrEmptyString(note.getTitle());
        binding.todoFirstLetterTextview.setText(title.isEmpty() ? "" : title.substring(0, 1).toUpperCase());
        binding.todoTitleTextview.setText(title);
        binding.todoContent.setText(Commonutils.isValidOrEmptyString(note.getContent()));
        binding.todoDate.setText(note.getUpdatedAt() != null ? DateFormat.format("dd MMM yyyy, hh:mm a", note.getUpdatedAt()) : "");
        binding.getRoot().setBackgroundColor(getItem(position).isSelected() ? Color.LTGRAY : Color.TRANSPARENT);
        binding.imDeleteNote.setOnClickListener(v -> {
            int row = listView.getPositionForView(v);
            if (row != ListView.INVALID_POSITION && row < getCount()) {
                SessionManager.SaveData("delete_todo", getItem(row));
                deleteListener.sendObject(getItem(row));
            }
        });
        return binding.getRoot();
    }

    public static class NoteViewWrapper {

        private final Note note;
        private boolean selected;

        public NoteViewWrapper(Note note) {
            this.note = note;
        }

        public Note getNote() {
            return note;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
