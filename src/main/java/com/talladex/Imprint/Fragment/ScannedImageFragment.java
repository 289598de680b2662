/*
 * Shows a list of scanned business-card records read from the app's content provider, under two
 * tab-like views whose clicks swap which indicator background is visible. Only tapping the
 * submitted tab loads records, through getScannedDocuments, which fills the RecyclerView or shows
 * a no-documents message. scanned_list holds the rows currently bound to the adapter.
 */
package com.talladex.Imprint.Fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.ScannedDocumentAdpter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Model.Scanned;
import com.talladex.Imprint.R;

import java.util.ArrayList;
import java.util.List;

public class ScannedImageFragment extends Fragment {

    TextView tv_verified_scanned_docs;
    TextView tv_submitted_scanned_docs;
    TextView tv_no_scan_documents;
    RecyclerView recycler_scanned_docs;
    View view_bg_left;
    View view_bg_right;
    /**
     * Backing list handed to the adapter; cleared and refilled on each load.
     */
    List<Scanned> scanned_list;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_scanned_image, container, false);
        ((MainDashboardActivity) getActivity()).setTitle(true, "Business Card Scanner");
        tv_verified_scanned_docs = v.findViewById(R.id.tv_verified_scanned_docs);
        tv_submitted_scanned_docs = v.findViewById(R.id.tv_submitted_scanned_docs);
        tv_no_scan_documents = v.findViewById(R.id.tv_no_scan_documents);
        recycler_scanned_docs = v.findViewById(R.id.recycler_scanned_docs);
        view_bg_right = v.findViewById(R.id.view_bg_right);
        view_bg_left = v.findViewById(R.id.view_bg_left);
        scanned_list = new ArrayList<>();
        // Loads the records and shows the right-hand indicator.
        tv_submitted_scanned_docs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getScannedDocuments();
                view_bg_right.setVisibility(View.VISIBLE);
                view_bg_left.setVisibility(View.GONE);
            }
        });

        // Only switches the indicator; the list that is shown stays as it was.
        tv_verified_scanned_docs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_bg_right.setVisibility(View.GONE);
                view_bg_left.setVisibility(View.VISIBLE);

            }
        });



        return v;
    }

    /**
     * Reads all rows ordered by scan_no, maps each row to a Scanned, then binds a new adapter and
     * layout manager to the RecyclerView.
     */
    public void getScannedDocuments() {
        recycler_scanned_docs.setVisibility(View.VISIBLE);
        List<Scanned> scannedLists = new ArrayList<>();
        scannedLists.clear();
        Uri scannedDocsUri = Uri.parse("content://com.talladex.Imprint.Database.STS/SCANNEDDOCS");
        Cursor c = AppController.getContext().getContentResolver().query(scannedDocsUri, null,
                "",
                null, "scan_no");
        // A null or empty cursor leaves scannedLists empty, which leads to the no-documents
        // message.
        if (c != null && c.getCount() != 0) {
            while (c.moveToNext()) {
                try {
                    Scanned scannedModel = new Scanned();
                    // A scan_no that is not an integer throws NumberFormatException; that row is
                    // logged and skipped while the other rows still load.
                    scannedModel.setScan_doc_id(Integer.valueOf(c.getString(c.getColumnIndexOrThrow("scan_no"))));
                    scannedModel.setScan_latlang(c.getString(c.getColumnIndexOrThrow("scan_latlang")));
                    scannedModel.setScan_datetime(c.getString(c.getColumnIndexOrThrow("scan_datetime")));
                    scannedModel.setScan_address(c.getString(c.getColumnIndexOrThrow("scan_address")));
                    scannedModel.setScan_image_path(c.getString(c.getColumnIndexOrThrow("scan_image_path")));
                    scannedLists.add(scannedModel);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
        // The cursor is closed once every row has been copied into a model.
        if (c != null) {
            c.close();
        }
        try {
            /*Code for scanned Card*/
            if (scannedLists.size() != 0) {
                recycler_scanned_docs.setVisibility(View.VISIBLE);
                tv_no_scan_documents.setVisibility(View.GONE);
                if (scanned_list == null) {
                    scanned_list = new ArrayList<>();
                }
                // The list is cleared and refilled rather than replaced, so the adapter gets the
                // same list instance each time.
                scanned_list.clear();
                scanned_list.addAll(scannedLists);
                ScannedDocumentAdpter scannedDocumentAdpter = new ScannedDocumentAdpter(getActivity(), scanned_list,1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recycler_scanned_docs.setLayoutManager(layoutManager);
                recycler_scanned_docs.setAdapter(scannedDocumentAdpter);

            } else {
                // With no rows the list is hidden and the empty message is shown.
                tv_no_scan_documents.setVisibility(View.VISIBLE);
                recycler_scanned_docs.setVisibility(View.GONE);

                tv_no_scan_documents.setText("Scanned Documents  are not Available !");

            }

        } catch (Exception es) {
            es.printStackTrace();
        }
    }

}
