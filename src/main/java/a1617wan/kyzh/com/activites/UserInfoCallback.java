/*
 * Receives the result of the user-center data request and fills the user-center activity with it.
 * On success it shows the coin, nickname and account name. It then picks which menu rows are
 * visible and sets isChecked from the shiwan, email and mobile flags, sets the shared ID-card
 * verification flag, and stores three data values in the activity's cached fields. On error it
 * only shows the given text as a toast.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.bean.DataBean;
import a1617wan.kyzh.com.bean.VipBean;
import a1617wan.kyzh.com.callback.Bjkyzh_MyUserContentCallback;
import a1617wan.kyzh.com.util.ToastUtil;

import android.view.View;

class UserInfoCallback implements Bjkyzh_MyUserContentCallback {
    final  Bjkyzh_MyUserContentActivity activity;

    UserInfoCallback(Bjkyzh_MyUserContentActivity bjkyzh_myUserContentActivity) {
        activity= bjkyzh_myUserContentActivity;
    }

    public void MyUserContentError(String s) {
        ToastUtil.showShort(activity.activity, s);
    }

    public void MyUserContentSuccess(DataBean dataBean, VipBean vipBean) {
        activity.userData = dataBean;
        // The coin text is set again at the end, where a null coin becomes 0.00.
        activity.coinText.setText(activity.userData.getCoin());
        activity.nicknameText.setText(activity.userData.getPet_name());
        activity.userNameText.setText("账号:" + activity.userData.getUser_name());
        //试玩账号
        if (dataBean.getShiwan().equals("1") ) {
            activity.setUserLayout.setVisibility(View.VISIBLE);
            activity.rechargeRecordLayout.setVisibility(View.VISIBLE);
            activity.realNameLayout.setVisibility(View.VISIBLE);
            activity.coinRechargeLayout.setVisibility(View.VISIBLE);
            // idCardVerifyFlag is static, so every instance of the activity shares it. A value
            // other than 0 or 1 keeps the previous flag.
            if (dataBean.getIdcard_verify().equals("0")) {
                Bjkyzh_MyUserContentActivity.idCardVerifyFlag = "NO";
            } else if (dataBean.getIdcard_verify().equals("1")) {
                Bjkyzh_MyUserContentActivity.idCardVerifyFlag = "YES";
            }
        } else if(!dataBean.getEmail_verify().equals("1") && !dataBean.getMobile_verify().equals("1")){
            activity.rechargeRecordLayout.setVisibility(View.VISIBLE);
            activity.realNameLayout.setVisibility(View.VISIBLE);
            activity.setUserLayout.setVisibility(View.GONE);
            activity.accountSafetyLayout.setVisibility(View.VISIBLE);
            activity.accountRechargeLayout.setVisibility(View.VISIBLE);
            activity.coinRechargeLayout.setVisibility(View.VISIBLE);
            activity.isChecked = false;
            if (dataBean.getIdcard_verify().equals("0")) {
                Bjkyzh_MyUserContentActivity.idCardVerifyFlag = "NO";
            } else if (dataBean.getIdcard_verify().equals("1")) {
                Bjkyzh_MyUserContentActivity.idCardVerifyFlag = "YES";
            }
        }else {
            // Here at least one of email or mobile is verified, so isChecked is true. The rows
            // shown are the same as in the branch above.
            activity.rechargeRecordLayout.setVisibility(View.VISIBLE);
            activity.realNameLayout.setVisibility(View.VISIBLE);
            activity.accountSafetyLayout.setVisibility(View.VISIBLE);
            activity.accountRechargeLayout.setVisibility(View.VISIBLE);
            activity.coinRechargeLayout.setVisibility(View.VISIBLE);
            activity.setUserLayout.setVisibility(View.GONE);
            activity.isChecked = true;
            if (dataBean.getIdcard_verify().equals("0")) {
                Bjkyzh_MyUserContentActivity.idCardVerifyFlag = "NO";
            } else if (dataBean.getIdcard_verify().equals("1")) {
                Bjkyzh_MyUserContentActivity.idCardVerifyFlag = "YES";
            }
        }

        // The three cached fields are filled from the name, ID-card and mobile values of the data,
        // in that order.
        activity.cachedSessionId = dataBean.getName();
        activity.cachedNickName = dataBean.getIdcard();
        activity.cachedUserId = dataBean.getMobile();
        // A null coin would leave the text blank, so 0.00 is shown instead, which replaces the
        // value set near the top.
        if (dataBean.getCoin()!=null){
            activity.coinText.setText(dataBean.getCoin());
        }else {
            activity.coinText.setText("0.00");
        }
    }
    }
