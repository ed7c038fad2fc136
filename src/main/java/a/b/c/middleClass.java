/*
 * Keeps one shared instance holding the game's current activity, on which GuGoogleAd shows
 * interstitials and rewarded videos. init and onResume store the activity and onDestroy clears it,
 * so ad calls and otherExit use the last one stored. otherExit throws NullPointerException when
 * none is stored.
 */
package a.b.c;

import android.app.Activity;
import android.content.Context;

import com.gu.google.GuGoogleAd;
import com.gu.manger.GuGoogleAdCallBack;

/**
 * Sits between the game activity and the ad façade: it keeps the game's activity and shows ads on it.
 */
public class middleClass {
    private static middleClass instance;
    private Activity activity;

    public static synchronized middleClass getInstance() {
        if (instance == null) instance = new middleClass();
        return instance;
    }

    /**
     * The context and both flags are ignored.
     */
    public void init(Activity activity, Context context, boolean flag1, boolean flag2) {
        this.activity = activity;
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        this.activity = activity;
    }

    // A paused activity is still the game's, so it stays kept.
    public void onPause(Activity activity, MiddleOnCallBack callBack) {
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        activity = null;
    }

    /**
     * The flag is ignored and the ad's outcome is dropped.
     */
    public void InsertAD(boolean flag) {
        GuGoogleAd.loopAd(activity, new GuGoogleAdCallBack() {
            @Override
            public void onAdClosed(boolean isReward) {
            }
        });
    }

    public void Video(boolean flag, final MiddleADCallBack callBack) {
        GuGoogleAd.showReward(activity, new GuGoogleAdCallBack() {
            @Override
            public void onAdClosed(boolean isReward) {
                // Passes GuGoogleAd's reward flag on unchanged when the ad closes.
                callBack.ADreward(isReward);
            }
        });
    }

    public void otherExit(MiddleOnCallBack callBack) {
        // The callback hears true before the activity finishes.
        callBack.ExitGame(true);
        activity.finish();
    }
}
