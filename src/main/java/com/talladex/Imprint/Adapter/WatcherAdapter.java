/*
 * Shows the watchers assigned to an item in a RecyclerView, one assigned_watcher_items row per
 * WatcherDetailModel, with its assigned by, assigned on and assigned to texts. A delete tap sends
 * a Pair of the model and its current position to the ObjectViewClickListener. The owner reports a
 * removal back through updateDeleteWatcher, which drops that entry from the list and redraws.
 * updateList swaps in a whole new list instead.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.UpdateDeleteWatcher;
import com.talladex.Imprint.Model.WatcherDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UpdateDeleteWatcher so the owner can tell it which row to remove.
 */
public class WatcherAdapter extends RecyclerView.Adapter<WatcherAdapter.Holder> implements UpdateDeleteWatcher {
    private LayoutInflater minflate;
    List<WatcherDetailModel> mwatcherDetailModels;
    Context context;
    ObjectViewClickListener objectViewClickListener;

    /**
     * The list is kept by reference, so removals in updateDeleteWatcher also change the caller's
     * list until updateList replaces it.
     */
    public WatcherAdapter(Context context, List<WatcherDetailModel> mwatcherDetailModels, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.mwatcherDetailModels = mwatcherDetailModels;
        minflate = LayoutInflater.from(context);
        this.objectViewClickListener = objectViewClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = minflate.inflate(R.layout.assigned_watcher_items, parent, false);
        return new Holder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The delete click looks up the row's current position when it happens, so shifted rows
        // report their own position.
        final int adapterposition = holder.getBindingAdapterPosition();
        final WatcherDetailModel mcureent = mwatcherDetailModels.get(holder.getBindingAdapterPosition());

        // Commonutils.isValidOrDefinedValue is given "NA" as the fallback for each text.
        holder.assignby.setText(Commonutils.isValidOrDefinedValue(mcureent.getCreatedBy(), "NA"));
        holder.assignon.setText(Commonutils.isValidOrDefinedValue(mcureent.getCreatedOn(), "NA"));
        holder.assignto.setText(Commonutils.isValidOrDefinedValue(mcureent.getAssignedTo(), "NA"));

        // The tag keeps the bind-time position; the click handler below does not read it.
        holder.watcherDeleteBtn.setTag(adapterposition);
        holder.watcherDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentposition = holder.getBindingAdapterPosition();
                // NO_POSITION means the row is being removed or the adapter is mid-update, so the
                // click is dropped.
                if (currentposition == RecyclerView.NO_POSITION) {
                    return;
                }
                objectViewClickListener.sendObject(new Pair<WatcherDetailModel, Integer>(mwatcherDetailModels.get(currentposition), currentposition));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mwatcherDetailModels.size();
    }

    /**
     * Replaces the list reference and redraws every row, so later deletes act on the new list.
     */
    public void updateList(ArrayList<WatcherDetailModel> temp) {
        mwatcherDetailModels = temp;
        notifyDataSetChanged();
    }

    @Override
    public void updateDeleteWatcher(int position) {
        // The position must still be in range; it is the row's position at the time of the click.
        mwatcherDetailModels.remove(position);
        // The change notice for the removed index is followed by a full refresh, which redraws
        // every row.
        notifyItemChanged(position);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's text views, looked up once per row; the delete control is also a TextView.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView assignto, assignby, assignon, watcherDeleteBtn;
        WatcherAdapter adapter;

        public Holder(@NonNull View itemView, WatcherAdapter watcherAdapter) {
            super(itemView);

            this.assignto = (TextView) itemView.findViewById(R.id.assignto_desc);
            this.assignby = (TextView) itemView.findViewById(R.id.assignby_desc);
            this.assignon = (TextView) itemView.findViewById(R.id.assignon_desc);
            this.watcherDeleteBtn = (TextView) itemView.findViewById(R.id.watcher_delete_btn);
            this.adapter = watcherAdapter;
        }
    }
}
