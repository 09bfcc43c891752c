/*
 * Implements IChannel by passing each call, with its arguments unchanged, to the SDKAdpater
 * singleton. destoryFloatWindow and switchAccount do nothing. Building the channel registers a new
 * ActivityCallbackAdapter as MultiSDK's activity listener.
 */
package com.dralevex.sdk;

import android.app.Activity;

import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.interfaces.IChannel;
import com.dralevex.sdk.interfaces.IFcmCallback;

/**
 * 注意：请把加入的第三方sdk依照以下示例加入，并将第三方sdk所需要的回调，加入到ActivityCallbackAdapter相应的方法中。
 * 第三方sdk所需要的其他回调用可放到任意类方法中，如：IApiCallback，IActivityListener
 *
 */

public class X1617wanChannel implements IChannel {

	/**
	 * The activity argument is not used. Each construction registers a fresh adapter through
	 * setActivityListener.
	 */
	public X1617wanChannel(Activity activity){
		//初始化并添加第三方SDK回调，如没有可以去掉
		ActivityCallbackAdapter listener=new ActivityCallbackAdapter();

		//添加Activity回调
		MultiSDK.getInstance().setActivityListener(listener);
	}

	@Override
	public void init(Activity activity) {
		// Must run before login, pay or setRoleInfo, since SDKAdpater loads its channel config
		// only in init.
		SDKAdpater.getInstance().init(activity);
	}

	@Override
	public void login(final Activity activity) {
		SDKAdpater.getInstance().login(activity);
	}

	@Override
	public void pay(OrderInfo orderInfo, Activity activity) {
		SDKAdpater.getInstance().pay(orderInfo,activity);
	}


	@Override
	public void setRoleInfo(RoleInfo roleInfo, int submitType, Activity activity) {
		// submitType is passed on, but SDKAdpater.setRoleInfo builds its upload without reading
		// it.
		SDKAdpater.getInstance().setRoleInfo(roleInfo,submitType,activity);
	}

	@Override
	public void showFloatWindow(Activity activity) {
		SDKAdpater.getInstance().showFloatWindow(activity);
	}

	@Override
	public void hideFloatWindow(Activity activity) {
		SDKAdpater.getInstance().hideFloatWindow(activity);
	}

	@Override
	public void logout(Activity activity) {
		SDKAdpater.getInstance().logout(activity);
	}

	@Override
	public void exit(Activity activity) {
		SDKAdpater.getInstance().exit(activity);
	}

	@Override
	public void extendFunction(Activity activity, int functionCode, Object data, Object callback) {
		SDKAdpater.getInstance().extendFunction(activity,functionCode,data,callback);
	}

	@Override
	public void destoryFloatWindow(Activity activity) {
	}

	@Override
	public void switchAccount(Activity activity) {

	}

	@Override
	public void fcm(IFcmCallback callback, Activity activity) {
		SDKAdpater.getInstance().fcm(callback,activity);
	}

}
