/*
 * Binds query chat messages from ReimbursementData into rows of a RecyclerView, choosing layout
 * and binding by the tag string given at construction. Only the "query_chat_dialog" tag inflates
 * query_chat_row and fills it. Each message's status decides whether it is drawn on the start side
 * as "Manager" or on the end side as "You".
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.viewholders.RecyclerViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QueryChatRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private LayoutInflater mInflater;
    private String stringtag;
    /**
     * A raw list whose items are cast to ReimbursementData when bound under the
     * "query_chat_dialog" tag.
     */
    private List arrayList;
    private Context context;
    private Bundle bundle;


    public QueryChatRecyclerviewAdapter(Context context, String tag, ArrayList data) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stringtag = tag;
        arrayList = data;
        this.context = context;
        bundle = new Bundle();


    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The tag is fixed for the adapter's lifetime, so every row uses the same layout.
        switch (stringtag) {

            case "query_chat_dialog": {
                View v = mInflater.inflate(R.layout.query_chat_row, parent, false);
                return new RecyclerViewHolder(v, "query_chat_dialog");
            }

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        switch (stringtag) {
            case "query_chat_dialog": {
                ReimbursementData reimbursementData1 = (ReimbursementData) arrayList.get(position);
                String timestamp = reimbursementData1.getTime();
                // The time runs from the first space to the last colon. For a stamp ending in
                // 14:05:30, time becomes " 14:05", with a leading space and without seconds.
                int start = timestamp.indexOf(" ");
                int end = timestamp.lastIndexOf(":");
                String time = timestamp.substring(start, end);
                String date = timestamp.substring(0, start);
                holder.query_chat_row_timestamp_textview.setText(time);
                SimpleDateFormat timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                Date myDate = null;
                // A parse failure is only logged and leaves myDate null. The time text has already
                // been set by then.
                try {
                    myDate = timeStamp.parse(timestamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Status "4" places the bubble at the start and labels it Manager. Status "6"
                // places it at the end as You. Any other status leaves these views as they were.
                if (reimbursementData1.getStatus().equals("4")) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.START;

                    holder.sublinearlayout1_querychatrow.setLayoutParams(layoutParams);
                    holder.query_chat_row_name_textview.setText("Manager");
                    holder.query_chat_row_xml_textview.setText(reimbursementData1.getQuery_chat());
                } else if (reimbursementData1.getStatus().equals("6")) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.END;

                    holder.sublinearlayout1_querychatrow.setLayoutParams(layoutParams);
                    holder.query_chat_row_name_textview.setText("You");
                    holder.query_chat_row_xml_textview.setText(reimbursementData1.getQuery_chat());
                }
            }
            break;

        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
