/*
 * Stand-in for the MultiSDK aggregator's IFcmCallback.
 */
package com.dralevex.sdk.interfaces;

import com.dralevex.sdk.beans.FcmInfo;

public interface IFcmCallback {
    void onSuccess(FcmInfo info);
}
