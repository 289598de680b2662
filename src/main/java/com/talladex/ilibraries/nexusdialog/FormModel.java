package com.talladex.ilibraries.nexusdialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a form, by field name.
 */
public class FormModel {

    private final Map<String, Object> values = new HashMap<>();

    public Object getValue(String name) {
        return values.get(name);
    }

    public void setValue(String name, Object value) {
        values.put(name, value);
    }
}
