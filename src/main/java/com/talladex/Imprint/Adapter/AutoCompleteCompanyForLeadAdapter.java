/*
 * Backs an autocomplete dropdown of CompanyForLead items, showing each company name and passing
 * the tapped row's object to an ObjectViewClickListener. mOriginalValues keeps a copy of the
 * constructor's items, and fullList is the list currently shown. The inner ArrayFilter searches
 * the copy and publishes its matches into fullList. getCount, getItem and getView read only
 * fullList, so every filter pass changes what the dropdown displays.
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
import com.talladex.Imprint.Model.CompanyForLead;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteCompanyForLeadAdapter extends ArrayAdapter<CompanyForLead>
        implements Filterable {

//Custom autocomplete search


    ObjectViewClickListener objectViewClickListener;
    /**
     * Current rows. getCount, getItem and getView read this list, and publishResults reassigns it
     * after each filter pass.
     */
    private ArrayList<CompanyForLead> fullList = new ArrayList<>();//Full List collection current arr list

    /**
     * Copy filled once in the constructor. Each filter pass searches it, so results never depend
     * on what an earlier search left in fullList.
     */
    private ArrayList<CompanyForLead> mOriginalValues =new ArrayList<>(); // Original Values To make copy
    private ArrayFilter mFilter;

    public AutoCompleteCompanyForLeadAdapter(Context context, int resource, int textViewResourceId, List<CompanyForLead> objects, ObjectViewClickListener objectViewClickListener) {
        super(context, R.layout.autocomplete_address, R.id.text1, objects);
        // The cast requires the caller's list to be an ArrayList. This is the same object the
        // superclass was given, not a copy.
        fullList = (ArrayList<CompanyForLead>) objects;
        mOriginalValues.addAll(fullList);
        this.objectViewClickListener = objectViewClickListener;

    }

    @Override
    public int getCount() {
        return fullList.size();

    }

    @Override
    public CompanyForLead getItem(int position) {
        return fullList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The superclass supplies the inflated or recycled row, and its text1 is then set to the
        // company name.
        View view = super.getView(position, convertView, parent);

        CompanyForLead leadCompanyName = getItem(position);
        TextView tv = (TextView) view.findViewById(R.id.text1);
        if(leadCompanyName != null){
            tv.setText(leadCompanyName.getCompanyName());
            // Tapping anywhere on the row delivers the CompanyForLead object to the listener, not
            // its index.
            view.setOnClickListener(view1 -> objectViewClickListener.sendObject(leadCompanyName));
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        // Built on first request and reused afterwards.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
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
                    mOriginalValues = new ArrayList<>(fullList);//full list Refers to exiting array list of Objects in IMPRINT CASE
                }
            }

            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<CompanyForLead> list = new ArrayList<>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Lowercasing both sides makes the contains test case-insensitive and
                // position-free. For example, "tech" matches "Apex Technologies".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<CompanyForLead> values = mOriginalValues;
                int count = values.size();

                ArrayList<CompanyForLead> newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    CompanyForLead leadCompanyName = values.get(i);
                    String companyName = Commonutils.isValidOrDefinedValue(leadCompanyName.getCompanyName(), "");
                    if (companyName.toLowerCase().contains(prefixString)) {
                        newValues.add(leadCompanyName);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This is called after performFiltering. Replacing fullList is what makes getCount and
            // getItem see the filtered rows.
            if (results.values != null)
                fullList = (ArrayList<CompanyForLead>) results.values;
            else
                fullList = new ArrayList<>();

            // A result with no rows invalidates the data set, while any match reports a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }

    }

}
