/*
 * Stand-in for utilcodex's GsonUtils (served only as an AAR whose androidx dependencies are not
 * served): hands on to Gson.
 */
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class GsonUtils {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
