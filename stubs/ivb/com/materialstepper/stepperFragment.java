// Stand-in for ivb.com.materialstepper (stepperFragment), not served here.
package ivb.com.materialstepper;

import androidx.fragment.app.Fragment;

/**
 * One page of a progressMobileStepper. The stepper moves on only when onNextButtonHandler
 * returns true (the page's input is valid).
 */
public abstract class stepperFragment extends Fragment {

    public abstract boolean onNextButtonHandler();
}
