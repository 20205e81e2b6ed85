package com.selnedex.usermodule.localdata;

import com.selnedex.util.HanziToPinyin;
import com.selnedex.util.LanguageConvent;

import java.util.ArrayList;

/**
 * One value of the search filter list (brand, maker, symptom, dosage form). The list is sorted
 * by pinyin and grouped under the section letter, like a city picker.
 */
public class SelectTypeInfo {
    private String name;
    /**
     * The name in pinyin, upper case: Chinese characters as their pinyin, other text as it is.
     */
    private String pinyin;
    /**
     * The first letter of the pinyin, upper case, or "#" when it is not a letter.
     */
    private String section;

    public SelectTypeInfo() {
    }

    public SelectTypeInfo(String name) {
        setName(name);
    }

    public String getName() {
        return name;
    }

    /**
     * Sets the name and derives pinyin and section from it.
     */
    public void setName(String name) {
        this.name = name;
        this.pinyin = toPinyin(name);
        this.section = LanguageConvent.getFirstChar(name);
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getSection() {
        return section;
    }

    private static String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        // Same rule as LanguageConvent: PINYIN tokens give their target, others their
        // source text.
        ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(text);
        StringBuilder sb = new StringBuilder();
        if (tokens != null) {
            for (HanziToPinyin.Token token : tokens) {
                sb.append(HanziToPinyin.Token.PINYIN == token.type ? token.target : token.source);
            }
        }
        return sb.toString().toUpperCase();
    }
}
