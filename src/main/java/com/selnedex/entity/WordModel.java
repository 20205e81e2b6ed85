/*
 * Holds a key string together with a list of TagBean entries, each carrying two strings. All
 * members are plain getters and setters with no logic, and the list is stored and returned by
 * reference.
 */
package com.selnedex.entity;

import java.util.List;

public class WordModel {

    private String key;
    private List<TagBean> tag;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public static class TagBean {

        private String tse;
        private String tsh;

        public String getTse() {
            return tse;
        }

        public void setTse(String tse) {
            this.tse = tse;
        }

        public String getTsh() {
            return tsh;
        }

        public void setTsh(String tsh) {
            this.tsh = tsh;
        }
    }
}
