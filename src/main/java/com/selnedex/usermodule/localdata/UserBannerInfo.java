package com.selnedex.usermodule.localdata;

/**
 * 首页 banner ad from /info/ad.
 */
public class UserBannerInfo {
    private String adId;
    private String adTitle;
    /**
     * The banner image URL, as adContent is in the other /info/ad bean (entity.BannerInfo).
     */
    private String adContent;
    /**
     * Background colour, "#RRGGBB".
     */
    private String adBgcolor;
    /**
     * What a tap opens (see MyApplication.startGo) and its id.
     */
    private String infoType;
    private String infoId;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdContent() {
        return adContent;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public String getAdBgcolor() {
        return adBgcolor;
    }

    public void setAdBgcolor(String adBgcolor) {
        this.adBgcolor = adBgcolor;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
