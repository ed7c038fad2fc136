/*
 * middleClass's otherExit reports through ExitGame(true) before it finishes the game activity.
 */
package a.b.c;

/**
 * Hears the middle layer's exit and result notifications.
 */
public interface MiddleOnCallBack {
    void ExitGame(boolean isResult);

    void FiveOnSet(String name, boolean isSuccess);
}
