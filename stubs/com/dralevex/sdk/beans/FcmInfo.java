/*
 * Stand-in for the MultiSDK aggregator's FcmInfo: the anti-addiction answer a channel gives.
 */
package com.dralevex.sdk.beans;

public class FcmInfo {
    private int age;
    private String ext;
    private boolean realName;
    private boolean resumeGame;
    private String uid;

    public void setAge(int age) {
        this.age = age;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public void setResumeGame(boolean resumeGame) {
        this.resumeGame = resumeGame;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
