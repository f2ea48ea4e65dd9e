package ru.tallefen.boxpairsglob.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
	public void onReceive(Context context, Intent intent) {
		// Each broadcast gets a fresh instance, so the instance field lastNotificationDate starts
		// at now every time; only the static isNotificationShowToday carries over within the
		// process.
		MahjongBonus mahjongBonus = new MahjongBonus(context);
		mahjongBonus.bonusResolver();
	}

}
