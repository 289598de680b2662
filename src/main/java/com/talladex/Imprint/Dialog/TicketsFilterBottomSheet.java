/*
 * Shows a bottom sheet with one section per filter type, each a three-column grid of value buttons
 * handled by FilterButtonRecyclerViewAdapter. onViewCreated builds the sections from
 * ticketFilterTypeList and records each type's value list in filterValuesAdapters, keyed by type
 * id. Apply hands that map to the listener and dismisses, while close only dismisses. When the
 * sheet is opened from dashboard tickets, the type and status sections are built but hidden.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Adapter.FilterButtonRecyclerViewAdapter;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.TicketFilterModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TicketsFilterBottomSheet extends BottomSheetDialogFragment {
    public String TAG = getClass().getSimpleName();
    TextView applyBtn;
    TextView closeBtn;
    private ProgressDialog progressDialog;
    private Context context;
    ObjectViewClickListener objectViewClickListener;
    /**
     * Maps each type id to that type's value list and is what Apply sends. If an id repeats, the
     * later put replaces the value but keeps the first key's position.
     */
    private LinkedHashMap<Integer, List<TicketFilterModel.FilterTypeResponse.FilterValueResponse>> filterValuesAdapters;
    LinearLayout addFilterViewLl;
    private ArrayList<TicketFilterModel.FilterTypeResponse> ticketFilterTypeList = new ArrayList<>();
    boolean isFromDashBoardTickets;


    /**
     * Without a filter list the loop in onViewCreated builds no sections.
     */
    public TicketsFilterBottomSheet() {
        this.filterValuesAdapters = new LinkedHashMap<>();
    }

    public TicketsFilterBottomSheet(Context context, boolean isFromDashBoardTickets, ArrayList<TicketFilterModel.FilterTypeResponse> ticketFilterTypeList, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.filterValuesAdapters = new LinkedHashMap<>();
        this.objectViewClickListener = objectViewClickListener;
        this.ticketFilterTypeList = ticketFilterTypeList;
        this.isFromDashBoardTickets = isFromDashBoardTickets;
    }

    public static TicketsFilterBottomSheet newInstance(Context context, boolean isFromDashBoardTickets, ArrayList<TicketFilterModel.FilterTypeResponse> ticketFilterTypeList, ObjectViewClickListener objectViewClickListener) {


        return new TicketsFilterBottomSheet(context, isFromDashBoardTickets,
                ticketFilterTypeList, objectViewClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.filter_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        applyBtn = view.findViewById(R.id.applyBtn);
        closeBtn = view.findViewById(R.id.cross_close_btn);
        addFilterViewLl = view.findViewById(R.id.addFilterLl);
        closeBtn.setOnClickListener((v) -> {
            Commonutils.hideKeyboard(getActivity());
            dismiss();

        });


        for (int i = 0; i < ticketFilterTypeList.size(); i++) {
            TicketFilterModel.FilterTypeResponse filterType = ticketFilterTypeList.get(i);
            List<TicketFilterModel.FilterTypeResponse.FilterValueResponse> filterValueList = filterType.getFilterValueResponseList();
            View view1 = getLayoutInflater().inflate(R.layout.ticket_filter_item, null, false);
            ((TextView) view1.findViewById(R.id.filterTitleTv)).setText(Commonutils.isValidOrEmptyString(filterType.getFilterType()));

            RecyclerView filterRecycle = view1.findViewById(R.id.filterRecycle);
            // Values are laid out three per row.
            filterRecycle.setLayoutManager(new GridLayoutManager(getContext(), 3));

            FilterButtonRecyclerViewAdapter adapter;

            // The map starts empty for each instance, so an entry exists here only if this
            // instance's view is built again or a type id repeats. The stored list is then passed
            // on with its checked flags kept.
            if (Commonutils.isValidObject(filterValuesAdapters) && filterValuesAdapters.get(filterType.getId()) != null) {

                adapter = new FilterButtonRecyclerViewAdapter(filterRecycle, getContext(), filterType, filterValuesAdapters.get(filterType.getId()));

            } else {

                // Fresh sections clear every value's checked flag first, so the sheet opens with
                // nothing selected in that type.
                for (TicketFilterModel.FilterTypeResponse.FilterValueResponse valueResponse : filterValueList) {
                    valueResponse.setIsChecked(false);
                }


                adapter = new FilterButtonRecyclerViewAdapter(filterRecycle, getContext(), filterType, filterValueList);

            }
            filterRecycle.setAdapter(adapter);
            // The entry is always the model's own list for this type, whichever branch created the
            // adapter.
            filterValuesAdapters.put(filterType.getId(), filterValueList);

            // Hidden sections are still added and still in the map, so Apply sends their values
            // too.
            if (isFromDashBoardTickets && (Const.TicketTypes.TYPE_OF_TICKET == filterType.getId() || Const.TicketTypes.STATUS_OF_TICKET == filterType.getId())) {
                view1.setVisibility(View.GONE);
            }
            addFilterViewLl.addView(view1);
        }


        // Apply sends the whole map, with selections held in each value's checked flag, even when
        // nothing is checked.
        applyBtn.setOnClickListener((v) -> {
            Commonutils.hideKeyboard(getActivity());
            if (objectViewClickListener != null) {
                objectViewClickListener.sendObject(filterValuesAdapters);
            }

            dismiss();


        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);


    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }
}
