/*
 * Builds and caches the navigation menu as a list of NavigationModel groups, each with optional
 * SubMenuModel entries and SubMenuChildModel actions, shaped by the static access flags on
 * AccessManager. getNavigationManager lazily creates one shared instance and also binds the
 * AccessManager singleton. getNavigationMenuList returns the cached list when
 * Commonutils.isValidObject accepts it; otherwise it rebuilds the list in a fixed order.
 * resetNavigationManager drops the cached list, the AccessManager instance and its accessModules
 * map. The access flags must be settled before the first menu request, because a cached list does
 * not pick up later flag changes until it is reset.
 */
package com.talladex.Imprint.Managers;

import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Model.NavigationModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class NavigationManager {
    public static NavigationManager navigationManager;

    /**
     * getNavigationMenuList hands this same object to callers, so changes a caller makes to the
     * returned list persist in the cache.
     */
    public ArrayList<NavigationModel> navigationMenuList = new ArrayList<>();

    public static AccessManager accessManager;

    /**
     * Creates the instance lazily. On every call it also fetches AccessManager again if a reset
     * has cleared it, so calling this after resetNavigationManager restores both singletons.
     */
    public static NavigationManager getNavigationManager() {
        if (navigationManager == null) {
            navigationManager = new NavigationManager();
        }
        if (accessManager == null) {
            accessManager = AccessManager.getAccessManager();
        }
        return navigationManager;
    }

    /**
     * Empties accessModules before dropping the reference, so code that still holds the old
     * AccessManager sees an empty map rather than old modules. Both this class's static and
     * AccessManager's own singleton field are nulled, so the next getAccessManager builds a new
     * one. The NavigationManager instance itself is kept.
     */
    public void resetNavigationManager() {
        navigationMenuList = new ArrayList<>();
        if (accessManager != null) {
            accessManager.accessModules = new LinkedHashMap<>();
        }
        accessManager = null;
        AccessManager.accessManager = null;
    }

    /**
     * The access flags are copied into locals once at the start of a rebuild, so every check below
     * sees the same snapshot.
     */
    public List<NavigationModel> getNavigationMenuList() {
        if (Commonutils.isValidObject(navigationMenuList)) {
            return navigationMenuList;
        }
        navigationMenuList = new ArrayList<>();

        boolean appointmentModuleAccessEnabled = AccessManager.appointmentModuleAccessEnabled;
        boolean timeSheetAccessEnabled = AccessManager.timeSheetAccessEnabled;
        boolean myTeamAccessEnabled = AccessManager.myTeamAccessEnabled;
        boolean clientVisitAccessEnabled = AccessManager.clientVisitAccessEnabled;
        boolean leaveAccessEnabled = AccessManager.leaveAccessEnabled;
        boolean tripOrOtherReimbAccessEnabled = AccessManager.tripOrOtherReimbAccessEnabled;
        boolean reportsAccessEnabled = AccessManager.reportsAccessEnabled;
        boolean tripHistoryAccessEnabled = AccessManager.tripHistoryModuleAccessEnabled;
        boolean formAccessEnabled = AccessManager.formAccessEnabled;
        boolean formHistoryAccessEnabled = AccessManager.formHistoryAccessEnabled;
        boolean meetsModuleAccessed = AccessManager.meetsModuleAccessEnabled;
        boolean noticesAccessed = AccessManager.noticesAccessEnabled;
        boolean dailyAccessed = AccessManager.dailyTaskMangAccessEnabled;

        //Home
        navigationMenuList.add(new NavigationModel("Home", R.drawable.ic_home, true));

        //Daily Activity
        ArrayList<NavigationModel.SubMenuModel> dailyActivityList = new ArrayList<>();
        dailyActivityList.add(new NavigationModel.SubMenuModel("To Do", R.drawable.ic_todo, true));
        if (appointmentModuleAccessEnabled) {
            dailyActivityList.add(new NavigationModel.SubMenuModel("Appointment", R.drawable.ic_appointment, appointmentModuleAccessEnabled));
        }

        // Client Visit is shown when the flag is set, or when the session holds an overview
        // near-customer list that isValidObject accepts. Stored customer data alone can therefore
        // reveal the entry.
        ArrayList<?> overviewNearCustomersDTOList = (ArrayList<?>) SessionManager.RetrieveData("overViewNearCustomerList");
        if (clientVisitAccessEnabled || Commonutils.isValidObject(overviewNearCustomersDTOList)) {
            dailyActivityList.add(new NavigationModel.SubMenuModel("Client Visit", R.drawable.ic_client_visit, true));
        }

        if (dailyAccessed) {
            dailyActivityList.add(new NavigationModel.SubMenuModel("Task Management", R.drawable.ic_task_management, true));
        }
        if (AccessManager.jobsModuleAccessEnabled) {
            dailyActivityList.add(new NavigationModel.SubMenuModel("Job Planner", R.drawable.ic_job_planner, true));
        }

        if (AccessManager.dmsAccessEnabled) {
            dailyActivityList.add(new NavigationModel.SubMenuModel("Document Repository", R.drawable.ic_dms, true));
        }

        if (formAccessEnabled) {
            dailyActivityList.add(new NavigationModel.SubMenuModel("Forms", R.drawable.ic_forms_one, formAccessEnabled));
        }

        // Form History and Form Summary both depend on form history access, independently of
        // whether the Forms entry is shown.
        if(formHistoryAccessEnabled)
        {
            dailyActivityList.add(new NavigationModel.SubMenuModel("Form History", R.drawable.ic_form_history, formHistoryAccessEnabled));
        }

        if(formHistoryAccessEnabled)
        {
            dailyActivityList.add(new NavigationModel.SubMenuModel("Form Summary", R.drawable.ic_form_summary, formAccessEnabled));
        }

        navigationMenuList.add(new NavigationModel("Daily Activity", R.drawable.dialy_activity, true, dailyActivityList));
        //Daily Activity end
        //Communication
        ArrayList<NavigationModel.SubMenuModel> communicationList = new ArrayList<>();
        if (noticesAccessed) {
            communicationList.add(new NavigationModel.SubMenuModel("Bulletin Board", R.drawable.ic_bulletin_board, noticesAccessed));
        }
        if (meetsModuleAccessed) {
            communicationList.add(new NavigationModel.SubMenuModel("Meets", R.drawable.ic_meet_vc, meetsModuleAccessed));
        }
        // The group is added only if it has at least one child, so an empty Communication group
        // never appears.
        if (noticesAccessed || meetsModuleAccessed) {
            navigationMenuList.add(new NavigationModel("Communication", R.drawable.ic_comminication, true, communicationList));
        }
        //Communication end

        //Customers
        ArrayList<NavigationModel.SubMenuModel> customerList = new ArrayList<>();
        customerList.add(new NavigationModel.SubMenuModel("Customer Information", R.drawable.ic_customer_information, true));
        if (AccessManager.businessCardAccessEnabled) {
            customerList.add(new NavigationModel.SubMenuModel("Business Card Scanner", R.drawable.ic_business_card_scanner, true));
        }
        navigationMenuList.add(new NavigationModel("Customer", R.drawable.ic_customer, true, customerList));
        //Customers end

        //Order & Collection Management start
        ArrayList<NavigationModel.SubMenuModel> leadColOrdList = new ArrayList<>();
        boolean orderMangEnabled = AccessManager.orderManagementAccessEnabled;
        boolean collectionMangEnabled = AccessManager.collectionsAccessEnabled;
        boolean addLeadEnabled = AccessManager.addLeadAccessEnabled;
        // Each enabled module becomes a second-level SubMenuModel that carries its
        // SubMenuChildModel actions. The anonymous ArrayList subclass fills itself in its instance
        // initializer while it is being constructed.
        if (orderMangEnabled) {
            ArrayList<NavigationModel.SubMenuChildModel> ordChildList = new ArrayList<NavigationModel.SubMenuChildModel>() {
                {
                    add(new NavigationModel.SubMenuChildModel("Add/Create Order", R.drawable.ic_add_create_order, orderMangEnabled));
                    add(new NavigationModel.SubMenuChildModel("Order Details", R.drawable.ic_order_details, orderMangEnabled));
                }
            };
            leadColOrdList.add(new NavigationModel.SubMenuModel("Order Management", R.drawable.ic_order_management, orderMangEnabled, ordChildList));
        }

        if (collectionMangEnabled) {
            ArrayList<NavigationModel.SubMenuChildModel> colChildList = new ArrayList<NavigationModel.SubMenuChildModel>() {
                {
                    add(new NavigationModel.SubMenuChildModel("Add/Create Collection ", R.drawable.ic_add_create_collection, collectionMangEnabled));
                    add(new NavigationModel.SubMenuChildModel("Collection Details", R.drawable.ic_collection_details, collectionMangEnabled));
                    add(new NavigationModel.SubMenuChildModel("Assigned Collection Job", R.drawable.ic_assign_collection, collectionMangEnabled));
                }
            };
            leadColOrdList.add(new NavigationModel.SubMenuModel("Collection Management", R.drawable.ic_collection_management, collectionMangEnabled, colChildList));
        }

        if (addLeadEnabled) {
            ArrayList<NavigationModel.SubMenuChildModel> leadChildList = new ArrayList<NavigationModel.SubMenuChildModel>() {
                {
                    add(new NavigationModel.SubMenuChildModel("Add/Create Lead", R.drawable.ic_add_create_lead, addLeadEnabled));
                    add(new NavigationModel.SubMenuChildModel("View Lead", R.drawable.ic_lead_view, addLeadEnabled));
                }
            };
            leadColOrdList.add(new NavigationModel.SubMenuModel("Lead Management", R.drawable.ic_lead_management, addLeadEnabled, leadChildList));
        }

        // As with Communication, the parent group appears only when at least one of its three
        // modules added a child.
        if (orderMangEnabled || collectionMangEnabled || addLeadEnabled) {
            navigationMenuList.add(new NavigationModel("Order & Collection Management", R.drawable.ic_lead_collection_order_mang, true, leadColOrdList));
        }
        //Order & Collection Management end

        //Payroll
        if (timeSheetAccessEnabled || leaveAccessEnabled || tripOrOtherReimbAccessEnabled || tripHistoryAccessEnabled) {
            // Reached only when at least one child flag is set, so the list is never empty. Leave
            // access contributes two entries, Leave and Attendance Regularize.
            ArrayList<NavigationModel.SubMenuModel> PayrollList = new ArrayList<NavigationModel.SubMenuModel>() {
                {
                    if (timeSheetAccessEnabled) {
                        add(new NavigationModel.SubMenuModel("Time Sheet", R.drawable.ic_timesheet, timeSheetAccessEnabled));
                    }
                    if (leaveAccessEnabled) {
                        add(new NavigationModel.SubMenuModel("Leave", R.drawable.ic_leave, leaveAccessEnabled));
                        add(new NavigationModel.SubMenuModel("Attendance Regularize", R.drawable.ic_regularization, leaveAccessEnabled));
                    }
                    if (tripOrOtherReimbAccessEnabled) {
                        add(new NavigationModel.SubMenuModel("Reimbursement", R.drawable.ic_reimbursement, tripOrOtherReimbAccessEnabled));
                    }
                    if (tripHistoryAccessEnabled) {
                        add(new NavigationModel.SubMenuModel("Trip History", R.drawable.ic_trip_history, tripHistoryAccessEnabled));
                    }
                }
            };
            navigationMenuList.add(new NavigationModel("Payroll", R.drawable.ic_payrole, true, PayrollList));
        }
        //Payroll end

        if (AccessManager.inventoryManagement) {
            navigationMenuList.add(new NavigationModel("Inventory Management", R.drawable.ic_inventory_management, AccessManager.inventoryManagement));
        }

        if (AccessManager.ticketServices) {
            navigationMenuList.add(new NavigationModel("Tickets & Services", R.drawable.ic_tickets_services, AccessManager.ticketServices));
        }

        if (AccessManager.faqAndSupportEnabled) {
            navigationMenuList.add(new NavigationModel("Support & FAQ", R.drawable.ic_support_faq, AccessManager.faqAndSupportEnabled));
        }

        //Setting
        ArrayList<NavigationModel.SubMenuModel> settingList = new ArrayList<NavigationModel.SubMenuModel>() {
            {
                add(new NavigationModel.SubMenuModel("Change Password", R.drawable.ic_change_password, true));
                add(new NavigationModel.SubMenuModel("About", R.drawable.ic_about_us, true));
                add(new NavigationModel.SubMenuModel("Logout", R.drawable.ic_logout, true));
            }
        };
        navigationMenuList.add(new NavigationModel("Setting", R.drawable.ic_settings, true, settingList));
        //Setting End

        //Reports
        boolean reportEnabled = appointmentModuleAccessEnabled | timeSheetAccessEnabled | clientVisitAccessEnabled | leaveAccessEnabled;
        if (!reportEnabled) {
            reportsAccessEnabled = false;
        }

        if (reportsAccessEnabled) {
            // Because of the gate above, at least one of the four qualifying entries is always
            // added here, so this list is never empty.
            ArrayList<NavigationModel.SubMenuModel> reportsList = new ArrayList<>();
            if (appointmentModuleAccessEnabled) {
                reportsList.add(new NavigationModel.SubMenuModel("Appointment Reports", R.drawable.ic_appointment_reports, appointmentModuleAccessEnabled));
            }
            if (timeSheetAccessEnabled) {
                reportsList.add(new NavigationModel.SubMenuModel("Time sheet Reports", R.drawable.ic_timesheet_reports, timeSheetAccessEnabled));
            }
            if (clientVisitAccessEnabled) {
                reportsList.add(new NavigationModel.SubMenuModel("Client Visit Reports", R.drawable.ic_client_visit_reports, clientVisitAccessEnabled));
            }
            if (tripHistoryAccessEnabled) {
                reportsList.add(new NavigationModel.SubMenuModel("Trip Reports", R.drawable.trip_history, tripHistoryAccessEnabled));
            }
            if (leaveAccessEnabled) {
                reportsList.add(new NavigationModel.SubMenuModel("Leave Reports", R.drawable.ic_leave, leaveAccessEnabled));
            }

            navigationMenuList.add(new NavigationModel("Report Details", R.drawable.ic_report_details, reportsAccessEnabled, reportsList));
        }
        //Reports End

        //My Team start
        if (myTeamAccessEnabled) {
            // My Team is added after Setting and Report Details, so it is the last entry when
            // present. The order of the add calls in this method is the list order.
            navigationMenuList.add(new NavigationModel("My Team", R.drawable.ic_my_team, AccessManager.myTeamAccessEnabled));
        }
        //My Team end
        return navigationMenuList;
    }
}
