/*
 * Reports whether any activity that can handle the intent belongs to the given package, comparing
 * names ignoring case.
 */
package com.drabevik.photoframe.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public class Utils {
    public static boolean filterByPackageName(Context context, Intent intent, String pkg) {
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.equalsIgnoreCase(pkg)) {
                return true;
            }
        }
        return false;
    }
}
