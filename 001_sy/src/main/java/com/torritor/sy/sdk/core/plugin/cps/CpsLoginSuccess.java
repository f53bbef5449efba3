/*
 * Login data handed to CpsFactory.loginSuccess; userId is boxed, so it may be null.
 */
package com.torritor.sy.sdk.core.plugin.cps;

public class CpsLoginSuccess {

    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public CpsLoginSuccess setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }
}
