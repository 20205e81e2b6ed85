package com.selnedex.util;

import java.util.Random;

public class RandomUtil {
    /**
     * Any int, including zero and negatives, from a new Random each call.
     */
    public static int getRandom(){
        Random r=new Random();
        return r.nextInt();
    }

    /**
     * A random int from min to max, both included (RandomUntil reaches this too).
     */
    public static int getNum(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }
}
