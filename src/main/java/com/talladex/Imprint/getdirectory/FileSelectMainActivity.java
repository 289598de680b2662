/*
 * Asks for storage permission as soon as the screen opens, then shows either a directory-browsing
 * fragment or a panel that asks the user to grant access. When the fragment reports a selection, a
 * dialog shows the first path. Confirming saves that path in preferences, returns it to the caller
 * as the "filePath" extra with RESULT_OK, and closes the screen. Back presses go to the fragment
 * first and then to BackPressController, and the toolbar home arrow takes the same route.
 */
package com.talladex.Imprint.getdirectory;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BackPressController;
import com.talladex.ilibraries.BaseActivity;
import com.talladex.ilibraries.mediapicker.permissions.OnPermissionCallback;
import com.talladex.ilibraries.mediapicker.permissions.Permission;
import com.talladex.ilibraries.mediapicker.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FileSelectMainActivity extends BaseActivity {

    private static final int PERMISSION_REQUEST_CODE = 1242;
    private Toolbar toolbar;

    private FragmentManager fragmentManager = null;
    private FragmentTransaction fragmentTransaction = null;
    private DirectoryFragment mDirectoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws here if the layout supplied by BaseActivity has no action bar, so
        // the activity fails at creation rather than later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("File Repository");
        // The request runs asynchronously. Which panel becomes visible is decided only inside the
        // callbacks, so neither view is switched before this point.
        requestPermission();

    }

    /**
     * Requests the whole storage group. Every grant shows the browser, a partial grant shows the
     * permission panel, and a denial is handled in onDenied. The Allow button on the panel calls
     * this method again, so the user can retry any number of times.
     */
    private void requestPermission() {
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            setDirectoryFragment();
                        } else {
                            notAccessedStorage();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the denial is flagged as never, or the denied list is empty, no
                        // view changes here and the screen keeps whatever it showed before.
                        if (!never && permissions.size() > 0) {
                            notAccessedStorage();
                        }
                    }
                });
    }


    @Override
    public void backPressed() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Hides the fragment container and shows the permission panel. The panel's buttons are rebound
     * on every call, and each new listener replaces the previous one.
     */
    private void notAccessedStorage() {
        Commonutils.showToast("Please allow storage permissions to access file to attach", this);
        findViewById(R.id.fragment_container).setVisibility(View.GONE);
        findViewById(R.id.store_permission_dialog).setVisibility(View.VISIBLE);

        findViewById(R.id.btnAllowPermission).setOnClickListener(v -> requestPermission());
        findViewById(R.id.btnCancelPermission).setOnClickListener(v -> BackPressController.getInstance().performBackPress());
    }

    /**
     * Each call creates and adds a new DirectoryFragment and overwrites mDirectoryFragment, which
     * onDestroy and onBackPressed both depend on.
     */
    private void setDirectoryFragment() {
        findViewById(R.id.store_permission_dialog).setVisibility(View.GONE);
        findViewById(R.id.fragment_container).setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        mDirectoryFragment = new DirectoryFragment();
        mDirectoryFragment.setDelegate(new DirectoryFragment.DocumentSelectActivityDelegate() {
            @Override
            public void didSelectFiles(DirectoryFragment activity, final ArrayList<String> files) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(FileSelectMainActivity.this);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage(files.get(0).toString());

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The same path goes to three places: preferences through putAddMomPic, a
                        // short toast, and the result intent. finish() must come after setResult
                        // or the caller would not receive the path.
                        PreferenceHelper.getInstance().putAddMomPic(files.get(0).toString());
                        Toast.makeText(getApplicationContext(), files.get(0).toString(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("filePath", files.get(0).toString());
                        setResult(Activity.RESULT_OK, intent);
                        finish();

                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancel only dismisses the dialog, so the browser stays open and
                                // the user can pick another file.
                                dialog.cancel();
                            }
                        }
                );
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

            @Override
            public void startDocumentSelectActivity() {

            }

            @Override
            public void updateToolBarName(String toolbarName) {

            }
        });

        // The fragment's toString() is used as its tag.
        fragmentTransaction.add(R.id.fragment_container, mDirectoryFragment, "" + mDirectoryFragment.toString());
        fragmentTransaction.commit();
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_mainfileselect;
    }


    @Override
    protected void onDestroy() {
        // Stays null until permission is granted, so the fragment is told to clean up only if it
        // was ever created, and before the activity itself is torn down.
        if (mDirectoryFragment != null) {
            mDirectoryFragment.onFragmentDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Without a fragment (permission not granted yet), the press goes straight to
        // BackPressController. Otherwise it goes there only when onBackPressed_ returns true, and
        // a false result means the fragment consumed the press.
        if (mDirectoryFragment == null || mDirectoryFragment.onBackPressed_()) {
            BackPressController.getInstance().performBackPress();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            BackPressController.getInstance().performBackPress();
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the home item as handled, so the superclass never sees it.
        return true;
    }
}
