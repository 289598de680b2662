/*
 * Shows service tickets as cards in a RecyclerView and narrows them by free-text search or by
 * several fixed filters. Two lists are kept: ticketList1 is the source that every filter and the
 * search read from, and ticketList is what the rows currently show. Each filter builds its result
 * from the source, assigns it to ticketList and calls notifyDataSetChanged. A tap on a card goes
 * to the ObjectViewClickListener as a Pair of VIEW_DETAILS and the ticket, and a tap on the
 * address drawable can open navigation to the ticket's location. A TSMVisitData, when given, shows
 * its check-in time on the ticket whose id it names.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.controllers.RightDrawableOnTouchListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

@SuppressWarnings("ALL")
public class TicketsServiceAdapter extends RecyclerView.Adapter<TicketsServiceAdapter.ViewHolder> implements Filterable {

    Context context;
    /**
     * Tickets the rows currently show; each filter and the search swap this reference for their
     * result.
     */
    List<Ticket> ticketList;
    /**
     * Source for the filters and the search. The constructor stores the caller's list itself in
     * both fields, so the clear and addAll in updateList also change the caller's list.
     */
    List<Ticket> ticketList1;

    LayoutInflater inflater;

    /**
     * Action code sent with the ticket to the ObjectViewClickListener when its card is tapped.
     */
    public final int VIEW_DETAILS = 5;
    private Integer DAMAGED = 2;

    /**
     * Keys are ticket statuses; filterTheftDevices keeps a ticket only when its status maps to a
     * non-null value here. The map stays empty until setFilterTypes replaces it.
     */
    LinkedHashMap<String, String> filterData = new LinkedHashMap<>();

    ObjectViewClickListener objectViewClickListener;
    TSMVisitData tsmVisitData;

    public TicketsServiceAdapter(Context context, List<Ticket> ticketList, ObjectViewClickListener objectViewClickListener, TSMVisitData tsmVisitData) {
        this.context = context;
        this.ticketList = ticketList;
        this.ticketList1 = ticketList;
        this.objectViewClickListener = objectViewClickListener;
        this.tsmVisitData = tsmVisitData;
    }

    /**
     * Stores the map by reference and does not refilter; the new keys take effect on the next
     * filterTheftDevices call.
     */
    public void setFilterTypes(LinkedHashMap<String, String > filterDataType){
        filterData = filterDataType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.emp_ticket_service_item, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {

        int position = pos;

        Ticket ticket = ticketList.get(position);
        holder.cardView2.setTag(ticket);

        // Without TAT data the cell shows NA. Otherwise it shows the TAT info, and below it a bold
        // red out-of-TAT label or a bold green within-TAT label, chosen by getOutofTAT.
        if (ticket.getTat() != null) {
            String text4 = Commonutils.isValidOrDefinedValue(ticket.getTat().getTatInfo(), "");
            String text3 = ticket.getTat().getOutofTAT() ? "<font color='#FC0112'><b>" + context.getString(R.string.outof_tat) + "</b></font>" : "<font color='#00C853'><b>" + context.getString(R.string.within_tat) + "</b>";

            holder.TATStatus.setText(Html.fromHtml(text4 + "<br/>" + text3));


        } else {
            holder.TATStatus.setText("NA");
        }

        holder.ticketNoTv.setText(Commonutils.isValidOrNAString(ticket.getTicketNumber()));
        holder.tidNoTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerTID()));
        holder.ticketDateTv.setText(Commonutils.isValidOrNAString(DateTimeFormats.getDateMonthYear(ticket.getTicketDate())));

        holder.acquireItemCodeTv.setText(Commonutils.isValidOrNAString(ticket.getAcquirer()));
        holder.contactNoTv.setText(Commonutils.isValidOrNAString(ticket.getPocPhoneNumber()));

        holder.customerAddressTv.setText(Commonutils.isValidOrNAString(ticket.getCustomerAddress()));

        // A ticket type of "service" in any letter case, even with surrounding spaces, is shown as
        // the break-fix type constant, with the subtype on a second line. The search applies the
        // same mapping, so typed text matches what is displayed.
        String text2 = Commonutils.isValidOrEmptyString(ticket.getTicketType());
        if (text2.toLowerCase().trim().trim().equalsIgnoreCase("service"))
            text2 = Const.TicketTypes.TICKET_TYPE_BREAK_FIX;
        holder.installationTypeTv.setText(Html.fromHtml(String.format("%s<br/>%s", text2, Commonutils.isValidOrEmptyString(ticket.getSubType()))));

        // The visit panel is made visible only for the ticket matching the visit's ticket id.
        if (tsmVisitData != null && ticket.getId().equals(Commonutils.parseLong(tsmVisitData.getTicketId()))) {
            holder.clientVisitLl.setVisibility(View.VISIBLE);
            holder.visitStartedAtTv.setText(DateTimeFormats.parseDateTimeFromYYYYMMDDTIMEToShow(tsmVisitData.getCheckInTime()));
        } else holder.clientVisitLl.setVisibility(View.GONE);
        holder.merchantDetailsLl.setVisibility(View.VISIBLE);
        // Shows the customer display name when it is valid; otherwise it falls back to the POC
        // name passed through isValidOrNAString.
        holder.merchantNameTv.setText(Commonutils.isValidOrDefinedValue(ticket.getCustomerDisplayName(), Commonutils.isValidOrNAString(ticket.getPocName())));
        holder.MIDNumberTv.setText(Commonutils.isValidOrNAString(ticket.getMerchantRefId1()));


        holder.cardView2.setTag(ticket);
        // The ticket is read from the card's tag at click time rather than captured. Since the tag
        // is set on every bind, a recycled card reports the ticket it was last bound to.
        holder.cardView2.setOnClickListener(view -> objectViewClickListener.sendObject(new Pair<>(VIEW_DETAILS, (Ticket) view.getTag())));

        holder.customerAddressTv.setTag(ticket);
        // Navigation starts only when the ticket has a location whose latitude and longitude pass
        // isValidLatLng; the location is sent as "lat,lng". Returning true consumes the touch
        // either way, and the cast requires the context to be a FragmentActivity.
        holder.customerAddressTv.setOnTouchListener(new RightDrawableOnTouchListener(holder.customerAddressTv) {
            @Override
            public boolean onDrawableTouch(final MotionEvent event, View v) {
                Ticket ticket = (Ticket) v.getTag();
                if (ticket.getLocation() != null && Commonutils.isValidLatLng(ticket.getLocation().getLatitude(), ticket.getLocation().getLongitude())) {
                    Commonutils.navigateLocation(ticket.getLocation().getLatitude() + "," + ticket.getLocation().getLongitude(), (FragmentActivity) context);
                }
                return true;
            }
        });

        try {

            // When there are more than 3 rows, the last row gets a 140 bottom margin, leaving
            // space below the final card. The params replace the card's layout params; other rows
            // get back the card's original params.
            holder.cardView2.setLayoutParams(holder.cardParams);
            // For example, with 5 tickets, position 4 gives currentPosition 5, which equals the
            // size, so that card gets pixel margins of 2, 2, 2 and 140. With 3 or fewer tickets no
            // card gets the extra margin.
            if (ticketList.size() > 3) {
                // extra bottom margin for the last item
                int currentPosition = position + 1;
                if (currentPosition == ticketList.size()) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(2, 2, 2, 140);
                    holder.cardView2.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }

    /**
     * Clears and refills the source list ticketList1 in place and shows it, so a search or list
     * filter applied earlier no longer hides the new data and later filters start from it; if
     * temp is that same list, clear() empties it before the copy.
     */
    public void updateList(List<Ticket> temp) {
        ticketList1.clear();
        ticketList1.addAll(temp);
        ticketList = ticketList1;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // The search reads only ticketList1, so each query starts from the full source rather than
        // from the result of an earlier filter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String searchString = charSequence.toString();
                List<Ticket> resultList;

                // A search string that fails isValidString yields the source list itself, so every
                // ticket is shown.
                if (!Commonutils.isValidString(searchString)) {
                    // This runs on the Filter's worker thread; only publishResults assigns
                    // ticketList.
                    resultList = ticketList1;
                } else {
                    List<Ticket> filteredList = new ArrayList<>();
                    for (Ticket ticket : ticketList1) {

                        // TAT text is rebuilt with the same labels the row shows, so searching for
                        // the out-of-TAT or within-TAT label finds those tickets.
                        String tatStatus="",tatTime="";
                        Ticket.Tat tat = ticket.getTat();
                        if (tat != null){
                            tatTime=tat.getTatInfo();

                            tatStatus=tat.getOutofTAT() ?
                                     context.getString(R.string.outof_tat):
                                     context.getString(R.string.within_tat);
                        }

                        String text2=Commonutils.isValidOrEmptyString(ticket.getTicketType());
                        if (text2.toLowerCase().trim().equalsIgnoreCase("service"))
                            text2=Const.TicketTypes.TICKET_TYPE_BREAK_FIX;


                        // A ticket matches when any listed field, lower-cased and trimmed,
                        // contains the lower-cased, trimmed query. The fields are the TID, the
                        // item code or else the item description, status, displayed type, subtype,
                        // ticket number, TAT label, TAT info, address, formatted ticket date and
                        // POC phone. For example, the query " AB12 " becomes "ab12" and matches a
                        // TID of "XAB123".
                        if (Commonutils.isValidOrEmptyString(ticket.getCustomerTID()).toLowerCase().trim()
                                .contains(searchString.toLowerCase().trim()) ||

                                Commonutils.isValidOrDefinedValue(ticket.getItemCode()
                                , Commonutils.isValidOrEmptyString( ticket.getItemDescription()) )
                                        .toLowerCase().trim()
                                        .contains(searchString.toLowerCase().trim()) ||

                                Commonutils.isValidOrEmptyString(ticket.getStatus()).toLowerCase().trim()
                                        .contains(searchString.toLowerCase().trim()) ||

                                Commonutils.isValidOrEmptyString(text2).toLowerCase()
                                        .trim().contains(searchString.toLowerCase().trim()) ||

                                Commonutils.isValidOrEmptyString(ticket.getSubType()).toLowerCase()
                                        .trim().contains(searchString.toLowerCase().trim()) ||

                                Commonutils.isValidOrEmptyString(ticket.getCustomerTID()).toLowerCase().trim()
                                        .contains(searchString.toLowerCase().trim())||

                                Commonutils.isValidOrEmptyString(ticket.getTicketNumber()).toLowerCase().trim()
                                        .contains(searchString.toLowerCase().trim())||

                                Commonutils.isValidOrEmptyString(tatStatus).toLowerCase().trim()
                                        .contains(searchString.toLowerCase().trim())||

                                Commonutils.isValidOrEmptyString(tatTime).toLowerCase().trim()
                                        .contains(searchString.toLowerCase().trim())||

                                Commonutils.isValidOrEmptyString(ticket.getCustomerAddress()).toLowerCase()
                                        .trim().contains(searchString.toLowerCase().trim())||

                                Commonutils.isValidOrEmptyString(Commonutils.isValidOrNAString(DateTimeFormats.getDateMonthYear(ticket.getTicketDate()))).toLowerCase()
                                        .trim().contains(searchString.toLowerCase().trim())||

                                Commonutils.isValidOrEmptyString(ticket.getPocPhoneNumber()).toLowerCase()
                                        .trim().contains(searchString.toLowerCase().trim())
                        ) {


                            filteredList.add(ticket);


                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast expects an ArrayList. filteredList always is one; for a blank query the
                // value is ticketList1, which is the list given to the constructor, so that list
                // must be an ArrayList.
                ticketList = (ArrayList<Ticket>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps only tickets whose customer address is null. The result is a new list, so ticketList1
     * is left as it was.
     */
    public void filterAllocatedDevices() {
        List<Ticket> tempList = new ArrayList<>();
        for (Ticket ticket : ticketList1) {
            if (ticket.getCustomerAddress() == null) {
                tempList.add(ticket);
            }
        }
        ticketList = tempList;
        notifyDataSetChanged();
    }

    /**
     * Keeps only tickets that have a non-null item code.
     */
    public void filterDeAllocatedDevices() {
        List<Ticket> tempList = new ArrayList<>();
        for (Ticket ticket : ticketList1) {
            if (ticket.getItemCode() != null) {
                tempList.add(ticket);
            }
        }
        ticketList = tempList;
        notifyDataSetChanged();
    }

    /**
     * Keeps tickets whose acquirer is a substring of acquirer_data; a ticket with a null acquirer
     * is skipped. For example, with "AB,CD" an acquirer of "CD" is kept, and so is "B".
     */
    public void filterLostDevices(String acquirer_data) {
        List<Ticket> tempList = new ArrayList<>();
        for (Ticket ticket : ticketList1) {
            if (ticket.getAcquirer() != null && acquirer_data.contains(ticket.getAcquirer())) {
                tempList.add(ticket);
            }
        }
        ticketList = tempList;
        notifyDataSetChanged();
    }

    public void filterAllDevices() {
        // Copies the source so later filters that replace ticketList leave ticketList1 alone.
        List<Ticket> tempList = new ArrayList<>(ticketList1);
        ticketList = tempList;
        notifyDataSetChanged();
    }

    /**
     * Keeps tickets whose status is a key of filterData with a non-null value, so with the default
     * empty map the shown list becomes empty.
     */
    public void filterTheftDevices() {
        List<Ticket> tempList = new ArrayList<>();
        for (Ticket ticket : ticketList1) {
            if (filterData.get(ticket.getStatus()) != null) {
                tempList.add(ticket);
            }
        }
        ticketList = tempList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tidNoTv, ticketDateTv, ticketNoTv, typeTitle, merchantNameTv, MIDNumberTv, installationTypeTv, TATStatus, customerAddressTv, acquireItemCodeTv, contactNoTv,
                visitStartedAtTv;
        CardView cardView2;
        /**
         * The card's layout params right after inflation, captured once. onBindViewHolder restores
         * them when a recycled holder that carried the last row's extra margin shows another row.
         */
        ViewGroup.LayoutParams cardParams;
        LinearLayoutCompat clientVisitLl, merchantDetailsLl;


        public ViewHolder(View itemView) {
            super(itemView);
            cardView2 = itemView.findViewById(R.id.cardView2);
            cardParams = cardView2.getLayoutParams();
            tidNoTv = itemView.findViewById(R.id.tid_no_tv);
            ticketNoTv = itemView.findViewById(R.id.ticket_no_tv);
            ticketDateTv = itemView.findViewById(R.id.ticketDate);
            typeTitle = itemView.findViewById(R.id.typeTitle);
            merchantNameTv = itemView.findViewById(R.id.merchantNameTv);
            merchantDetailsLl = itemView.findViewById(R.id.merchantDetailsLl);
            MIDNumberTv = itemView.findViewById(R.id.MIDNumberTv);
            installationTypeTv = itemView.findViewById(R.id.installationTypeTv);
            TATStatus = itemView.findViewById(R.id.TATStatus);
            customerAddressTv = itemView.findViewById(R.id.customerAddressTv);
            acquireItemCodeTv = itemView.findViewById(R.id.acquireItemCodeTv);
            contactNoTv = itemView.findViewById(R.id.contact_no_tv);
            clientVisitLl = itemView.findViewById(R.id.clientVisitLl);
            visitStartedAtTv = itemView.findViewById(R.id.visitStartedAtTv);


        }
    }

}
