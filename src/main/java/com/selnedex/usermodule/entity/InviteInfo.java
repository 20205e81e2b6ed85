/*
 * Invitation record that can be passed between Android components as a Parcelable. It holds a used
 * flag, several id strings, a type and a creation time. writeToParcel and the Parcel constructor
 * form a pair that write and read the same eight fields in the same order, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.selnedex.usermodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteInfo implements Parcelable {

    private boolean used;
    private String utmUserId;
    private String goodsId;
    private String stm;
    private long createTime;
    private String type;
    private String id;
    private String pioneerUserId;

    /**
     * Reads must follow writeToParcel's order exactly; reordering either side shifts every later
     * field into the wrong slot.
     */
    protected InviteInfo(Parcel in) {
        // The flag travels as a byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        used = in.readByte() != 0;
        utmUserId = in.readString();
        goodsId = in.readString();
        stm = in.readString();
        // A long, so readLong here must match writeLong on the writing side for the String reads
        // after it to line up.
        createTime = in.readLong();
        type = in.readString();
        id = in.readString();
        pioneerUserId = in.readString();
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public String getUtmUserId() {
        return utmUserId;
    }

    public void setUtmUserId(String utmUserId) {
        this.utmUserId = utmUserId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStm() {
        return stm;
    }

    public void setStm(String stm) {
        this.stm = stm;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPioneerUserId() {
        return pioneerUserId;
    }

    public void setPioneerUserId(String pioneerUserId) {
        this.pioneerUserId = pioneerUserId;
    }

    /**
     * Leaves every String null, used false and createTime 0.
     */
    public InviteInfo() {
    }

    public InviteInfo(boolean used, String utmUserId, String goodsId, String stm, long createTime, String type, String id, String pioneerUserId) {
        this.used = used;
        this.utmUserId = utmUserId;
        this.goodsId = goodsId;
        this.stm = stm;
        this.createTime = createTime;
        this.type = type;
        this.id = id;
        this.pioneerUserId = pioneerUserId;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (used ? 1 : 0));
        dest.writeString(utmUserId);
        dest.writeString(goodsId);
        dest.writeString(stm);
        dest.writeLong(createTime);
        dest.writeString(type);
        dest.writeString(id);
        dest.writeString(pioneerUserId);
    }

    /**
     * Required by Parcelable; newArray only allocates, so every slot starts null.
     */
    public static final Creator<InviteInfo> CREATOR = new Creator<InviteInfo>() {
        @Override
        public InviteInfo createFromParcel(Parcel in) {
            return new InviteInfo(in);
        }

        @Override
        public InviteInfo[] newArray(int size) {
            return new InviteInfo[size];
        }
    };
}
