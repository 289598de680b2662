// Stand-in for com.cooltechworks:shimmerrecyclerview (ShimmerRecyclerView), not served here.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A RecyclerView that, while loading, shows shimmering placeholder rows instead of its adapter:
 * showShimmerAdapter swaps the placeholders in, hideShimmerAdapter puts the real adapter back.
 * An adapter set while shimmering is kept and shown on hide.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_ROWS = 6;
    private Adapter<?> actualAdapter;
    private boolean shimmering;
    private final Adapter<ViewHolder> shimmerAdapter = new Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            ShimmerFrameLayout row = new ShimmerFrameLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, (int) (72 * density)));
            View block = new View(parent.getContext());
            block.setBackgroundColor(Color.parseColor("#E0E0E0"));
            ShimmerFrameLayout.LayoutParams blockParams = new ShimmerFrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            int margin = (int) (8 * density);
            blockParams.setMargins(margin, margin, margin, margin);
            row.addView(block, blockParams);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((ShimmerFrameLayout) holder.itemView).startShimmer();
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    };

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    public Adapter<?> getActualAdapter() {
        return actualAdapter;
    }

    public boolean isShimmerShowing() {
        return shimmering;
    }

    public void showShimmerAdapter() {
        shimmering = true;
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }
}
