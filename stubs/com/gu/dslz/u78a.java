package com.gu.dslz;

/** Stand-in for the ad SDK's ad kinds; Ԫ is the rewarded one. */
public enum u78a {
    Ϳ, Ԩ, ԩ, Ԫ, ԫ
}
