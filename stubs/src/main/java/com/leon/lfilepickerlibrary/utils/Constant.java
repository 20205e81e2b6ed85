// Stand-in for LFilePicker (com.leon.lfilepickerlibrary), not served by any registry: only the members
// this app calls.
package com.leon.lfilepickerlibrary.utils;

public class Constant {

    /** The result Intent extra holding the chosen files' paths (an ArrayList<String>). */
    public static final String RESULT_INFO = "paths";
}
