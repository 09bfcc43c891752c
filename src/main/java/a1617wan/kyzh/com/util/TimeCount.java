/*
 * Turns a button into a countdown: it stays disabled and shows the remaining seconds while
 * ticking, then becomes clickable again when done.
 */
package a1617wan.kyzh.com.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;

public class TimeCount extends CountDownTimer {
	private Button view;

	public TimeCount(long millisInFuture, long countDownInterval,Button view) {
		super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
		this.view=view;

	}

	@Override
	public void onFinish() {//计时完毕时触发
		view.setText("验证码");
		view.setClickable(true);
		view.setBackgroundColor(Color.parseColor("#F0F0F0"));

	}

	@Override
	public void onTick(long millisUntilFinished) {//计时过程显示
		  view.setBackgroundColor(Color.parseColor("#F0F0F0"));
		view.setClickable(false);
		// Integer division drops the fraction, e.g. 59,500 ms shows "(59)".
		view.setText("("+millisUntilFinished / 1000 +")");
	}
}
