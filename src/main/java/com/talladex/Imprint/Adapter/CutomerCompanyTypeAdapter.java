/*
 * Shows one of several picker lists in a RecyclerView, filters it by a text query and reports the
 * row a user taps. The lists are STD codes, country codes, customer or company types,
 * reimbursement types, time zones, companies, branches, ticket reasons, device statuses and
 * appointment companies. The searchType string given at construction decides, in filtering,
 * binding and click handling, which model class the raw list elements are cast to, which fields
 * the query is matched against and how a row's text is built. Filtering always scans the full list
 * held in arrayList2 and swaps its result into arrayList, which binding and clicks then read by
 * position. A tap saves the chosen model through SessionManager and hands it to the
 * ObjectViewClickListener.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AppointmentCompanyModel;
import com.talladex.Imprint.Model.BranchModel;
import com.talladex.Imprint.Model.CompanyModel;
import com.talladex.Imprint.Model.CountryCodeData;
import com.talladex.Imprint.Model.CustomerTypes;
import com.talladex.Imprint.Model.InventoryDeviceStatusModel;
import com.talladex.Imprint.Model.ReimbursementtypeData;
import com.talladex.Imprint.Model.StdCodeData;
import com.talladex.Imprint.Model.TicketReasonRemarkModel;
import com.talladex.Imprint.Model.TimeZoneData;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CutomerCompanyTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * View type for ordinary rows; onCreateViewHolder treats any other value as the load-more row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * arrayList is what the adapter shows and is replaced by each published filter result;
     * arrayList2 stays the full list the filter scans. Both are raw lists, so the element type is
     * known only through searchType.
     */
    private ArrayList arrayList, arrayList2;
    private Activity activity;
    private String searchType;
    private ObjectViewClickListener searchListener;

    /**
     * Both list fields end up referencing the caller's list itself, so the shown list and the
     * source list are the same object until a filter result is published. The empty ArrayLists
     * created first are replaced at once. searchType is dereferenced in filtering and binding, so
     * a null value throws there.
     */
    public CutomerCompanyTypeAdapter(Activity activity, ArrayList arrayList, String searchType, ObjectViewClickListener searchListener) {
        this.activity = activity;
        this.arrayList = new ArrayList();
        this.arrayList2 = new ArrayList();
        this.arrayList = arrayList;
        this.arrayList2 = arrayList;
        this.searchType = searchType;
        this.searchListener = searchListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_ITEM gets the load-more layout, matching the null
        // entries that getItemViewType flags.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item_row, parent, false);
            return new ItemViewHolder(view);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_load_more_item_layout, parent, false);
            return new LoadingViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry marks the "load more" row
        return arrayList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView text1;
        CardView cust_details_sb_cv;

        ItemViewHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            cust_details_sb_cv = itemView.findViewById(R.id.cust_details_sb_cv);
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                ArrayList resultList;
                // An empty query publishes the source list itself rather than a copy, which brings
                // every row back.
                if (charString.isEmpty()) {
                    // This runs on the filter's worker thread; the adapter list itself is only
                    // replaced in publishResults on the UI thread.
                    resultList = arrayList2;
                } else {
                    ArrayList<Object> filteredList = new ArrayList<>();
                    // Only the STD code and appointment branches compare searchType ignoring case;
                    // the others need an exact match. A searchType that no branch knows leaves
                    // filteredList empty.
                    if (searchType.equalsIgnoreCase(Const.SearchTypes.SEARCH_STDCODE)) {

                        for (StdCodeData row : (ArrayList<StdCodeData>) arrayList2) {
                            // A row is skipped only when none of code, city and state contains the
                            // lowercased query, so a match in any one keeps it. For example, the
                            // query "pun" keeps a row whose city is "Pune" even when its code and
                            // state do not match.
                            if (!Commonutils.isValidOrEmptyString(row.getStdCode()).toLowerCase().contains(charString.toLowerCase())
                                    && !Commonutils.isValidOrEmptyString(row.getCity()).toLowerCase().contains(charString.toLowerCase())
                                    && !Commonutils.isValidOrEmptyString(row.getState()).toLowerCase().contains(charString.toLowerCase())
                            ) {
                                continue;
                            }
                            filteredList.add(row);
                        }
                    }
                    else if (searchType.equalsIgnoreCase(Const.SearchTypes.SEARCH_COMPANY_FOR_APPOINTMENT)) {
                        for (AppointmentCompanyModel row : (ArrayList<AppointmentCompanyModel>) arrayList2) {
                            // Kept when the company name or the address contains the query; both
                            // values pass through Commonutils.isValidOrEmptyString before
                            // lowercasing.
                            if (Commonutils.isValidOrEmptyString(row.getCompanyName()).toLowerCase().contains(charString.toLowerCase())
                                    || Commonutils.isValidOrEmptyString(row.getCompanyAddress()).toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    }
                    else if (searchType.equalsIgnoreCase(Const.SearchTypes.SEARCH_COUNTRYCODE)) {
                        for (CountryCodeData row : (ArrayList<CountryCodeData>) arrayList2) {
                            // The country name is lowercased before comparing, but the country
                            // code is compared as stored against the lowercased query.
                            if (row.getCountryName().toLowerCase().contains(charString.toLowerCase()) || row.getCountryCode().contains(charString.toLowerCase().toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    }
                    else if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_TYPE)
                            || searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_TYPE)) {
                        // Company-type and customer-type searches both hold CustomerTypes and
                        // match on the description only; rows whose description fails
                        // Commonutils.isValidString are left out.
                        for (CustomerTypes row : (ArrayList<CustomerTypes>) arrayList2) {
                            if (Commonutils.isValidString(row.getDescription()) && row.getDescription().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    }
                    else if (searchType.equals(Const.SearchTypes.SEARCH_REIMBURSEMENT)) {
                        for (ReimbursementtypeData row : (ArrayList<ReimbursementtypeData>) arrayList2) {
                            // Kept when either the reimbursement type or its description passes
                            // Commonutils.isValidString and contains the query.
                            if ((Commonutils.isValidString(row.getReimbursementType()) && row.getReimbursementType().toLowerCase().contains(charString.toLowerCase()))
                                    || (Commonutils.isValidString(row.getReimbursementDesc()) && row.getReimbursementDesc().toLowerCase().contains(charString.toLowerCase()))) {
                                filteredList.add(row);
                            }
                        }
                    }
                    else if (searchType.equals(Const.SearchTypes.SEARCH_TIMEZONE)) {
                        // The time zone, company and ticket reason searches each match one field
                        // and drop rows whose field fails Commonutils.isValidString.
                        for (TimeZoneData row : (ArrayList<TimeZoneData>) arrayList2) {
                            if (Commonutils.isValidString(row.getTimezone()) && row.getTimezone().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    }
                    else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_COMPANY)) {
                        for (CompanyModel row : (ArrayList<CompanyModel>) arrayList2) {
                            if (Commonutils.isValidString(row.getCompanyName()) && row.getCompanyName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    }
                    else if (searchType.equals(Const.SearchTypes.SEARCH_TICKET_REASONS)) {
                        for (TicketReasonRemarkModel.Reason row : (ArrayList<TicketReasonRemarkModel.Reason>) arrayList2) {
                            if (Commonutils.isValidString(row.getReason()) && row.getReason().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }
                    } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_BRANCH)) {
                        for (BranchModel row : (ArrayList<BranchModel>) arrayList2) {
                            // A branch matches on its name or its address.
                            if ((Commonutils.isValidString(row.getBranchName()) && row.getBranchName().toLowerCase().contains(charString.toLowerCase())) ||
                                    (Commonutils.isValidString(row.getBranchAddress()) && row.getBranchAddress().toLowerCase().contains(charString.toLowerCase()))) {
                                filteredList.add(row);
                            }
                        }
                    } else if (searchType.equals(Const.SearchTypes.SEARCH_DEVICES_BY_COMPANY)) {
                        for (InventoryDeviceStatusModel.StatusByCompanyResponse row : (ArrayList<InventoryDeviceStatusModel.StatusByCompanyResponse>) arrayList2) {
                            // A device status row matches on its status text or its description.
                            if ((Commonutils.isValidString(row.getStatus()) && row.getStatus().toLowerCase().contains(charString.toLowerCase())) ||
                                    (Commonutils.isValidString(row.getDescription()) && row.getDescription().toLowerCase().contains(charString.toLowerCase()))) {
                                filteredList.add(row);
                            }
                        }
                    }

                    // filteredList keeps the order of the source list.
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. Each cast only picks a static type, so every branch
                // assigns the same result list. A searchType matched by none of these branches
                // leaves arrayList as it was, while the rows are still redrawn.
                if (searchType.equals(Const.SearchTypes.SEARCH_STDCODE)) {
                    arrayList = (ArrayList<StdCodeData>) filterResults.values;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_COUNTRYCODE)) {
                    arrayList = (ArrayList<CountryCodeData>) filterResults.values;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_TYPE) || searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_TYPE)) {
                    arrayList = (ArrayList<CustomerTypes>) filterResults.values;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_REIMBURSEMENT)) {
                    arrayList = (ArrayList<ReimbursementtypeData>) filterResults.values;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_TIMEZONE)) {
                    arrayList = (ArrayList<TimeZoneData>) filterResults.values;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_COMPANY)) {
                    arrayList = (ArrayList<CompanyModel>) filterResults.values;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_BRANCH)) {
                    arrayList = (ArrayList<BranchModel>) filterResults.values;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_DEVICES_BY_COMPANY)) {
                    arrayList = (ArrayList<InventoryDeviceStatusModel.StatusByCompanyResponse>) filterResults.values;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_TICKET_REASONS)) {
                    arrayList = (ArrayList<TicketReasonRemarkModel.Reason>) filterResults.values;
                }else if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_FOR_APPOINTMENT)) {
                    arrayList = (ArrayList<AppointmentCompanyModel>) filterResults.values;
                }
                // A full refresh, since the filter can change the row count and order in any way.
                notifyDataSetChanged();
            }
        };
    }


    private void showLoadingView(LoadingViewHolder holder, int position) {
    }


    /**
     * Builds the row text according to searchType. Any exception inside is printed and not
     * rethrown, for example a ClassCastException when the list holds a different model than
     * searchType implies. In that case the holder keeps the text and click listener from its
     * previous bind.
     */
    private void populateItemRows(final ItemViewHolder holder, final int position) {
        try {

            if (searchType.equals(Const.SearchTypes.SEARCH_STDCODE)) {
                StdCodeData stdCodeData = (StdCodeData) arrayList.get(position);
                holder.text1.setText(stdCodeData.getStdCodeWithCityState());

            } else if (searchType.equals(Const.SearchTypes.SEARCH_COUNTRYCODE)) {
                CountryCodeData countryCodeData = (CountryCodeData) arrayList.get(position);
                holder.text1.setText(countryCodeData.getCountryWithNameCode());

            } else if (searchType.equals(Const.SearchTypes.SEARCH_REIMBURSEMENT)) {
                ReimbursementtypeData reimbursementtypeData = (ReimbursementtypeData) arrayList.get(position);
                // Type and description are joined by an HTML line break so they show on two lines;
                // Html.fromHtml parses both values as HTML.
                holder.text1.setText(Html.fromHtml(reimbursementtypeData.getReimbursementType() + "<br/> " + reimbursementtypeData.getReimbursementDesc()));

            }  else if (searchType.equals(Const.SearchTypes.SEARCH_DEVICES_BY_COMPANY)) {
                InventoryDeviceStatusModel.StatusByCompanyResponse statusByCompanyResponse = (InventoryDeviceStatusModel.StatusByCompanyResponse) arrayList.get(position);
                holder.text1.setText(Html.fromHtml(statusByCompanyResponse.getStatus() + "<br/> " + statusByCompanyResponse.getDescription()));

            }
            else if (searchType.equals(Const.SearchTypes.SEARCH_TICKET_REASONS)) {
                TicketReasonRemarkModel.Reason reason = (TicketReasonRemarkModel.Reason) arrayList.get(position);
                holder.text1.setText(Html.fromHtml(reason.getReason()));

            } else if (searchType.equals(Const.SearchTypes.SEARCH_TIMEZONE)) {
                TimeZoneData timeZoneData = (TimeZoneData) arrayList.get(position);
                holder.text1.setText(Html.fromHtml(Commonutils.isValidOrNAString(timeZoneData.getTimezone())));
            } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_COMPANY)) {
                CompanyModel companyModel = (CompanyModel) arrayList.get(position);
                holder.text1.setText(Commonutils.isValidOrNAString(companyModel.getCompanyName()));
            } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_BRANCH)) {
                BranchModel branchModel = (BranchModel) arrayList.get(position);
                holder.text1.setText(Commonutils.isValidOrNAString(branchModel.getBranchName()));
            } else if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_FOR_APPOINTMENT)) {
                AppointmentCompanyModel appointmentCompanyModel = (AppointmentCompanyModel) arrayList.get(position);
                // The address is added, after a blank line, only when
                // Commonutils.isValidStringForDef accepts it. For example, name "North Depot" with
                // address "12 Main St" renders as a bold North Depot, an empty line, then the
                // address.
                String addressText = "";
                if(Commonutils.isValidStringForDef(appointmentCompanyModel.getCompanyAddress())) {
                    addressText = "<br/>" + "<br/>" + appointmentCompanyModel.getCompanyAddress();
                }
                Spanned aa;
                // Html.fromHtml with a flags argument exists only from API 24. Older devices take
                // the one-argument form, whose markup here has no bold tags.
                if (Build.VERSION.SDK_INT >= 24) {
                    aa =  Html.fromHtml("<b>" + appointmentCompanyModel.getCompanyName()  + "</b>" + addressText, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    aa = Html.fromHtml(appointmentCompanyModel.getCompanyName()  + addressText);
                }
                holder.text1.setText(aa);
                Log.d("response", "populateItemRows: " + aa);
            } else {
                // Fallback for every other searchType, including the company and customer types,
                // where the elements are taken to be CustomerTypes.
                CustomerTypes customerTypes = (CustomerTypes) arrayList.get(position);
                holder.text1.setText(Commonutils.isValidOrNAString(customerTypes.getDescription()));
            }
            // The listener captures the bound position and looks the model up in arrayList only
            // when tapped, so it reads whatever list is current at that moment.
            holder.cust_details_sb_cv.setOnClickListener(v -> {
                Object sendModel;
                if (searchType.equals(Const.SearchTypes.SEARCH_STDCODE)) {
                    StdCodeData stdCodeData = (StdCodeData) arrayList.get(position);
                    sendModel = stdCodeData;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_COUNTRYCODE)) {
                    CountryCodeData countryCodeData = (CountryCodeData) arrayList.get(position);
                    // Choosing a country code also saves it as Gson JSON in PreferenceHelper as
                    // the default country code, before it is reported.
                    PreferenceHelper.getInstance().setDefCountryCodeData(new Gson().toJson(countryCodeData));
                    sendModel = countryCodeData;
                }  else if (searchType.equals(Const.SearchTypes.SEARCH_REIMBURSEMENT)) {
                    ReimbursementtypeData reimbursementtypeData = (ReimbursementtypeData) arrayList.get(position);
                    sendModel = reimbursementtypeData;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_TIMEZONE)) {
                    TimeZoneData timeZoneData = (TimeZoneData) arrayList.get(position);
                    sendModel = timeZoneData;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_COMPANY)) {
                    CompanyModel companyModel = (CompanyModel) arrayList.get(position);
                    sendModel = companyModel;
                } else if (searchType.equals(Const.SearchTypes.SEARCH_CUSTOMER_BRANCH)) {
                    BranchModel branchModel = (BranchModel) arrayList.get(position);
                    sendModel = branchModel;
                }  else if (searchType.equals(Const.SearchTypes.SEARCH_DEVICES_BY_COMPANY)) {
                    InventoryDeviceStatusModel.StatusByCompanyResponse statusByCompanyResponse = (InventoryDeviceStatusModel.StatusByCompanyResponse) arrayList.get(position);
                    sendModel = statusByCompanyResponse;
                }
                else if (searchType.equals(Const.SearchTypes.SEARCH_TICKET_REASONS)) {
                    TicketReasonRemarkModel.Reason reason = (TicketReasonRemarkModel.Reason) arrayList.get(position);
                    sendModel = reason;
                }else if (searchType.equals(Const.SearchTypes.SEARCH_COMPANY_FOR_APPOINTMENT)) {
                    AppointmentCompanyModel appointmentCompanyModel = (AppointmentCompanyModel) arrayList.get(position);
                    sendModel = appointmentCompanyModel;
                } else {
                    CustomerTypes customerTypes = (CustomerTypes) arrayList.get(position);
                    sendModel = customerTypes;
                }
                // The selection is saved under the key "selectedObjet" first, then passed to the
                // listener.
                SessionManager.SaveData("selectedObjet", sendModel);
                searchListener.sendObject(sendModel);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
