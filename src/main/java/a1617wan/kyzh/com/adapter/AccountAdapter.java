/*
 * Lists saved accounts, one row per AccountNumber, each showing its user name and a delete button.
 * The constructor opens an AccountDBDao so that DeleteAccountListener can remove an entry from
 * both the list and the database, then notify the caller through AccountActionListener. Rows are
 * recycled through AccountViewHolder, which finds its child views lazily on first access.
 */
package a1617wan.kyzh.com.adapter;

import a1617wan.kyzh.com.bean.AccountNumber;
import a1617wan.kyzh.com.db.AccountDBDao;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

/**
 * 账号适配器
 */

public class AccountAdapter extends ArrayAdapter<AccountNumber> {
    private Activity activity;
    LayoutInflater inflater;
    /**
     * getCount and getView read this list directly, and DeleteAccountListener removes entries from
     * it by position.
     */
    List<AccountNumber> accounts;
    AccountDBDao accountDao;
    AccountActionListener deleteListener;

    public AccountAdapter(Activity activity, List<AccountNumber> accounts, AccountActionListener deleteListener) {
        super(activity, 0, accounts);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.accounts = accounts;
        this.accountDao = new AccountDBDao(activity);
        // Opened once per adapter; every delete from a row goes through this open DAO.
        accountDao.openDataBase();
        this.deleteListener = deleteListener;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AccountNumber accountNumber = accounts.get(position);
        AccountViewHolder mHolder = null;
        // Inflates only when no recycled row is supplied; the holder is kept in the row's tag for
        // reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(CPResourceUtil.getLayoutId(activity,"bjzhky_popwindow"), null);
            mHolder = new AccountViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (AccountViewHolder) convertView.getTag();
        }
        TextView nameText = mHolder.getNameView();
        // A fresh listener is set on every bind, because a recycled row may now show a different
        // position and account.
        mHolder.getDeleteButton().setOnClickListener(new DeleteAccountListener(this,position,accountNumber));
        nameText.setText(accountNumber.getUser_name());
        return convertView;
    }

    /**
     * 持有者模式
     */
    class AccountViewHolder {
        private TextView nameView;

        private ImageButton deleteButton;

        private View itemView;


        public AccountViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public ImageButton getDeleteButton() {
            if (deleteButton == null) {
                deleteButton = (ImageButton) itemView
                        .findViewById(CPResourceUtil.getId(activity, "mQQDelete"));
            }
            return deleteButton;
        }

        public TextView getNameView() {
            if (nameView == null) {
                nameView = (TextView) itemView
                        .findViewById(CPResourceUtil.getId(activity, "user_name"));
            }
            return nameView;
        }
    }

    /**
     * Called with "remove" after a row's account has been deleted, so the host can react, for
     * example by refreshing or closing its list.
     */
    public interface AccountActionListener {
        void onRemove(String remove);
    }
}
