/*
 * Base activity that hides the window title; subclasses must call super.onCreate before
 * setContentView, because requestWindowFeature fails once content is set.
 */
package a1617wan.kyzh.com.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public abstract class Bjkyzh_BaseActivity extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置没有标题
    }
}
