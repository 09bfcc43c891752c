/*
 * Binds order records to list rows showing the amount, pay time and payment text. A ViewHolder
 * kept in each row's tag lets recycled rows skip view lookups.
 */
package a1617wan.kyzh.com.adapter;

import a1617wan.kyzh.com.bean.OrderBean;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private Context context;
    private List<OrderBean> orders;

    public OrderAdapter(Context context, List<OrderBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Views are looked up only for a newly inflated row; recycled rows reuse the holder from
        // the tag.
        if (view==null) {
            holder=new ViewHolder();
            view = LayoutInflater.from(context).inflate(CPResourceUtil.getLayoutId(context,"bjkyzh_older_item"),null);
            holder.moneyText=(TextView)view.findViewById(CPResourceUtil.getId(context,"money"));
            holder.timeText=(TextView)view.findViewById(CPResourceUtil.getId(context,"time"));
            holder.paymentText=(TextView)view.findViewById(CPResourceUtil.getId(context,"zf_fs"));
            view.setTag(holder);
        }else {
            holder=(ViewHolder)view.getTag();
        }
        // The amount is shown as returned, after a yuan sign and space: money "30" displays "¥
        // 30".
        holder.moneyText.setText("¥ "+orders.get(position).getMoney());
        holder.timeText.setText(orders.get(position).getPay_time());
        holder.paymentText.setText(orders.get(position).getPayment());
        return view;
    }

    /**
     * Caches the three text views of one order row.
     */
    class ViewHolder{
        TextView moneyText;
        TextView timeText;
        TextView paymentText;
    }



}
