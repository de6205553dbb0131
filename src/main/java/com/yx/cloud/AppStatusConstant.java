package com.yx.cloud;

/**
 * Shared app-wide state of the drivers.
 */
public class AppStatusConstant {

    /**
     * Status reports still to drop: a driver sets it after each command it sends, so the report
     * that still carries the old state does not undo what the user just chose.
     */
    public static int ignoreStateCount = 0;

    /**
     * Counts one report down. Returns true while a report is to be dropped.
     */
    public static synchronized boolean coundownIgnoreStateCount() {
        if (ignoreStateCount > 0) {
            ignoreStateCount--;
            return true;
        }
        return false;
    }
}
