/*
 * Stand-in for the MultiSDK aggregator's ReflectFactory: init keeps the application context; debug
 * is off unless a test turns it on.
 */
package com.dralevex.sdk;

import android.content.Context;

public class ReflectFactory {
    private static final ReflectFactory INSTANCE = new ReflectFactory();

    private Context context;
    private boolean debug;

    public static ReflectFactory getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
