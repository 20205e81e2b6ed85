package com.selnedex.util.emoji;

/**
 * One emoji from the emoji json: its name and the character for its code point.
 */
public class EmojiEntity {
    private String name;
    private String unicode = "";

    public EmojiEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The emoji as text; "" when the code point was 0 or invalid.
     */
    public String getUnicode() {
        return unicode;
    }

    /**
     * Stores the code point as its character(s), e.g. 0x1F600 becomes "😀".
     */
    public void setUnicode(int codePoint) {
        this.unicode = codePoint > 0 && Character.isValidCodePoint(codePoint)
                ? new String(Character.toChars(codePoint)) : "";
    }
}
