/*
 * Builds a two-level drawer menu on an ExpandableListView from a list of NavigationModel items.
 * Each top-level group shows a title, an icon and an arrow. A group with a valid subMenu gets
 * exactly one child row, and that row is a whole nested CustomExpListView run by a new
 * SubChildNavigationAdapter2. Picking a leaf in the nested list collapses the top group, records
 * the drawer as closed in PreferenceHelper and passes the chosen title to
 * AppController.updateFragmentViewListener. A leaf is either a second-level group with no child
 * list or a third-level child.
 */
package com.talladex.Imprint.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.CustomExpListView;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Model.NavigationModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.util.List;

public class NavigationAdapter2 extends BaseExpandableListAdapter {
    /**
     * Top-level list that owns this adapter; the nested-list listeners use it to collapse the
     * group they sit in after a leaf is picked.
     */
    ExpandableListView parentExpandableListView;
    private final Context context;
    private final List<NavigationModel> nav_menu_titles;


    public NavigationAdapter2(Context context, List<NavigationModel> nav_menu_titles
            , ExpandableListView parentExpandableListView) {
        this.context = context;
        this.nav_menu_titles = nav_menu_titles;
        this.parentExpandableListView = parentExpandableListView;
    }

    /**
     * Tints every non-null compound drawable of the view with a color resource id. The id is
     * resolved through ContextCompat and applied with SRC_IN, so each drawable keeps its own shape
     * and alpha but takes the solid color.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Returns 1, not the submenu size, because the single child row is the nested list that shows
     * every submenu entry. A group whose subMenu is not valid gets no child row at all, so it
     * cannot expand into anything.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (!Commonutils.isValidObject(nav_menu_titles.get(groupPosition).subMenu)) {
            return 0;
        } else {
            return 1;
        }
    }


    @Override
    public NavigationModel getGroup(int groupPosition) {
        return nav_menu_titles.get(groupPosition);
    }

    /**
     * Indexes the group's subMenu directly. The nested-list expand listener calls it with a
     * second-level group position, so it returns that submenu entry rather than a top-level child.
     */
    @Override
    public NavigationModel.SubMenuModel getChild(int groupPosition, final int childPosititon) {


        return nav_menu_titles.get(groupPosition).subMenu.get(childPosititon);


    }

    /**
     * Group and child ids are plain positions.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reuses a recycled header through its GroupViewHolder tag, and inflates and tags a new header
     * only when convertView is null.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group_header, null);

            holder = new GroupViewHolder();
            holder.lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
            holder.groupHeaderIv = (ImageView) convertView.findViewById(R.id.groupHeaderIv);
            holder.childIndicatorIcon = (ImageView) convertView.findViewById(R.id.childIndicatorIcon);
            holder.notificationCountIv = (TextView) convertView.findViewById(R.id.notificationCountIv);
            convertView.setTag(holder);
        } else 
            holder = (GroupViewHolder) convertView.getTag();

        String headerTitle = getGroup(groupPosition).getNav_title();

        boolean hasSubmenus = Commonutils.isValidObject(getGroup(groupPosition).subMenu);

        // Both icons read getNavIcon, so the header icon stays the same whether the group is open
        // or shut.
        int normalIcon = getGroup(groupPosition).getNavIcon();
        int selectedIcon = getGroup(groupPosition).getNavIcon();

        // Arrow for the collapsed state: a drop-down arrow when the group has a submenu, a forward
        // arrow when the item opens a screen directly.
        int backgroundRes = hasSubmenus ? R.drawable.ic_arrow_drop_down_black_24dp : R.drawable.ic_navigate_next_black;

        // The label is renamed only when the title matches this exact text and all three access
        // flags are on. With any one flag off, the stored title is shown unchanged.
        if (headerTitle.equals("Order & Collection Management")) {
            if (AccessManager.collectionsAccessEnabled && AccessManager.addLeadAccessEnabled && AccessManager.orderManagementAccessEnabled) {
                holder.lblListHeader.setText("Lead & Collection Management");
            } else
                holder.lblListHeader.setText(headerTitle);
        } else
            holder.lblListHeader.setText(headerTitle);


        // The count badge is hidden on every bind, so a recycled header never carries a visible
        // badge.
        holder.notificationCountIv.setVisibility(View.GONE);

        // Only an expanded group that has submenus switches to the up arrow. An expanded leaf
        // keeps its collapsed arrow and icon.
        if (isExpanded) {
            if (hasSubmenus) {
                holder.groupHeaderIv.setImageResource(selectedIcon);
                holder.childIndicatorIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up);
            } else {
                holder.groupHeaderIv.setImageResource(normalIcon);
                holder.childIndicatorIcon.setImageResource(backgroundRes);
            }
        } else {
            holder.groupHeaderIv.setImageResource(normalIcon);
            holder.childIndicatorIcon.setImageResource(backgroundRes);
        }

        return convertView;
    }

    /**
     * Caches the four header views so findViewById runs once for each inflated header, not on
     * every bind.
     */
    private static class GroupViewHolder {
        TextView lblListHeader;
        TextView notificationCountIv;
        ImageView groupHeaderIv;
        ImageView childIndicatorIcon;
    }

    /**
     * Pairs a nested list with the adapter that feeds it.
     */
    public static class Entry {
        public final CustomExpListView cls;
        public final SubChildNavigationAdapter2 sadpt;

        public Entry(CustomExpListView cls, SubChildNavigationAdapter2 sadpt) {
            this.cls = cls;
            this.sadpt = sadpt;
        }
    }


    @Override
    public View getChildView(final int parentGroupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        parent.getChildCount();
        // convertView is not reused: each call builds a fresh nested list and a fresh adapter over
        // the group's subMenu.
        CustomExpListView secondLevelExpListView = new CustomExpListView(context);
        secondLevelExpListView.setGroupIndicator(null);
        secondLevelExpListView.setChildIndicator(null);
        secondLevelExpListView.setSelector(new ColorDrawable(Color.WHITE));
        // Transparent dividers 2 pixels high leave a gap between nested rows without drawing a
        // visible line.
        secondLevelExpListView.setChildDivider(ContextCompat.getDrawable(context, R.color.transparent));
        secondLevelExpListView.setDivider(ContextCompat.getDrawable(context, R.color.transparent));
        secondLevelExpListView.setDividerHeight(2);
        SubChildNavigationAdapter2 secondLevelAdapter = new SubChildNavigationAdapter2(context, getGroup(parentGroupPosition).subMenu);
        secondLevelExpListView.setAdapter(secondLevelAdapter);

        // Keeps a single second level group expanded; a submenu without children opens its screen directly
        secondLevelExpListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Held for each nested list, so a rebuilt child view starts again with no remembered
            // group.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Opening a different group first collapses the last one, so only one stays open.
                // Re-expanding the same group skips the collapse.
                if (groupPosition != previousGroup) {
                    secondLevelExpListView.collapseGroup(previousGroup);
                }
                previousGroup = groupPosition;
                if (!Commonutils.isValidObject(getChild(parentGroupPosition, groupPosition).subMenuChildModelList)) {
                    parentExpandableListView.collapseGroup(parentGroupPosition);
                    PreferenceHelper.getInstance().putDrawerOpen(false);
                    AppController.getInstance().updateFragmentViewListener(getChild(parentGroupPosition, groupPosition).subMenuTitle);
                }
            }
        });

        // A tap on a third-level child opens its screen and returns true to consume the click. If
        // that submenu has no valid child list, it returns false and the list handles the click
        // itself.
        secondLevelExpListView.setOnChildClickListener((parent1, v, clickedChildGroup, clickedChildPosition, id) -> {
            if (Commonutils.isValidObject(getGroup(parentGroupPosition).subMenu.get(clickedChildGroup).subMenuChildModelList)) {
                NavigationModel.SubMenuChildModel subMenuChildModel = getGroup(parentGroupPosition).subMenu.get(clickedChildGroup).subMenuChildModelList.get(clickedChildPosition);
                PreferenceHelper.getInstance().putDrawerOpen(false);
                parentExpandableListView.collapseGroup(parentGroupPosition);
                AppController.getInstance().updateFragmentViewListener(subMenuChildModel.subMenuChildTitle);
                return true;
            }

            return false;
        });

        return secondLevelExpListView;
    }

    @Override
    public int getGroupCount() {
        // One group for each entry in the menu list.
        return nav_menu_titles.size();
    }


}
