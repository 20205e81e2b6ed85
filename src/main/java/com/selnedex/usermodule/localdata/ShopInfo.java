package com.selnedex.usermodule.localdata;

/**
 * 店铺信息 from /firm/shop/index.
 */
public class ShopInfo {
    private String logoImg;
    private String shopName;
    /**
     * Two digits: level type, then the number of level icons.
     */
    private String sellerLevel;
    /**
     * Number of followers.
     */
    private int collectionCount;

    /**
     * One more follower, after a successful follow.
     */
    public void setCollectionCountAdd() {
        collectionCount++;
    }

    /**
     * One follower less, after a successful unfollow.
     */
    public void setCollectionCountJian() {
        collectionCount--;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSellerLevel() {
        return sellerLevel;
    }

    public void setSellerLevel(String sellerLevel) {
        this.sellerLevel = sellerLevel;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }
}
