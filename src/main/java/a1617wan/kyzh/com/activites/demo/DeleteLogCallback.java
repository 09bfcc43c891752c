/*
 * Account-removal callback that writes an error-level log entry, with the removed key embedded in
 * the tag, and changes no state.
 */
package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.adapter.AccountAdapter;

import android.util.Log;

class DeleteLogCallback implements AccountAdapter.AccountActionListener {
    final ShowPopupClickListener popupListener;

    DeleteLogCallback(ShowPopupClickListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void onRemove(String k) {
        Log.e("-----dele" + k, "----");
    }
}
