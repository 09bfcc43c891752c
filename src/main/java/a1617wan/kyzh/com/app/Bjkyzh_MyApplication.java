/*
 * Installs, at app start, a single OkHttpClient with 10-second connect and read timeouts as the
 * client OkHttpUtils uses.
 */
package a1617wan.kyzh.com.app;

import android.app.Application;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Bjkyzh_MyApplication extends Application {
    
    @Override
    public void onCreate() {
        super.onCreate();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        // This runs in Application.onCreate, before any activity starts, so later requests use
        // this client; the write timeout stays at the OkHttp default.
        OkHttpUtils.initClient(okHttpClient);
    }
}
