/*
 * Receives the outcome of a gift package request: on success the returned code is passed to the
 * activity's gift code dialog, and on error the message is shown as a short toast.
 */
package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.callback.Bjkyzh_GetGiftPackageCenterCallBack;
import a1617wan.kyzh.com.util.ToastUtil;

class GiftPackageCallback implements Bjkyzh_GetGiftPackageCenterCallBack {
        final GiftPackageItemClickListener owner;

        GiftPackageCallback(GiftPackageItemClickListener owner) {
            this.owner = owner;
        }

        @Override
        public void getGetGiftPackageSuccess(String code) {
            owner.activity.showGiftCodeDialog(code);
        }

        @Override
        public void getGetgiftPackageError(String msg) {
            ToastUtil.showShort(owner.activity.activity, msg);
        }
    }
