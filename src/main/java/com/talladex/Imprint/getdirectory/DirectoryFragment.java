package com.talladex.Imprint.getdirectory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talladex.Imprint.R;
import com.talladex.Imprint.databinding.DocumentSelectLayoutBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * File browser: starts at the storage root, opens folders on tap (back returns to the folder
 * before) and hands a tapped file's path to the delegate. The listing is reloaded when storage is
 * mounted or removed.
 */
public class DirectoryFragment extends Fragment {

    public interface DocumentSelectActivityDelegate {
        void didSelectFiles(DirectoryFragment activity, ArrayList<String> files);

        void startDocumentSelectActivity();

        void updateToolBarName(String toolbarName);
    }

    private static class ListItem {
        final File file;
        final String title;
        final String subtitle;
        final String ext;

        ListItem(File file, String title, String subtitle, String ext) {
            this.file = file;
            this.title = title;
            this.subtitle = subtitle;
            this.ext = ext;
        }
    }

    private DocumentSelectActivityDelegate delegate;
    private DocumentSelectLayoutBinding binding;
    private final ArrayList<ListItem> items = new ArrayList<>();
    private final ArrayList<File> history = new ArrayList<>();
    private File currentDir;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public ListItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextDetailDocumentsCell cell = convertView instanceof TextDetailDocumentsCell
                    ? (TextDetailDocumentsCell) convertView : new TextDetailDocumentsCell(parent.getContext());
            ListItem item = getItem(position);
            cell.setTextAndValueAndTypeAndThumb(item.title, item.subtitle, item.ext, null,
                    item.ext == null ? R.drawable.ic_folder : 0);
            return cell;
        }
    };
    private final BroadcastReceiver storageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            listFiles(currentDir);
        }
    };
    private boolean receiverRegistered;

    public void setDelegate(DocumentSelectActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DocumentSelectLayoutBinding.inflate(inflater, container, false);
        binding.listView.setAdapter(adapter);
        binding.listView.setEmptyView(binding.searchEmptyView);
        binding.searchEmptyView.setText("No files");
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            ListItem item = items.get(position);
            if (item.file.isDirectory()) {
                history.add(currentDir);
                listFiles(item.file);
            } else if (delegate != null) {
                delegate.didSelectFiles(this, new ArrayList<>(Collections.singletonList(item.file.getAbsolutePath())));
            }
        });
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
            filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            filter.addAction(Intent.ACTION_MEDIA_REMOVED);
            filter.addDataScheme("file");
            requireContext().registerReceiver(storageReceiver, filter);
            receiverRegistered = true;
        }
        listFiles(currentDir != null ? currentDir : Environment.getExternalStorageDirectory());
        return binding.getRoot();
    }

    private void listFiles(File dir) {
        currentDir = dir;
        items.clear();
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                if (file.getName().startsWith(".")) {
                    continue;
                }
                if (file.isDirectory()) {
                    items.add(new ListItem(file, file.getName(), "Folder", null));
                } else {
                    int dot = file.getName().lastIndexOf('.');
                    String ext = dot > 0 ? file.getName().substring(dot + 1).toUpperCase(Locale.US) : "?";
                    items.add(new ListItem(file, file.getName(), Formatter.formatFileSize(getContext(), file.length())
                            + ", " + DateFormat.format("dd MMM yyyy", file.lastModified()), ext.length() > 4 ? ext.substring(0, 4) : ext));
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (delegate != null && dir != null) {
            delegate.updateToolBarName(dir.getName());
        }
    }

    /**
     * Goes back one folder; true when there is none left, so the screen itself may close.
     */
    public boolean onBackPressed_() {
        if (history.isEmpty()) {
            return true;
        }
        listFiles(history.remove(history.size() - 1));
        return false;
    }

    public void onFragmentDestroy() {
        if (receiverRegistered && getContext() != null) {
            getContext().unregisterReceiver(storageReceiver);
            receiverRegistered = false;
        }
    }
}
