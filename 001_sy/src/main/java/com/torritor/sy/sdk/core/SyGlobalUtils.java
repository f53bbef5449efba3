package com.torritor.sy.sdk.core;

import com.torritor.sy.sdk.core.factory.UtilFactory;

/**
 * Holds the UtilFactory that the app's start makes, for code that is not handed one.
 */
public class SyGlobalUtils {

    private static volatile UtilFactory utilFactory;

    public static void init(UtilFactory factory) {
        utilFactory = factory;
    }

    public static UtilFactory syUtil() {
        return utilFactory;
    }
}
