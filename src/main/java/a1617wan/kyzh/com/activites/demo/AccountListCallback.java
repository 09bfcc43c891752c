/*
 * Reacts to an account being removed from the saved-account dropdown. It reloads the login
 * activity's static account list from the shared DAO, then refills the username and password
 * fields from the first saved account. If the reload returns null, it clears both fields and
 * closes the popup.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.adapter.AccountAdapter;
import a1617wan.kyzh.com.bean.AccountNumber;

class AccountListCallback implements AccountAdapter.AccountActionListener {
    final ShowPopupClickListener popupListener;

    AccountListCallback(ShowPopupClickListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void onRemove(String k) {
        // Re-reading storage keeps the static list in step with the rows that the popup adapter
        // and PopupItemClickListener index into.
        Bjkyzh_LoginActivity.accountList = Bjkyzh_LoginActivity.accountDao.queryDataList();
        if (Bjkyzh_LoginActivity.accountList != null) {
            popupListener.activity.userEdit.setText(((AccountNumber) Bjkyzh_LoginActivity.accountList.get(0)).getUser_name());
            popupListener.activity.passwordEdit.setText(((AccountNumber) Bjkyzh_LoginActivity.accountList.get(0)).getPassword());
        } else {
            popupListener.activity.userEdit.setText("");
            popupListener.activity.passwordEdit.setText("");
            if (Bjkyzh_LoginActivity.popupWindow != null) {
                Bjkyzh_LoginActivity.popupWindow.dismiss();
            }
        }
    }
}
