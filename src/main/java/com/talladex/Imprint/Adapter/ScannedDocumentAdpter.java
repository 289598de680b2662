/*
 * Shows scanned documents in a RecyclerView with their address, scan time and an image loaded from
 * a file path, and lets them be narrowed by a text query. scanned_list is the list on screen, and
 * scanned_list2 is the list the filter searches. Both start as the same list object. The filter
 * keeps rows whose address or date/time contains the query, ignoring case; an empty query brings
 * back the whole list. publishResults swaps the list on screen and redraws every row.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Model.Scanned;
import com.talladex.Imprint.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScannedDocumentAdpter extends RecyclerView.Adapter<ScannedDocumentAdpter.ViewHolder> implements Filterable {
    List<Scanned> scanned_list;
    List<Scanned> scanned_list2;
    Context context;
    int index;

    public ScannedDocumentAdpter(Context context, List<Scanned> items, int index) {
        this.context = context;
        this.scanned_list = items;
        // Both fields point to the same list object until a filter result replaces scanned_list.
        this.scanned_list2 = items;
        this.index = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_scanned_docs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A leading space is added before both the address and the time text.
        holder.ada_scan_tv_address.setText(" "+scanned_list.get(position).getScan_address());
        holder.ada_scan_tv_time.setText(" "+scanned_list.get(position).getScan_datetime());

        File imgFile = new  File(scanned_list.get(position).getScan_image_path());

        // The image is decoded from the file only when a file exists at the stored path.
        if(imgFile.exists()){

            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            holder.ada_scan_im_scan_image.setImageBitmap(myBitmap);

        }



    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the item count follows the most recent filter result.
        return scanned_list.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Scanned> resultList;

                // An empty query returns the unfiltered list itself, not a copy.
                if (charString.isEmpty()) {

                    resultList = scanned_list2;

                } else {

                    List<Scanned> filteredList = new ArrayList<>();

                    // Each row is tested by lowercasing both sides: the query "Main" matches an
                    // address containing "main".
                    for (Scanned row : scanned_list2) {

                        // match on scan address or scan date/time
                        if (row.getScan_address().toLowerCase().contains(charString.toLowerCase()) || row.getScan_datetime().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);

                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the list on screen and then redraws every row, because the change is
                // not reported as individual inserts or removals.
                scanned_list = (ArrayList<Scanned>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Looks up the row's views once per inflated view, so binding only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public TextView ada_scan_tv_name,ada_scan_tv_address,ada_scan_tv_time;
        ImageView ada_scan_im_scan_image;


        public ViewHolder(View view) {
            super(view);
            mView = view;

            ada_scan_tv_name = (TextView) view.findViewById(R.id.ada_scan_tv_name);
            ada_scan_tv_address = (TextView) view.findViewById(R.id.ada_scan_tv_address);
            ada_scan_tv_time = (TextView) view.findViewById(R.id.ada_scan_tv_time);
            ada_scan_im_scan_image = (ImageView) view.findViewById(R.id.ada_scan_im_scan_image);

        }

        @Override
        public String toString() {
            return super.toString() + " ";
        }
    }
}
