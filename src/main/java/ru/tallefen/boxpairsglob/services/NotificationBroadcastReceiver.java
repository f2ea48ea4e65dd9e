package ru.tallefen.boxpairsglob.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.tallefen.boxpairsglob.settings.Storage;

/**
 * Gets the gift notification's delete intent: dismissing the gift declines today's offer, as the
 * bonus menu's "No thanks" does, so the next offer comes after a longer period.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Putting the constant first also rejects a null action. Any other broadcast leaves the
        // stored state untouched.
        if (!"notification_cancelled".equals(intent.getAction()))
            return;
        // The game may not be running, so Storage gets its preferences as the bonus service does.
        new MahjongBonus(context).setupStorageIfNeed();
        Storage.setBonusLevelTodayUsed();
        Storage.setDontWantBonusLevel();
    }
}
