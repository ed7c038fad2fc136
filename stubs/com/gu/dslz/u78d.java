package com.gu.dslz;

/** Stand-in for the ad SDK's record of when the app left the screen (0 while it is shown). */
public class u78d {
    private static final u78d instance = new u78d();
    private long time;

    public static u78d Ϳ() {
        return instance;
    }

    public void Ϳ(long time) {
        this.time = time;
    }
}
