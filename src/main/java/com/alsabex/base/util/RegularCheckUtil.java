package com.alsabex.base.util;

/**
 * Same class as com.selnedex.util.RegularCheckUtil, which holds the members of both names.
 */
public class RegularCheckUtil extends com.selnedex.util.RegularCheckUtil {
}
