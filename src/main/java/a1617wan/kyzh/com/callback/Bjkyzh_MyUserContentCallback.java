/*
 * Fed by MyUserContentResponse: the user DataBean plus its VipBean, or error text.
 */
package a1617wan.kyzh.com.callback;

import a1617wan.kyzh.com.bean.DataBean;
import a1617wan.kyzh.com.bean.VipBean;

public interface Bjkyzh_MyUserContentCallback {
    void MyUserContentSuccess(DataBean data, VipBean vipBean);
    void MyUserContentError(String error);

}
