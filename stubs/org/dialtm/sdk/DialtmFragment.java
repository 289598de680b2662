// Stand-in for the video meeting SDK's fragment (org.dialtm.sdk, not served): it holds one DialtmView.
package org.dialtm.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class DialtmFragment extends Fragment {
    private DialtmView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new DialtmView(requireActivity());
        return view;
    }

    public DialtmView getDialtmView() {
        return view;
    }
}
