/*
 * Renders an employee's activity as a timeline in which getTrip marks each entry as either a stop
 * or a trip. Stop rows hide layout_2 and layout_4 and show the location, the start and end times
 * and the duration with a red marker. Trip rows show where the trip began and ended, the distance,
 * the time range and the duration with a blue marker. Holders are reused between both kinds, so
 * trip rows reset the labels that stop rows overwrite. setItems replaces the contents of the same
 * list object the adapter was built with.
 */
package com.talladex.Imprint.Adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.EmpActivityDataModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;

import java.util.List;

public class MyTeamEmpActivityDetailsAdapter extends RecyclerView.Adapter<MyTeamEmpActivityDetailsAdapter.ViewHolder> {
    List<EmpActivityDataModel> list;
    FragmentActivity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View travellingDiaryView = LayoutInflater.from(activity).inflate(R.layout.my_team_emp_travel_details, parent, false);
        return new ViewHolder(travellingDiaryView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        // The position is read from the holder; trip rows also use it to look up the previous
        // entry.
        int pos1 = holder.getBindingAdapterPosition();
        EmpActivityDataModel currentModel = list.get(pos1);
        if (!currentModel.getTrip()) {
            String startime = currentModel.getStartTime();
            String endTime = currentModel.getEndTime();
            // Times stay NA when missing; otherwise getOnlyTime reduces each timestamp to its time
            // of day.
            String formattedearlierTime ="NA";
            String formattedlaterTime ="NA";
            if (Commonutils.isValidString(startime)) {
                formattedearlierTime = DateTimeFormats.getOnlyTime(startime);
                Log.d("MyTag", "Formatted earlierTime: " + formattedearlierTime);
            }
            if (Commonutils.isValidString(endTime)) {
                formattedlaterTime = DateTimeFormats.getOnlyTime(endTime);
                Log.d("MyTag", "Formatted laterTime: " + formattedlaterTime);
            }
            holder.travel_from.setText(currentModel.getLocation());
            holder.layout_2.setVisibility(View.GONE);
            holder.layout_4.setVisibility(View.GONE);
            // Stop rows use the distance view for the time range and the distance label for the
            // duration, which defaults to "0 min's".
            holder.travel_kms.setText(String.format("%s - %s", formattedearlierTime, formattedlaterTime));
            holder.travel_from_tag.setText(R.string.unplanned_stop);
            holder.kms_travelled_tag.setText(Commonutils.isValidOrDefinedValue(currentModel.getDuration(), "0 min's"));
            holder.travel_img_tag.setImageResource(R.drawable.stop);
            holder.travel_location_icon.setImageResource(R.drawable.baseline_radio_button_unchecked_red_color);
        } else {
            // Trip rows make visible again the two layouts that stop rows hide.
            holder.layout_2.setVisibility(View.VISIBLE);
            holder.layout_4.setVisibility(View.VISIBLE);
            String travelFrom = currentModel.getLocation();
            // A trip's start is the previous entry's location; position 0 shows its own location.
            if (pos1 > 0) {
                try {
                    travelFrom = list.get(pos1 - 1).getLocation();
                } catch (Exception e) {
                }
            }
            // Both ends are limited to two lines and cut off with an ellipsis, and the destination
            // is aligned to the end.
            holder.travel_from.setText(Commonutils.isValidOrNAString(travelFrom));
            holder.travel_from.setMaxLines(2);
            holder.travel_from.setEllipsize(TextUtils.TruncateAt.END);
            holder.travel_to.setText(Commonutils.isValidOrNAString(currentModel.getLocation()));
            holder.travel_to.setMaxLines(2);
            holder.travel_to.setGravity(Gravity.END);
            holder.travel_to.setEllipsize(TextUtils.TruncateAt.END);
            holder.travel_kms.setText(String.format("%s", currentModel.getDistanceTravelled()));
            String startime = currentModel.getStartTime();
            String endTime = currentModel.getEndTime();
            String formattedearlierTime = "NA";
            String formattedlaterTime ="NA";
            if (Commonutils.isValidString(startime)) {
                formattedearlierTime = DateTimeFormats.getOnlyTime(startime);
            }
            if (Commonutils.isValidString(endTime)) {
                formattedlaterTime = DateTimeFormats.getOnlyTime(endTime);
            }
            holder.travel_time.setText(String.format("%s - %s", formattedearlierTime, formattedlaterTime));
            holder.travel_from_tag.setText(R.string.travel_from);
            // Restores the label text taken from the layout, because a stop row bound earlier to
            // this holder may have put a duration here.
            holder.kms_travelled_tag.setText(holder.kms_travelled_default);
            // On trips the duration goes into the time label, again defaulting to "0 min's".
            holder.travel_time_tag.setText(Commonutils.isValidOrDefinedValue(currentModel.getDuration(), "0 min's"));
            holder.travel_img_tag.setImageResource(R.drawable.location);
            holder.travel_location_icon.setImageResource(R.drawable.baseline_radio_button_unchecked_blue_color);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public MyTeamEmpActivityDetailsAdapter(FragmentActivity activity, List<EmpActivityDataModel> list) {
        this.activity = activity;
        this.list = list;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView travel_from;
        TextView travel_to;
        TextView travel_kms;
        TextView travel_time;

        TextView travel_from_tag;
        TextView travel_to_tag;
        TextView kms_travelled_tag;
        TextView travel_time_tag;
        /**
         * The distance label's text as inflated from the layout, saved so that trip rows can
         * restore it.
         */
        CharSequence kms_travelled_default;

        ImageView travel_img_tag;

        View view1;
        View view2;

        LinearLayout parent_linearLayout;
        LinearLayout layout_1;
        LinearLayout layout_2;
        LinearLayout layout_3;
        LinearLayout layout_4;
        AppCompatImageView travel_location_icon;

        public ViewHolder(@NonNull View view) {
            super(view);

            travel_from = view.findViewById(R.id.travel_from);
            travel_to = view.findViewById(R.id.travel_to);
            travel_kms = view.findViewById(R.id.travel_kms);
            travel_time = view.findViewById(R.id.travel_time);

            travel_from_tag = view.findViewById(R.id.travel_from_tag);
            travel_to_tag = view.findViewById(R.id.travel_to_tag);
            kms_travelled_tag = view.findViewById(R.id.kms_travelled_tag);
            kms_travelled_default = kms_travelled_tag.getText();
            travel_time_tag = view.findViewById(R.id.travel_time_tag);

            travel_img_tag = view.findViewById(R.id.travel_img_tag);

            parent_linearLayout = view.findViewById(R.id.parent_linearLayout);
            layout_1 = view.findViewById(R.id.layout_1);
            layout_2 = view.findViewById(R.id.layout_2);
            layout_3 = view.findViewById(R.id.layout_3);
            layout_4 = view.findViewById(R.id.layout_4);

            travel_location_icon = view.findViewById(R.id.travel_location_icon);
        }
    }

    /**
     * Clears the current list in place, so the list passed to the constructor changes as well,
     * then appends the new entries. The rebind in finally runs even if copying throws.
     */
    public void setItems(List<EmpActivityDataModel> empActivityDataModels) {
        try{
            if(Commonutils.isValidObject(list))
                list.clear();
            list.addAll(empActivityDataModels);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            notifyDataSetChanged();
        }
    }
}
