/*
 * Shows devices in a RecyclerView. Each row shows model, type, serial, SIM number and purchase
 * date, plus the customer's name and phone or email when a customer is attached. Two list fields
 * are kept: deviceList2 is the full set and deviceList is what the rows show. The text filter and
 * the filterXxx methods read deviceList2, replace deviceList and then call notifyDataSetChanged.
 * Taps go to the ObjectViewClickListener as a Pair of an action code and the tapped device.
 */
package com.talladex.Imprint.Adapter;

import static com.talladex.Imprint.Utils.Commonutils.isMobileNumberValid;
import static com.talladex.Imprint.Utils.Commonutils.isValidMail;
import static com.talladex.Imprint.Utils.Commonutils.isValidObject;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrDefinedValue;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrEmptyString;
import static com.talladex.Imprint.Utils.Commonutils.isValidOrNAString;
import static com.talladex.Imprint.Utils.Commonutils.isValidString;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.DateTimeFormats;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> implements Filterable {

    /**
     * Action codes sent as the first element of the Pair passed to sendObject: the allocate view
     * sends ALLOCATE_OR_DEALLOCATE, while the details view and the whole row send VIEW_DETAILS.
     */
    public final int ALLOCATE_OR_DEALLOCATE = 1, VIEW_DETAILS = 5;

    /** Marks an int that holds one of the codes above. */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface DeactivateType {
    }
    LayoutInflater inflater;
    /**
     * deviceList holds the rows on screen and deviceList2 the full unfiltered set; the constructor
     * points both at the caller's list, so until a filter runs they are the same object.
     */
    List<DeviceModel.Device> deviceList, deviceList2;
    Context context;
    private int mExpandedPosition = -1;
    ObjectViewClickListener objectViewClickListener;
    /**
     * Status value compared with getStatus() in filterTheftDevices; being a boxed Integer, equals
     * compares it by value.
     */
    private Integer DAMAGED = 2;
    boolean isFromTicket;

    /**
     * The given list is kept by reference, not copied, so the clear and addAll in updateList also
     * change the list the caller holds.
     */
    public DeviceListAdapter(Context context, List<DeviceModel.Device> deviceList, ObjectViewClickListener objectViewClickListener, boolean isFromTicket) {
        this.context = context;
        this.deviceList = deviceList;
        this.deviceList2 = this.deviceList;
        this.objectViewClickListener = objectViewClickListener;
        this.isFromTicket = isFromTicket;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not looked at.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emp_devices_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int pos) {
        // An exception while binding is printed and swallowed, so one failing device does not stop
        // other rows from binding; that row keeps whatever was set before the failure.
        try {
            final int position = pos;

            final int mExpandedPosition = this.mExpandedPosition;
            final DeviceModel.Device device = deviceList.get(position);

            holder.view.setTag(device);

            holder.modelNameTv.setText(isValidOrNAString(device.getDeviceModel()));

            // Device type may be null; then the literal NA is shown directly.
            if (device.getDeviceType() != null) {
                holder.deviceTypeTv.setText(isValidOrNAString(device.getDeviceType().getDecription()));
            } else {
                holder.deviceTypeTv.setText("NA");
            }


            // The serial feeds two views: imeiTv shows an empty string when it is invalid,
            // deviceNoTv shows NA.
            holder.imeiTv.setText(isValidOrEmptyString(device.getSerial()));
            holder.procurement_date.setText(DateTimeFormats.getDateMonthYear(device.getPurchaseDate()));
            holder.simNoTv.setText(isValidOrEmptyString(device.getSimNumber()));
            holder.deviceNoTv.setText(isValidOrNAString(device.getSerial()));
            // Both action views are hidden for every row; the row itself still reports
            // VIEW_DETAILS through its own listener below.
            holder.view_dev_tv.setVisibility(View.GONE);
            holder.allocateDeviceTv.setVisibility(View.GONE);

            // A device with customer info counts as allocated: the action text becomes deallocate
            // and the customer block is shown. Otherwise the block is hidden and the text is
            // allocate. Both branches set the changed views because holders are recycled.
            if (isValidObject(device.getCustomerInfo())) {

                holder.allocateDeviceTv.setText(context.getString(R.string.deallocate));
                holder.allocatedLl.setVisibility(View.VISIBLE);

                holder.customerNameTv.setText(isValidOrEmptyString(device.getCustomerInfo().getCustomerName()));
                holder.custNoEmil.setText(isValidOrDefinedValue(device.getCustomerInfo().getContactNo(), isValidOrEmptyString(device.getCustomerInfo().getEmail())));

                // A valid mobile number wins over a valid email for the link mask and the title;
                // if neither passes its check, mask and title are not touched.
                if (isMobileNumberValid(device.getCustomerInfo().getContactNo())) {
                    holder.custNoEmil.setAutoLinkMask(Linkify.PHONE_NUMBERS);
                    holder.numberEmailTitleTv.setText(context.getString(R.string.phone_hint));
                } else if (isValidMail(device.getCustomerInfo().getEmail())) {
                    holder.custNoEmil.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
                    holder.numberEmailTitleTv.setText(context.getString(R.string.email_hint));
                }

            } else {
                holder.allocateDeviceTv.setText(context.getString(R.string.allocate));
                holder.allocatedLl.setVisibility(View.GONE);
            }

            // Each clickable view carries the device as its tag and the listener reads it back
            // from the view, so the callback gets the device bound to that view when it is
            // clicked.
            holder.allocateDeviceTv.setTag(device);

            holder.allocateDeviceTv.setOnClickListener(view -> {
                DeviceModel.Device tagDevice = (DeviceModel.Device) view.getTag();
                objectViewClickListener.sendObject(new Pair<>(ALLOCATE_OR_DEALLOCATE, tagDevice));
            });

            holder.view_dev_tv.setTag(device);

            holder.view_dev_tv.setOnClickListener(view -> {
                DeviceModel.Device tagDevice = (DeviceModel.Device) view.getTag();
                objectViewClickListener.sendObject(new Pair<>(VIEW_DETAILS, tagDevice));
            });

            holder.view.setTag(device);

            // A tap anywhere on the row reports the same VIEW_DETAILS code as view_dev_tv.
            holder.view.setOnClickListener(view -> {
                DeviceModel.Device tagDevice = (DeviceModel.Device) view.getTag();
                objectViewClickListener.sendObject(new Pair<>(VIEW_DETAILS, tagDevice));
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Counts the shown list, which after filtering can be shorter than deviceList2.
        return deviceList.size();
    }

    /**
     * Refills the shown list and, if it is a separate object, the full list too, then redraws all
     * rows. Example: after filterLostDevices has given deviceList a new list, each of the two
     * lists is cleared and filled from temp.
     */
    public void updateList(List<DeviceModel.Device> temp) {
        this.deviceList.clear();
        this.deviceList.addAll(temp);
        // both references may point at the same list; fill it only once then
        if (this.deviceList2 != this.deviceList) {
            this.deviceList2.clear();
            this.deviceList2.addAll(temp);
        }
        notifyDataSetChanged();

    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String string = charSequence.toString();
                List<DeviceModel.Device> result;
                // A query that fails isValidString restores the full list. Otherwise a device is
                // kept if the lower-cased query is a substring of its lower-cased model, serial,
                // type description, purchase date or status text. Example: the query "SAM" keeps a
                // device whose model is "Samsung A10".
                if (isValidString(string)) {
                    List<DeviceModel.Device> filteredList = new ArrayList<>();

                    for (DeviceModel.Device row : deviceList2) {
                        if (isValidOrEmptyString(row.getDeviceModel()).toLowerCase().contains(string.toLowerCase())
                                || isValidOrEmptyString(row.getSerial()).toLowerCase().contains(string.toLowerCase())
                                || (row.getDeviceType() != null && isValidOrEmptyString(row.getDeviceType().getDecription())
                                .toLowerCase().contains(string.toLowerCase()))
                                || isValidOrEmptyString(row.getSerial()).toLowerCase().contains(string.toLowerCase())
                                || isValidOrEmptyString(row.getPurchaseDate()).toLowerCase().contains(string.toLowerCase())
                                || (row.getDeviceStatus() != null && isValidOrEmptyString(row.getDeviceStatus().getStatus())
                                .toLowerCase().contains(string.toLowerCase()))) {
                            filteredList.add(row);
                        }
                    }
                    // The result stays local on the worker thread; the field is set only in
                    // publishResults, just before notifyDataSetChanged runs.
                    result = filteredList;

                } else {
                    // With no query, the full list object itself is returned, so deviceList and
                    // deviceList2 become the same object again.
                    result = deviceList2;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs this on the main thread after performFiltering; it swaps in the
                // result and redraws.
                deviceList = (ArrayList<DeviceModel.Device>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Keeps only devices that have customer info, that is the allocated ones.
     */
    public void filterAllocatedDevices() {
        List<DeviceModel.Device> filteredList = new ArrayList<>();

        for (DeviceModel.Device row : deviceList2) {
            if (row.getCustomerInfo() != null) {
                filteredList.add(row);
            }
        }

        // A new list is assigned, so deviceList2 is untouched and the next filter again starts
        // from all devices; filters do not stack.
        deviceList = filteredList;

        notifyDataSetChanged();
    }


    /**
     * Keeps only devices with no customer info, that is the unallocated ones.
     */
    public void filterDeAllocatedDevices() {
        List<DeviceModel.Device> filteredList = new ArrayList<>();

        for (DeviceModel.Device row : deviceList2) {
            if (row.getCustomerInfo() == null) {
                filteredList.add(row);
            }

        }

        deviceList = filteredList;

        notifyDataSetChanged();
    }

    /**
     * Keeps only devices whose getLost() is true.
     */
    public void filterLostDevices() {
        List<DeviceModel.Device> filteredList = new ArrayList<>();

        for (DeviceModel.Device row : deviceList2) {
            if (row.getLost()) {
                filteredList.add(row);
            }

        }

        deviceList = filteredList;

        notifyDataSetChanged();
    }

    public void filterAllDevices() {

        // A copy rather than deviceList2 itself, so afterwards the shown and full lists are
        // separate objects.
        deviceList = new ArrayList<>(deviceList2);

        notifyDataSetChanged();
    }

    public void filterTheftDevices() {
        List<DeviceModel.Device> filteredList = new ArrayList<>();

        for (DeviceModel.Device row : deviceList2) {
            // Keeps devices whose status equals DAMAGED (2); getStatus() must not be null here
            // because equals is called on it.
            if (row.getStatus().equals(DAMAGED)) {
                filteredList.add(row);
            }

        }

        deviceList = filteredList;

        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        AppCompatTextView modelNameTv, imeiTv, procurement_date, view_dev_tv, deviceTypeTv, simNoTv, allocateDeviceTv, deviceNoTv,
                customerNameTv, custNoEmil, numberEmailTitleTv;
        LinearLayoutCompat allocatedLl;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.view = itemView;
            modelNameTv = itemView.findViewById(R.id.model_name_tv);
            imeiTv = itemView.findViewById(R.id.imei_tv);
            procurement_date = itemView.findViewById(R.id.procurement_date);
            view_dev_tv = itemView.findViewById(R.id.view_dev_tv);
            deviceTypeTv = itemView.findViewById(R.id.deviceTypeTv);
            allocateDeviceTv = itemView.findViewById(R.id.allocate_device_tv);
            allocatedLl = itemView.findViewById(R.id.allocatedLl);
            customerNameTv = itemView.findViewById(R.id.customerNameTv);
            custNoEmil = itemView.findViewById(R.id.custNoEmil);
            numberEmailTitleTv = itemView.findViewById(R.id.number_email_title_tv);
            simNoTv = itemView.findViewById(R.id.simNoTv);
            deviceNoTv = itemView.findViewById(R.id.deviceNoTv);
        }
    }
}
