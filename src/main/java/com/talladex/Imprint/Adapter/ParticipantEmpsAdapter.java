package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ParticipantEmpList;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Members that can be invited to a meet. A tap toggles a member's selection; after every change
 * the listener gets the selection map (key and value: the member's index in the full list).
 * The search filter matches name, email or number.
 */
public class ParticipantEmpsAdapter extends RecyclerView.Adapter<ParticipantEmpsAdapter.ViewHolder> implements Filterable {
    private final Context context;
    private final List<ParticipantEmpList> allList;
    private List<ParticipantEmpList> shownList;
    private final ObjectViewClickListener listener;
    private final HashMap<Integer, Integer> selectedItems = new HashMap<>();

    public ParticipantEmpsAdapter(Context context, List<ParticipantEmpList> modelList, ObjectViewClickListener listener) {
        this.context = context;
        this.allList = modelList;
        this.shownList = modelList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.meet_participant_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParticipantEmpList participant = shownList.get(holder.getBindingAdapterPosition());
        int index = allList.indexOf(participant);
        holder.empName.setText(Commonutils.isValidOrNAString(participant.getFullName()));
        holder.empId.setText(Commonutils.isValidOrNAString(participant.getEmpId()));
        holder.emailId.setText(Commonutils.isValidOrNAString(participant.getEmail()));
        holder.phoneNo.setText(Commonutils.isValidOrNAString(participant.getContactNumber()));
        holder.cardView.setCardBackgroundColor(selectedItems.containsKey(index) ? Color.LTGRAY : Color.WHITE);
        holder.cardView.setOnClickListener(v -> {
            if (selectedItems.containsKey(index)) {
                selectedItems.remove(index);
            } else {
                selectedItems.put(index, index);
            }
            notifyItemChanged(holder.getBindingAdapterPosition());
            listener.sendObject(selectedItems);
        });
    }

    @Override
    public int getItemCount() {
        return shownList.size();
    }

    public List<ParticipantEmpList> getAllSelectedItemsList() {
        List<ParticipantEmpList> selected = new ArrayList<>();
        for (Integer index : selectedItems.keySet()) {
            selected.add(allList.get(index));
        }
        return selected;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                List<ParticipantEmpList> filtered = new ArrayList<>();
                for (ParticipantEmpList participant : allList) {
                    if (query.isEmpty() || contains(participant.getFullName(), query) || contains(participant.getEmail(), query) || contains(participant.getContactNumber(), query)) {
                        filtered.add(participant);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shownList = (List<ParticipantEmpList>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase(Locale.getDefault()).contains(query);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView empName, empId, emailId, phoneNo;

        public ViewHolder(View view) {
            super(view);
            cardView = (CardView) view;
            empName = view.findViewById(R.id.emp_name);
            empId = view.findViewById(R.id.emp_id);
            emailId = view.findViewById(R.id.email_id);
            phoneNo = view.findViewById(R.id.phone_no);
        }
    }
}
