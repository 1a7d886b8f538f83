/*
 * Two connectivity helpers: one checks whether an active network is connected, the other whether a
 * package is installed.
 */
package com.d3s.s3denglish.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtils {
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as not connected.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package name, which
            // becomes false.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
