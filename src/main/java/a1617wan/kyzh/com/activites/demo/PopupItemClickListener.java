/*
 * Fills the login form from a tapped row of the saved-account popup and then closes the popup.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final ShowPopupClickListener popupListener;

    PopupItemClickListener(ShowPopupClickListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The user name comes from the row's text view, but the password is looked up by position
        // in the static accountList, so the adapter's rows must keep that list's order.
        TextView textView = (TextView) view.findViewById(CPResourceUtil.getId(Bjkyzh_LoginActivity.loginInstance, "user_name"));
        popupListener.activity.userEdit.setText(textView.getText());
        popupListener.activity.passwordEdit.setText(((AccountNumber) Bjkyzh_LoginActivity.accountList.get(position)).getPassword());
        // No null check is needed here: this listener is attached only in ShowPopupClickListener,
        // right after it creates popupWindow.
        Bjkyzh_LoginActivity.popupWindow.dismiss();
    }
}
