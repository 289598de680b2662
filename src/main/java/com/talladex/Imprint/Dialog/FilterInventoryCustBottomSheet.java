/*
 * Lets the user choose between all customers and nearby customers within a radius, then hands the
 * choice to a listener. The current choice lives in pair as (type, radius in meters); the radio
 * group and Apply update it, and Apply sends it before closing. Seek-bar progress p stands for p +
 * 1 whole kilometres, and the label under the bar follows that value. The pair given to the
 * constructor restores the radios, bar and label when the view is created.
 */
package com.talladex.Imprint.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Pair;

public class FilterInventoryCustBottomSheet extends BottomSheetDialogFragment {
    /**
     * Type codes stored in pair; they are compared with equals, since they are boxed Integers.
     */
    public static Integer ALL_CUST = 1;
    public static Integer NEAR_CUST = 2;
    SeekBar radiusBar;
    AppCompatTextView applyFilterTv, kmTv,close_btn;
    LinearLayoutCompat radiousLayout;
    ObjectViewClickListener objectViewClickListener;
    /**
     * First is ALL_CUST or NEAR_CUST; second is the radius in meters (0.0 for all customers).
     */
    Pair<Integer, Double> pair;

    /**
     * Used when the system recreates the sheet; the listener is then lost, so the sheet closes
     * itself.
     */
    public FilterInventoryCustBottomSheet() {
        this(null, ALL_CUST, 0);
    }

    public FilterInventoryCustBottomSheet(ObjectViewClickListener objectViewClickListener,
                                          Integer customerType, double radius) {
        this.objectViewClickListener = objectViewClickListener;
        pair = new Pair<>(customerType, radius);
    }

    public static FilterInventoryCustBottomSheet newInstance(ObjectViewClickListener objectViewClickListener, Integer customerType, double radius) {
        return new FilterInventoryCustBottomSheet(objectViewClickListener, customerType, radius);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (objectViewClickListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.filter_inventory_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        radiusBar = view.findViewById(R.id.radiusBar);
        kmTv = view.findViewById(R.id.kmTv);
        close_btn=view.findViewById(R.id.close_btn);
        RadioGroup cust_radio_group = view.findViewById(R.id.cust_radio_group);
        applyFilterTv = view.findViewById(R.id.applyFilterTv);
        radiusBar.setOnSeekBarChangeListener(radiusBarChangeListener);
        radiousLayout = view.findViewById(R.id.radious_layout);

        applyFilterTv.setOnClickListener(v -> {
            // Moving the bar alone does not update pair, so for nearby customers the radius is
            // re-read here; progress 4 sends (NEAR_CUST, 5000.0).
            if (pair.component1().equals(NEAR_CUST)) pair = new Pair<>(NEAR_CUST, getRadius(radiusBar.getProgress()));
            objectViewClickListener.sendObject(pair);
            FilterInventoryCustBottomSheet.this.dismiss();
        });

        // Switching to all customers hides the radius row and resets the radius to 0.0.
        cust_radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.NearCustomerRadio) {
                radiousLayout.setVisibility(View.VISIBLE);
                pair = new Pair<>(NEAR_CUST, getRadius(radiusBar.getProgress()));
            } else {
                radiousLayout.setVisibility(View.GONE);
                pair = new Pair<>(ALL_CUST, 0.0);
            }
        });

        close_btn.setOnClickListener(view2 -> dismiss());


        if (pair.component1().equals(NEAR_CUST)) {
            try {
                // Meters to progress: 5000.0 rounds to 5000, divides to 5 km and sets progress 4;
                // the finally block refreshes the label even if this fails.
                int radius = (int) Math.round(pair.component2()) / 1000;
                cust_radio_group.check(R.id.NearCustomerRadio);
                radiousLayout.setVisibility(View.VISIBLE);
                radiusBar.setProgress(radius - 1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                updateRadiusWithProgress(radiusBar.getProgress());
            }

        } else {
            // The label is set for all customers too, so it reads correctly if the user later
            // picks nearby.
            updateRadiusWithProgress(radiusBar.getProgress());
            radiousLayout.setVisibility(View.GONE);

        }

    }

    /**
     * Keeps the label in step with the bar; pair is not changed here.
     */
    private final SeekBar.OnSeekBarChangeListener radiusBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            updateRadiusWithProgress(progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Errors while formatting the label are printed, and the label keeps its old text.
     */
    private void updateRadiusWithProgress(int progress) {
        try {
            int roundedValueinKm = getRoundedValueinKm(progress);
            String radiusDescription = getString(R.string.radius_description, String.valueOf(roundedValueinKm));
            kmTv.setText(radiusDescription);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through meters and back: progress 2 gives 3000.0, which rounds to 3000 and divides to
     * 3.
     */
    private int getRoundedValueinKm(int progress) {
        double radius = getRadius(progress);
        int rounded = (int) Math.round(radius);
        return rounded / 1000;
    }

    /**
     * Progress 0 is 1 km, so the smallest radius offered is 1000 meters.
     */
    private double getRadius(int progress) {
        return (double) (progress + 1) * 1000;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }
}
