package com.talladex.ilibraries.nexusdialog.controllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talladex.ilibraries.databinding.FormSectionBinding;
import com.talladex.ilibraries.nexusdialog.FormElementController;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of form elements; its view is the section header.
 */
public class FormSectionController extends FormElementController {

    private final String title;
    private final List<FormElementController> elements = new ArrayList<>();

    public FormSectionController(Context context, String title) {
        super(context, title);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void addElement(FormElementController element) {
        elements.add(element);
    }

    public List<FormElementController> getElements() {
        return elements;
    }

    public FormElementController getElement(String name) {
        for (FormElementController element : elements) {
            if (element.getName().equals(name)) {
                return element;
            }
        }
        return null;
    }

    @Override
    protected View createView() {
        FormSectionBinding binding = FormSectionBinding.inflate(LayoutInflater.from(getContext()));
        binding.listItemSectionText.setText(title);
        return binding.getRoot();
    }

    @Override
    public void refresh() {
        for (FormElementController element : elements) {
            element.refresh();
        }
    }

    @Override
    public void setError(String message) {
    }
}
