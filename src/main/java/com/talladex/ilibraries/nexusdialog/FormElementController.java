package com.talladex.ilibraries.nexusdialog;

import android.content.Context;
import android.view.View;

/**
 * One element of a form: it builds its view once, on first request, and reads and writes its
 * value in the form's model under its name.
 */
public abstract class FormElementController {

    private final Context context;
    private final String name;
    private FormModel model;
    private View view;

    protected FormElementController(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public void setModel(FormModel model) {
        this.model = model;
    }

    public FormModel getModel() {
        if (model == null) {
            model = new FormModel();
        }
        return model;
    }

    public View getView() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    protected abstract View createView();

    /**
     * Shows the model's current value in the view.
     */
    public abstract void refresh();

    /**
     * Shows the message under the element, or clears it when null.
     */
    public abstract void setError(String message);
}
