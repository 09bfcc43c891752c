/*
 * Receives gift-package-center results as raw strings for success and error.
 */
package a1617wan.kyzh.com.callback;

public interface Bjkyzh_GetGiftPackageCenterCallBack {
    void getGetGiftPackageSuccess(String data);
    void getGetgiftPackageError(String data);
}
