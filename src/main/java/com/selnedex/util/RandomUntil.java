package com.selnedex.util;

/**
 * The same helper as RandomUtil under the name MusicPlayer uses; getNum lives in RandomUtil.
 */
public class RandomUntil extends RandomUtil {
}
