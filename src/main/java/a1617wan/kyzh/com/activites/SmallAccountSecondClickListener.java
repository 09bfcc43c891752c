package a1617wan.kyzh.com.activites;

import android.view.View;

class SmallAccountSecondClickListener implements View.OnClickListener {

    final Bjkyzh_SmallAccountNumber number;

    SmallAccountSecondClickListener(Bjkyzh_SmallAccountNumber number1) {
        number = number1;
    }

    @Override
    public void onClick(View v) {
        number.showAboutDialog();
    }
}
