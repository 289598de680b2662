/*
 * Shows the values of one ticket filter type as radio-button rows in a RecyclerView and keeps each
 * value's checked flag in the FilterValueResponse objects themselves. The values act as a
 * multi-select set with one special value, All, which is matched against
 * Const.TicketTypes.FILTER_TYPE_ALL while ignoring case. Picking any other value clears All, and
 * picking All clears the rest. On first display, if no value arrives already checked, All is
 * checked by default. After each change the list is written back into filterData, which
 * getFilterData returns so the caller can read the selection.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.TicketFilterModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;

import java.util.LinkedHashMap;
import java.util.List;

public class FilterButtonRecyclerViewAdapter
        extends RecyclerView.Adapter<FilterButtonRecyclerViewAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> filterValuesList;
    private ItemClickListener mClickListener;
    TicketFilterModel.FilterTypeResponse filterData;
    /**
     * The gap in pixels that RecyclerViewItemDecorator adds on every side of each row.
     */
    int spaceInPixels = 6;
    LinkedHashMap<String, TicketFilterModel.FilterTypeResponse.FilterValueResponse> checkedListMap = new LinkedHashMap<>();
    /**
     * Stays true until All has been auto-checked once. It starts false instead when any value
     * arrives already checked.
     */
    boolean isRequiredToCheckAll = true;

    public FilterButtonRecyclerViewAdapter(RecyclerView rv, Context context, TicketFilterModel.FilterTypeResponse filterData, List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> filterValuesList1) {
        this.mInflater = LayoutInflater.from(context);
        this.filterValuesList = filterValuesList1;
        this.filterData = filterData;
        checkIsRequiredToCheckAll();
        // Attaches the spacing to the RecyclerView passed in; the adapter keeps no reference to
        // that view.
        rv.addItemDecoration(new RecyclerViewItemDecorator(spaceInPixels));
    }

    /**
     * Stops at the first checked value. An empty list leaves the flag true, but with no rows there
     * is nothing to bind, so the auto-check never runs.
     */
    private void checkIsRequiredToCheckAll() {
        for (TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse : filterValuesList) {
            if (filterValueResponse.isChecked()) {
                isRequiredToCheckAll = false;
                break;
            }
        }
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ticket_button_filter_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the radio button in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the row by its binding position. The value is also stored as the button's tag, so
        // onClick changes the same object.
        TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse = filterValuesList.get(holder.getBindingAdapterPosition());
        String value1 = filterValueResponse.getValue();
        holder.radioBtn.setText(value1);
        holder.radioBtn.setTag(filterValueResponse);
        // Stamps each bound value with the id of its filter type.
        filterValueResponse.setFilterTypeId(filterData.getId());
        // The button mirrors the model flag, which also clears any check left on a recycled
        // holder.
        holder.radioBtn.setChecked(filterValueResponse.isChecked());
        // Only the first bound row whose text matches All is checked here. Clearing the flag
        // afterwards stops later binds from forcing it again, for example after the user unchecks
        // All.
        if (isRequiredToCheckAll) {
            if (Commonutils.isValidOrEmptyString(value1).toLowerCase().trim().equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL.toLowerCase().trim())) {
                holder.radioBtn.setChecked(true);
                filterValuesList.get(holder.getBindingAdapterPosition()).setIsChecked(true);
                filterData.setFilterValueResponseList(filterValuesList);
                isRequiredToCheckAll = false;
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return filterValuesList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        RadioButton radioBtn;

        ViewHolder(View itemView) {
            super(itemView);
            radioBtn = itemView.findViewById(R.id.radio);
            radioBtn.setOnClickListener(this);
            radioBtn.setOnCheckedChangeListener(this);

        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }

        @Override
        public void onClick(View view) {
            // Any exception in the handler is caught and printed, so a failing click is dropped
            // instead of crashing the app.
            try {
                if (view.getId() == R.id.radio) {
                    RadioButton rb = (RadioButton) view;
                    rb.isChecked();
                    TicketFilterModel.FilterTypeResponse.FilterValueResponse isCheckedFilterResponse = (TicketFilterModel.FilterTypeResponse.FilterValueResponse) rb.getTag();
                    if (!Commonutils.isValidOrEmptyString(isCheckedFilterResponse.getValue()).toLowerCase().trim().equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL.toLowerCase().trim())) {
                        // A RadioButton stays checked when it is tapped again, so a second tap on
                        // a checked value is turned into an uncheck by hand. Otherwise the tap has
                        // already checked the button, and only the model flag is set.
                        if (isCheckedFilterResponse.isChecked()) {
                            rb.setChecked(false);
                            isCheckedFilterResponse.setIsChecked(false);
                        } else {
                            isCheckedFilterResponse.setIsChecked(true);
                        }
                        // Picking or dropping any ordinary value unchecks the All value, if the
                        // list has one.
                        for (int i = 0; i < filterValuesList.size(); i++) {
                            TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse = filterValuesList.get(i);
                            if (Commonutils.isValidOrEmptyString(filterValueResponse.getValue()).toLowerCase().trim().equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL)) {
                                if (filterValueResponse.isChecked()) {
                                    filterValueResponse.setIsChecked(false);
                                }
                            }
                        }
                        filterValuesList.set(getBindingAdapterPosition(), isCheckedFilterResponse);
                        filterData.setFilterValueResponseList(filterValuesList);
                    } else {
                        // The same toggle as above, applied to All itself.
                        if (isCheckedFilterResponse.isChecked()) {
                            rb.setChecked(false);
                            isCheckedFilterResponse.setIsChecked(false);
                        } else {
                            isCheckedFilterResponse.setIsChecked(true);
                        }
                        // If All is now checked, every other value is unchecked and All stays
                        // checked; if All was just unchecked, every value ends up unchecked. For
                        // example, with values All, Open and Closed and Open checked, tapping All
                        // leaves only All checked.
                        for (int i = 0; i < filterValuesList.size(); i++) {
                            TicketFilterModel.FilterTypeResponse.FilterValueResponse filterValueResponse = filterValuesList.get(i);
                            if (isCheckedFilterResponse.isChecked() && !Commonutils.isValidOrEmptyString(filterValueResponse.getValue()).toLowerCase().trim().equalsIgnoreCase(Const.TicketTypes.FILTER_TYPE_ALL)) {
                                filterValueResponse.setIsChecked(false);
                                filterValuesList.set(i, filterValueResponse);
                            } else {
                                filterValueResponse.setIsChecked(isCheckedFilterResponse.isChecked());
                                filterValuesList.set(i, filterValueResponse);
                            }
                            filterData.setFilterValueResponseList(filterValuesList);
                        }
                    }
                    // Rebinds every row so the buttons show the flags changed above.
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // returns the filter type this adapter shows
    public TicketFilterModel.FilterTypeResponse getFilterData() {
        return filterData;
    }

    TicketFilterModel.FilterTypeResponse.FilterValueResponse getItem(int id) {
        return filterValuesList.get(id);
    }

    // stores the click listener
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class RecyclerViewItemDecorator extends RecyclerView.ItemDecoration {

        private final int spaceInPixels;

        public RecyclerViewItemDecorator(int spaceInPixels) {
            this.spaceInPixels = spaceInPixels;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The same gap goes on all four sides, so adjacent rows end up 12 px apart with the
            // default of 6.
            outRect.bottom = spaceInPixels;
            outRect.left = spaceInPixels;
            outRect.right = spaceInPixels;
            outRect.top = spaceInPixels;

        }
    }
}
