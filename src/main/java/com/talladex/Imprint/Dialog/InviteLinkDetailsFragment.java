/*
 * Shows a meeting link in a bottom sheet with buttons to copy it, open it, share it as text, or
 * close the sheet. newInstance stores the URL in the fragment arguments under "urlLink", and
 * onCreate reads it back before onCreateView puts it on screen. Each button acts on that same
 * urlLink field.
 */
package com.talladex.Imprint.Dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class InviteLinkDetailsFragment extends BottomSheetDialogFragment {

    String urlLink;

    /**
     * Passing the URL through arguments, not fields, means the system restores it when it
     * recreates the fragment.
     */
    public static InviteLinkDetailsFragment newInstance(String url) {
        InviteLinkDetailsFragment inviteLinkDetailsFragment = new InviteLinkDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("urlLink", url);
        inviteLinkDetailsFragment.setArguments(bundle);
        return inviteLinkDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
        // Relies on arguments being set, as newInstance does. When the key is missing, the sheet
        // dismisses and urlLink stays null.
        if (getArguments().containsKey("urlLink")) {
            urlLink = getArguments().getString("urlLink");
        } else {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_ordered_link_bottom_sheet, container, false);
        TextView linkText = view.findViewById(R.id.linkTv);
        AppCompatButton copyButton = view.findViewById(R.id.copyButton);
        AppCompatButton openLinkButton = view.findViewById(R.id.openLink);
        AppCompatButton shareButton = view.findViewById(R.id.shareLinkTv);
        AppCompatImageView closeIcon = view.findViewById(R.id.removeDialogIv);
        linkText.setText(urlLink);
        // Resizes the dialog window when the soft keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Keeps the root view from painting its own background over the dialog.
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        copyButton.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // "label" is only the clip's description; the copied content is the URL.
            ClipData clip = ClipData.newPlainText("label", urlLink);
            clipboard.setPrimaryClip(clip);
            Commonutils.showToast("Link is copied", getContext());

        });
        openLinkButton.setOnClickListener(v -> {
            try {
                // Opens the parsed URL with whatever app handles ACTION_VIEW. Any exception, such
                // as no app being able to handle it, is ignored silently.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlLink)));
            } catch (Exception e) {
            }
        });

        shareButton.setOnClickListener(v -> {
            try {
                // For a link x, the shared text reads "Visit x for joining imprint meet
                // conference."
                String text = "Visit " + urlLink + " for joining imprint meet conference.";
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Asks the system to open the receiving app as a separate document in recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Imprint Meet Link");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser makes the user pick the target app each time, and failures are
                // ignored like the open action.
                startActivity(Intent.createChooser(intent, "Share"));

            } catch (Exception ex) {
            }
        });
        closeIcon.setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

}
