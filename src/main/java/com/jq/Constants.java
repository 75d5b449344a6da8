package com.jq;

/**
 * These are compile-time constants: classes that read them copy the value in when compiled.
 */
public class Constants {
    /** The rewarded-video ad slot id from the ad platform's console: fill in the game's own. */
    public static final String TT_REWARD_CODE_ID = "000000000";
}
