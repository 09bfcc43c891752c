/*
 * Lists XHInfo entries by user name. Tapping a row's login area logs in as that entry through
 * SmallAccountLoginListener. Rows are recycled through a ViewHolder stored in each row's tag.
 */
package a1617wan.kyzh.com.adapter;

import a1617wan.kyzh.com.bean.XHInfo;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 小号登录adapter
 */
public class SmallAccountAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and passed on to the login request; LoginFinishListener finishes it
     * after a successful login.
     */
    Activity activity;
    List<XHInfo> accounts;

    public SmallAccountAdapter(Activity activity, List<XHInfo> accounts) {
        this.activity = activity;
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(CPResourceUtil.getLayoutId(activity, "bjkyzh_smallaccountnum_item"), null);
            holder.nameText = (TextView) convertView.findViewById(CPResourceUtil.getId(activity, "tv_smaName"));
            holder.gamesText = (TextView) convertView.findViewById(CPResourceUtil.getId(activity, "tv_loginGames"));
            // The whole login area is the tap target, not only the name text.
            holder.loginLayout = (RelativeLayout) convertView.findViewById(CPResourceUtil.getId(activity, "btn_login_xiaohao"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(accounts.get(position).getUser_name());
        // Rebound on every getView, because a recycled row may now represent a different position.
        holder.loginLayout.setOnClickListener(new SmallAccountLoginListener(this, position));
        return convertView;
    }

    class ViewHolder {
        TextView nameText;
        TextView gamesText;
        RelativeLayout loginLayout;
    }
}
