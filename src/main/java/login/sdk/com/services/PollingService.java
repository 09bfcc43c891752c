package login.sdk.com.services;

import a1617wan.kyzh.com.api.ApiUrls;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

public class PollingService extends Service {
	private   String uid;
	private   String sessionId;


	@Override
	public IBinder onBind(Intent intent) {
		// Started-only service; returning null means clients cannot bind to it.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("result", "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd\ud987\udef4\ufffd\ufffd\ufffdonCreate");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.i("result", "\ufffd\ufffd\u046f\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	}
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.i("result", "onStart");
		// Both extras are read on every start and may be null if absent.
		uid = intent.getStringExtra("uid");
		sessionId = intent.getStringExtra("sessionid");
		// Each start call launches another heartbeat thread with the latest uid and session.
		new HeartbeatThread().start();
	}




	// Reports the session as online every five minutes while ServiceFlags.running is set
	class HeartbeatThread extends  Thread{
		@Override
		public void run() {
			// The flag is checked only here, so clearing it stops the loop after the current sleep
			// and one more report.
			while (ServiceFlags.running) {
				Log.e("servies", "在线");
				try {
					// Sleeps before posting, so the first report comes five minutes (300000 ms)
					// after start.
					Thread.sleep(300000L);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					// A synchronous call on this background thread; a failed request is logged and
					// the loop continues.
					OkHttpUtils
							.post()
							.url(ApiUrls.url("https://api.sdk.example/?ct=login&ac=success&uid="+uid+"&sessionid="+sessionId))
							.addParams("uid", uid)
							.addParams("sessionid", sessionId)
							.build()
							.execute();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
