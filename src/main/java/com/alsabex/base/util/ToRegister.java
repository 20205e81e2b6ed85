package com.alsabex.base.util;

/**
 * Type of SelfAppContext.register, which nothing sets.
 */
public interface ToRegister {
}
