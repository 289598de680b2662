/*
 * Backs an autocomplete dropdown of BranchDetailsForLead items, where each row shows the branch
 * name and a tap hands that row's object to an ObjectViewClickListener. Two lists are kept:
 * mOriginalValues is a fixed copy of the items given at construction, and fullList holds what the
 * dropdown shows right now. The inner ArrayFilter matches typed text against the copy and swaps
 * its result into fullList. getCount, getItem and getView all read fullList, so the rows shown
 * always follow the last filter pass.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.BranchDetailsForLead;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteBranchForLeadAdapter extends ArrayAdapter<BranchDetailsForLead>
        implements Filterable {

//Custom autocomplete search


    ObjectViewClickListener objectViewClickListener;

    /**
     * Snapshot filled in the constructor. Every filter pass searches this list, so an earlier
     * narrow search never shrinks the pool that a later search looks through.
     */
    private ArrayList<BranchDetailsForLead> mOriginalValues; // Original Values
    private AutoCompleteBranchForLeadAdapter.ArrayFilter mFilter;
    private ArrayList<BranchDetailsForLead> fullList;

    public AutoCompleteBranchForLeadAdapter(Context context, List<BranchDetailsForLead> objects, ObjectViewClickListener objectViewClickListener) {
        super(context, R.layout.autocomplete_address, R.id.text1, objects);
        this.mOriginalValues= new ArrayList<>();
        // The cast means callers must pass an ArrayList. The same list object is also the one
        // handed to the superclass.
        fullList = (ArrayList<BranchDetailsForLead>) objects;
        mOriginalValues.addAll(fullList);
        this.objectViewClickListener=objectViewClickListener;

    }

    @Override
    public int getCount() {
        return fullList.size();

    }

    @Override
    public BranchDetailsForLead getItem(int position) {
        return fullList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The superclass inflates or reuses the autocomplete row layout, and the text in text1 is
        // then overwritten with the branch name.
        View view = super.getView(position, convertView, parent);

        BranchDetailsForLead leadBranchName = getItem(position);
        TextView leadBranchNameTextView = (TextView) view.findViewById(R.id.text1);
        if(leadBranchName != null){
            leadBranchNameTextView.setText(leadBranchName.getBranchName());
            // The whole row gets the listener, and it sends the BranchDetailsForLead object itself
            // rather than a position or the displayed string.
            view.setOnClickListener(view1 -> objectViewClickListener.sendObject(leadBranchName));
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        // The filter is created lazily once, so every later call returns the same instance.
        if (mFilter == null) {
            mFilter = new AutoCompleteBranchForLeadAdapter.ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {
        private Object lock = new Object();


        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                synchronized (lock) {
                    mOriginalValues = new ArrayList<BranchDetailsForLead>(fullList);//full list Refers to exiting array list of Objects in IMPRINT CASE
                }
            }

            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<BranchDetailsForLead> list = new ArrayList<BranchDetailsForLead>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Matching is a case-insensitive substring test, not a prefix test. Typing "ban"
                // keeps a branch named "Main Bank Road" because "main bank road" contains "ban".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<BranchDetailsForLead> values = mOriginalValues;
                int count = values.size();

                ArrayList<BranchDetailsForLead> newValues = new ArrayList<BranchDetailsForLead>(count);

                for (int i = 0; i < count; i++) {
                    BranchDetailsForLead leadBranchName = values.get(i);
                    String BranchName = Commonutils.isValidOrDefinedValue(leadBranchName.getBranchName(),"");
                    if (BranchName.toLowerCase().contains(prefixString)) {
                        newValues.add(leadBranchName);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs after performFiltering has finished. Reassigning fullList here is what
            // changes the rows that getCount and getItem report.
            if (results.values != null)
                fullList = (ArrayList<BranchDetailsForLead>) results.values;
            else
                fullList = new ArrayList<BranchDetailsForLead>();

            // An empty result invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }

    }

}
