/*
 * Shows the user's to-do notes from the local SQLite store and lets them add, open and edit, and
 * multi-select delete notes. When online, onCreate first posts a VIEW_TODO request, and the list
 * is built only after onTaskCompleted or onError returns. Offline, the list is built from the
 * database straight away. setRecyViewData rebuilds the adapter from the database, installs the
 * action-mode callback and tap listeners, and toggles the empty view. notesData and
 * selectedPositions, keyed by note id, are shared by the adapter, the action mode and the delete
 * paths. Deletes only mark a note "delete" and ask SyncAdapter to push changes, and alreadySynced
 * rebuilds the list after a sync.
 */
package com.talladex.Imprint.ToDoFunctionality;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.SyncAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.TodoDataAlreadySyncedLister;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.ToDoFunctionality.config.ConfigModule;
import com.talladex.Imprint.ToDoFunctionality.data.Note;
import com.talladex.Imprint.ToDoFunctionality.data.dao.impl.sqlite.NoteSQLiteDAO;
import com.talladex.Imprint.ToDoFunctionality.data.source.sqlite.NotesDatabaseHelper;
import com.talladex.Imprint.ToDoFunctionality.view.ShowHideOnScroll;
import com.talladex.Imprint.ToDoFunctionality.widget.NotesAdapter;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BackPressController;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

public class TempToDo extends BaseActivity implements TodoDataAlreadySyncedLister, AsyncTaskCompleteListener {

    /**
     * Request codes that onActivityResult uses to tell a note returned from the add flow from one
     * returned from the view/edit flow.
     */
    private static final int NEW_NOTE_RESULT_CODE = 4;
    private static final int EDIT_NOTE_RESULT_CODE = 5;
    private final String TAG = getClass().getSimpleName();
    MaterialShowcaseSequence sequence;
    private FloatingActionButton addNoteButton;
    private ActionMode actionMode;
    /**
     * Set and cleared by the showcase sequence's shown and dismissed listeners, so onBackPressed
     * knows whether an overlay must be detached first.
     */
    private boolean showCaseShowing;
    /**
     * Notes picked during action mode, keyed by note id so one note can't be counted twice; its
     * size drives the action-mode title and the count in the delete confirmation.
     */
    private HashMap<Long, NotesAdapter.NoteViewWrapper> selectedPositions = new HashMap<>();
    private ListView listView;
    /**
     * Backing list handed to NotesAdapter, so list positions index straight into it;
     * setupNotesAdapter replaces it on every rebuild, and each add or delete mutates it in place.
     */
    private ArrayList<NotesAdapter.NoteViewWrapper> notesData = new ArrayList<>();
    private AppCompatTextView emptyListTextView;
    private NotesAdapter listAdapter;
    private ProgressDialog progressDialog;
    /**
     * Key under which the showcase sequence records that it has already run.
     */
    private String ACTIVITY_ID = "showcase_temp_to_do";
    private androidx.appcompat.view.ActionMode.Callback actionModeCallback;

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because the touch listener, the showcase target and the click listener
        // below all dereference these views.
        inItViews();

        // Paired with the unregister in onDestroy; while registered, alreadySynced is called back
        // to refresh the list.
        AppController.getInstance().registerTodoDataAlreadySyncedLister(this);
        new ConfigModule(getApplication());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //animations
        listView.setOnTouchListener(new ShowHideOnScroll(addNoteButton, getActionBar()));

        presentShowcaseSequence();

        addNoteButton.setOnClickListener(v -> startActivityForResult(EditNoteActivity.buildIntent(this), NEW_NOTE_RESULT_CODE));

        // Online, the list is left unbuilt until the request's success or error callback calls
        // setRecyViewData; offline it is filled from the database immediately.
        if (Commonutils.isNetworkConnected(getApplicationContext())) {
            progressDialog = Commonutils.progressdialog_show(this, "Loading your To Do,Please wait...");
            getTodoData();
        } else {
            setRecyViewData();
        }
    }

    private void inItViews() {
        emptyListTextView = (AppCompatTextView) findViewById(R.id.tv_view_note);
        listView = (ListView) findViewById(R.id.list_view);
        addNoteButton = (FloatingActionButton) findViewById(R.id.fab);
    }

    /**
     * Posts the employee id and target URL with an Authorization header; the reply comes back
     * through onTaskCompleted or onError tagged with VIEW_TODO.
     */
    private void getTodoData() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        params.put("url", "https://services.example/mobileservicesV4/todo/view");
        params.put("empId", PreferenceHelper.getInstance().getUSER_ID());
        new HttpRequester(getApplicationContext(), Const.POST, params, headers, Const.ServiceCode.VIEW_TODO, this);

    }

    @Override
    public void onTaskCompleted(String Response, int ServiceCode, String dbID) {
        // Logs every callback, whatever its service code, before filtering for VIEW_TODO.
        TrackingLogger.getTrackingLogger().logInfo(TAG, ServiceCode + "," + Commonutils.isValidOrNAString(Response));

        if (ServiceCode == Const.ServiceCode.VIEW_TODO) {
            Commonutils.progressdialog_hide(this, progressDialog);
            // Parsing runs only for valid JSON; when its result's first flag is false the user
            // sees a not-found toast. Invalid JSON skips the toast, and both cases still show the
            // locally stored notes.
            if (Commonutils.isJSONValid(Response)
                    && !new Parse(getApplicationContext()).parseViewTodoData(Response).first) {
                Commonutils.showToast("Your To Do not found", getApplicationContext());
            }
            setRecyViewData();

        }

    }

    @Override
    public void onError(int ServiceCode, String dbID, VolleyError error) {
        // Mirrors the success path: hide the dialog, report the Volley error, then fall back to
        // whatever notes are stored locally.
        if (ServiceCode == Const.ServiceCode.VIEW_TODO) {
            Commonutils.progressdialog_hide(this, progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
            setRecyViewData();
        }

    }

    private void setRecyViewData() {
        // The adapter is rebuilt first so that the listeners and updateView below work on the
        // fresh notesData.
        setupNotesAdapter(true);
        setupActionModeCallback();
        setListOnItemClickListenersWhenNoActionMode();
        updateView();
    }


    /**
     * Called from the adapter's per-item delete callback; the wrapper arrives through
     * SessionManager under "delete_todo". The selection map is replaced so only that one note is
     * deleted, and the key is removed afterwards so a repeated callback with no new data does
     * nothing.
     */
    void deleteToDo() {
        selectedPositions = new HashMap<>();
        if (SessionManager.isKeyAvailable("delete_todo")) {
            NotesAdapter.NoteViewWrapper noteViewWrapper = (NotesAdapter.NoteViewWrapper) SessionManager.RetrieveData("delete_todo");


            selectedPositions.put(noteViewWrapper.getNote().getId(), noteViewWrapper);
            deleteNotes(new ArrayList<>(selectedPositions.values()));

            SessionManager.RemoveData("delete_todo");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored; any RESULT_OK result, even with an unrecognised request
        // code, triggers a sync push.
        if (resultCode == RESULT_OK) {
            if (requestCode == NEW_NOTE_RESULT_CODE) {
                addNote(data);
            } else if (requestCode == EDIT_NOTE_RESULT_CODE) {
                updateNote(data);
            }

            SyncAdapter.getSyncAdapter().updateTodo();


        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // This is called when the Home (Up) button is pressed
            // in the Action Bar.
            BackPressController.getInstance().performBackPress();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupActionModeCallback() {
        actionModeCallback = new androidx.appcompat.view.ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
                // Taps switch from "open note" to "toggle selection" for as long as the action
                // mode lives.
                setListOnItemClickListenersWhenActionMode();
                mode.getMenuInflater().inflate(R.menu.context_note, menu);
                return true;
            }

            @Override
            public boolean onActionItemClicked(final androidx.appcompat.view.ActionMode mode, MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_delete) {
                    // With nothing selected, delete just closes the action mode, with no dialog.
                    if (!selectedPositions.isEmpty()) {
                        new AlertDialog.Builder(TempToDo.this)
                                .setMessage(getString(R.string.delete_notes_alert, selectedPositions.size()))
                                .setNegativeButton(android.R.string.no, null)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        deleteNotes(new ArrayList<>(selectedPositions.values()));
                                        // Finishing the mode runs onDestroyActionMode, which
                                        // restores normal taps and clears every selection flag.
                                        mode.finish();
                                    }
                                })
                                .show();
                    } else {
                        mode.finish();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu was not changed.
                return false;
            }

            @Override
            public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
                setListOnItemClickListenersWhenNoActionMode();
                resetSelectedListItems();
            }
        };
    }

    /**
     * The flag only decides whether pending notes trigger a sync push; alreadySynced passes false
     * so that a finished sync doesn't start another one.
     */
    private void setupNotesAdapter(boolean showProgress) {
        notesData = new ArrayList<>();
        ArrayList<Note> updateSycNotes = new ArrayList<>();
        ArrayList<Note> notes = new NoteSQLiteDAO(new NotesDatabaseHelper(this)).fetchAll();
        if (Commonutils.isValidObject(notes)) {
            for (Note note : notes) {
                NotesAdapter.NoteViewWrapper wrapper = new NotesAdapter.NoteViewWrapper(note);
                notesData.add(wrapper);

                // A note is gathered as pending sync when its synced marker, passed through
                // isValidOrDefinedValue with "view" as the fallback, lacks "view"; a marker of
                // "delete" is gathered, while "view" is not.
                if (!Commonutils.isValidOrDefinedValue(note.getSynced(), "view").contains("view")) {
                    updateSycNotes.add(note);
                }
            }
        }


        // The callback ignores the object it receives; deleteToDo reads the target note from
        // SessionManager instead.
        listAdapter = new NotesAdapter(this, notesData, listView, new ObjectViewClickListener() {
            @Override
            public void sendObject(Object object) {
                deleteToDo();
            }
        });
        if (notesData != null) {
            listView.setAdapter(listAdapter);
        }

        // All three conditions must hold: at least one pending note, the caller allows pushing,
        // and the network is up.
        if (Commonutils.isValidObject(updateSycNotes) && showProgress && Commonutils.isNetworkConnected(getApplicationContext())) { // sync unsynced data

            SyncAdapter.getSyncAdapter().updateTodo();

        }

    }

    private void showProgress() {
        // Reuses a dialog that is already visible instead of stacking a second one.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(this, "Please wait data is syncing");
        }
    }

    private void updateView() {
        // Exactly one of the list and the empty-state text is visible at any time.
        if (notesData.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyListTextView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyListTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The note from EditNoteActivity is inserted into the database and appended to the in-memory
     * list, so the view updates without re-reading the table.
     */
    private void addNote(Intent data) {
        Note newNote = EditNoteActivity.getExtraNote(data);
        NoteSQLiteDAO noteSQLiteDAO = new NoteSQLiteDAO(new NotesDatabaseHelper(this));
        if (newNote != null) {
            noteSQLiteDAO.insert(newNote);

        }
        NotesAdapter.NoteViewWrapper wrapper = new NotesAdapter.NoteViewWrapper(newNote);
        notesData.add(wrapper);
        updateView();

        // The success toast is shown only when an adapter exists to refresh.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
            Commonutils.showToast("Note added successfully", getApplicationContext());
        }
    }

    /**
     * The parameter shadows the field of the same name. Each note is soft-deleted: marked
     * "delete", written back, a sync push requested, and removed from notesData. Three selected
     * notes therefore mean three updates and three updateTodo calls.
     */
    public void deleteNotes(ArrayList<NotesAdapter.NoteViewWrapper> selectedPositions) {
        ArrayList<NotesAdapter.NoteViewWrapper> toDelete = new ArrayList<>(selectedPositions.size());
        for (NotesAdapter.NoteViewWrapper wrapper : selectedPositions) {
            toDelete.add(wrapper);
            Note note = wrapper.getNote();
            note.setSynced("delete");


            new NoteSQLiteDAO(new NotesDatabaseHelper(this)).update(note);

            SyncAdapter.getSyncAdapter().updateTodo();
            notesData.remove(wrapper);
        }
        Commonutils.showToast("Note deleted successfully", getApplicationContext());
        updateView();
        // Requires listAdapter, which only exists after setRecyViewData has run.
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the edited note to the database, then copies only title, content and updatedAt into
     * the in-memory note with the same id, so the list shows the edit without a reload.
     */
    private void updateNote(Intent data) {
        Note updatedNote = ViewNoteActivity.getExtraUpdatedNote(data);
        new NoteSQLiteDAO(new NotesDatabaseHelper(this)).update(updatedNote);
        for (NotesAdapter.NoteViewWrapper wrapper : notesData) {
            if (wrapper.getNote().getId().equals(updatedNote.getId())) {
                wrapper.getNote().setTitle(updatedNote.getTitle());
                wrapper.getNote().setContent(updatedNote.getContent());
                wrapper.getNote().setUpdatedAt(updatedNote.getUpdatedAt());
            }


        }
        Commonutils.showToast("Note updated successfully", getApplicationContext());
        listAdapter.notifyDataSetChanged();
    }

    private void resetSelectedListItems() {
        // Clears the highlight on every row, not only the selected ones, then empties the
        // selection map.
        for (NotesAdapter.NoteViewWrapper wrapper : notesData) {
            wrapper.setSelected(false);
        }
        selectedPositions.clear();
        listAdapter.notifyDataSetChanged();
    }

    private void setListOnItemClickListenersWhenNoActionMode() {
        // In normal mode a tap opens that note for viewing; any edit comes back through
        // EDIT_NOTE_RESULT_CODE.
        listView.setOnItemClickListener((parent, view, position, id) -> startActivityForResult
                (ViewNoteActivity.buildIntent(this,
                        notesData.get(position).getNote()), EDIT_NOTE_RESULT_CODE)
        );

    }

    private void setListOnItemClickListenersWhenActionMode() {
        // Long-press is disabled while selecting, so taps are the only way to change the
        // selection.
        listView.setOnItemLongClickListener(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Commonutils.isValidObject(notesData)) {
                    NotesAdapter.NoteViewWrapper wrapper = notesData.get(position);
                    // Toggles the tapped note. For example, with two notes selected, tapping one
                    // sets the title to "1"; tapping the other empties the map and ends the mode,
                    // and onDestroyActionMode then clears the last highlight.
                    if (selectedPositions.containsKey(wrapper.getNote().getId())) {
                        selectedPositions.remove(wrapper.getNote().getId());
                        if (selectedPositions.isEmpty()) {
                            actionMode.finish();

                        } else {

                            actionMode.setTitle(String.valueOf(selectedPositions.size()));
                            notesData.get(position).setSelected(false);

                            listAdapter.notifyDataSetChanged();

                        }

                    } else {
                        notesData.get(position).setSelected(true);

                        listAdapter.notifyDataSetChanged();
                        selectedPositions.put(wrapper.getNote().getId(), wrapper);
                        actionMode.setTitle(String.valueOf(selectedPositions.size()));
                    }
                }
            }
        });
    }

    private void presentShowcaseSequence() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(100L); // delay in milliseconds between showcase views

        sequence = MaterialShowcaseSequence.getSequenceManager(this, ACTIVITY_ID);
        sequence.setConfig(config);
        // Returns early once the sequence for ACTIVITY_ID has fired, so the tutorial appears only
        // the first time.
        if (sequence.hasFired()) {
            return;
        }

        ShowcaseTooltip showcaseTooltip =
                ShowcaseTooltip.build(this)
                        .corner(30)
                        .textColor(Color.parseColor("#007686"))
                        .text(ToolConst.Params.add_new_note);

        // The only step in the sequence points at the add button, so inItViews must already have
        // run.
        sequence.addSequenceItem(
                new MaterialShowcaseView.Builder(this)
                        .setTarget(addNoteButton)
                        .setToolTip(showcaseTooltip)
                        .setTooltipMargin(30)
                        .setShapePadding(20)
                        .setDismissOnTouch(true)
                        .setMaskColour(getResources().getColor(R.color.tooltip_mask))
                        .build());

        sequence.setOnItemShownListener((itemView, position) -> showCaseShowing = true);
        sequence.setOnItemDismissedListener((itemView, position) -> showCaseShowing = false);
        sequence.start();

    }

    @Override
    public void onBackPressed() {
        // Removes a visible tutorial overlay before the back press is carried out.
        if (showCaseShowing) {
            sequence.detachView();
        }
        AppController.getInstance().unregisterOnBackPressed();
        BackPressController.getInstance().performBackPress();
    }

    @Override
    public void alreadySynced() {
        // Skipped while the activity is finishing; the rebuild is posted to the UI thread because
        // it touches the list view and its adapter.
        if (!isFinishing()) {
            runOnUiThread(() -> {
                setupNotesAdapter(false);
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the sync listener registered in onCreate.
        AppController.getInstance().unregisterTodoDataAlreadySyncedLister();
    }

    @Override
    protected int getLayoutResourceId() {
        // Layout that BaseActivity inflates for this screen; inItViews looks up its views.
        return R.layout.activity_to_do;
    }
}
