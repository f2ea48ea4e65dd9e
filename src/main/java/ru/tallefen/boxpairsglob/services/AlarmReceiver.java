package ru.tallefen.boxpairsglob.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
	public void onReceive(Context context, Intent intent) {
		// Each broadcast gets a fresh instance; the shown flag and its date are static, so they
		// carry over within the process.
		MahjongBonus mahjongBonus = new MahjongBonus(context);
		mahjongBonus.bonusResolver();
	}

}
