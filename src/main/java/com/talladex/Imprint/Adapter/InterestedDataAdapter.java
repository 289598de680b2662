/*
 * Binds follow-up records into rows showing the expected closure date, whether another team is
 * involved, business size and the requirement specification, each falling back to NA. A
 * specification with more than 100 non-space characters is cut to its first 50 characters and
 * followed by a blue underlined viewmore link. Tapping that text opens the full specification in a
 * ViewMoreTextBottomSheet. The context must be a FragmentActivity, because showing the sheet casts
 * it to one.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Dialog.ViewMoreTextBottomSheet;
import com.talladex.Imprint.Model.FollowUpDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.List;

public class InterestedDataAdapter extends RecyclerView.Adapter<InterestedDataAdapter.ViewHolder> {
    Context context;
    LayoutInflater inflater;
    List<FollowUpDetailModel> followUpDetailsArraylist;

    public InterestedDataAdapter(Context context, List<FollowUpDetailModel> followUpDetailsArrayList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.followUpDetailsArraylist = followUpDetailsArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.interesteddata_item, parent, false);
        return new ViewHolder(view,this);
    }

    /**
     * Scratch counter shared by all binds; it is reset at the start of each bind, so it only holds
     * the latest row's count.
     */
    int count = 0;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int position1 = holder.getBindingAdapterPosition();
        FollowUpDetailModel followUpDetailModel = followUpDetailsArraylist.get(position1);
        holder.closure_desc.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getExpectedDateOfClosure(), "NA"));
        // The value is converted to text first; for a null object that text is "null", which is
        // what the NA check then sees.
        holder.team_desc.setText(Commonutils.isValidOrDefinedValue(String.valueOf(followUpDetailModel.getOtherTeamInvolved()), "NA"));
        holder.businessSize_desc.setText(Commonutils.isValidOrDefinedValue(followUpDetailModel.getSizeOfBusiness(), "NA"));
        String requirementSpec = Commonutils.isValidOrDefinedValue(followUpDetailModel.getRequirementSpecification(), "NA");
        // count non-space characters of this item's specification
        count = 0;
        // Only the space character is skipped; tabs and newlines still count, so "ab c" gives 3.
        for (int i = 0; i < requirementSpec.length(); i++) {
            if (requirementSpec.charAt(i) != ' ')
                count++;
        }

        // More than 100 non-space characters means the string has at least 101 characters, so
        // taking the first 50 cannot go out of range. For example, 120 letters display as letters
        // 1 to 50 followed by the link.
        if (count > 100) {
            String text = requirementSpec.substring(0, 50) + " <font color = 'blue'><u>viewmore</u></font>";
            // Html.fromHtml renders the font and underline tags, so only the viewmore text appears
            // in blue.
            holder.specification_desc.setText(Html.fromHtml(text));

            holder.specification_desc.setOnClickListener(v -> {
                // Passes the full specification captured from this bind, not the shortened text.
                showViewMoreBottomSheet(requirementSpec);
            });
        } else {
            holder.specification_desc.setText(requirementSpec);
        }


    }

    private void showViewMoreBottomSheet(String spec) {
        ViewMoreTextBottomSheet bottomSheet =
                ViewMoreTextBottomSheet.newInstance((FragmentActivity) context, spec);
        // Because the sheet is not cancelable, back presses and outside taps do not dismiss it.
        bottomSheet.setCancelable(false);
        bottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), "ViewMoreTextBottomSheet");
    }


    @Override
    public int getItemCount() {
        return followUpDetailsArraylist.size();
    }

    /**
     * Finds the displayed text views once per inflated interesteddata_item row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView revenue_desc, businessSize_desc, closure_desc, team_desc, specification_desc;
        InterestedDataAdapter adapter;

        public ViewHolder(View itemView, InterestedDataAdapter adapter) {
            super(itemView);
            businessSize_desc = itemView.findViewById(R.id.businesssize_desc);
            closure_desc = itemView.findViewById(R.id.closure_desc);
            team_desc = itemView.findViewById(R.id.team_desc);
            specification_desc = itemView.findViewById(R.id.specification_desc);
            this.adapter = adapter;
        }
    }
}
