/*
 * Stand-in for OkHttpUtils' StringCallback (com.zhy.http.okhttp.callback): the reply body as text,
 * or the error, delivered on the main thread by OkHttpUtils.RequestCall.execute.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
