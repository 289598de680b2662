package com.talladex.ilibraries.mediapicker.spinner;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.ilibraries.databinding.LayoutAdapterMultiSelectionBinding;
import com.talladex.ilibraries.databinding.LayoutDialogMultiSelectionBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A dialog listing items with check boxes. OK hands the checked items, in list order, to the
 * listener; Cancel leaves the previous choice untouched.
 */
public class MultiSelectionSpinnerDialog extends Dialog {

    public interface OnMultiSpinnerSelectionListener {
        void OnMultiSpinnerItemSelected(List<String> checkedItems);
    }

    private final List<String> items;
    private final Set<String> checked = new LinkedHashSet<>();
    private final OnMultiSpinnerSelectionListener listener;
    private final LayoutDialogMultiSelectionBinding binding;

    public MultiSelectionSpinnerDialog(Context context, List<String> items, List<String> alreadyChecked,
                                       OnMultiSpinnerSelectionListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
        checked.addAll(alreadyChecked);
        binding = LayoutDialogMultiSelectionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.recyclerMultiSelection.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerMultiSelection.setAdapter(new ItemsAdapter());
        binding.tvCancelMultiSelection.setOnClickListener(v -> dismiss());
        binding.tvOK.setOnClickListener(v -> {
            List<String> result = getCheckedItems();
            dismiss();
            if (listener != null) {
                listener.OnMultiSpinnerItemSelected(result);
            }
        });
    }

    public List<String> getCheckedItems() {
        List<String> result = new ArrayList<>();
        for (String item : items) {
            if (checked.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public void setChecked(String item, boolean isChecked) {
        if (isChecked) {
            checked.add(item);
        } else {
            checked.remove(item);
        }
    }

    private class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final LayoutAdapterMultiSelectionBinding row;

            Holder(LayoutAdapterMultiSelectionBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutAdapterMultiSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String item = items.get(position);
            holder.row.ivSpinnerImage.setVisibility(View.GONE);
            holder.row.tvSpinnerContent.setText(item);
            holder.row.checkSpinnerItem.setOnCheckedChangeListener(null);
            holder.row.checkSpinnerItem.setChecked(checked.contains(item));
            holder.row.checkSpinnerItem.setOnCheckedChangeListener((button, isChecked) -> setChecked(item, isChecked));
            holder.row.getRoot().setOnClickListener(v -> holder.row.checkSpinnerItem.toggle());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
