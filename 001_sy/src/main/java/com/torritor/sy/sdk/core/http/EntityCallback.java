package com.torritor.sy.sdk.core.http;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a response's body to onResponse(T); an exception thrown there is logged.
 */
public abstract class EntityCallback<T> implements Callback<T> {

    public abstract void onResponse(T entity) throws Exception;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            onResponse(response.body());
        } catch (Exception e) {
            Log.e("sy-http", "onResponse", e);
        }
    }
}
