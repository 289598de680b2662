/*
 * Lists employees for EmployeeListActivity in one of three modes, chosen from the activity's
 * multipleSelection and otherTeamInvolved flags and from isAllEmpMang. In both multi-select modes
 * a tap toggles the employee in selectedItem, keyed by employee id, shades the row grey with a
 * ticked checkbox and updates the activity's selectBtn. selectedItem survives rebinding and is
 * read back through getSelectedItem. In the remaining mode a tap returns the tapped EmployeeModel
 * in the result Intent and finishes the activity. The adapter reads and writes the activity's
 * public fields directly.
 */
package com.talladex.Imprint.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.Model.EmployeeModel;
import com.talladex.Imprint.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.ViewHolder> {
    LayoutInflater inflater;
    List<EmployeeModel> employeeModelList;
    EmployeeListActivity employeeListActivity;
    /**
     * Selected employees keyed by employee id; it outlives row recycling and is what the bind step
     * uses to redraw selection.
     */
    public HashMap<Integer, EmployeeModel> selectedItem = new HashMap<>();
    /**
     * True shows getUsename() as the row text and false shows getName(); together with
     * multipleSelection it also picks the first selection mode.
     */
    boolean isAllEmpMang;

    public EmployeeListAdapter(EmployeeListActivity employeeListActivity, List<EmployeeModel> employeeModelList, boolean isAllEmpMang) {
        this.employeeListActivity = employeeListActivity;
        inflater = LayoutInflater.from(employeeListActivity);
        this.employeeModelList = employeeModelList;
        this.isAllEmpMang = isAllEmpMang;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.employee_list_item, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EmployeeModel mcureent = employeeModelList.get(holder.getBindingAdapterPosition());
        final int pos = holder.getBindingAdapterPosition();

        if (isAllEmpMang) {
            holder.employeeNameTv.setText(mcureent.getUsename());
        } else {
            holder.employeeNameTv.setText(mcureent.getName());
        }

        // The checkbox is hidden first and shown again only by a selected-row path, so a recycled
        // holder does not keep a tick from another employee.
        holder.checkBoxSelect.setVisibility(View.GONE);

        // The id tag is read back by the second mode's click handler; the third mode replaces it
        // with the whole EmployeeModel.
        holder.view.setTag(mcureent.getEmpId());

        if (employeeListActivity.multipleSelection && isAllEmpMang) {

            holder.view.setOnClickListener(view -> {
                // Toggles against the map itself: a selected id is removed and the row reset to
                // white, and an unselected one is added and shaded grey.
                if (selectedItem.containsKey(mcureent.getEmpId())) {
                    holder.checkBoxSelect.setChecked(false);
                    holder.checkBoxSelect.setVisibility(View.GONE);
                    holder.view.setBackgroundColor(Color.WHITE);
                    selectedItem.remove(mcureent.getEmpId());
                } else {
                    selectedItem.put(mcureent.getEmpId(), mcureent);
                    holder.checkBoxSelect.setVisibility(View.VISIBLE);
                    holder.checkBoxSelect.setChecked(true);
                    holder.view.setBackgroundColor(Color.GRAY);
                }

                // The button shows the count, for example three selected rows give ADD WATCHERS
                // (3); with none selected it is hidden.
                if (selectedItem.size() > 0) {
                    employeeListActivity.selectBtn.setVisibility(View.VISIBLE);
                    employeeListActivity.selectBtn.setText("ADD WATCHERS (" + selectedItem.size() + ")");
                } else {
                    employeeListActivity.selectBtn.setVisibility(View.GONE);
                }
            });

            // Restores the selected look on rebind; an unselected row is reset to white.
            showSelection(holder, selectedItem.containsKey(mcureent.getEmpId()));

            // Repeated on bind so the button matches the map before any tap, for example when
            // earlier selections are still in the map after the list is replaced.
            if (selectedItem.size() > 0) {
                employeeListActivity.selectBtn.setVisibility(View.VISIBLE);
                employeeListActivity.selectBtn.setText("ADD WATCHERS (" + selectedItem.size() + ")");
            } else {
                employeeListActivity.selectBtn.setVisibility(View.GONE);
            }
        } else if (employeeListActivity.multipleSelection && employeeListActivity.otherTeamInvolved) {
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's selected state is synced from selectedItem on every bind, so a
                    // tap toggles it from the row's own selection.
                    v.setSelected(!v.isSelected());
                    if (v.isSelected()) {
                        // The model's selected flag is flipped twice in this branch, so it ends as
                        // it started; only the map records the selection.
                        mcureent.setSelected(!mcureent.isSelected());
                        holder.checkBoxSelect.setVisibility(View.VISIBLE);
                        holder.checkBoxSelect.setChecked(true);
                        mcureent.setSelected(!mcureent.isSelected());
                        holder.view.setBackgroundColor(Color.GRAY);
                        selectedItem.put((Integer) v.getTag(), mcureent);
                        if (selectedItem.size() > 0) {
                            employeeListActivity.selectBtn.setVisibility(View.VISIBLE);
                        } else {
                            employeeListActivity.selectBtn.setVisibility(View.GONE);
                        }
                    } else {
                        holder.checkBoxSelect.setVisibility(View.GONE);
                        holder.view.setBackgroundColor(Color.WHITE);
                        // The unboxed int is boxed again for HashMap.remove(Object), so the entry
                        // keyed by this id is removed.
                        selectedItem.remove((int) (Integer) v.getTag());
                        if (selectedItem.size() > 0) {
                            employeeListActivity.selectBtn.setVisibility(View.VISIBLE);
                        } else {
                            employeeListActivity.selectBtn.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Syncs the view's selected flag from the map before drawing, so the next tap toggles
            // from the row's real selection.
            holder.view.setSelected(selectedItem.containsKey(mcureent.getEmpId()));
            showSelection(holder, holder.view.isSelected());
        } else {
            // Third mode, a single pick: the tag now holds the model that goes into the result
            // Intent.
            holder.view.setTag(mcureent);
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EmployeeModel employeeModel = (EmployeeModel) v.getTag();
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("EmployeeModel", employeeModel);
                    // When the activity's nextLevelBottomSheet is set, the result also carries
                    // NEXT_BOTTOM set to true.
                    if (employeeListActivity.nextLevelBottomSheet) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("NEXT_BOTTOM", true);
                        returnIntent.putExtras(bundle);
                    }
                    employeeListActivity.setResult(Activity.RESULT_OK, returnIntent);
                    employeeListActivity.finish();
                }
            });
        }
    }

    /**
     * Only the selected case touches the checkbox; the unselected case relies on onBindViewHolder
     * having hidden it already.
     */
    private static void showSelection(ViewHolder holder, boolean selected) {
        if (selected) {
            holder.checkBoxSelect.setVisibility(View.VISIBLE);
            holder.checkBoxSelect.setChecked(true);
            holder.view.setBackgroundColor(Color.GRAY);
        } else {
            holder.view.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Shows a dialog saying the name is already added; it cannot be cancelled and closes only
     * through its Ok button.
     */
    private void showAlertDialogBox(String name) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(employeeListActivity);
        builder.setCancelable(false);
        builder.setMessage(name + " already added");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public int getItemCount() {
        return employeeModelList.size();
    }

    /**
     * Swaps the list reference to temp instead of copying into the old list, so the caller's
     * earlier list is left as it was; selectedItem keeps its entries by id across the swap.
     */
    public void updateList(ArrayList<EmployeeModel> temp) {
        employeeModelList = temp;
        notifyDataSetChanged();
    }

    public HashMap<Integer, EmployeeModel> getSelectedItem() {
        return selectedItem;
    }

    /**
     * The holder also keeps the adapter passed in when it is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView employeeNameTv;
        CheckBox checkBoxSelect;
        EmployeeListAdapter employeeListAdapter;

        public ViewHolder(@NonNull View itemView, EmployeeListAdapter adapter) {
            super(itemView);
            view = itemView;
            employeeNameTv = itemView.findViewById(R.id.text_employee_name);
            checkBoxSelect = itemView.findViewById(R.id.checkbox_select);
            this.employeeListAdapter = adapter;
        }
    }
}
