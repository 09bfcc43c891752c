/*
 * Stand-in for the MultiSDK aggregator's UserInfo: the logged-in channel user.
 */
package com.dralevex.sdk.beans;

public class UserInfo {
    private final String uid;
    private final String sessionId;

    public UserInfo(String uid, String sessionId) {
        this.uid = uid;
        this.sessionId = sessionId;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }
}
