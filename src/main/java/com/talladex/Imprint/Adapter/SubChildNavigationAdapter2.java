/*
 * Builds the second level of an expandable navigation menu. Its groups are SubMenuModel entries,
 * and their children are each group's subMenuChildModelList. Group rows use the
 * sub_child_list_group_header layout with a left padding of 90 pixels. Child rows use
 * nav_list_view_item with a left padding of 120 pixels and an icon tinted with menu_icon_color.
 * Views are reused through holder objects kept in each view's tag. The arrow on a group depends on
 * whether it has a valid child list and whether it is expanded. getItemViewType chooses between
 * two layout constants using session data stored under "overViewNearCustomerList".
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Model.NavigationModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.ArrayList;
import java.util.List;

public class SubChildNavigationAdapter2 extends BaseExpandableListAdapter {
    // Item types
    private static final int LAYOUT_ONE = 0;
    /**
     * The two constants that getItemViewType returns.
     */
    private static final int LAYOUT_TWO = 1;
    private final Context context;
    private final List<NavigationModel.SubMenuModel> mListDataHeader;
    LayoutInflater inflater;

    public SubChildNavigationAdapter2(Context context, List<NavigationModel.SubMenuModel> subMenu) {
        this.context = context;
        mListDataHeader = subMenu;
        // Created once here, so every row inflation reuses this inflater.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NavigationModel.SubMenuChildModel getChild(int groupPosition, int childPosititon) {
        // Indexes straight into the group list and then its child list; a position out of range
        // throws.
        return this.mListDataHeader.get(groupPosition).subMenuChildModelList.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, both here and in getGroupId.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        int count = parent.getChildCount();
        final String childText = getChild(groupPosition, childPosition).subMenuChildTitle;
        final int childIconId = getChild(groupPosition, childPosition).subMenuChildIconId;

        SubChildHolder holder;
        // A new child row is inflated and its views cached in a holder; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
                convertView = inflater.inflate(R.layout.nav_list_view_item, parent, false);
                holder = new SubChildHolder();
                holder.lin_nav_menu = (RelativeLayout) convertView.findViewById(R.id.lin_nav_menu);
                holder.txtListChild = (TextView) convertView
                        .findViewById(R.id.tv_nav_menu_title);
                holder.childHeaderIcon = (ImageView) convertView
                        .findViewById(R.id.nav_icon);
                convertView.setTag(holder);
            } else {
                holder = (SubChildHolder) convertView.getTag();
            }
            // Raw pixel padding indents children 30 pixels deeper than the 90-pixel indent of
            // group rows.
            holder.lin_nav_menu.setPadding(120, 0, 0, 0);
            holder.childHeaderIcon.setImageResource(childIconId);
            // SRC_IN tinting paints the icon's visible pixels in menu_icon_color and keeps its
            // transparency.
            holder.childHeaderIcon.setColorFilter(ContextCompat.getColor(context, R.color.menu_icon_color), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.txtListChild.setText(childText);

        return convertView;
    }

    /**
     * Holder class for Child List item view
     */
    public static class SubChildHolder {
        TextView txtListChild;
        ImageView childHeaderIcon;
        RelativeLayout lin_nav_menu;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any exception, such as a null child list throwing NullPointerException on size(), is
        // reported as zero children.
        try {
            return mListDataHeader.get(groupPosition).subMenuChildModelList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public NavigationModel.SubMenuModel getGroup(int groupPosition) {
        return mListDataHeader.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Reports stable ids, and the ids given are group and child positions.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        return mListDataHeader.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        ChildHolderView holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sub_child_list_group_header, parent, false);
            holder = new ChildHolderView();
            holder.lblListHeader = (TextView) convertView
                    .findViewById(R.id.lblListHeader);
            holder.groupHeaderIv = (ImageView) convertView
                    .findViewById(R.id.groupHeaderIv);
            holder.childIndicatorIcon = (ImageView) convertView.findViewById(R.id.childIndicatorIcon);
            holder.notificationCountIv = (TextView) convertView.findViewById(R.id.notificationCountIv);
            holder.header_view = (RelativeLayout) convertView.findViewById(R.id.header_view);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolderView) convertView.getTag();
        }

        // Left padding is reapplied on every bind, including on recycled headers.
        holder.header_view.setPadding(90, 0, 0, 0);

        final String sub_menu_name = getGroup(groupPosition).subMenuTitle;
        final Drawable hideIcon;
        // Groups whose child list passes isValidObject count as headers and get an expand or
        // collapse arrow.
        boolean isHeader = Commonutils.isValidObject(getGroup(groupPosition).subMenuChildModelList);
        int childIconId = getGroup(groupPosition).childIconId;
        // Both ids come from childIconId, so expanded and collapsed groups show the same group
        // icon.
        int childIconIdExpanded = getGroup(groupPosition).childIconId;
        // The collapsed-state drawable is a drop-down arrow for headers and a next arrow for
        // groups without children.
        if (isHeader)
            hideIcon = context.getDrawable(R.drawable.ic_arrow_drop_down_black_24dp);
        else
            hideIcon = context.getDrawable(R.drawable.ic_navigate_next_black);

        holder.lblListHeader.setText(sub_menu_name);

        // The count badge is hidden on every bind.
        holder.notificationCountIv.setVisibility(View.GONE);

        // Only an expanded header shows the up arrow; every other case goes through the collapsed
        // branch.
        if (isExpanded && isHeader) {
            holder.groupHeaderIv.setImageResource(childIconIdExpanded);
            if (isHeader) {
                holder.childIndicatorIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up);
            } else {
                holder.childIndicatorIcon.setVisibility(View.GONE);
            }
        } else {
            if (isHeader) {
                holder.childIndicatorIcon.setImageDrawable(hideIcon);
            } else {
                holder.childIndicatorIcon.setVisibility(View.GONE);
            }
            holder.groupHeaderIv.setImageResource(childIconId);
        }

        holder.childIndicatorIcon.setVisibility(View.VISIBLE);

        return convertView;
    }

    /**
     * Holder class for Child List Header view
     */
    public static class ChildHolderView {
        TextView lblListHeader;
        TextView notificationCountIv;
        ImageView groupHeaderIv;
        ImageView childIndicatorIcon;
        RelativeLayout header_view;
    }

    /**
     * Returns LAYOUT_ONE for a group already marked subMenuAccessed, and also for an unaccessed
     * "Client Visit" group (matched ignoring case) when the session list passes isValidObject;
     * every other unaccessed group gets LAYOUT_TWO.
     */
    public int getItemViewType(int position) {
        ArrayList nearCustomerOverViewModelList = (ArrayList) SessionManager.RetrieveData("overViewNearCustomerList");
        NavigationModel.SubMenuModel groupModel = mListDataHeader.get(position);
        if (!groupModel.subMenuAccessed) {
            if ("Client Visit".equalsIgnoreCase(groupModel.subMenuTitle)
                    && Commonutils.isValidObject(nearCustomerOverViewModelList)) {
                return LAYOUT_ONE;
            }
            return LAYOUT_TWO;
        } else {
            return LAYOUT_ONE;
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Logs every call but passes only non-null observers on to the base class.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        Log.d("SecondLevelAdapter", "Unregistering observer");
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }
}
