/*
 * Adapts a version record held as text fields to the update library's LibraryUpdateEntity
 * interface, turning the stored strings into the values that interface asks for. The plain getters
 * and setters expose the raw fields. Some interface methods return fixed values that ignore the
 * fields.
 */
package com.selnedex.entity;

import com.alsabex.base.upDated.model.LibraryUpdateEntity;

/**
 * des:版本更新
 */
public class VersionInfo implements LibraryUpdateEntity {

    private String id;
    private String ver_number;
    private String ver_informat;
    private String update_content;
    private String update_address;
    private String update_state;


    @Override
    public int getVersionCodes() {
        // Parses the text as a double and truncates it, so "3.7" gives 3; a null value throws
        // NullPointerException and non-numeric text throws NumberFormatException.
        return Double.valueOf(ver_number).intValue();
    }

    @Override
    public int getPreBaselineCodes() {
        return 0;
    }

    @Override
    public int getIsForceUpdates() {
        // Only the exact text "1" maps to 2; any other value, including null, maps to 1.
        return "1".equals(update_state) ? 2 : 1;
    }

    @Override
    public String getApkSizes() {
        return "100";
    }

    @Override
    public String getVersionNames() {
        return ver_informat;
    }

    @Override
    public String getHasAffectCodess() {
        return "";
    }

    @Override
    public String getDownurls() {
        return update_address;
    }

    @Override
    public String getUpdateLogs() {
        // Treats both a null field and the literal text "null" as absent and returns a default
        // message instead.
        if (update_content == null || update_content.equals("null")) {
            return "新版本，欢迎更新";
        } else {
            return update_content;
        }

    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVer_number() {
        return ver_number;
    }

    public void setVer_number(String ver_number) {
        this.ver_number = ver_number;
    }

    public String getVer_informat() {
        return ver_informat;
    }

    public void setVer_informat(String ver_informat) {
        this.ver_informat = ver_informat;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public String getUpdate_address() {
        return update_address;
    }

    public void setUpdate_address(String update_address) {
        this.update_address = update_address;
    }

    public String getUpdate_state() {
        return update_state;
    }

    public void setUpdate_state(String update_state) {
        this.update_state = update_state;
    }
}
