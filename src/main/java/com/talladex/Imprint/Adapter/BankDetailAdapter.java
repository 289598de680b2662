/*
 * Shows a RecyclerView list of BankDetailModel rows, each displaying the bank name, and passes the
 * tapped row's model to an ObjectViewClickListener. updateList can swap the whole list, after
 * which every row is rebound from the new one.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.BankDetailModel;
import com.talladex.Imprint.R;

import java.util.ArrayList;
import java.util.List;

public class BankDetailAdapter extends RecyclerView.Adapter<BankDetailAdapter.ViewHolder>{


    //this is your item list
    List<BankDetailModel> bankDetailModelList;

    //initialization
    Context context;
    LayoutInflater inflater;

    //get the listener
    ObjectViewClickListener objectViewClickListener;

    //create constructor to innitilize context and list
    public BankDetailAdapter(Context context, List<BankDetailModel> bankDetailModelList, ObjectViewClickListener objectViewClickListener) {

        this.context = context;
        this.bankDetailModelList = bankDetailModelList;
        this.objectViewClickListener = objectViewClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_list_item, parent, false);
        return new ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is looked up by the holder's binding position rather than the position
        // argument, and that same number is stored as the view's tag.
        final BankDetailModel mcureent = bankDetailModelList.get(holder.getBindingAdapterPosition());
        int adapterPosition = holder.getBindingAdapterPosition();
        holder.view.setTag(adapterPosition);


        // The listener captures this row's model, so a tap delivers the object that was bound here
        // without reading the list again.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                objectViewClickListener.sendObject(mcureent);

            }
        });

        holder.bankName.setText(mcureent.getBankName());

    }

    @Override
    public int getItemCount() {
        return bankDetailModelList.size();
    }


    /**
     * Replaces the list reference without copying it and redraws every row. Later changes made to
     * temp show up on the next bind.
     */
    public void updateList(ArrayList<BankDetailModel> temp){
        bankDetailModelList = temp;
        notifyDataSetChanged();
    }


    /**
     * Being static, it holds no implicit outer reference. It keeps the row view, the bank name
     * text view and the adapter passed to it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView bankName;
        BankDetailAdapter bankDetailAdapter;
        View view;

        public ViewHolder(View itemView, BankDetailAdapter bankDetailAdapter) {
            super(itemView);
            view = itemView;
            bankName = (TextView) itemView.findViewById(R.id.bank_name_tv);
            this.bankDetailAdapter = bankDetailAdapter;
        }


    }

}
