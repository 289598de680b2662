/*
 * Builds a form field that shows one check box per entry of items and keeps the ticked entries in
 * the form model as a set. Each box's id is CHECKBOX_ID plus its index, and the change listener
 * turns that id back into an index to choose what is stored: the matching entry of values when
 * values is given, otherwise the Integer index itself. When posIndex is set, the same set is also
 * saved in FormSessionManager under that key and read back when the view is built. refresh ticks
 * each box whose stored value is in the model set.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.nexusdialog.FormSessionManager;
import com.talladex.ilibraries.nexusdialog.controllers.LabeledFieldController;
import com.talladex.ilibraries.nexusdialog.validations.InputValidator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A CheckBox controller implementation.
 *
 */
public class CustomCheckBox extends LabeledFieldController {

    /**
     * Base id for the boxes; box i gets CHECKBOX_ID + i, so the third box (i = 2) gets 101012, and
     * the listener subtracts the base to get 2 back.
     */
    private static final int CHECKBOX_ID = 101010;

    private final List<String> items;
    /**
     * Optional model values, parallel to items by index; null means indexes are stored instead.
     * When given it must be at least as long as items, since get(i) is called for every box.
     */
    private final List<?> values;
    /**
     * Session key for FormSessionManager; null turns saving and restoring off. Only the
     * constructors that take posIndex set it.
     */
    private String posIndex;


    public CustomCheckBox(Context context, String fieldName,
                          String checkBoxList,
                          Set<InputValidator> validators,
                          List<String> items, boolean isStringValues) {
        // With isStringValues the labels themselves are stored as values, so ticking "Red" stores
        // "Red"; otherwise values is null and the box index is stored.
        this(context, fieldName, checkBoxList, validators, items, (isStringValues ? items : null));
    }

    public CustomCheckBox(Context context, String fieldName,
                           String fieldLabel,
                           Set<InputValidator> validators,
                           List<String> items, List<?> values) {
        super(context, fieldName, fieldLabel, validators);
        this.items = items;
        this.values = values;
    }


    public CustomCheckBox(Context context, String fieldName,
                          String checkBoxList, boolean forceInput,
                          List<String> items, boolean isStringValues, String posIndex) {
        this(context, fieldName, checkBoxList, forceInput, items, (isStringValues ? items : null), posIndex);
    }

    public CustomCheckBox(Context context, String fieldName,
                           String fieldLabel, boolean forceInput,
                           List<String> items, List<?> values, String posIndex) {
        super(context, fieldName, fieldLabel, forceInput);
        this.items = items;
        this.values = values;
        this.posIndex = posIndex;
    }


    @Override
    protected View createFieldView() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, which is why the layout params are set by hand after the boxes
        // are added.
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.form_checkbox_container1, null);
        int size = items.size();
        for (int i = 0; i < size; i++) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(items.get(i));
            checkBox.setId(CHECKBOX_ID + i);
            // Every group uses these ids, so a box keeps no saved view state (the last group's
            // would land on all after a turn); its tick comes back from FormSessionManager.
            checkBox.setSaveEnabled(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int id = buttonView.getId();
                    int id2 = id - CHECKBOX_ID;
                    // With values [a, b], ticking box 1 stores "b"; with no values it stores the
                    // Integer 1.
                    Object value = (areValuesDefined()) ? values.get(id2) : id2;
                    // When the model already holds a set, this is that same object, so add and
                    // remove change it in place before it is written back.
                    Set<Object> set = retrieveModelValues();
                    if (isChecked) set.add(value);
                    else set.remove(value);
                    // An empty selection is stored as null, not as an empty set, in both the model
                    // and the session; retrieveModelValues turns null back into an empty set.
                    if (set.size() == 0) {
                        if (posIndex != null) FormSessionManager.SaveData(posIndex, null);
                        getModel().setValue(getName(), null);
                    } else {
                        if (posIndex != null) FormSessionManager.SaveData(posIndex, set);
                        getModel().setValue(getName(), set);
                    }
                }
            });
            container.addView(checkBox);
        }
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Puts the saved set into the model before refresh runs, so the boxes come up ticked from
        // the session copy.
        if (posIndex != null && FormSessionManager.isKeyAvailable(posIndex)) {
            getModel().setValue(getName(), FormSessionManager.RetrieveData(posIndex));
        }
        // Checking boxes here fires the listeners attached above; each adds a value already in the
        // set and writes the same set back, so the stored selection is unchanged.
        refresh(container);
        return container;
    }

    /**
     * Finds each box by its computed id inside the given container, so the container must be the
     * one createFieldView built.
     */
    public void refresh(ViewGroup container) {
        Set<Object> values = retrieveModelValues();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            CheckBox checkBox = ((CheckBox) container.findViewById(CHECKBOX_ID + i));
            // With values defined, this looks up values.get(i), the same entry the listener
            // stores for this box.
            checkBox.setChecked(values.contains((areValuesDefined()) ? this.values.get(i) : i));
        }
    }

    private boolean areValuesDefined() {
        return values != null;
    }

    private Set<Object> retrieveModelValues() {
        // Unchecked cast: the model value for this field has to be a Set or null for this to work.
        Set<Object> set = (Set<Object>) getModel().getValue(getName());
        return (set == null) ? new HashSet<Object>() : set;
    }

    /**
     * Finds the container through the layout's own id within the field's view.
     */
    private ViewGroup getContainer() {
        return (ViewGroup) getView().findViewById(R.id.form_checkbox_container1);
    }

    @Override
    public void refresh() {
        refresh(getContainer());
    }

}
