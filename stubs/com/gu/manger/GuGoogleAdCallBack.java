package com.gu.manger;

/** Stand-in for the ad SDK's callback: the ad manager calls it when an ad is over. */
public interface GuGoogleAdCallBack {
    void onAdClosed(boolean isReward);
}
