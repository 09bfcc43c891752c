/*
 * Splash screen base class that shows, one after another, the drawables named
 * dralevex_splash_img_0, _1 and so on. Each image fades in and then out, and the image's end
 * starts the next one. After the last image, subclasses get onSplashStop. They also supply
 * getBackgroundColor. In debug mode a toast is shown instead, and onSplashStop follows after three
 * seconds. The same path runs when img_0 does not exist, except that it runs at once.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiSplashActivity extends Activity {

	//第三方的闪屏时长，开发者请另外识别处理。

	/*闪屏图资源顺序需要从“dralevex_splash_img_0.png”开始*/
	private List<Integer> list = new ArrayList<Integer>();
	private RelativeLayout relativeLayout;
	private ImageView imageView;
	/**
	 * Set while one image's animation runs. It keeps showSplash from starting a second animation
	 * over it until onAnimationEnd clears it.
	 */
	private boolean lock = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// MultiSplashActivity extends Activity directly, so this comparison holds and the
		// full-screen setup in the else branch runs.
		if (!(MultiSplashActivity.class.getSuperclass().getName().equals("android.app.Activity"))){
		}else{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			if(ReflectFactory.getInstance().isDebug()) {
				Toast.makeText(MultiSplashActivity.this,"我是闪屏",Toast.LENGTH_SHORT).show();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						stopSplash();
					}
				}, 3000);
			} else {

				startSplash();
			}
		}
	}
	
	public void startSplash(){
		// With no img_0, no content view is set and the subclass is told at once that the splash
		// has stopped.
		if(getResources().getIdentifier("dralevex_splash_img_0", "drawable", getPackageName()) == 0) {
			onSplashStop();
			return;
		}
		list.clear();
		// The scan stops at the first missing index. If img_0, img_1 and img_3 exist, only 0 and 1
		// are listed and shown.
		for(int i = 0; getResources().getIdentifier("dralevex_splash_img_" + i, "drawable", getPackageName()) != 0; i++){
			list.add(getResources().getIdentifier("dralevex_splash_img_" + i, "drawable", getPackageName()));
		}
        relativeLayout = new RelativeLayout(MultiSplashActivity.this);
        relativeLayout.setBackgroundColor(getBackgroundColor());
		// The layout starts hidden so that nothing shows before the first fade-in makes it
		// visible.
		relativeLayout.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		imageView = new ImageView(MultiSplashActivity.this);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		relativeLayout.addView(imageView, layoutParams);
		setContentView(relativeLayout, params);
		showSplash(0);
	}
	
	private void showSplash(final int index) {
		// Once the index passes the last id, the sequence ends. With three images, showSplash(3)
		// calls stopSplash.
		if (list.size() > index) {
			if (!lock){
				lock = true;
				imageView.setImageResource(list.get(index));
				AlphaAnimation animationFadeIn = new AlphaAnimation(0.0f, 1.0f);
				animationFadeIn.setInterpolator(new DecelerateInterpolator());
				animationFadeIn.setDuration(500);
				AlphaAnimation animationFadeOut = new AlphaAnimation(1.0f, 0.0f);
				animationFadeOut.setInterpolator(new AccelerateInterpolator());
				// Fade-in runs 0 to 500 ms and fade-out runs 1500 to 2000 ms, so each image is on
				// screen about two seconds. Three images take about six seconds.
				animationFadeOut.setStartOffset(1500);
				animationFadeOut.setDuration(500);
				// Passing false lets each animation keep its own interpolator instead of sharing
				// one from the set.
				AnimationSet animationSet = new AnimationSet(false);
				animationSet.addAnimation(animationFadeIn);
				animationSet.addAnimation(animationFadeOut);
				animationSet.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						relativeLayout.setVisibility(View.INVISIBLE);
						// The lock is cleared before the next call, or showSplash(index + 1) would
						// do nothing and the sequence would stall.
						lock = false;
						showSplash(index + 1);
					}
				});
				relativeLayout.startAnimation(animationSet);
				relativeLayout.setVisibility(View.VISIBLE);
			}
		} else {
			stopSplash();
		}
	}
	
	public void stopSplash() {
	    onSplashStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public abstract int getBackgroundColor();
	public abstract void onSplashStop();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(MultiSplashActivity.class.getSuperclass().getName().equals("android.app.Activity")){
			// Restarts the sequence from the top, with the image ids read afresh.
			startSplash();
		}

	}
}
