// Stand-in for ivb.com.materialstepper (progressMobileStepper), not served here.
package ivb.com.materialstepper;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that walks through the stepperFragment pages named by init(), with a progress bar and
 * Back/Next buttons. Next asks the page first; after the last page onStepperCompleted is called.
 */
public abstract class progressMobileStepper extends AppCompatActivity {

    private final List<Class> steps = new ArrayList<>();
    private int currentStep;
    private FrameLayout container;
    private ProgressBar progressBar;
    private Button backButton;
    private Button nextButton;

    public abstract List<Class> init();

    public abstract void onStepperCompleted();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Class> pages = init();
        if (pages != null) {
            steps.addAll(pages);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(Math.max(1, steps.size()));
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> showStep(currentStep - 1));
        nextButton = new Button(this);
        nextButton.setOnClickListener(v -> onNext());
        buttons.addView(backButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(nextButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        if (steps.isEmpty()) {
            nextButton.setText("Done");
            backButton.setEnabled(false);
        } else {
            showStep(0);
        }
    }

    private void onNext() {
        Fragment page = getSupportFragmentManager().findFragmentById(container.getId());
        if (page instanceof stepperFragment && !((stepperFragment) page).onNextButtonHandler()) {
            return;
        }
        if (currentStep + 1 < steps.size()) {
            showStep(currentStep + 1);
        } else {
            onStepperCompleted();
        }
    }

    private void showStep(int step) {
        if (step < 0 || step >= steps.size()) {
            return;
        }
        currentStep = step;
        Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), steps.get(step).getName());
        getSupportFragmentManager().beginTransaction().replace(container.getId(), page).commit();
        progressBar.setProgress(step + 1);
        backButton.setEnabled(step > 0);
        nextButton.setText(step + 1 == steps.size() ? "Done" : "Next");
    }
}
