// Stand-in for com.github.florent37:parallax (parallax.ScrollView), not served here.
package com.github.florent37.parallax;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plain ScrollView. The app's layouts name no parallax header and set no parallax attribute, so
 * it moves none of its views itself: each stays where it is drawn as the page scrolls, and a tap
 * on it reaches it.
 */
public class ScrollView extends android.widget.ScrollView {

    public ScrollView(Context context) {
        super(context);
    }

    public ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
