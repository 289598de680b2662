/*
 * Holds a three-level menu tree in memory. A NavigationModel has a title, an int icon id, an
 * accessed flag and a list of SubMenuModel entries; each SubMenuModel has the same three values
 * plus a list of SubMenuChildModel leaves. Nothing here is Gson-annotated or Serializable, so the
 * tree is built in code through the constructors.
 */
package com.talladex.Imprint.Model;

import java.util.ArrayList;
import java.util.List;

public class NavigationModel {

    String nav_title;
    int navIcon;
    boolean menuAccessed;

    /**
     * This list is public and mutable with no getter, so callers read or replace it directly, null
     * included.
     */
    public List<SubMenuModel> subMenu = new ArrayList<>();

    /**
     * Leaves nav_title null, navIcon 0 and menuAccessed false, with subMenu as the empty list from
     * its initializer.
     */
    public NavigationModel() {

    }

    public NavigationModel(String title, int iconId, boolean menuAccessed) {
        this.nav_title = title;
        this.navIcon = iconId;
        this.menuAccessed = menuAccessed;
        this.subMenu = new ArrayList<>();
    }

    /**
     * Copies the given list into a fresh ArrayList, so later additions to the caller's list do not
     * appear here, though the SubMenuModel objects themselves are shared. A null list throws
     * NullPointerException at addAll.
     */
    public NavigationModel(String title, int iconId, boolean menuAccessed, ArrayList<SubMenuModel> subMenuModels) {
        this.nav_title = title;
        this.navIcon = iconId;
        this.menuAccessed = menuAccessed;
        this.subMenu = new ArrayList<>();
        this.subMenu.addAll(subMenuModels);
    }

    public boolean isMenuAccessed() {
        return menuAccessed;
    }

    public void setMenuAccessed(boolean menuAccessed) {
        this.menuAccessed = menuAccessed;
    }

    public void setNavIcon(int navIcon) {
        this.navIcon = navIcon;
    }

    public String getNav_title() {
        return nav_title;
    }


    public void setNav_title(String nav_title) {
        this.nav_title = nav_title;
    }

    public int getNavIcon() {
        return navIcon;
    }

    public static class SubMenuModel {

        public String subMenuTitle;
        public int childIconId;
        public boolean subMenuAccessed;
        public List<SubMenuChildModel> subMenuChildModelList = new ArrayList<>();

        public SubMenuModel(String title, int iconId, boolean subMenuAccessed) {
            this.subMenuTitle = title;
            this.childIconId = iconId;
            this.subMenuAccessed = subMenuAccessed;
            this.subMenuChildModelList = new ArrayList<>();
        }

        /**
         * Follows the same copying rule as the list constructor above: the entries are copied into
         * a new list, and a null list throws at addAll.
         */
        public SubMenuModel(String title, int iconId, boolean subMenuAccessed, ArrayList<SubMenuChildModel> subMenuChilds) {
            this.subMenuTitle = title;
            this.childIconId = iconId;
            this.subMenuAccessed = subMenuAccessed;
            this.subMenuChildModelList = new ArrayList<>();
            this.subMenuChildModelList.addAll(subMenuChilds);
        }
    }

    public static class SubMenuChildModel {

        public String subMenuChildTitle;
        public int subMenuChildIconId;
        public boolean subMenuChildAccessed;

        public SubMenuChildModel(String subMenuChildTitle, int subMenuChildIconId, boolean subMenuChildAccessed) {
            this.subMenuChildTitle = subMenuChildTitle;
            this.subMenuChildIconId = subMenuChildIconId;
            this.subMenuChildAccessed = subMenuChildAccessed;
        }
    }
}
