package com.selnedex.entity;

/**
 * One icon of a local icon grid (home, store and "my" tools): a drawable id and its title.
 * Local data, built in code, not parsed from JSON.
 */
public class HomeIconInfo {
    /**
     * Drawable resource id.
     */
    private Integer icon;
    private String title;

    public HomeIconInfo() {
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
