package com.selnedex.usermodule.localdata;

/**
 * A search word: a history entry (stored as JSON by Storage) or a hot word from the server.
 */
public class SearchWordInfo {
    private String keyword;

    public SearchWordInfo() {
    }

    public SearchWordInfo(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
