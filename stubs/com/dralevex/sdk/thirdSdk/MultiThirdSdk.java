/*
 * Stand-in for the MultiSDK aggregator's third-party plug-in layer: it records that it was
 * initialised and the themes it was sent.
 */
package com.dralevex.sdk.thirdSdk;

import java.util.ArrayList;
import java.util.List;

public class MultiThirdSdk {
    private static final MultiThirdSdk INSTANCE = new MultiThirdSdk();

    private boolean initialised;
    private final List<String> themes = new ArrayList<String>();

    public static MultiThirdSdk getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialised = true;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void sendPluginThemes(String theme, String data) {
        themes.add(theme);
    }

    public List<String> getThemes() {
        return themes;
    }
}
