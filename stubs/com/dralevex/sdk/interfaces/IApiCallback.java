/*
 * Stand-in for the MultiSDK aggregator's IApiCallback.
 */
package com.dralevex.sdk.interfaces;

public interface IApiCallback {
    void doSucess(Object result);
}
