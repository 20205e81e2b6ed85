package com.selnedex.util;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 汉字转拼音: splits text into tokens; each Chinese character becomes a PINYIN token whose target
 * is its pinyin in upper case without tone marks (e.g. "中药" gives "ZHONG", "YAO").
 * Latin runs become one LATIN token, anything else one UNKNOWN token per run.
 *
 * The pinyin comes from ICU's "Han-Latin" transliterator (android.icu, API 29+). Below API 29
 * Chinese characters come back as UNKNOWN tokens.
 */
public class HanziToPinyin {

    private static HanziToPinyin sInstance;

    private final Transliterator transliterator;

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        /** LATIN, PINYIN or UNKNOWN. */
        public int type;
        /** The original text of this token. */
        public String source;
        /** The pinyin for PINYIN tokens, else the source itself. */
        public String target;

        public Token() {
        }

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        Transliterator t = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                t = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            } catch (RuntimeException e) {
                t = null;
            }
        }
        transliterator = t;
    }

    public static synchronized HanziToPinyin getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin();
        }
        return sInstance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        int i = 0;
        int length = input.length();
        while (i < length) {
            int type = typeOf(input.charAt(i));
            int end = i + 1;
            while (end < length && typeOf(input.charAt(end)) == type) {
                end++;
            }
            String run = input.substring(i, end);
            if (type == Token.PINYIN) {
                addPinyin(tokens, run);
            } else {
                tokens.add(new Token(type, run, run));
            }
            i = end;
        }
        return tokens;
    }

    private int typeOf(char c) {
        if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
            return transliterator != null ? Token.PINYIN : Token.UNKNOWN;
        }
        if (c < 128 && Character.isLetterOrDigit(c) || c == ' ') {
            return Token.LATIN;
        }
        return Token.UNKNOWN;
    }

    /**
     * Transliterates the whole run, so words get their usual reading (重庆 gives CHONG QING),
     * and pairs the syllables with the characters. If the counts differ each character is done
     * on its own.
     */
    private void addPinyin(ArrayList<Token> tokens, String run) {
        String[] syllables = transliterate(run).trim().split("\\s+");
        if (syllables.length == run.length()) {
            for (int k = 0; k < run.length(); k++) {
                tokens.add(new Token(Token.PINYIN, run.substring(k, k + 1), syllables[k].toUpperCase(Locale.ROOT)));
            }
            return;
        }
        for (int k = 0; k < run.length(); k++) {
            String c = run.substring(k, k + 1);
            tokens.add(new Token(Token.PINYIN, c, transliterate(c).trim().toUpperCase(Locale.ROOT)));
        }
    }

    private synchronized String transliterate(String text) {
        return transliterator.transliterate(text);
    }
}
