package com.talladex.Imprint;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * A second-level ExpandableListView shown as a child row of the drawer's list. It measures itself
 * to the full height of its rows, since a list inside a list row gets no scrolling of its own.
 */
public class CustomExpListView extends ExpandableListView {

    public CustomExpListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
