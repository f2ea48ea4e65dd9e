/*
 * Runs the gift offer from alarm to dismissal under Robolectric, starting from fresh preferences.
 * It fires AlarmReceiver by hand and reads the posted notification back through Robolectric's
 * shadow of NotificationManager. It then passes that notification's delete intent to
 * NotificationBroadcastReceiver. The two receivers are linked through Storage: the assertions
 * check the offered level that the alarm records, then the same entry after the dismissal has
 * marked it, so the steps must run in this order.
 */
package ru.tallefen.boxpairsglob.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.backends.android.AndroidPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import ru.tallefen.boxpairsglob.activities.AdMobAndroid;
import ru.tallefen.boxpairsglob.activities.AndroidLauncher;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.settings.Storage;

/**
 * The daily alarm offers the next locked level in a notification while the game is closed, and
 * dismissing that notification declines the offer.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftNotificationTest {

    @Test
    public void alarmPostsTheGiftAndDismissingItDeclinesTheOffer() {
        Context context = RuntimeEnvironment.getApplication();
        // Empty preferences hold no offer date, so an offer is due now.
        Storage.setPrefs(new AndroidPreferences(
                context.getSharedPreferences(Storage.PREFS_NAME, Context.MODE_PRIVATE)));
        // The flag is static, so it is set here to make the receiver act as if the game were
        // closed, whatever an earlier test in the same process left in it.
        AdMobAndroid.isActivityRun = false;
        // Read before the alarm fires, so the notification text and the stored offer can be
        // compared with the level that was next locked at that moment.
        String nextLocked = LevelsManager.getNextNotActiveLevel();

        // Called directly instead of waiting for a scheduled alarm; the intent only names the
        // receiver.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));

        List<Notification> posted = Shadows.shadowOf(
                context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification gift = posted.get(0);
        assertEquals("Get new level for free: " + nextLocked,
                gift.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow returns the Intent the content PendingIntent was built from, so this checks
        // that tapping the gift opens AndroidLauncher.
        assertEquals(AndroidLauncher.class.getName(),
                Shadows.shadowOf(gift.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(nextLocked, Storage.getStrParam(ActiveRes.offeredBonusLevel));
        // Besides recording the level, the alarm marks today as the bonus day.
        assertTrue(Storage.isBonusTimeToday());

        // Dismissal is simulated by handing the notification's own delete intent to its receiver.
        Intent deleteIntent = Shadows.shadowOf(gift.deleteIntent).getSavedIntent();
        new NotificationBroadcastReceiver().onReceive(context, deleteIntent);

        // A declined offer keeps the level name with ";used" appended, and the next offer date
        // moves past now.
        assertEquals(nextLocked + ";used", Storage.getStrParam(ActiveRes.offeredBonusLevel));
        assertTrue(Storage.isNextBonusInFuture());
    }
}
