/*
 * Carries a rewarded video's outcome from middleClass's Video back to its caller.
 */
package a.b.c;

/**
 * Hears whether a rewarded ad earned its reward.
 */
public interface MiddleADCallBack {
    void ADreward(boolean isReward);
}
