/*
 * Carries one tab's title and two drawable ids for the flyco CommonTabLayout, which reads them
 * through the three CustomTabEntity overrides; the plain getters and setters expose the same three
 * fields.
 */
package com.selnedex.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the flyco CommonTabLayout: title plus selected and unselected icon ids.
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    /**
     * Drawable resource ids.
     */
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * Leaves title null and both icon ids at 0 until the setters run.
     */
    public TabEntity() {
    }

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    /**
     * getTabTitle and getTitle return the same field, so setTitle also changes what the tab layout
     * shows the next time it reads the title.
     */
    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public int getUnSelectedIcon() {
        return unSelectedIcon;
    }

    public void setUnSelectedIcon(int unSelectedIcon) {
        this.unSelectedIcon = unSelectedIcon;
    }
}
