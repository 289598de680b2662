package com.talladex.Imprint.testing;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

/** What a user can see and tap. */
public class Screen {
    /** The view, after checking that it is shown whole on the screen (not clipped, scrolled away or of no height). */
    public static View onScreen(View view) {
        Rect seen = new Rect();
        assertTrue("not on screen: " + view, view.isShown() && view.getHeight() > 0
                && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight());
        return view;
    }
}
