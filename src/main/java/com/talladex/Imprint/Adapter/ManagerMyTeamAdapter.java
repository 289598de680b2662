/*
 * Lists team members' timesheet entries for one selected date. Each row shows the member's name,
 * the name's first letter, a login/logout summary and the worked-time text. Binding writes the
 * summary from getEmpWorkedTime back into each model. The click handler then reads the model from
 * the row's tag and opens MyTeamViewPageEmpDetailActivity with the user id, the selected date, the
 * name and that summary. Tapping a row whose user id is not a valid string does nothing.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.MyTeamViewPageEmpDetailActivity;
import com.talladex.Imprint.Model.MyTeamModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;

import java.util.List;

public class ManagerMyTeamAdapter extends RecyclerView.Adapter<ManagerMyTeamAdapter.MyViewHolder> {
    Context context;
    List<MyTeamModel.TimeSheetResponse> employees;
    /**
     * Fixed for the adapter's lifetime and passed unchanged to every detail screen it opens.
     */
    private final String selectedDate;


    public ManagerMyTeamAdapter(Context context, List<MyTeamModel.TimeSheetResponse> employeesList, String selectedDate) {
        this.context = context;
        this.employees = employeesList;
        this.selectedDate = selectedDate;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.manager_my_team_item, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MyTeamModel.TimeSheetResponse myTeamModel = employees.get(position);
        String userName = myTeamModel.getUserName();

        holder.tvName.setText(userName);
        String empWorkedTime =  getEmpWorkedTime(myTeamModel.getSigninTime(),myTeamModel.getSignoutTime());
        // The summary is stored on the model so the click handler can pass exactly the text shown
        // in this row; binding overwrites it each time.
        myTeamModel.setLoginLogoutTimes(empWorkedTime);
        holder.tvDescription.setText(empWorkedTime);
        // Shows the first character of the user name, or of the app_name string when the name is
        // not valid; a name beginning with "A" shows "A".
        holder.tvsym.setText(Commonutils.isValidOrDefinedValue(userName, context.getString(R.string.app_name)).substring(0, 1));
        holder.tvhour.setText(Commonutils.isValidOrEmptyString(myTeamModel.getWorkingMinutesFormat()));

        // The tag carries the model, so the click handler reads the row from the clicked view
        // instead of from the bind position.
        holder.itemView.setTag(myTeamModel);
        holder.itemView.setOnClickListener(view -> {
            MyTeamModel.TimeSheetResponse team = (MyTeamModel.TimeSheetResponse) view.getTag();
            if (Commonutils.isValidString(team.getUserId())) {
                Context context = view.getContext();
                context.startActivity(new Intent(context, MyTeamViewPageEmpDetailActivity.class)
                        .putExtra("selectedEmpId", team.getUserId())
                        .putExtra("selectedDate", selectedDate)
                        .putExtra("empName", team.getUserName())
                        .putExtra("loginLogoutTime", team.getLoginLogoutTimes()));
            }
        });
    }

    /**
     * Each side is formatted on its own and falls back to "NA" when missing. For example, a valid
     * login with no logout gives "Login: " followed by the formatted time, then "-Logout: NA". It
     * is static, so it can be called without an adapter instance.
     */
    public static String getEmpWorkedTime(String login12Time, String logout12Time) {
        String empWorkedTime = "";
        String strLogin;
        String strLogout;
        if (Commonutils.isValidString(login12Time)) {
           strLogin = "Login: " + DateTimeFormats.getOnlyTimeAMPM(login12Time);
        } else {
            strLogin = "Login: NA";
        }

        if (Commonutils.isValidString(logout12Time)) {
          strLogout = "Logout: " + DateTimeFormats.getOnlyTimeAMPM(logout12Time);
        } else {
            strLogout = "Logout: NA";
        }

        empWorkedTime = strLogin + "-" + strLogout;

        return empWorkedTime;
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvName, tvDescription;
        TextView tvhour;
        TextView tvsym;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvhour = itemView.findViewById(R.id.hours);
            tvName = itemView.findViewById(R.id.employee_name);
            tvDescription = itemView.findViewById(R.id.login_time);
            tvsym = itemView.findViewById(R.id.symbol);
        }
    }
}
