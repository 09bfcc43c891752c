/*
 * Application subclass that first runs each callback of the base application class and then passes
 * this application to ReflectFactory. On creation it also starts MultiThirdSdk and sends it the
 * "initApplication" event with an empty second argument.
 */
package com.dralevex.sdk;

import a1617wan.kyzh.com.app.Bjkyzh_MyApplication;

import android.content.Context;
import android.content.res.Configuration;

import com.dralevex.sdk.thirdSdk.MultiThirdSdk;

/**
 * 注意：请把加入的第三方sdk依照以下示例加入，并将第三方sdk所需要的回调，加入到相应的方法中。
 * 第三方sdk所需要的其他回调用可放到任意类方法中，如：IApiCallback，IActivityListener
 *
 *
 */
public class MultiApplication extends Bjkyzh_MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // Android runs attachBaseContext before onCreate, so ReflectFactory init has already been
        // called once by now. MultiThirdSdk is started only after this second init.
        ReflectFactory.getInstance().init(this);
        MultiThirdSdk.getInstance().init();
        MultiThirdSdk.getInstance().sendPluginThemes("initApplication", "");
    }

    //不建议在此方法中加代码,如果需要加请参考接入文档.
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ReflectFactory.getInstance().init(this);
    }

    //不建议在此方法中加代码,如果需要加请参考接入文档.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ReflectFactory.getInstance().init(this);
    }

}
