/*
 * Holds app-wide string constants for the showcase walkthrough, plus one string check. ShowCaseId
 * gathers the key strings that name each showcase step, and Params gathers the texts shown to the
 * user, some of them HTML fragments. Every member is static, so no instance is needed, and the
 * check shares no state with the constants.
 */
package com.talladex.ilibraries.materialshowcaseview;

public class ToolConst {
    /**
     * Returns false for null, for the word "null" in any letter case, and for the empty string;
     * anything else passes. For example, "NULL" gives false, while a single space " " gives true
     * because its length is 1 and no trimming is done.
     */
    public static boolean isValidString(String stringParam) {
        return !(stringParam == null || stringParam.equalsIgnoreCase("null") || stringParam.length() <= 0);
    }

    /**
     * Each value differs from every other value here, so no two step ids collide. The fields are
     * public static and not final, so any code can reassign them at runtime.
     */
    public static class ShowCaseId {
        public static String show_case_startVisit = "showCaseStartCustomerDetails";
        public static String show_case_start_trip = "showCaseTrip";
        public static String show_case_client_visit = "showCaseClientVisit";
        public static String show_case_EndVisit = "showCaseEndVisit";
        public static String show_case_client_visited_details = "showCaseClientVisitedDetails";
        public static String show_case_capture_id = "showCaseStartCapture";
        public static String showcase_start_appointment_visit = "showcaseStartAppointmentVisit";
        public static String show_case_go_job_form = "showCaseGoJobForm";
        public static String show_case_reply_query = "showCaseReplyQuery";
        public static String trailExpireStatus = "showCaseTrailExpireStatus";
        public static String show_case_leaves = "showCaseLeaves";
        public static String apply_for_leave = "showCaseApplyForLeave";


        /**
         * Unlike its neighbours, this value uses underscores rather than camel case, so it is a
         * separate key from any camel-case spelling of the same words.
         */
        public static String add_lead = "show_case_add_lead";
        public static String showCaseImagePicker = "showCaseImagePicker";
        public static String showCaseImagePicker2 = "showCaseImagePicker2";

        public static String show_penidng_job_form = "showCasePendingJobForm";
        public static String show_add_job_and_sync = "showAddJobAndSync";

        public static String showcase_mom_voice_text = "showCaseMomVoice";

    }

    /**
     * Display texts for showcase prompts and buttons, kept as plain Java strings rather than
     * Android string resources.
     */
    public static class Params {
        public static String start_client_visit = "Start the client visit";
        public static String end_client_visit = "End the client visit with comment";
        /**
         * Same text as trip_start_tooltip, so changing one leaves the other as it was.
         */
        public static String show_case_start_trip = "Click here to start the trip";
        public static String show_case_start_appointment_visit = "Click here to start the customer visit";

        public static String show_case_create_appointment = "Select contact person to create appointment";
        public static String show_case_fill_appointment = "Fill all appointment details and click here to go to Next Step";
        public static String show_case_fill_job = "Fill all job details and click here to go to Next Step";
        public static String dashboard_dragdown_tooltip = "Drag screen to refresh dashboard";
        public static String your_profile_tooltip = "Click here to go to your profile";
        public static String your_dialer_tooltip = "Click here to go to call dial";
        public static String time_stamp_tooltip = "Track your login time";
        public static String trip_start_tooltip = "Click here to start the trip";
        public static String menu_overlay_tooltip = "Click here to go to menu";

        public static String tooltip_client_visit = "Nearby located customer details<br/><br/>Let\u2019s click on your visiting customer to Start/End Client Visit";

        /**
         * Leading breaks and &nbsp; entities add blank space above the label when this is rendered
         * as HTML.
         */
        public static String client_visit = "<br/>&nbsp;<br/>&nbsp;Client visit";

        public static String tooltip_client_visited_details = "Visited customer report details";
        public static String client_visited_details = "<br/>&nbsp;<br/>Client visit details";

        public static String travelled_total_dist = "Your travel total distance";
        public static String trial_expire_status = "Your trail expire status";

        /**
         * Upper-case labels, written that way in the string itself rather than by any text
         * transform here.
         */
        public static String skip = "SKIP";
        public static String got_it = "GOT IT";
        public static String add_new_job = "Click here to add new job";
        public static String to_go_job_work = "Click here to go to your job work";
        public static String to_sync_pending_jobs = "Click here to sync pending job";
        public static String to_go_sync_pending_jobs = "Click here to go sync not submitted or pending jobs";
        public static String reply_query = "Reply query";

        public static String shoscase_add_customer_details = "Add new customer details";
        public static String profile = "Profile";
        public static String showcase_add_image_and_click_here = "Add Images and Click here";
        public static String showcase_add_change_address = "Add/Change the Address and click here to go to Next Step";
        public static String showcase_add_image_and_subnmit_job = "Add Images and Click here to submit your job form";

        public static String fill_job_form_and_submit = "Fill Job Forms and Click here to submit";
        public static String showcase_capture_pic = "Take picture to add business card";
        public static String show_case_save_visit_card = "Save visiting card";

        public static String show_case_rotate_visit_card = "Rotate visiting card";

        public static String click_and_say_add_comment = "Click and speak to add comment";
        public static String showcase_comment_and_go = "Add comment and click here to schedule your appointment";
        public static String create_new_appointment = "Create new appointment";
        public static String click_apply_for_leave = "Click here to apply leave";
        public static String add_new_lead = "Add new Lead";

        public static String add_new_reimubursement = "Add new Reimbursement";
        public static String add_new_note ="Click here to add new note";
        public static String click_new_daily_task ="Click here to add new task";

        public static String click_end_trip = "Click Here to end the trip";
    }
}
