package com.gu.dslz;

import android.app.Activity;

/** Stand-in for the ad SDK's check for its own ad screens; it opens none here. */
public class u528 {
    public static boolean ԫ(Activity activity) {
        return false;
    }
}
