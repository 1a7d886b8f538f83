/*
 * Writes log lines tagged with the calling class, method and line number. isLoggingEnabled returns
 * false, so log returns before writing anything.
 */
package com.d3s.s3denglish.utils;

import android.util.Log;

public class Logger {
    private static boolean isLoggingEnabled() {
        return false;
    }

    /**
     * The depth indexes the current thread's stack trace. The message follows the caller on a
     * second line after "=> ", and a null or empty message leaves only the caller.
     */
    private static String buildMessage (String msg, int depth) {
        String caller = Thread.currentThread().getStackTrace()[depth].getClassName() + "." +
                Thread.currentThread().getStackTrace()[depth].getMethodName() + "():" +
                Thread.currentThread().getStackTrace()[depth].getLineNumber();

        if (msg == null || "".equals(msg)) {
            return caller;
        }

        else {
            return caller + "\n" + "=> " + msg;
        }
    }

    public static void log(int level, String tag, String msg) {
        if (!isLoggingEnabled()) return;

        if (tag == null) {
            tag = "APP_HAVMN";
        }

        switch (level) {
            case Log.VERBOSE:
                Log.v(tag, buildMessage(msg, 4));
                break;

            case Log.INFO:
                Log.i(tag, buildMessage(msg, 4));
                break;

            case Log.WARN:
                Log.w(tag, buildMessage(msg, 4));
                break;

            case Log.ERROR:
                Log.e(tag, buildMessage(msg, 4));
                break;

            // any other level is logged as debug
            case Log.DEBUG:
            default:
                Log.d(tag, buildMessage(msg, 4));
                break;
        }
    }

    /**
     * Level 0 matches none of the Log constants, so it falls to the default case and logs at debug
     * level with the default tag.
     */
    public static void logDebug(String msg) {
        log(0, null, msg);
    }
}
