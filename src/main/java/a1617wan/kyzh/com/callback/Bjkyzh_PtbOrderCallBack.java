/*
 * Receives a total string with a PtbOrderBean list, or error text.
 */
package a1617wan.kyzh.com.callback;

import a1617wan.kyzh.com.bean.PtbOrderBean;

import java.util.List;

public interface Bjkyzh_PtbOrderCallBack {
    void PtbOrderSuccess(String total, List<PtbOrderBean> data);
    void PtbOrderError(String error);
}
