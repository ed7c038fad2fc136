package com.gu.dslz;

import android.app.Activity;
import android.util.Log;

import com.gu.manger.GuGoogleAdCallBack;

/**
 * Stand-in for the ad SDK's ad manager. No ad network is reached: each ad asked for is logged
 * under the tag "Ads" and ends at once; only the reward kind earns its reward.
 */
public class u789 {
    private static final u789 instance = new u789();

    public static u789 Ԩ() {
        return instance;
    }

    public void Ϳ(Activity activity, GuGoogleAdCallBack callBack, u78a kind) {
        Ϳ(null, kind, callBack, activity);
    }

    public void Ϳ(String id, u78a kind, GuGoogleAdCallBack callBack, Activity activity) {
        Log.i("Ads", "show " + kind + (id == null ? "" : " " + id));
        callBack.onAdClosed(kind == u78a.Ԫ);
    }
}
