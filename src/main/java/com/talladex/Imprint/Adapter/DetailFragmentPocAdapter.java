/*
 * Shows a lead's points of contact as cards whose detail section opens and closes on tap and
 * starts closed each time a card is bound. The edit button opens PointOfContactBottomSheet with
 * the contact and its position, passing this adapter as the UpdatePOC callback. When the sheet
 * reports edits through updateData, the contact at that position is replaced in the list and the
 * row is redrawn. A LeadPresenter is then asked to load the lead's details again, with results
 * going to the ObjectViewClickListener.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Dialog.PointOfContactBottomSheet;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.UpdatePOC;
import com.talladex.Imprint.Model.PocModel;
import com.talladex.Imprint.Model.ViewLeadDetailModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.presenter.LeadPresenter;

import java.util.List;

public class DetailFragmentPocAdapter extends RecyclerView.Adapter<DetailFragmentPocAdapter.ViewHolder> implements UpdatePOC {
    Context context;
    List<PocModel> pocModelList;
    private LayoutInflater inflater;
    /**
     * The lead whose details are reloaded after each contact edit.
     */
    private ViewLeadDetailModel leadDetailModel;
    ObjectViewClickListener objectResponseListener;

    public DetailFragmentPocAdapter(Context context, List<PocModel> itemarrayList, ViewLeadDetailModel leadDetailModel,
                                    ObjectViewClickListener objectResponseListener) {
        this.context = context;
        this.pocModelList = itemarrayList;
        this.inflater = LayoutInflater.from(context);
        this.leadDetailModel = leadDetailModel;
        this.objectResponseListener = objectResponseListener;
    }

    @Override
    public DetailFragmentPocAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.detail_fragment_item, parent, false);
        return new DetailFragmentPocAdapter.ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final DetailFragmentPocAdapter.ViewHolder holder, int position) {
        final int pos = holder.getBindingAdapterPosition();
        PocModel mcureent = pocModelList.get(pos);

        // Each of the five text fields passes "NA" as the fallback value to
        // Commonutils.isValidOrDefinedValue.
        holder.name.setText(Commonutils.isValidOrDefinedValue(mcureent.getFullName(), "NA"));
        holder.contact.setText(Commonutils.isValidOrDefinedValue(mcureent.getContact(), "NA"));
        holder.email.setText(Commonutils.isValidOrDefinedValue(mcureent.getEmail(), "NA"));
        holder.designation.setText(Commonutils.isValidOrDefinedValue(mcureent.getDesignation(), "NA"));
        holder.socialmedia.setText(Commonutils.isValidOrDefinedValue(mcureent.getSocialMediaID(), "NA"));
        // Every bind starts the card collapsed, so an open section does not survive a rebind such
        // as the notifyItemChanged in updateData.
        holder.expandableRelativeLayout.setVisibility(RelativeLayout.GONE);

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the current visibility instead of stored state, and swaps the
                // drawable on the left of showmore_btn to match.
                if (holder.expandableRelativeLayout.getVisibility() == RelativeLayout.VISIBLE) {
                    holder.expandableRelativeLayout.setVisibility(RelativeLayout.GONE);
                    holder.showmore_btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.button_show,
                            0, 0, 0);
                } else {
                    holder.expandableRelativeLayout.setVisibility(RelativeLayout.VISIBLE);
                    holder.showmore_btn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.button_hide,
                            0, 0, 0);
                }
            }
        });
        // The binding position is stored as the button's tag and read back on click, so the sheet
        // receives the index this row was bound with.
        holder.edit_btn.setTag(pos);
        holder.edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mcureent is the model captured at bind time; the tag supplies the position that
                // updateData later replaces.
                showDetailPointOfContactBottomSheet(mcureent, (Integer)v.getTag());
            }
        });
    }

    private void showDetailPointOfContactBottomSheet(PocModel detailModel, int position) {
        // Nothing opens unless the context is a FragmentActivity, because the sheet is shown
        // through its support fragment manager.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity)context;
            final PointOfContactBottomSheet myBottomSheet = PointOfContactBottomSheet.newInstance(activity, detailModel, this, position);
            myBottomSheet.setCancelable(true);
            myBottomSheet.show(activity.getSupportFragmentManager(), "PointOfContactBottomSheet");
        }
    }

    @Override
    public int getItemCount() {
        return pocModelList.size();
    }

    @Override
    public void updateData(String fullname, String contact, String email, String desg, String smedia, int position) {
        // Removing and inserting at the same index replaces the contact while keeping list size
        // and order, and the new PocModel is built only from the five edited values. For example,
        // editing position 2 in a list of 4 still leaves 4 items, with the new contact at index 2.
        pocModelList.remove(position);
        PocModel myList = new PocModel(fullname, contact, email, desg, smedia);
        pocModelList.add(position, myList);
        notifyItemChanged(position);
        // When this is reached from the bottom sheet, the cast holds, because the sheet is only
        // shown for a FragmentActivity context. A new LeadPresenter is created on each update.
        LeadPresenter leadPresenter = new LeadPresenter((FragmentActivity) context, objectResponseListener);
        leadPresenter.getLeadDetailDetails(leadDetailModel, true);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, contact, email, designation, socialmedia, landmark, business;
        TextView edit_btn,showmore_btn;
        LinearLayout namelayout,contactlayout,emaillayout,designationly,socialmedialy, landmarkly, businessly;
        RelativeLayout expandableRelativeLayout;
        RelativeLayout parentLayout;
        DetailFragmentPocAdapter detailFragmentPocAdapter;

        /**
         * Looks up the row's views once per inflated item and keeps the adapter passed in.
         */
        public ViewHolder(View itemView, DetailFragmentPocAdapter adapter) {
            super(itemView);
            showmore_btn = itemView.findViewById(R.id.showmore);

            namelayout = itemView.findViewById(R.id.name_layout);
            contactlayout = itemView.findViewById(R.id.contact_layout);
            emaillayout = itemView.findViewById(R.id.email_layout);
            designationly = itemView.findViewById(R.id.designation_layout);
            socialmedialy = itemView.findViewById(R.id.socialmedia_layout);
            landmarkly = itemView.findViewById(R.id.landmark_layout);
            businessly = itemView.findViewById(R.id.business_layout);


            name = itemView.findViewById(R.id.name_desc_tv);
            contact = itemView.findViewById(R.id.contact_desc_tv);
            email = itemView.findViewById(R.id.email_desc_tv);
            designation = itemView.findViewById(R.id.designation_desc_tv);
            socialmedia = itemView.findViewById(R.id.social_desc_tv);
            landmark = itemView.findViewById(R.id.landmark_desc_tv);
            business = itemView.findViewById(R.id.business_desc_tv);
            edit_btn = itemView.findViewById(R.id.edit_btn_ly1);
            expandableRelativeLayout = itemView.findViewById(R.id.expandableLayout);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            detailFragmentPocAdapter = adapter;
        }
    }
}
