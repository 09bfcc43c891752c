/*
 * onCreate inflates the float layout, hides it, and adds it to the window manager as an overlay,
 * so the view stays attached for the service's whole life and showFloat and hideFloat only switch
 * its visibility. Binding returns a binder whose getService hands out this running instance.
 * onDestroy removes the same view onCreate added.
 */
package a1617wan.kyzh.com.ui;

import a1617wan.kyzh.com.activites.Bjkyzh_MyUserContentActivity;
import a1617wan.kyzh.com.util.CPResourceUtil;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The float ball over the game: added to the window hidden, shown once a login has finished;
 * tapping it opens the user centre. Screens reach it through the binder.
 */
public class FloatViewService extends Service implements View.OnClickListener {
    private WindowManager windowManager;
    private View floatView;

    public class FloatViewServiceBinder extends Binder {
        public FloatViewService getService() {
            return FloatViewService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder for each bind, each returning the same service instance.
        return new FloatViewServiceBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Inflated with no parent; its layout parameters come from the window manager below.
        floatView = LayoutInflater.from(this).inflate(CPResourceUtil.getLayoutId(this, "pj_widget_float_view"), null);
        floatView.findViewById(CPResourceUtil.getId(this, "pj_float_view_icon_imageView")).setOnClickListener(this);
        floatView.setVisibility(View.GONE);
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission on Android 8 and
        // later; FLAG_NOT_FOCUSABLE leaves key input with the game beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Pinned to the left edge, centred vertically.
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        windowManager.addView(floatView, params);
    }

    public void showFloat() {
        floatView.setVisibility(View.VISIBLE);
    }

    public void hideFloat() {
        floatView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, Bjkyzh_MyUserContentActivity.class);
        // A service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        windowManager.removeView(floatView);
        super.onDestroy();
    }
}
