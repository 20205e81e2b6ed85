/*
 * Holds one ad space of the home reply: its title, its banner picture and the items under it.
 * FirstPageData uses this shape for its four ad spaces, and every field stays null until a setter
 * or the parser fills it.
 */
package com.selnedex.usermodule.localdata;

import java.util.List;

/**
 * An ad space: its title, banner picture and items.
 */
public class HomeDateInfo {
    private List<UserAcInfo> dataList;
    private String spaceName;
    private String spacePic;

    public List<UserAcInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<UserAcInfo> dataList) {
        this.dataList = dataList;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getSpacePic() {
        return spacePic;
    }

    public void setSpacePic(String spacePic) {
        this.spacePic = spacePic;
    }
}
