package com.selnedex.entity;

/**
 * One entry of the login side chooser grid: a drawable id and its title. Local data, the same
 * shape as HomeIconInfo.
 */
public class LoginSelectPageInfo {
    /**
     * Drawable resource id.
     */
    private Integer icon;
    private String title;

    public LoginSelectPageInfo() {
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
