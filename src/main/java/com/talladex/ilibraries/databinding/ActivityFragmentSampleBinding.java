/*
 * View binding for the activity_fragment_sample layout. Its root ConstraintLayout is also exposed
 * as container. inflate builds the view tree and then calls bind, which only checks for null and
 * casts the root.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talladex.ilibraries.R;

public final class ActivityFragmentSampleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    private ActivityFragmentSampleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentSampleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentSampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens separately below, so
        // the same bind path serves both cases.
        View root = inflater.inflate(R.layout.activity_fragment_sample, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentSampleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the container is the root view itself; a root that is
        // not a ConstraintLayout throws ClassCastException.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new ActivityFragmentSampleBinding((ConstraintLayout) rootView, container);
    }
}
