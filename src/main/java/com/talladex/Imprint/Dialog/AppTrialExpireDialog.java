/*
 * Shows a title-less dialog with the trail_expire_alert_dialog layout, sized to its content and
 * centred on screen, which closes when its okay button is pressed.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.talladex.Imprint.R;

public class AppTrialExpireDialog extends Dialog {
    Activity context;
    boolean isCancellable;
    int theme;

    public AppTrialExpireDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this call must stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.trail_expire_alert_dialog);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        Button button = findViewById(R.id.okay);
        button.setOnClickListener(view -> dismiss());
        setOnDismissListener(dialogInterface -> {
            dismiss();
        });
    }
}
