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
	// The one heartbeat thread of this service; a thread that is no longer it stops.
	private volatile HeartbeatThread heartbeat;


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
		if (heartbeat != null) {
			heartbeat.interrupt();
			heartbeat = null;
		}
	}
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.i("result", "onStart");
		// A sticky restart after the process was killed brings no intent, and so no uid or session.
		if (intent == null) {
			return;
		}
		// Both extras are read on every start and may be null if absent.
		uid = intent.getStringExtra("uid");
		sessionId = intent.getStringExtra("sessionid");
		// Each start call replaces the heartbeat thread with one for the latest uid and session.
		if (heartbeat != null) {
			heartbeat.interrupt();
		}
		heartbeat = new HeartbeatThread();
		heartbeat.start();
	}




	// Reports the session as online every five minutes while ServiceFlags.running is set
	class HeartbeatThread extends  Thread{
		@Override
		public void run() {
			// The flag is checked only here, so clearing it stops the loop after the current sleep
			// and one more report.
			while (ServiceFlags.running && heartbeat == this) {
				Log.e("servies", "在线");
				try {
					// Sleeps before posting, so the first report comes five minutes (300000 ms)
					// after start.
					Thread.sleep(300000L);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (heartbeat != this) {
					break;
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
							.execute()
							.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
