/*
 * A plain bean for one version answer: an int version, an update state, a download url, a display
 * version string and explanatory text, each behind an unchecked getter and setter.
 */
package com.alsabex.base.entity;

/**
 * Version answer read by FilerDownLoadUtil.
 */
public class UpdatedInfo {
    private int version;
    /**
     * An unset value reads 0, which is not 1, so an answer without this field is not a forced
     * update.
     */
    private int updateState;
    private String url;
    private String versionString;
    private String explains;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * 1 means a forced update.
     */
    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersionString() {
        return versionString;
    }

    public void setVersionString(String versionString) {
        this.versionString = versionString;
    }

    /**
     * HTML text.
     */
    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }
}
