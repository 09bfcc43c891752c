/*
 * Receives a GiftPackageBean list on success, or error text otherwise.
 */
package a1617wan.kyzh.com.callback;

import a1617wan.kyzh.com.bean.GiftPackageBean;

import java.util.List;

public interface Bjkyzh_GiftPackageCallBack {

    void GetGiftSuccess( List<GiftPackageBean> data);
    void GerGiftError(String data);
}
