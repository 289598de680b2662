/*
 * Builds the home overview list, with one card per summary model, and each card holds a nested
 * RecyclerView whose child adapter depends on the model's action title. getItemViewType chooses
 * between the full card and an empty placeholder, based on module access and on what
 * SessionManager holds. onBindViewHolder attaches a non-scrolling layout manager and hands full
 * cards to viewBinder. viewBinder fills in the title, today's date, the count and the fallback
 * text, and installs a child adapter fed from a SessionManager key. A card tap sends the action
 * title to AppController's updateFragmentViewListener, and the launcher reaches only the
 * client-visit child adapter.
 */
package com.talladex.Imprint.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.NearAppointmentEztapmsActivity;
import com.talladex.Imprint.Activity.PlansActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Model.ClientNearCustomerDetails;
import com.talladex.Imprint.Model.JobListModule;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.Model.NearEzetapModel;
import com.talladex.Imprint.Model.OverViewSummaryModel;
import com.talladex.Imprint.Model.ReimbursementData;
import com.talladex.Imprint.Model.TodayAppointments;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.ArrayList;
import java.util.List;

public class OverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the full overview card, inflated from home_overview_row and bound by
     * viewBinder.
     */
    private static final int LAYOUT_ONE = 0;
    /**
     * View type for the placeholder row, inflated from empty_item_view, which onBindViewHolder
     * leaves unbound.
     */
    private static final int LAYOUT_TWO = 1;
    String TAG = getClass().getSimpleName();
    private List<ReimbursementData> reimbursementData = new ArrayList<>();
    List<TodayAppointments> todayAppointmentsList;
    List<NearEzetapModel.NearAppointmentsArray> nearAppointmentsArrays;
    OverviewJobAdapter overviewJobAdapter;
    PreferenceHelper preferenceHelper;
    OverViewReimbursementAdapter overViewReimbursementAdapter;
    OverviewAppointmentDataAdapter overviewAppoinmentAdapter;
    FragmentActivity activity;
    OverViewClientNearAdapter viewClientNearAdapter;
    ArrayList<ReimbursementData> overviewReimbursementData;
    ArrayList<ClientNearCustomerDetails> clientNearCustomerDetails;
    ArrayList<JobListModule> overviewJobListModules;
    ArrayList<MainTaskDetailModel> dailyStatusModels;
    ActivityResultLauncher<Intent> launcher;
    /**
     * Both fields are set to the same caller list in the constructor, so they always refer to one
     * object here.
     */
    private List<OverViewSummaryModel> overViewSummaryModelList, overViewSummaryModelList1;
    private boolean isRunningData;

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes the caller makes to it
     * appear here once the adapter is notified.
     */
    public OverviewAdapter(FragmentActivity activity, List<OverViewSummaryModel> homeDataList, ActivityResultLauncher<Intent> launcher) {
        this.activity = activity;
        this.preferenceHelper = PreferenceHelper.getInstance();

        this.overViewSummaryModelList = homeDataList;
        this.overViewSummaryModelList1 = homeDataList;
        this.launcher = launcher;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == LAYOUT_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_overview_row, parent, false);
            holder = new ViewHolderOne(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_item_view, parent, false);
            holder = new ViewHolderTwo(view);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        // The near-customer list is read from the session on every call, because a Client Visit
        // row's layout depends on whether that data exists right now.
        ArrayList<ClientNearCustomerDetails> custList = (ArrayList<ClientNearCustomerDetails>) SessionManager.RetrieveData("overViewNearCustomerList");

        OverViewSummaryModel overViewSummaryModel = overViewSummaryModelList.get(position);

        // A row the user has module access to always gets the full card. Without access, only a
        // Client Visit row whose session list passes Commonutils.isValidObject still gets the full
        // card; every other title gets the placeholder.
        if (!overViewSummaryModelList.get(position).isModuleAccessed()) {
            if ("Client Visit".equalsIgnoreCase(overViewSummaryModel.getActionTitle())) {
                if (Commonutils.isValidObject(custList))
                    return LAYOUT_ONE;
                else
                    return LAYOUT_TWO;
            } else {
                return LAYOUT_TWO;
            }
        } else {
            return LAYOUT_ONE;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final OverViewSummaryModel overViewSummaryModel = overViewSummaryModelList.get(position);
        // A new manager is built on each bind because a LayoutManager can be attached to only one
        // RecyclerView at a time. Turning off vertical scrolling lets the outer list do all the
        // scrolling, so the nested rows lay out in full inside the card.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        switch (holder.getItemViewType()) {
            case LAYOUT_ONE: {
                ViewHolderOne viewHolderOne = (ViewHolderOne) holder;
                // For the Appointment card, viewBinder later replaces this manager with a plain
                // vertical LinearLayoutManager.
                viewHolderOne.rvTodayOverViews.setLayoutManager(layoutManager1);
                viewBinder(overViewSummaryModel, viewHolderOne);
                break;
            }

            // Placeholder rows carry no data, so there is nothing to bind.
            case LAYOUT_TWO:
                break;
        }
    }

    /**
     * Holders are recycled across titles, so each branch sets the visibility of the count, comment
     * and subtitle views it uses. The plan-route and near-appointment views are hidden first and
     * shown only by the Appointment branch. Titles are matched ignoring case.
     */
    private void viewBinder(OverViewSummaryModel overViewSummaryModel, ViewHolderOne holder) {
        final String actionTitle = overViewSummaryModel.getActionTitle();
        final String summaryTitle = overViewSummaryModel.getSummaryTitle();

        // The subtitle shows today's date as formatted by DateTimeUtility. Every branch except
        // Appointment and the no-data Client Visit case hides it again.
        final String currentDate = DateTimeUtility.getFormattedMonthNameDateString(DateTimeUtility.getCurrentTimeInMillSecs());

        holder.tvOverviewTitle.setText(summaryTitle);
        holder.tvOverViewSubtitle.setText(currentDate);
        holder.planRoute.setVisibility(View.GONE);
        holder.nearAppointmentsLl.setVisibility(View.GONE);
        // The whole card forwards its action title to AppController, which receives the same
        // string used to choose the branch below.
        holder.llOverView.setOnClickListener(view -> {
            AppController.getInstance().updateFragmentViewListener(actionTitle);
        });


        if (actionTitle.equalsIgnoreCase("Appointment")) {
            holder.tvOverViewSubtitle.setVisibility(View.GONE);
            holder.nearAppointmentsLl.setVisibility(View.VISIBLE);
            holder.planRoute.setVisibility(View.VISIBLE);
            // Starts from an empty list, so the child adapter still gets a non-null list when no
            // "TodayAppointmentData" is stored and shows no rows.
            todayAppointmentsList = new ArrayList<>();
            nearAppointmentsArrays = new ArrayList<>();
            holder.nearAppointmentsLl.setOnClickListener(v ->
                    activity.startActivity(new Intent(activity, NearAppointmentEztapmsActivity.class))
            );
            if (SessionManager.isKeyAvailable("TodayAppointmentData")) {
                todayAppointmentsList = (List<TodayAppointments>) SessionManager.RetrieveData("TodayAppointmentData");
            }

            // The summary size goes to the child adapter, which uses it to decide where a row tap
            // leads. A value above 1 opens the schedule; otherwise the tapped appointment opens.
            overviewAppoinmentAdapter = new OverviewAppointmentDataAdapter(activity, todayAppointmentsList, overViewSummaryModel.getSummarySize());
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            holder.rvTodayOverViews.setLayoutManager(layoutManager);
            holder.rvTodayOverViews.setAdapter(overviewAppoinmentAdapter);

            // A positive count shows the number and enables Plan Route with today's date. With
            // zero, the "No Appointments Today" text shows instead, and no new plan-route listener
            // is set on this bind.
            if (overViewSummaryModel.getSummarySize() > 0) {
                holder.todayNoOfOverViews.setVisibility(View.GONE);
                holder.tvOverviewComment.setVisibility(View.GONE);
                holder.todayNoOfOverViews.setVisibility(View.VISIBLE);
                holder.todayNoOfOverViews.setText(String.valueOf(overViewSummaryModel.getSummarySize()));
                holder.planRoute.setOnClickListener(v -> {
                    activity.startActivity(new Intent(activity, PlansActivity.class)
                            .putExtra("appointmentDate", DateTimeFormats.getTodayDate()));
                });
            } else {
                holder.todayNoOfOverViews.setVisibility(View.GONE);
                holder.tvOverviewComment.setVisibility(View.VISIBLE);
                holder.tvOverviewComment.setText("No Appointments Today");
            }

        } else if (actionTitle.equalsIgnoreCase("Client Visit")) {
            // The comment is cleared first. It shows again only when no near-customer list is
            // stored, in which case "Start Client Visit" is shown and no child adapter is set.
            holder.tvOverviewComment.setVisibility(View.GONE);
            if (SessionManager.isKeyAvailable("overViewNearCustomerList")) {
                holder.tvOverViewSubtitle.setVisibility(View.GONE);
                if (overViewSummaryModel.getSummarySize() > 0) {
                    holder.todayNoOfOverViews.setVisibility(View.VISIBLE);
                    holder.todayNoOfOverViews.setText(String.valueOf(overViewSummaryModel.getSummarySize()));
                } else {
                    holder.todayNoOfOverViews.setVisibility(View.GONE);
                }
                clientNearCustomerDetails = (ArrayList<ClientNearCustomerDetails>) SessionManager.RetrieveData("overViewNearCustomerList");
                // The list read from the session is passed straight to the child adapter together
                // with the summary size.
                setClientVisitAdapter(holder.rvTodayOverViews, clientNearCustomerDetails, overViewSummaryModel.getSummarySize());
            } else {
                holder.todayNoOfOverViews.setVisibility(View.GONE);
                holder.tvOverviewComment.setVisibility(View.VISIBLE);
                holder.tvOverviewComment.setText("Start Client Visit");
            }

        } else if (actionTitle.equalsIgnoreCase("Reimbursement")) {
            // Same pattern as the other sections: with stored data, show the count when it is
            // positive and install the list adapter. Without stored data, show the "Add
            // Reimbursement" prompt and install no adapter.
            if (SessionManager.isKeyAvailable("overviewReimbursementData")) {
                overviewReimbursementData = (ArrayList<ReimbursementData>) SessionManager.RetrieveData(
                        "overviewReimbursementData");
                holder.tvOverviewComment.setVisibility(View.GONE);
                if (overViewSummaryModel.getSummarySize() > 0) {
                    holder.todayNoOfOverViews.setVisibility(View.VISIBLE);
                    holder.todayNoOfOverViews.setText(String.valueOf(overViewSummaryModel.getSummarySize()));
                } else {
                    holder.todayNoOfOverViews.setVisibility(View.GONE);
                }

                setReimbursementAdapter(holder.rvTodayOverViews, overviewReimbursementData, overViewSummaryModel.getSummarySize());
            } else {
                holder.todayNoOfOverViews.setVisibility(View.GONE);
                holder.tvOverviewComment.setVisibility(View.VISIBLE);
                holder.tvOverviewComment.setText("Add Reimbursement");
            }

            // The date subtitle is hidden for reimbursements whether or not data exists.
            holder.tvOverViewSubtitle.setVisibility(View.GONE);

        } else if (actionTitle.equalsIgnoreCase("Job Planner")) {
            // Job data comes from the "overviewJobWork" session key. If it is missing, the card
            // shows "Today no job works" instead of a list.
            if (SessionManager.isKeyAvailable("overviewJobWork")) {
                overviewJobListModules = (ArrayList<JobListModule>) SessionManager.RetrieveData("overviewJobWork");
                holder.tvOverviewComment.setVisibility(View.GONE);
                if (overViewSummaryModel.getSummarySize() > 0) {
                    holder.todayNoOfOverViews.setVisibility(View.VISIBLE);
                    holder.todayNoOfOverViews.setText(String.valueOf(overViewSummaryModel.getSummarySize()));
                } else {
                    holder.todayNoOfOverViews.setVisibility(View.GONE);
                }
                setJobWorkAdapter(holder.rvTodayOverViews, overviewJobListModules, overViewSummaryModel.getSummarySize());
            } else {
                holder.todayNoOfOverViews.setVisibility(View.GONE);
                holder.tvOverviewComment.setVisibility(View.VISIBLE);
                holder.tvOverviewComment.setText("Today no job works");
            }
            holder.tvOverViewSubtitle.setVisibility(View.GONE);

        } else if (actionTitle.equalsIgnoreCase("Task Management")) {
            // Task rows come from "today_daily_status". Without that key, the prompt to add a
            // daily task report is shown.
            if (SessionManager.isKeyAvailable("today_daily_status")) {

                dailyStatusModels = (ArrayList<MainTaskDetailModel>) SessionManager.RetrieveData("today_daily_status");
                holder.tvOverviewComment.setVisibility(View.GONE);
                // The count badge appears only for sizes 1 to 99. For example, a size of 150 hides
                // the badge, and since 150 is not below 1 the comment also stays hidden. A size of
                // 0 hides the badge and shows the report prompt.
                if (overViewSummaryModel.getSummarySize() > 0 && overViewSummaryModel.getSummarySize() < 100) {
                    holder.todayNoOfOverViews.setVisibility(View.VISIBLE);
                    holder.todayNoOfOverViews.setText(String.valueOf(overViewSummaryModel.getSummarySize()));
                } else {
                    holder.todayNoOfOverViews.setVisibility(View.GONE);
                    if (overViewSummaryModel.getSummarySize() < 1) {
                        holder.tvOverviewComment.setVisibility(View.VISIBLE);
                        holder.tvOverviewComment.setText("Add Your Daily Task Report");
                    }
                }
                // The adapter is installed even when the size is 0 or 100 and above, so stored
                // rows still appear in those cases.
                setDailyStatusAdapter(holder.rvTodayOverViews, dailyStatusModels, overViewSummaryModel.getSummarySize());
            } else {
                holder.todayNoOfOverViews.setVisibility(View.GONE);
                holder.tvOverviewComment.setVisibility(View.VISIBLE);
                holder.tvOverviewComment.setText("Add Your Daily Task Report");
            }
            holder.tvOverViewSubtitle.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // One card per summary model, whether it renders as a full card or as a placeholder.
        return overViewSummaryModelList.size();
    }


    /**
     * Each bind builds a new child adapter. The field holds only the most recently built one, not
     * one per row.
     */
    private void setClientVisitAdapter(RecyclerView rvTodayOverViews, ArrayList<ClientNearCustomerDetails> clientNearCustomerDetailsList, int summarySize) {
        viewClientNearAdapter = new OverViewClientNearAdapter(activity, clientNearCustomerDetailsList, summarySize, launcher);
        rvTodayOverViews.setAdapter(viewClientNearAdapter);
    }


    /**
     * As with client visits, the field is overwritten on every bind of a Reimbursement card.
     */
    private void setReimbursementAdapter(RecyclerView rvTodayOverViews, ArrayList<ReimbursementData> reimbursementDataArrayList, int summarySize) {
        overViewReimbursementAdapter = new OverViewReimbursementAdapter(activity, reimbursementDataArrayList, summarySize);
        rvTodayOverViews.setAdapter(overViewReimbursementAdapter);
    }

    /**
     * Builds the job list adapter for the card's nested RecyclerView and records it in the field,
     * replacing any earlier one.
     */
    private void setJobWorkAdapter(RecyclerView rvTodayOverViews, ArrayList<JobListModule> jobListModules, int summarySize) {
        overviewJobAdapter = new OverviewJobAdapter(activity, jobListModules, summarySize);
        rvTodayOverViews.setAdapter(overviewJobAdapter);
    }

    /**
     * Unlike the other setters, this adapter is kept only in a local variable and is reachable
     * only through the RecyclerView.
     */
    private void setDailyStatusAdapter(RecyclerView rvTodayOverViews, ArrayList<MainTaskDetailModel> dailyStatusModels, int summarySize) {
        OverviewDailyStatusAdapter overviewDailyStatusAdapter = new OverviewDailyStatusAdapter(activity, dailyStatusModels, summarySize);
        rvTodayOverViews.setAdapter(overviewDailyStatusAdapter);
    }

    /**
     * Holds the views of a full overview card, which viewBinder fills in. The same holder is
     * reused for any action title.
     */
    public static class ViewHolderOne extends RecyclerView.ViewHolder {
        CardView llOverView;
        RecyclerView rvTodayOverViews;
        TextView tvOverviewTitle;
        TextView tvOverViewSubtitle;
        TextView tvOverviewComment;
        TextView todayNoOfOverViews;
        final View mView;
        LinearLayout planRoute, nearAppointmentsLl;

        public ViewHolderOne(View view) {
            super(view);
            mView = view;
            this.llOverView = (CardView) view.findViewById(R.id.llOverView);
            this.rvTodayOverViews = (RecyclerView) view.findViewById(R.id.rv_today_overviews);
            this.tvOverviewTitle = (TextView) view.findViewById(R.id.tv_overview_title);
            this.tvOverViewSubtitle = (TextView) view.findViewById(R.id.tv_over_view_subtitle);
            this.tvOverviewComment = (TextView) view.findViewById(R.id.tv_overview_comment);
            this.todayNoOfOverViews = (TextView) view.findViewById(R.id.today_no_of_overviews);
            this.planRoute = (LinearLayout) view.findViewById(R.id.plan_route);
            this.nearAppointmentsLl = (LinearLayout) view.findViewById(R.id.near_appointments);
        }
    }

    /**
     * Holder for the placeholder row. It only looks up the header view, and nothing in this
     * adapter writes to it.
     */
    public static class ViewHolderTwo extends RecyclerView.ViewHolder {
        ConstraintLayout constraint;

        ViewHolderTwo(View convertView) {
            super(convertView);
            constraint = (ConstraintLayout) convertView.findViewById(R.id.header_view);
        }
    }
}
