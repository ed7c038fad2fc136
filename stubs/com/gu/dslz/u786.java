package com.gu.dslz;

/** Stand-in for the ad SDK's hidden strings, which are not decoded: the text comes back as it is. */
public class u786 {
    public static String Ϳ(String text) {
        return text;
    }
}
