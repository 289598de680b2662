package com.talladex.Imprint.Managers;

import android.util.Pair;

import com.talladex.Imprint.Model.AccessModule;
import com.talladex.Imprint.Model.RoleBaseAccessModule;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the signed-in employee may use. The module list the sign-in reply (or the DMS permissions
 * reply) stored is keyed by module id in accessModules, and each mobile module id in
 * Const.AccessModuleIds switches one static flag on; a module missing from the list is off. The
 * role based list (GET_MODULE_ACCESS) answers the customer view/add/update questions, and the
 * stored signature configuration the signature questions.
 */
public class AccessManager {

    public static final Integer CUSTOMER = Const.AccessModuleIds.CUSTOMER_ROLE_ACCESS_MODULE_ID;
    public static final Integer DMS = Const.AccessModuleIds.DMS_ROLE_ACCESS_MODULE_ID;

    public static AccessManager accessManager;

    public static boolean formAccessEnabled;
    public static boolean formHistoryAccessEnabled;
    public static boolean jobsModuleAccessEnabled;
    public static boolean clientVisitAccessEnabled;
    public static boolean leaveAccessEnabled;
    public static boolean collectionsAccessEnabled;
    public static boolean dmsAccessEnabled;
    public static boolean tripOrOtherReimbAccessEnabled;
    public static boolean tripModuleAccessEnabled;
    public static boolean tripReimbursementAccessEnabled;
    public static boolean tripHistoryModuleAccessEnabled;
    public static boolean appointmentModuleAccessEnabled;
    public static boolean orderManagementAccessEnabled;
    public static boolean businessCardAccessEnabled;
    public static boolean addLeadAccessEnabled;
    public static boolean dailyTaskMangAccessEnabled;
    public static boolean reportsAccessEnabled;
    public static boolean timeSheetAccessEnabled;
    public static boolean meetsModuleAccessEnabled;
    public static boolean faqAndSupportEnabled;
    public static boolean ticketServices;
    public static boolean inventoryManagement;
    public static boolean noticesAccessEnabled;
    public static boolean myTeamAccessEnabled;

    public LinkedHashMap<Integer, AccessModule> accessModules = new LinkedHashMap<>();

    /**
     * Lazy singleton; a new instance reads the stored module list at once.
     */
    public static AccessManager getAccessManager() {
        if (accessManager == null) {
            accessManager = new AccessManager();
            accessManager.extractMobileModules();
        }
        return accessManager;
    }

    /**
     * Rebuilds accessModules and every flag from the stored module list.
     */
    public void extractMobileModules() {
        accessModules = storedModules();
        formAccessEnabled = has(Const.AccessModuleIds.Mobile_Form);
        formHistoryAccessEnabled = has(Const.AccessModuleIds.Mobile_Form_History);
        jobsModuleAccessEnabled = has(Const.AccessModuleIds.Mobile_Jobs);
        clientVisitAccessEnabled = has(Const.AccessModuleIds.Mobile_ClientVisit);
        leaveAccessEnabled = has(Const.AccessModuleIds.Mobile_Leave);
        collectionsAccessEnabled = has(Const.AccessModuleIds.Mobile_Collections);
        dmsAccessEnabled = has(Const.AccessModuleIds.Mobile_dms);
        tripOrOtherReimbAccessEnabled = has(Const.AccessModuleIds.Mobile_Reimbursement);
        tripModuleAccessEnabled = has(Const.AccessModuleIds.Mobile_Trip);
        tripReimbursementAccessEnabled = has(Const.AccessModuleIds.Mobile_Trip_Reimbursement);
        tripHistoryModuleAccessEnabled = has(Const.AccessModuleIds.Mobile_Trip_History);
        appointmentModuleAccessEnabled = has(Const.AccessModuleIds.Mobile_Appointment);
        orderManagementAccessEnabled = has(Const.AccessModuleIds.Mobile_Order_Management);
        businessCardAccessEnabled = has(Const.AccessModuleIds.Mobile_Business_carcd);
        addLeadAccessEnabled = has(Const.AccessModuleIds.Mobile_Lead_Management);
        dailyTaskMangAccessEnabled = has(Const.AccessModuleIds.Mobile_Dialy_Status) || has(Const.AccessModuleIds.Task_Management);
        reportsAccessEnabled = has(Const.AccessModuleIds.Mobile_Reports);
        timeSheetAccessEnabled = has(Const.AccessModuleIds.Mobile_Time_Sheet);
        meetsModuleAccessEnabled = has(Const.AccessModuleIds.Mobile_Meets);
        faqAndSupportEnabled = has(Const.AccessModuleIds.FAQ_AND_SUPPORT);
        ticketServices = has(Const.AccessModuleIds.Ticket_Services);
        inventoryManagement = has(Const.AccessModuleIds.Inventory_Management);
        noticesAccessEnabled = has(Const.AccessModuleIds.MOBILE_BULLET_BOARD);
        myTeamAccessEnabled = has(Const.AccessModuleIds.MY_TEAM);
    }

    /**
     * The stored module list keyed by module id: the sign-in's, or the DMS permissions reply once
     * parseAccessModulePermissions stored it.
     */
    private LinkedHashMap<Integer, AccessModule> storedModules() {
        LinkedHashMap<Integer, AccessModule> modulesById = new LinkedHashMap<>();
        String modulesJson = PreferenceHelper.getInstance().getAppModulesFromPreferences();
        if (Commonutils.isValidString(modulesJson)) {
            try {
                Type type = new TypeToken<List<AccessModule>>() {
                }.getType();
                List<AccessModule> modules = new Gson().fromJson(modulesJson, type);
                if (modules != null) {
                    for (AccessModule module : modules) {
                        if (module != null && module.getModuleId() != null) {
                            modulesById.put(module.getModuleId(), module);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return modulesById;
    }

    private boolean has(Integer moduleId) {
        return accessModules.containsKey(moduleId);
    }

    /**
     * The module with this id in the stored list as it is now (after the DMS permissions reply,
     * that reply's), or null when the employee has none. The flags keep the sign-in's list.
     */
    public AccessModule geAccessModule(Integer moduleId) {
        return storedModules().get(moduleId);
    }

    private RoleBaseAccessModule getRoleBaseAccessModule(Integer moduleId) {
        String modulesJson = PreferenceHelper.getInstance().getRoleBaseAccessModulesFromPreferences();
        if (!Commonutils.isValidString(modulesJson)) {
            return null;
        }
        try {
            Type type = new TypeToken<List<RoleBaseAccessModule>>() {
            }.getType();
            List<RoleBaseAccessModule> modules = new Gson().fromJson(modulesJson, type);
            if (modules != null) {
                for (RoleBaseAccessModule module : modules) {
                    if (module != null && moduleId.equals(module.getModuleId())) {
                        return module;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isCustCanView(Integer moduleId) {
        RoleBaseAccessModule module = getRoleBaseAccessModule(moduleId);
        return module != null && module.isView();
    }

    public boolean isEmpCanAdd(Integer moduleId) {
        RoleBaseAccessModule module = getRoleBaseAccessModule(moduleId);
        return module != null && module.isAdd();
    }

    public boolean isEmpCanUpdate(Integer moduleId) {
        RoleBaseAccessModule module = getRoleBaseAccessModule(moduleId);
        return module != null && module.isUpdate();
    }

    /**
     * The stored signature configuration reply: {"appointmentSignature": bool, "formSignature":
     * bool}, at the top level or under "data". Missing means not required.
     */
    private boolean isSignatureRequired(String key) {
        String config = PreferenceHelper.getInstance().getSignatureConfig();
        if (!Commonutils.isJSONValid(config)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(config);
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null && data.has(key)) {
                return data.optBoolean(key);
            }
            return jsonObject.optBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean isReqToCloseAppointmentWithSignature() {
        return isSignatureRequired("appointmentSignature");
    }

    public boolean isReqSignatureToCloseForm() {
        return isSignatureRequired("formSignature");
    }

    /**
     * The days whose forms may be downloaded: from the start of the day the configured number of
     * days back to the end of today, or null when no limit is configured.
     */
    public Pair<Calendar, Calendar> getFormDownloadAccessDateRange() {
        int noOfDays = PreferenceHelper.getInstance().getNoOfDaysFormCanDownload();
        if (noOfDays < 0) {
            return null;
        }
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -noOfDays);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return new Pair<>(start, end);
    }
}
