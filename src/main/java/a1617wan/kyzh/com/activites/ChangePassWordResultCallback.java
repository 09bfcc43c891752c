package a1617wan.kyzh.com.activites;

import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.callback.Bjkyzh_ChangePassWordCallBack;
import a1617wan.kyzh.com.db.AccountDBDao;
import a1617wan.kyzh.com.util.ToastUtil;

import android.util.Log;

/**
 * Reports the change-password result using the message the request passes back, and on success
 * saves the new password with the account kept on the device.
 */
class ChangePassWordResultCallback implements Bjkyzh_ChangePassWordCallBack {
        final ChangePassWordSubmitListener owner;

        ChangePassWordResultCallback(ChangePassWordSubmitListener owner) {
            this.owner = owner;
        }

        @Override
        public void ChangeError(String msg) {
            ToastUtil.showShort(owner.activity.activity, msg);
        }

        @Override
        public void ChangeSuccess(String msg) {
            ToastUtil.showShort(owner.activity.activity, msg);
            Log.e("更改密码,uid==", owner.activity.savedPassword);
            // The saved account under that uid takes the new password, so the next login uses it.
            AccountDBDao dao = new AccountDBDao(owner.activity.activity);
            dao.openDataBase();
            dao.updateData(owner.activity.savedPassword, new AccountNumber(owner.activity.savedUserName,
                    owner.activity.newPasswordInput.getText().toString().trim(), owner.activity.savedPassword));
            dao.closeDataBase();
            // The activity closes only on success. After an error the form stays open so the user
            // can try again.
            owner.activity.finish();
        }
    }
