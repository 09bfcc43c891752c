/*
 * Binds gift packages to list rows. Each row shows a header image loaded by Glide, the game name,
 * content, a start-end time range, the card name and a style badge. ViewHolder keeps the six child
 * views in the row's tag so recycled rows skip lookups. The constructor also builds an
 * AsyncImageLoader from an ImageCacheManager's memory and file caches, while getView itself loads
 * images through Glide.
 */
package a1617wan.kyzh.com.adapter;

import a1617wan.kyzh.com.bean.GiftPackageBean;
import a1617wan.kyzh.com.util.AsyncImageLoader;
import a1617wan.kyzh.com.util.CPResourceUtil;
import a1617wan.kyzh.com.util.ImageCacheManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class GiftPackageAdapter extends BaseAdapter {
    private Context context;
    private List<GiftPackageBean> items;
    AsyncImageLoader imageLoader ;
    public GiftPackageAdapter(Context context, List<GiftPackageBean> items) {
        this.context = context;
        this.items = items;
        ImageCacheManager mCacheManager = new ImageCacheManager(context);
        imageLoader = new AsyncImageLoader(context,mCacheManager.getMemoryCache(), mCacheManager.getPlacardFileCache());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup group) {
        ViewHolder holder=null;
        // A new row is inflated only when none is recycled; otherwise the cached holder is reused.
        if (view==null) {
            view=LayoutInflater.from(context).inflate(CPResourceUtil.getLayoutId(context,"bjkyzh_act_gitpackage_listview_item"), null);
            holder=new ViewHolder();
            holder.icon=view.findViewById(CPResourceUtil.getId(context,"lb_icon"));
            holder.name= view.findViewById(CPResourceUtil.getId(context,"lb_name"));
            holder.content= view.findViewById(CPResourceUtil.getId(context,"lb_content"));
            holder.time= view.findViewById(CPResourceUtil.getId(context,"lb_time"));
            holder.itemIcon=view.findViewById(CPResourceUtil.getId(context,"lb_item_icon"));
            holder.typeText= view.findViewById(CPResourceUtil.getId(context,"lb_lx"));
            view.setTag(holder);
        }else {
            holder=(ViewHolder) view.getTag();
        }
        // Glide cancels any earlier load targeting the same ImageView, so a recycled row does not
        // end up with the previous item's image.
        Glide.with(context).load(items.get(position).getHeader()).into(holder.icon);
        holder.name.setText(items.get(position).getGname());
        //礼包内容
        holder.content.setText(items.get(position).getContent());
        // The two time strings are joined as given with a hyphen: start "A" and end "B" display
        // "A-B".
        holder.time.setText(items.get(position).getStart_time()+"-"+items.get(position).getEnd_time());
        holder.typeText.setText(items.get(position).getCardname());
        // Styles "1", "2" and "3" select bjkyzh_lb_c, bjkyzh_lb_h and bjkyzh_lb_g. Any other style
        // leaves the image a recycled row last showed.
        if (items.get(position).getStyle().equals("1")) {
          holder.itemIcon.setImageResource(CPResourceUtil.getDrawableId(context,"bjkyzh_lb_c"));
        }else if (items.get(position).getStyle().equals("2")) {
            holder.itemIcon.setImageResource(CPResourceUtil.getDrawableId(context,"bjkyzh_lb_h"));
        }else if (items.get(position).getStyle().equals("3")) {
            holder.itemIcon.setImageResource(CPResourceUtil.getDrawableId(context,"bjkyzh_lb_g"));
        }
        return view;
    }


    /**
     * Holds the child views found once per inflated row.
     */
    class ViewHolder{
        ImageView icon;
        TextView name;
        TextView content;
        TextView time;
        ImageView itemIcon;
        TextView typeText;


    }

}
