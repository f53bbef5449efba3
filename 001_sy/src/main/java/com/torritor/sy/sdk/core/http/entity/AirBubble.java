/*
 * The float_bubble part of SdkConfig.
 */
package com.torritor.sy.sdk.core.http.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills status from the "status" key. The test turns {"status":1} into getStatus() 1, and a
 * missing key leaves null.
 */
public class AirBubble {

    @SerializedName("status")
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public AirBubble setStatus(Integer status) {
        this.status = status;
        return this;
    }
}
