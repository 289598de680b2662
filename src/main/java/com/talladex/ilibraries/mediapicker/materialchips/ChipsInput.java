package com.talladex.ilibraries.mediapicker.materialchips;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.talladex.ilibraries.databinding.ChipViewBinding;
import com.talladex.ilibraries.databinding.ChipsInputBinding;
import com.talladex.ilibraries.mediapicker.materialchips.model.Chip;
import com.talladex.ilibraries.mediapicker.materialchips.model.ChipInterface;
import com.talladex.ilibraries.mediapicker.materialchips.util.LetterTileProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A wrapping row of chips. Chips are added in code; a deletable chip has a delete button that
 * removes it. Listeners hear each added and removed chip with the new count.
 */
public class ChipsInput extends FrameLayout {

    public interface ChipsListener {
        void onChipAdded(ChipInterface chip, int newSize);

        void onChipRemoved(ChipInterface chip, int newSize);

        void onTextChanged(CharSequence text);
    }

    private final List<ChipInterface> chips = new ArrayList<>();
    private final List<ChipsListener> listeners = new ArrayList<>();
    private final List<ChipInterface> filterableList = new ArrayList<>();
    private final ChipsAdapter adapter = new ChipsAdapter();
    private LetterTileProvider letterTileProvider;
    private boolean chipHasAvatarIcon = true;
    private boolean chipDeletable = false;
    private boolean showChipDetailed = true;
    private View.OnClickListener chipClickListener;

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        ChipsInputBinding binding = ChipsInputBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chipsRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.chipsRecycler.setAdapter(adapter);
        binding.container.setOnClickListener(v -> onChipsClicked(v));
        setOnClickListener(v -> onChipsClicked(v));
    }

    private void onChipsClicked(View view) {
        if (chipClickListener != null) {
            chipClickListener.onClick(view);
        }
    }

    public void setChipHasAvatarIcon(boolean chipHasAvatarIcon) {
        this.chipHasAvatarIcon = chipHasAvatarIcon;
        adapter.notifyDataSetChanged();
    }

    public void setChipDeletable(boolean chipDeletable) {
        this.chipDeletable = chipDeletable;
        adapter.notifyDataSetChanged();
    }

    /**
     * A detailed chip shows its info line after the label.
     */
    public void setShowChipDetailed(boolean showChipDetailed) {
        this.showChipDetailed = showChipDetailed;
        adapter.notifyDataSetChanged();
    }

    /**
     * The chips the user may choose from.
     */
    public void setFilterableList(List<? extends ChipInterface> list) {
        filterableList.clear();
        filterableList.addAll(list);
    }

    public List<? extends ChipInterface> getFilterableList() {
        return filterableList;
    }

    /**
     * Called when the chips area or a chip is tapped.
     */
    public void chipOnClickListener(View.OnClickListener listener) {
        this.chipClickListener = listener;
    }

    public void addChipsListener(ChipsListener listener) {
        listeners.add(listener);
    }

    public void addChip(ChipInterface chip) {
        chips.add(chip);
        adapter.notifyItemInserted(chips.size() - 1);
        for (ChipsListener listener : listeners) {
            listener.onChipAdded(chip, chips.size());
        }
    }

    public void addChip(Object id, Object object, Uri avatarUri, String label, String info) {
        addChip(new Chip(id, object, avatarUri, label, info));
    }

    public void removeChip(ChipInterface chip) {
        int position = chips.indexOf(chip);
        if (position < 0) {
            return;
        }
        chips.remove(position);
        adapter.notifyItemRemoved(position);
        for (ChipsListener listener : listeners) {
            listener.onChipRemoved(chip, chips.size());
        }
    }

    /**
     * Clears every chip at once without telling the listeners.
     */
    public void removeChipsAll() {
        chips.clear();
        adapter.notifyDataSetChanged();
    }

    public List<ChipInterface> getSelectedChipList() {
        return new ArrayList<>(chips);
    }

    private class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ChipViewBinding chipView;

            Holder(ChipViewBinding chipView) {
                super(chipView.getRoot());
                this.chipView = chipView;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ChipViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ChipInterface chip = chips.get(position);
            String label = chip.getLabel();
            if (showChipDetailed && chip.getInfo() != null) {
                label = label + " - " + chip.getInfo();
            }
            holder.chipView.label.setText(label);
            if (chipHasAvatarIcon) {
                holder.chipView.icon.setVisibility(VISIBLE);
                Glide.with(holder.chipView.icon).clear(holder.chipView.icon);
                if (chip.getAvatarUri() != null) {
                    Glide.with(holder.chipView.icon).load(chip.getAvatarUri()).into(holder.chipView.icon);
                } else if (chip.getAvatarDrawable() != null) {
                    holder.chipView.icon.setImageDrawable(chip.getAvatarDrawable());
                } else {
                    if (letterTileProvider == null) {
                        letterTileProvider = new LetterTileProvider(getContext());
                    }
                    holder.chipView.icon.setImageBitmap(letterTileProvider.getLetterTile(chip.getLabel()));
                }
            } else {
                holder.chipView.icon.setVisibility(GONE);
            }
            holder.chipView.deleteButton.setVisibility(chipDeletable ? VISIBLE : GONE);
            holder.chipView.deleteButton.setOnClickListener(v -> removeChip(chip));
            holder.chipView.getRoot().setOnClickListener(v -> onChipsClicked(v));
        }

        @Override
        public int getItemCount() {
            return chips.size();
        }
    }
}
