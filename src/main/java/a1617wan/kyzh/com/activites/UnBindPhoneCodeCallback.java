package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.callback.Bjkyzh_RecoverPasswordCallBack;
import a1617wan.kyzh.com.util.ToastUtil;

import android.view.View;

/**
 * Callback for the unbind screen's code request; an error shows the server's message and leaves
 * the screen at its first step.
 */
class UnBindPhoneCodeCallback implements Bjkyzh_RecoverPasswordCallBack {
        final UnBindPhoneQueryListener owner;

        UnBindPhoneCodeCallback(UnBindPhoneQueryListener owner) {
            this.owner = owner;
        }

        @Override
        public void RecoverPasswordCodeError(String msg) {
            ToastUtil.showShort(owner.activity.activity, msg);
        }

        /**
         * On success the screen moves to its next step. The first
         * verify button is hidden, and the second one and the code section are shown.
         */
        @Override
        public void RecoverPasswordCodeSuccess(String message) {
            owner.activity.verifyButton.setVisibility(View.GONE);
            owner.activity.codeConfirmButton.setVisibility(View.VISIBLE);
            owner.activity.codeLayout.setVisibility(View.VISIBLE);
        }
    }
