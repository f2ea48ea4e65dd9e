package ru.tallefen.boxpairsglob.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.backends.android.AndroidPreferences;

import ru.tallefen.boxpairsglob.settings.Storage;

/**
 * Gets the gift notification's delete intent: dismissing the gift declines today's offer, as the
 * bonus menu's "No thanks" does, so the next offer comes after a longer period.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"notification_cancelled".equals(intent.getAction()))
            return;
        // The game may not be running, so Storage gets the same preferences file MahjongBonus uses.
        if (!Storage.isPrefs())
            Storage.setPrefs(new AndroidPreferences(
                    context.getSharedPreferences(Storage.PREFS_NAME, Context.MODE_PRIVATE)));
        Storage.setBonusLevelTodayUsed();
        Storage.setDontWantBonusLevel();
    }
}
