/*
 * Binds a list of FormHistory records into RecyclerView rows in one of two modes chosen by
 * formType. With formType 0, each row shows a submitted form's capitalized name, date and time,
 * and address. It also shows a download icon that queues a PDF fetch through DownloadFileManager,
 * but only when the submission date passes checkUserDownloadForm. Any other formType shows a sync
 * icon instead. Clicking it splits the record's bracketed image path list into Uris and, when a
 * connection is available, hands them with the form fields to FileUploadTask. The access date
 * range comes from AccessManager and is cached once it is non-null.
 */
package com.talladex.Imprint.Adapter;

import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Managers.DownloadFileManager;
import com.talladex.Imprint.Model.FormHistory;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class FormHistoryRecyclerVIewAdapter extends RecyclerView.Adapter<FormHistoryRecyclerVIewAdapter.ViewHolder> {
    /**
     * Preference values for which no date check applies; either one makes checkUserDownloadForm
     * return true.
     */
    private static final int NOT_REQUIRED_TO_DOWN= 0;
    private static final int NOT_CONF_DOWN = -1;
    /**
     * Cached start and end of the allowed download window, filled lazily by the first check that
     * needs it and reused for later rows.
     */
    Pair<Calendar,Calendar> formDownloadAccessDateRange;
    List<FormHistory> formHistoryList;
    FragmentActivity activity;

    int formType;
    PreferenceHelper pref;

    /**
     * Uris from the most recent sync click; each click replaces it, so it only ever holds one
     * row's images.
     */
    List<Uri> imagesList = new ArrayList<>();

    public FormHistoryRecyclerVIewAdapter(FragmentActivity activity, List<FormHistory> items, int formType, Calendar selectedDate) {
        this.activity = activity;
        formHistoryList = items;
        this.formType=formType;
        pref = PreferenceHelper.getInstance();
        // Runs the check once at construction, which also fills the cached range; the boolean
        // result is discarded here.
        checkUserDownloadForm(selectedDate);
    }

    /**
     * Checks whether the given date lies within the user's form download access range.
     * @param dateToCheck
     * @return true if user can download else returns false
     */
    boolean checkUserDownloadForm(Calendar dateToCheck) {
        int noOfDaysFormCanDownload = pref.getNoOfDaysFormCanDownload();
        if (noOfDaysFormCanDownload == NOT_CONF_DOWN || noOfDaysFormCanDownload == NOT_REQUIRED_TO_DOWN) {
            return true;
        }else{
            // Fetched only while null, so a null result from AccessManager is requested again on
            // the next call.
            if(formDownloadAccessDateRange == null){
                formDownloadAccessDateRange  = AccessManager.getAccessManager().getFormDownloadAccessDateRange();
            }
            if(formDownloadAccessDateRange != null){
                // Compares the date against both ends of the range through DateTimeUtility,
                // passing each Calendar as a Date.
                return DateTimeUtility.checkDateInBwRange(dateToCheck.getTime(),formDownloadAccessDateRange.first.getTime(),formDownloadAccessDateRange.second.getTime());
            }else{
                // When a day limit is set but no range is available, download is still allowed.
                return true;
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_form_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        try {
            // The position is the pos argument, not the holder's, which is -1 while updates are
            // pending.
            final int position = pos;
            final FormHistory history = formHistoryList.get(position);
            String name;
            if(formType == 0) {
                holder.imSync.setVisibility(View.GONE );
                holder.tvFormName.setText(history.getFormName());
                // Upper-cases only the first character, so "survey form" becomes "Survey form";
                // this replaces the text set on the line above.
                name = history.getFormName().substring(0, 1).toUpperCase() + history.getFormName().substring(1);//String cap
                holder.tvFormName.setText(name);
                // The date is formatted from getSubDate, and the raw submission time is appended
                // after a space.
                holder.tvDate.setText(String.format("%s %s", DateTimeFormats.getDateMonthYear(history.getSubDate()),history.getSubTime()));
                if(checkUserDownloadForm(DateTimeFormats.getCalendar(history.getSubDate()))){
                    holder.imDownload.setVisibility(View.VISIBLE);
                    // The record is stored as the view's tag, so the listener reads whichever
                    // record was bound to this icon most recently.
                    holder.imDownload.setTag(history);
                    holder.imDownload.setOnClickListener(view -> {
                        FormHistory formHistory = (FormHistory) view.getTag();
                        Commonutils.showToast("Form added to download,Please wait to complete", view.getContext());
                        // A timestamp plus the form data id gives each click its own name, e.g.
                        // FORM_<millis>_42 for form data id 42.
                        String fileName = "FORM_"+ System.currentTimeMillis() + "_" + formHistory.getFormDataId();
                        // The same name is used as the download's title and, with .pdf added, as
                        // the saved file; the form data id goes in the query string.
                        DownloadFileManager.getDownloadFileManager(activity).downloadSingleFile(
                                "https://forms.example/mobileservicesV4/form/getformdataForEmployeeInpdf?formdata_id=" + formHistory.getFormDataId(),
                                fileName,"pdf",fileName +".pdf");
                    });
                }else{
                    holder.imDownload.setVisibility(View.GONE);
                }

            }else{
                // In sync mode the download icon is always hidden, and the sync status text takes
                // the name slot.
                holder.imSync.setVisibility(View.VISIBLE);
                holder.imDownload.setVisibility(View.GONE );
                // Capitalizes the first letter of the sync status for display, the same way as the
                // form name above.
                name = history.getIssync().substring(0, 1).toUpperCase() + history.getIssync().substring(1);//String cap
                holder.tvFormName.setText(name);
                holder.tvDate.setText(history.getSubTime());

                // Unlike the download path, this listener uses the history captured from this bind
                // rather than a view tag.
                holder.imSync.setOnClickListener(view -> {

                    imagesList = new ArrayList<>();

                    String imagePaths=history.getImagepath();
                    // Strips the brackets from a list printed like "[a, b]" so the remainder can
                    // be split on commas.
                    imagePaths=imagePaths.replace("[", "")
                            .replace("]","");

                    List<String> imagePathList = new ArrayList<>(Arrays.asList(imagePaths.split(",")));
                    for(int i=0;i<imagePathList.size();i++){
                        // Each piece is trimmed before parsing, which drops the space after each
                        // comma: "[a, b]" yields the Uris a and b.
                        imagesList.add(Uri.parse(imagePathList.get(i).trim()));
                    }

                    // The printed form of the Uri list, used only to detect the empty case below.
                    String imagesString = String.valueOf(imagesList);
                    logMessage("image_list","hello : "+imagesList);
                    if (ConnectionDetector.isConnectingToInternet()) {
                        // An empty path string splits into one empty piece whose Uri prints as
                        // nothing, so the list prints as "[]". Clearing it sends an empty list
                        // instead of one empty Uri.
                        if(imagesString.equalsIgnoreCase("[]")){
                            imagesList.clear();
                        }

                        // Passes the parsed images and the record's stored fields; the final
                        // argument is null.
                        new FileUploadTask().uploadDynamicForm(imagesList, activity, history.getUserid(),
                                history.getFormDataId(), history.getFormdata(), history.getLatlng(), history.getAddress(),
                                history.getForm_no(), history.getSubTime(), history.getFormQuotation(), history.getSignature(), null);

                    } else {
                        Commonutils.showToast("Please check your internet connection", view.getContext());
                    }
                });
            }

            // Applies in both modes; an address that fails isValidString is shown as N/A.
            if(Commonutils.isValidString(history.getAddress())){
                holder.tvAddress.setText(history.getAddress());
            }else{
                holder.tvAddress.setText("N/A");
            }
        }catch (Exception e){
            // Any exception during binding is printed, and the row keeps whatever was set before
            // it was thrown.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return formHistoryList.size();
    }

    /**
     * Looks up each row view once, when the layout is inflated, so that binding does not search
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView tvFormName;
        public TextView tvAddress;
        public TextView tvDate;
        public LinearLayout linFormName, linAddress, linDate, linFormDetail;

        ImageView imSync;
        ImageView imDownload;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            tvFormName = (TextView) view.findViewById(R.id.tv_form_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            linFormName = (LinearLayout) view.findViewById(R.id.lin_form_name);
            linAddress = (LinearLayout) view.findViewById(R.id.lin_address);
            linDate = (LinearLayout) view.findViewById(R.id.lin_date);
            linFormDetail = (LinearLayout) view.findViewById(R.id.lin_form_detail);

            imSync = view.findViewById(R.id.im_sync);
            imDownload = view.findViewById(R.id.im_download);
        }
    }

    /**
     * Removes a single trailing 'x' if there is one: "abcx" gives "abc". Null or empty input is
     * returned unchanged.
     */
    public String getDate(String originalString) {
        String str = originalString;
        if (originalString != null && originalString.length() > 0) {
            if (originalString.charAt(originalString.length() - 1) == 'x') {
               str = originalString.substring(0, originalString.length() - 1);
            } else {
                str = originalString;
            }
        }
        return str;
    }

    private void logMessage(String tag, String mesg) {
    }
}
