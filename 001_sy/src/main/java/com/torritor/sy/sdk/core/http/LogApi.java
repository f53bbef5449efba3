/*
 * The SDK's log server (the platform's LOG_SERVER): error reports and SDK logs.
 */
package com.torritor.sy.sdk.core.http;

import com.torritor.sy.sdk.core.http.entity.SyExceptionReq;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogApi {

    @POST("h5sdk/client/log/error")
    Call<ResponseBody> throwErr(@Body SyExceptionReq req);

    /** An SDK log of the given type from a CPS channel; a null order sn is left out. */
    @FormUrlEncoded
    @POST("h5sdk/client/log/sdk")
    Call<ResponseBody> sdkLog(@Field("app_key") String appKey, @Field("uuid") String uuid,
                              @Field("type") int type, @Field("channel_type") int channelType,
                              @Field("active") boolean active, @Field("order_sn") String orderSn);
}
