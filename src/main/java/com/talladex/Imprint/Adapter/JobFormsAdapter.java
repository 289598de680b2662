/*
 * Lists job forms with a tick on those already filled. Tapping an unfilled form stores its details
 * in SessionManager and asks the hosting MainDashboardActivity to open the form screen. The
 * constructor stores the activity as the context, and the click handler later casts it back to
 * MainDashboardActivity, so the adapter must be created from that activity.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Model.JobFormsModule;
import com.talladex.Imprint.R;

import java.util.List;

public class JobFormsAdapter extends RecyclerView.Adapter<JobFormsAdapter.ViewHolder> {
    private void logMessage(String logType, String message) {}
    List<JobFormsModule> job_forms_list;
    Context context;
    public JobFormsAdapter(FragmentActivity fragmentActivity, List<JobFormsModule> job_forms_list) {
        this.context = fragmentActivity;
        this.job_forms_list = job_forms_list;
    }

    @Override
    public int getItemCount() {
        return job_forms_list.size();
    }

    @Override
    public JobFormsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_job_forms, viewGroup, false);
        return new JobFormsAdapter.ViewHolder(view);
    }

    /**
     * Holds the form name, the filled tick and the clickable row for one form.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_job_form_name;
        public AppCompatImageView im_tick;
        public final View mView;
        public LinearLayout lin_jo_form_detail;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tv_job_form_name = view.findViewById(R.id.tv_job_form_name);
            im_tick = view.findViewById(R.id.im_tick);
            lin_jo_form_detail = view.findViewById(R.id.lin_jo_form_detail);
        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }

    @Override
    public void onBindViewHolder(final JobFormsAdapter.ViewHolder viewHolder, final int position_n) {
        // The bound position is read from the holder and captured by the click listener, which
        // uses it to index the list and to save job_position.
        final int pos = viewHolder.getBindingAdapterPosition();
        // isFilled is compared case-insensitively with "true", so "TRUE" also counts as filled.
        // INVISIBLE keeps the tick's space, so names line up whether or not the tick shows.
        if (job_forms_list.get(pos).getIsFilled().equalsIgnoreCase("true")){
            viewHolder.im_tick.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.im_tick.setVisibility(View.INVISIBLE);
        }
        viewHolder.tv_job_form_name.setText(job_forms_list.get(pos).getFormName());
        viewHolder.lin_jo_form_detail.setOnClickListener(view -> {
            // Filled forms ignore taps, and only unfilled forms lead to the form screen.
            if (!job_forms_list.get(pos).getIsFilled().equalsIgnoreCase("true")) {
             // Any stored customer detail under "appointment_cust_details" is removed before the
             // form keys are saved.
             if (SessionManager.isKeyAvailable("appointment_cust_details")){
                    SessionManager.RemoveData("appointment_cust_details");
                }
                // The form data, name, position and id are all saved before gotoSelectForm runs,
                // so the next screen can read them.
                SessionManager.SaveData("job_form_detail",job_forms_list.get(pos).getFormData());
                SessionManager.SaveData("job_form_name",job_forms_list.get(pos).getFormName());
                SessionManager.SaveData("job_position",pos);
                SessionManager.SaveData("job_form_id",job_forms_list.get(pos).getForm_id());
            ((MainDashboardActivity) context).gotoSelectForm();
        }
        });
    }
}
