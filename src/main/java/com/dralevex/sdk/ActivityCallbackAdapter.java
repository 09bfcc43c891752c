package com.dralevex.sdk;

import a1617wan.kyzh.com.core.Bjkyzh_InitSdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.dralevex.sdk.interfaces.IActivityListener;

/**
 * 注意：请把加入的第三方sdk依照以下示例加入，并将第三方sdk所需要的回调，加入到ActivityCallbackAdapter相应的方法中。
 * 第三方sdk所需要的其他回调用可放到任意类方法中，如：IApiCallback，IActivityListener
 *
 *
 */
public class ActivityCallbackAdapter implements IActivityListener {

	/**
	 * 第三方SDK初始化后的调用
	 */
	@Override
	public void onCreate(Activity context) {
	}

	/**
	 * 第三方SDK 调用onResume方法时的调用
	 */
	@Override
	public void onResume(Activity context) {
		// The float ball comes back once the game is in front again and a user has logged in.
		Bjkyzh_InitSdk.getInstance().onResume();
	}

	/**
	 * 第三方SDK 调用onStart方法时的调用
	 */
	@Override
	public void onStart(Activity context) {
	}

	/**
	 * 第三方SDK 调用onRestart方法时的调用
	 */
	@Override
	public void onRestart(Activity context) {
	}

	/**
	 * 第三方SDK 调用onPause方法时的调用
	 */
	@Override
	public void onPause(Activity context) {
		// Pause is forwarded to the payment and login library singleton so it can react when the
		// game activity leaves the foreground.
		Bjkyzh_InitSdk.getInstance().onPause();
	}

	/**
	 * 按返回键时的调用
	 */
	@Override
	public void onBackPressed(Activity context) {

	}

	/**
	 * 第三方SDK 调用onStop方法时的调用
	 */
	@Override
	public void onStop(Activity context) {
	}

	/**
	 * 第三方SDK 调用onDestroy方法时的调用
	 */
	@Override
	public void onDestroy(Activity context) {
		// The library is torn down before the process is killed; killProcess does not return
		// normally, so any cleanup placed after it never runs.
		Bjkyzh_InitSdk.getInstance().destroy(context);

		//关闭进程
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * 第三方SDK 调用onConfigurationChanged方法时的调用
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data){
	}

	@Override
	public void onNewIntent(Intent paramIntent) {

	}
}
