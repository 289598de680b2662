package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Dialog.AddGuestToMeetDialogFragment;
import com.talladex.Imprint.Dialog.InviteLinkDetailsFragment;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * A meet the user manages: the details screen plus adding participants and inviting guests.
 * Any change returns RESULT_OK so the caller reloads its meets.
 */
public class AdminMeetConfDetailsActivity extends MeetDetailsActivity implements AsyncTaskCompleteListener {

    private static final int MENU_ADD_PARTICIPANT = 1;
    private static final int MENU_ADD_GUEST = 2;
    /** The guest entered in AddGuestToMeetDialogFragment, read when it reports success. */
    public static GuestMeetDetails guestMeetDetails;
    private ProgressDialog progressDialog;

    public static class GuestMeetDetails {
        final String name;
        final String email;
        final String validTill;
        final boolean sendInvite;

        public GuestMeetDetails(String name, String email, String validTill, boolean sendInvite) {
            this.name = name;
            this.email = email;
            this.validTill = validTill;
            this.sendInvite = sendInvite;
        }
    }

    private final ActivityResultLauncher<Intent> participantLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK);
                    Commonutils.showToast("Participants added", getApplicationContext());
                }
            });

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ADD_PARTICIPANT, Menu.NONE, "Add Participant");
        menu.add(Menu.NONE, MENU_ADD_GUEST, Menu.NONE, "Add Guest");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (meetingEvent != null && item.getItemId() == MENU_ADD_PARTICIPANT) {
            participantLauncher.launch(new Intent(this, AddParticipantMemberActivity.class).putExtra("roomId", roomId));
            return true;
        } else if (meetingEvent != null && item.getItemId() == MENU_ADD_GUEST) {
            AddGuestToMeetDialogFragment dialog = new AddGuestToMeetDialogFragment(new AlertDialogListener() {
                @Override
                public void onSuccess(String res) {
                    addGuest(guestMeetDetails);
                }

                @Override
                public void onFailure() {
                }

                @Override
                public void onError() {
                }
            }, meetingEvent);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void addGuest(GuestMeetDetails guest) {
        if (guest == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.ADD_MEET_GUEST);
        params.put("roomId", Commonutils.isValidOrEmptyString(roomId));
        params.put("name", guest.name);
        params.put("email", guest.email);
        params.put("validTill", guest.validTill);
        params.put("sendInvite", String.valueOf(guest.sendInvite));
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.ADD_MEET_GUEST, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        try {
            JSONObject result = new JSONObject(response);
            boolean success = result.optBoolean("success", result.optBoolean("sucess", false));
            Commonutils.showToast(result.optString("message", success ? "Guest added" : "Unable to add guest"), getApplicationContext());
            if (success) {
                setResult(RESULT_OK);
                // The meet's link (as the meets list shares it), to copy, open or share with the guest.
                InviteLinkDetailsFragment.newInstance(Const.URLs.VIDEO_HOST_URL + "/" + roomId).show(getSupportFragmentManager(), "InviteLinkDetailsFragment");
            }
        } catch (Exception e) {
            Commonutils.showToast("Unable to add guest", getApplicationContext());
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getApplicationContext());
    }
}
