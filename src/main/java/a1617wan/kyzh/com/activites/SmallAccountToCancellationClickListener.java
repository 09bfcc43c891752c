package a1617wan.kyzh.com.activites;

import android.content.Intent;
import android.view.View;

class SmallAccountToCancellationClickListener implements View.OnClickListener {

    final Bjkyzh_SmallAccountNumber number;

    SmallAccountToCancellationClickListener(Bjkyzh_SmallAccountNumber number1) {
        number = number1;
    }

    @Override
    public void onClick(View v) {
        //跳转界面 打开注销界面
        Intent entent = new Intent(Bjkyzh_SmallAccountNumber.activity, Bjkyzh_CancellationActivitty.class);
        number.startActivity(entent);
    }
}
