/*
 * Maps a string to an index letter for alphabetic grouping. getPinYin joins HanziToPinyin tokens,
 * taking the pinyin of PINYIN tokens and the source text of the rest, and upper-cases the result.
 * getFirstChar keeps its first character if that is a Latin letter, gives "#" otherwise, and gives
 * a single space for null or empty input.
 */
package com.selnedex.util;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * @desc 汉字转拼音
 */

public class LanguageConvent {
	/**
	 * 将汉字转换成拼音
	 * @param inputString 输入汉字
	 * @return 返回汉字拼音
	 */
	private static String getPinYin(String inputString) {
		ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(inputString);
		StringBuilder sb = new StringBuilder();
		if (tokens != null && tokens.size() > 0) {
			for (HanziToPinyin.Token token : tokens) {
				if (HanziToPinyin.Token.PINYIN == token.type) {
					sb.append(token.target);
				} else {
					sb.append(token.source);
				}
			}
		} else {
			// No tokens yields "%", which getFirstChar turns into "#".
			sb.append("%");
		}
		//结果首字母全部以大写表示
		return sb.toString().toUpperCase();
	}

	/**
	 * 判断是否为英文字母，并截取输入字符串中拼音的第一个字母
	 * @param inputStr 输入字符串
	 * @return 返回第一个拼音首字母，英文字母返回本身，其他返回#
	 */
	public static String getFirstChar(String inputStr) {
		if (inputStr != null && inputStr.length() > 0) {
			//调用汉字转拼音的函数
			String convent = getPinYin(inputStr);

			String headStr = "" + convent.charAt(0);
			// Example: "apple" gives "A", while "3d" gives "#".
			if (Pattern.compile("[a-zA-Z]").matcher(headStr).matches()) {
				return "" + headStr;
			} else {
				return "#";
			}
		}
		return " ";
	}
}
