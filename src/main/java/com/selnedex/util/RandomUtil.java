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
}
