/*
 * Deletes one saved account when its row's delete button is tapped. It removes the account from
 * the adapter's list by position, deletes it from the database by user name, refreshes the list
 * and reports "remove" to the adapter's listener.
 */
package a1617wan.kyzh.com.adapter;

import a1617wan.kyzh.com.bean.AccountNumber;

import android.view.View;

class DeleteAccountListener implements View.OnClickListener {
    final AccountAdapter adapter;
    final int position;
    final AccountNumber account;

    DeleteAccountListener(AccountAdapter adapter, int position, AccountNumber account) {
        this.adapter = adapter;
        this.position = position;
        this.account = account;
    }

    @Override
    public void onClick(View v) {
        // The position was captured when the row was bound; notifyDataSetChanged rebinds rows so
        // later listeners get the shifted positions.
        adapter.accounts.remove(position);
        adapter.accountDao.deleteOneData(account.getUser_name());
        adapter.notifyDataSetChanged();
        adapter.deleteListener.onRemove("remove");
    }
}
