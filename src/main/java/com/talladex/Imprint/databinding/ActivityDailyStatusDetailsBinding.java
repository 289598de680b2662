/*
 * Wraps the views of the activity_daily_status_details layout in typed, non-null fields, so
 * callers reach them without their own findViewById calls. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or from bind directly on a root that is
 * already inflated. bind resolves each child by resource ID, stops and throws at the first one
 * that is absent, and otherwise passes all the views to the private constructor, which only stores
 * them. Because bind is the only path to the constructor, each field of a returned instance refers
 * to a view that existed under the root when bind ran.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. All
 * other state is final view references fixed once bind builds the object, so an instance stays
 * tied to the single view tree it was bound to and is never re-pointed at another one.
 */
public final class ActivityDailyStatusDetailsBinding implements ViewBinding {

    /**
     * Top of the bound tree, kept private and exposed only through getRoot. bind gets it by
     * casting the view it was given to LinearLayout, so a layout whose root has another type fails
     * with a ClassCastException rather than with the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field's declared type is a requirement on the layout. findChildViewById returns
     * whatever view has the ID, and assigning it to a typed local in bind fails with a
     * ClassCastException if, for example, assign_date_tv were a plain View.
     */
    @NonNull
    public final AppCompatTextView assignDateTv;

    @NonNull
    public final AppCompatTextView assignToTv;

    @NonNull
    public final AppCompatTextView assignedByTv;

    /**
     * Typed as CardView, so the view with ID cardview_one must be a CardView or a subclass of it
     * for bind to succeed.
     */
    @NonNull
    public final CardView cardviewOne;

    @NonNull
    public final AppCompatTextView categoryValueTv;

    @NonNull
    public final AppCompatTextView closureDateValueTv;

    /**
     * Held as a ConstraintLayout, so the view with ID daily_status_ada_lin_main_layout must be
     * one; the binding sets nothing on it.
     */
    @NonNull
    public final ConstraintLayout dailyStatusAdaLinMainLayout;

    /**
     * Bound as an image view. Its resource ID is written in camelCase, so the R.id constant has
     * exactly the same name as this field.
     */
    @NonNull
    public final AppCompatImageView deleteOrEditImageV;

    /**
     * Resource ID is also camelCase (holdReasonLl), unlike the snake_case hold_reason_tv bound
     * just below it.
     */
    @NonNull
    public final LinearLayout holdReasonLl;

    @NonNull
    public final AppCompatTextView holdReasonTv;

    @NonNull
    public final AppCompatImageView line10;

    /**
     * Declared as LinearLayout; bind fails if the view with ID linear1 has another type.
     */
    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final AppCompatTextView priorityValueTv;

    @NonNull
    public final AppCompatTextView progressPerTv;

    @NonNull
    public final AppCompatTextView progressStatusTv;

    @NonNull
    public final AppCompatTextView projectName;

    /**
     * Declared as LinearLayout, so the view with ID relative1 must be a LinearLayout for bind to
     * succeed.
     */
    @NonNull
    public final LinearLayout relative1;

    /**
     * The semiColon and textView fields come in two matching sets of sixteen, with the same
     * suffixes in each: 2 to 15, 19 and 20. The binding gives them no roles beyond their IDs.
     */
    @NonNull
    public final AppCompatTextView semiColon10;

    @NonNull
    public final AppCompatTextView semiColon11;

    @NonNull
    public final AppCompatTextView semiColon12;

    @NonNull
    public final AppCompatTextView semiColon13;

    @NonNull
    public final AppCompatTextView semiColon14;

    @NonNull
    public final AppCompatTextView semiColon15;

    @NonNull
    public final AppCompatTextView semiColon19;

    /**
     * Fields and lookups follow the character order of their names, not numeric order. Suffix 2
     * therefore sorts after 19 and before 20, and the same order decides which missing ID bind
     * reports first.
     */
    @NonNull
    public final AppCompatTextView semiColon2;

    @NonNull
    public final AppCompatTextView semiColon20;

    @NonNull
    public final AppCompatTextView semiColon3;

    @NonNull
    public final AppCompatTextView semiColon4;

    @NonNull
    public final AppCompatTextView semiColon5;

    @NonNull
    public final AppCompatTextView semiColon6;

    @NonNull
    public final AppCompatTextView semiColon7;

    @NonNull
    public final AppCompatTextView semiColon8;

    @NonNull
    public final AppCompatTextView semiColon9;

    /**
     * Only the RecyclerView itself is bound. This binding sets no adapter or layout manager on it,
     * so whatever fills the sub-task list has to attach both before any rows can show.
     */
    @NonNull
    public final RecyclerView subTaskRv;

    @NonNull
    public final AppCompatTextView taskCmtTv;

    @NonNull
    public final AppCompatTextView taskDescTv;

    @NonNull
    public final LinearLayout taskDetailLl;

    @NonNull
    public final AppCompatTextView taskNameTv;

    @NonNull
    public final AppCompatTextView taskStatusTv;

    /**
     * Same suffix set and character ordering as the semiColon fields, so textView2 again sits
     * between textView19 and textView20.
     */
    @NonNull
    public final AppCompatTextView textView10;

    @NonNull
    public final AppCompatTextView textView11;

    @NonNull
    public final AppCompatTextView textView12;

    @NonNull
    public final AppCompatTextView textView13;

    @NonNull
    public final AppCompatTextView textView14;

    @NonNull
    public final AppCompatTextView textView15;

    @NonNull
    public final AppCompatTextView textView19;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView20;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final AppCompatTextView textView4;

    @NonNull
    public final AppCompatTextView textView5;

    @NonNull
    public final AppCompatTextView textView6;

    @NonNull
    public final AppCompatTextView textView7;

    @NonNull
    public final AppCompatTextView textView8;

    @NonNull
    public final AppCompatTextView textView9;

    /**
     * Four text views and one LinearLayout share the third_party prefix; each one is required,
     * like every other view here.
     */
    @NonNull
    public final AppCompatTextView thirdPartyCmpyTv;

    @NonNull
    public final AppCompatTextView thirdPartyContTv;

    @NonNull
    public final AppCompatTextView thirdPartyEmailTv;

    @NonNull
    public final LinearLayout thirdPartyLl;

    @NonNull
    public final AppCompatTextView thirdPartyNameTv;

    /**
     * Private, so bind is the only way in. It stores each argument in the field with the same name
     * and checks nothing itself, relying on bind to have rejected nulls. The parameter order must
     * match the argument list at the end of bind exactly: most neighbours share the type
     * AppCompatTextView, so swapping two of them would still compile and would silently bind the
     * wrong views.
     */
    private ActivityDailyStatusDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView assignDateTv, @NonNull AppCompatTextView assignToTv,
            @NonNull AppCompatTextView assignedByTv, @NonNull CardView cardviewOne,
            @NonNull AppCompatTextView categoryValueTv, @NonNull AppCompatTextView closureDateValueTv,
            @NonNull ConstraintLayout dailyStatusAdaLinMainLayout,
            @NonNull AppCompatImageView deleteOrEditImageV, @NonNull LinearLayout holdReasonLl,
            @NonNull AppCompatTextView holdReasonTv, @NonNull AppCompatImageView line10,
            @NonNull LinearLayout linear1, @NonNull AppCompatTextView priorityValueTv,
            @NonNull AppCompatTextView progressPerTv, @NonNull AppCompatTextView progressStatusTv,
            @NonNull AppCompatTextView projectName, @NonNull LinearLayout relative1,
            @NonNull AppCompatTextView semiColon10, @NonNull AppCompatTextView semiColon11,
            @NonNull AppCompatTextView semiColon12, @NonNull AppCompatTextView semiColon13,
            @NonNull AppCompatTextView semiColon14, @NonNull AppCompatTextView semiColon15,
            @NonNull AppCompatTextView semiColon19, @NonNull AppCompatTextView semiColon2,
            @NonNull AppCompatTextView semiColon20, @NonNull AppCompatTextView semiColon3,
            @NonNull AppCompatTextView semiColon4, @NonNull AppCompatTextView semiColon5,
            @NonNull AppCompatTextView semiColon6, @NonNull AppCompatTextView semiColon7,
            @NonNull AppCompatTextView semiColon8, @NonNull AppCompatTextView semiColon9,
            @NonNull RecyclerView subTaskRv, @NonNull AppCompatTextView taskCmtTv,
            @NonNull AppCompatTextView taskDescTv, @NonNull LinearLayout taskDetailLl,
            @NonNull AppCompatTextView taskNameTv, @NonNull AppCompatTextView taskStatusTv,
            @NonNull AppCompatTextView textView10, @NonNull AppCompatTextView textView11,
            @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView13,
            @NonNull AppCompatTextView textView14, @NonNull AppCompatTextView textView15,
            @NonNull AppCompatTextView textView19, @NonNull AppCompatTextView textView2,
            @NonNull AppCompatTextView textView20, @NonNull AppCompatTextView textView3,
            @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
            @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7,
            @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9,
            @NonNull AppCompatTextView thirdPartyCmpyTv, @NonNull AppCompatTextView thirdPartyContTv,
            @NonNull AppCompatTextView thirdPartyEmailTv, @NonNull LinearLayout thirdPartyLl,
            @NonNull AppCompatTextView thirdPartyNameTv) {
        // rootView is stored as given. Unlike the other views it is never looked up, because bind
        // receives it directly.
        this.rootView = rootView;
        this.assignDateTv = assignDateTv;
        this.assignToTv = assignToTv;
        this.assignedByTv = assignedByTv;
        this.cardviewOne = cardviewOne;
        this.categoryValueTv = categoryValueTv;
        this.closureDateValueTv = closureDateValueTv;
        this.dailyStatusAdaLinMainLayout = dailyStatusAdaLinMainLayout;
        this.deleteOrEditImageV = deleteOrEditImageV;
        this.holdReasonLl = holdReasonLl;
        this.holdReasonTv = holdReasonTv;
        this.line10 = line10;
        this.linear1 = linear1;
        this.priorityValueTv = priorityValueTv;
        this.progressPerTv = progressPerTv;
        this.progressStatusTv = progressStatusTv;
        this.projectName = projectName;
        this.relative1 = relative1;
        this.semiColon10 = semiColon10;
        this.semiColon11 = semiColon11;
        this.semiColon12 = semiColon12;
        this.semiColon13 = semiColon13;
        this.semiColon14 = semiColon14;
        this.semiColon15 = semiColon15;
        this.semiColon19 = semiColon19;
        this.semiColon2 = semiColon2;
        this.semiColon20 = semiColon20;
        this.semiColon3 = semiColon3;
        this.semiColon4 = semiColon4;
        this.semiColon5 = semiColon5;
        this.semiColon6 = semiColon6;
        this.semiColon7 = semiColon7;
        this.semiColon8 = semiColon8;
        this.semiColon9 = semiColon9;
        this.subTaskRv = subTaskRv;
        this.taskCmtTv = taskCmtTv;
        this.taskDescTv = taskDescTv;
        this.taskDetailLl = taskDetailLl;
        this.taskNameTv = taskNameTv;
        this.taskStatusTv = taskStatusTv;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.thirdPartyCmpyTv = thirdPartyCmpyTv;
        this.thirdPartyContTv = thirdPartyContTv;
        this.thirdPartyEmailTv = thirdPartyEmailTv;
        this.thirdPartyLl = thirdPartyLl;
        this.thirdPartyNameTv = thirdPartyNameTv;
    }

    /**
     * Returns the same LinearLayout that was passed to bind on every call. It narrows the View
     * return type of ViewBinding, so callers get LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form for a root with no parent. It delegates with parent null and attachToParent false, so
     * the tree is detached, and LayoutInflater turns no layout_ attributes of the root into
     * LayoutParams, since it needs a parent to build them.
     */
    @NonNull
    public static ActivityDailyStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. attachToParent only decides whether the new root is
     * added to parent afterwards. When attachToParent is true, parent must be non-null, because
     * addView is called on it directly.
     */
    @NonNull
    public static ActivityDailyStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that LayoutInflater returns the layout's own root instead of
        // parent, while parent is still used to build the root's LayoutParams. bind needs this
        // root, not parent, both to search for the children and to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.activity_daily_status_details, parent, false);
        // Adding the view here has the same effect as inflating with attach set to true, but root
        // still points at the inflated view rather than at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If a required view is missing, the root is already
        // inside parent when the exception propagates.
        return bind(root);
    }

    /**
     * Accepts any view, not only one from inflate, such as a root inflated elsewhere. Each
     * required ID is resolved beneath rootView and the typed results go to the constructor. A
     * rootView that is not a ViewGroup has no children to search, so the first lookup already
     * comes back null.
     */
    @NonNull
    public static ActivityDailyStatusDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing aborts with its ID.
        int id;
        // The labeled block lets each failed check leave with break and skip all later lookups.
        // Success returns from inside the block, so the code after it runs only on a miss, and id
        // then holds the last ID tried, which is exactly the one that failed.
        missingId: {
            // Example: if assign_date_tv is present but assign_to_tv is not, id is set to
            // R.id.assign_to_tv at the next step, that lookup returns null, and the break leaves
            // this value in id for the error message.
            id = R.id.assign_date_tv;
            AppCompatTextView assignDateTv = ViewBindings.findChildViewById(rootView, id);
            if (assignDateTv == null) {
                break missingId;
            }

            id = R.id.assign_to_tv;
            AppCompatTextView assignToTv = ViewBindings.findChildViewById(rootView, id);
            if (assignToTv == null) {
                break missingId;
            }

            id = R.id.assigned_by_tv;
            AppCompatTextView assignedByTv = ViewBindings.findChildViewById(rootView, id);
            if (assignedByTv == null) {
                break missingId;
            }

            id = R.id.cardview_one;
            CardView cardviewOne = ViewBindings.findChildViewById(rootView, id);
            if (cardviewOne == null) {
                break missingId;
            }

            id = R.id.category_value_tv;
            AppCompatTextView categoryValueTv = ViewBindings.findChildViewById(rootView, id);
            if (categoryValueTv == null) {
                break missingId;
            }

            id = R.id.closure_date_value_tv;
            AppCompatTextView closureDateValueTv = ViewBindings.findChildViewById(rootView, id);
            if (closureDateValueTv == null) {
                break missingId;
            }

            id = R.id.daily_status_ada_lin_main_layout;
            ConstraintLayout dailyStatusAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (dailyStatusAdaLinMainLayout == null) {
                break missingId;
            }

            id = R.id.deleteOrEditImageV;
            AppCompatImageView deleteOrEditImageV = ViewBindings.findChildViewById(rootView, id);
            if (deleteOrEditImageV == null) {
                break missingId;
            }

            // Like deleteOrEditImageV above, this ID is camelCase in R.id; a rename in the layout
            // must change this constant together with the field.
            id = R.id.holdReasonLl;
            LinearLayout holdReasonLl = ViewBindings.findChildViewById(rootView, id);
            if (holdReasonLl == null) {
                break missingId;
            }

            id = R.id.hold_reason_tv;
            AppCompatTextView holdReasonTv = ViewBindings.findChildViewById(rootView, id);
            if (holdReasonTv == null) {
                break missingId;
            }

            id = R.id.line10;
            AppCompatImageView line10 = ViewBindings.findChildViewById(rootView, id);
            if (line10 == null) {
                break missingId;
            }

            id = R.id.linear1;
            LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.priority_value_tv;
            AppCompatTextView priorityValueTv = ViewBindings.findChildViewById(rootView, id);
            if (priorityValueTv == null) {
                break missingId;
            }

            id = R.id.progress_per_tv;
            AppCompatTextView progressPerTv = ViewBindings.findChildViewById(rootView, id);
            if (progressPerTv == null) {
                break missingId;
            }

            id = R.id.progress_status_tv;
            AppCompatTextView progressStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (progressStatusTv == null) {
                break missingId;
            }

            id = R.id.project_name;
            AppCompatTextView projectName = ViewBindings.findChildViewById(rootView, id);
            if (projectName == null) {
                break missingId;
            }

            id = R.id.relative1;
            LinearLayout relative1 = ViewBindings.findChildViewById(rootView, id);
            if (relative1 == null) {
                break missingId;
            }

            id = R.id.semi_colon_10;
            AppCompatTextView semiColon10 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon10 == null) {
                break missingId;
            }

            id = R.id.semi_colon_11;
            AppCompatTextView semiColon11 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon11 == null) {
                break missingId;
            }

            id = R.id.semi_colon_12;
            AppCompatTextView semiColon12 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon12 == null) {
                break missingId;
            }

            id = R.id.semi_colon_13;
            AppCompatTextView semiColon13 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon13 == null) {
                break missingId;
            }

            id = R.id.semi_colon_14;
            AppCompatTextView semiColon14 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon14 == null) {
                break missingId;
            }

            id = R.id.semi_colon_15;
            AppCompatTextView semiColon15 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon15 == null) {
                break missingId;
            }

            id = R.id.semi_colon_19;
            AppCompatTextView semiColon19 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon19 == null) {
                break missingId;
            }

            // semi_colon_2 is checked after semi_colon_19 and before semi_colon_20. With several
            // IDs missing, the one reported is the earliest in this sequence, not the one with the
            // lowest number.
            id = R.id.semi_colon_2;
            AppCompatTextView semiColon2 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon2 == null) {
                break missingId;
            }

            id = R.id.semi_colon_20;
            AppCompatTextView semiColon20 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon20 == null) {
                break missingId;
            }

            id = R.id.semi_colon_3;
            AppCompatTextView semiColon3 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon3 == null) {
                break missingId;
            }

            id = R.id.semi_colon_4;
            AppCompatTextView semiColon4 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon4 == null) {
                break missingId;
            }

            id = R.id.semi_colon_5;
            AppCompatTextView semiColon5 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon5 == null) {
                break missingId;
            }

            id = R.id.semi_colon_6;
            AppCompatTextView semiColon6 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon6 == null) {
                break missingId;
            }

            id = R.id.semi_colon_7;
            AppCompatTextView semiColon7 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon7 == null) {
                break missingId;
            }

            id = R.id.semi_colon_8;
            AppCompatTextView semiColon8 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon8 == null) {
                break missingId;
            }

            id = R.id.semi_colon_9;
            AppCompatTextView semiColon9 = ViewBindings.findChildViewById(rootView, id);
            if (semiColon9 == null) {
                break missingId;
            }

            // Resolved exactly like the text views; the only type check happens at this assignment
            // to a RecyclerView local.
            id = R.id.sub_task_rv;
            RecyclerView subTaskRv = ViewBindings.findChildViewById(rootView, id);
            if (subTaskRv == null) {
                break missingId;
            }

            id = R.id.task_cmt_tv;
            AppCompatTextView taskCmtTv = ViewBindings.findChildViewById(rootView, id);
            if (taskCmtTv == null) {
                break missingId;
            }

            id = R.id.task_desc_tv;
            AppCompatTextView taskDescTv = ViewBindings.findChildViewById(rootView, id);
            if (taskDescTv == null) {
                break missingId;
            }

            id = R.id.task_detail_ll;
            LinearLayout taskDetailLl = ViewBindings.findChildViewById(rootView, id);
            if (taskDetailLl == null) {
                break missingId;
            }

            id = R.id.task_name_tv;
            AppCompatTextView taskNameTv = ViewBindings.findChildViewById(rootView, id);
            if (taskNameTv == null) {
                break missingId;
            }

            id = R.id.task_status_tv;
            AppCompatTextView taskStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (taskStatusTv == null) {
                break missingId;
            }

            id = R.id.textView10;
            AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView12;
            AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            AppCompatTextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView19;
            AppCompatTextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            // Again checked between textView19 and textView20, following the same character order
            // as the semiColon lookups.
            id = R.id.textView2;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView20;
            AppCompatTextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView3;
            AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            AppCompatTextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView8;
            AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.third_party_cmpy_tv;
            AppCompatTextView thirdPartyCmpyTv = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyCmpyTv == null) {
                break missingId;
            }

            id = R.id.third_party_cont_tv;
            AppCompatTextView thirdPartyContTv = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyContTv == null) {
                break missingId;
            }

            id = R.id.third_party_email_tv;
            AppCompatTextView thirdPartyEmailTv = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyEmailTv == null) {
                break missingId;
            }

            id = R.id.third_party_ll;
            LinearLayout thirdPartyLl = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyLl == null) {
                break missingId;
            }

            // Last required lookup. Getting past it means every check above found its view.
            id = R.id.third_party_name_tv;
            AppCompatTextView thirdPartyNameTv = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyNameTv == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after all children were found, so a root
            // of another type fails with a ClassCastException rather than the missing-view
            // message. Keep the argument order identical to the constructor's parameters.
            return new ActivityDailyStatusDetailsBinding((LinearLayout) rootView, assignDateTv,
                    assignToTv, assignedByTv, cardviewOne, categoryValueTv, closureDateValueTv,
                    dailyStatusAdaLinMainLayout, deleteOrEditImageV, holdReasonLl, holdReasonTv,
                    line10, linear1, priorityValueTv, progressPerTv, progressStatusTv, projectName,
                    relative1, semiColon10, semiColon11, semiColon12, semiColon13, semiColon14,
                    semiColon15, semiColon19, semiColon2, semiColon20, semiColon3, semiColon4,
                    semiColon5, semiColon6, semiColon7, semiColon8, semiColon9, subTaskRv,
                    taskCmtTv, taskDescTv, taskDetailLl, taskNameTv, taskStatusTv, textView10,
                    textView11, textView12, textView13, textView14, textView15, textView19,
                    textView2, textView20, textView3, textView4, textView5, textView6, textView7,
                    textView8, textView9, thirdPartyCmpyTv, thirdPartyContTv, thirdPartyEmailTv,
                    thirdPartyLl, thirdPartyNameTv);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name in package:type/entry form, so the message names the view, for example
        // ending in id/assign_to_tv, rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly bound object. bind
        // itself changes nothing in the view tree before it throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
