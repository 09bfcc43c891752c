package a1617wan.kyzh.com.activites.demo;

import a1617wan.kyzh.com.util.ToastUtil;

import android.view.View;

class ComingSoonOtherClickListener implements View.OnClickListener {
    final Bjkyzh_LoginActivity activity;

    ComingSoonOtherClickListener(Bjkyzh_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showShort(Bjkyzh_LoginActivity.loginInstance, "暂未开通！");
    }
}
