package com.talladex.Imprint.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talladex.Imprint.R;
import com.talladex.Imprint.ToDoFunctionality.TempToDo;

public class ToDo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // the to-do screen lives in its own activity; hand over and close this one
        startActivity(new Intent(getActivity(), TempToDo.class));
        getActivity().finish();

        return inflater.inflate(R.layout.fragment_to_do, container, false);
    }
}
