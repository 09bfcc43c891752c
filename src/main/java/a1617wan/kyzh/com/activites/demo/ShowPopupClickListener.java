/*
 * Builds and shows the saved-account dropdown under the username field. Each click inflates a new
 * list layout and replaces the static popupWindow shared with the other listeners. It wires
 * PopupItemClickListener for row taps and AccountListCallback for removals, with the static
 * accountList feeding the adapter.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.adapter.AccountAdapter;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

class ShowPopupClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    ShowPopupClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View view = LayoutInflater.from(Bjkyzh_LoginActivity.loginInstance).inflate(CPResourceUtil.getLayoutId(Bjkyzh_LoginActivity.loginInstance, "bjzhky_pop_list"), null);
        ListView listView = (ListView) view.findViewById(CPResourceUtil.getId(Bjkyzh_LoginActivity.loginInstance, "pop_listview"));
        // Both dimensions start as wrap-content, and the last argument makes the popup focusable
        // so it takes key input such as Back.
        Bjkyzh_LoginActivity.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Bjkyzh_LoginActivity.popupWindow.setTouchable(true);
        Bjkyzh_LoginActivity.popupWindow.setBackgroundDrawable(Bjkyzh_LoginActivity.loginInstance.getResources().getDrawable(CPResourceUtil.getColorId(Bjkyzh_LoginActivity.loginInstance, "bjkyzh_font_white")));
        // Width is copied from the username field at click time so the dropdown lines up with it;
        // a field not yet laid out would report 0.
        Bjkyzh_LoginActivity.popupWindow.setWidth(activity.userEdit.getWidth());
        listView.setOnItemClickListener(new PopupItemClickListener(this));
        new DeleteLogCallback(this);
        // Without a list there is nothing to bind, so the new popup is dismissed before it is ever
        // shown and the method returns early.
        if (null != Bjkyzh_LoginActivity.accountList) {
            listView.setAdapter(new AccountAdapter(Bjkyzh_LoginActivity.loginInstance, Bjkyzh_LoginActivity.accountList, new AccountListCallback(this)));
        } else {
            Bjkyzh_LoginActivity.popupWindow.dismiss();
            return;
        }
        // Offsets 0,0 place the popup's top-left corner directly under the username field's
        // bottom-left corner.
        Bjkyzh_LoginActivity.popupWindow.showAsDropDown(activity.userEdit, 0, 0);
    }
}
