package com.alsabex.base.activity;

/**
 * Same class as com.selnedex.base.ActivityStackManager; getInstance() returns the one stack.
 */
public class ActivityStackManager extends com.selnedex.base.ActivityStackManager {
}
