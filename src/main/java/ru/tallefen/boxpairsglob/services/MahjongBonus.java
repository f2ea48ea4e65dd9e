/*
 * Decides, each time the daily alarm fires, whether to post a "free level" notification, and posts
 * it. bonusResolver gives Storage its Android preferences, then stops if the game activity is
 * running or a notification went out in the last 20 hours. Otherwise, if the stored bonus date is
 * today, or isn't a parsable future date, it picks the next inactive level from LevelsManager,
 * stores it with today's date and posts the notification. The static shown flag and its timestamp
 * are shared by every instance in the process and are set only after a post.
 */
package ru.tallefen.boxpairsglob.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidPreferences;

import java.util.Calendar;
import java.util.Date;

import ru.tallefen.boxpairsglob.R;
import ru.tallefen.boxpairsglob.activities.AdMobAndroid;
import ru.tallefen.boxpairsglob.levels.LevelsManager;
import ru.tallefen.boxpairsglob.settings.Storage;

public class MahjongBonus  {

    /**
     * Set to true only after a notification is posted; isNotificationShowToday clears it lazily
     * once more than 20 hours have passed since lastNotificationDate.
     */
    private static boolean isNotificationShowToday = false;
    private static Date lastNotificationDate = new Date();

    private static final String CHANNEL_ID = "Gift";

    /**
     * Fixed id, so each new post replaces the previous bonus notification instead of stacking.
     */
    private static final int NOTIFY_ID = 322;
    Context cont;

    public MahjongBonus(Context context) {
        cont = context;
    }

    public void bonusResolver(){
        // Must come before any Storage call, so that Storage reads the same SharedPreferences file
        // through an injected wrapper rather than through Gdx.app.
        setupStorageIfNeed();
        if (AdMobAndroid.isActivityRun)
            return;

        // Runs on every pass; registering a channel whose id already exists doesn't create a
        // duplicate.
        createNotificationChannel();

        Calendar cal = Calendar.getInstance();

        if (isNotificationShowToday())
            return;

        // Example: the stored date is empty, so this test fails, isNextBonusInFuture is false, and
        // the code below saves a bonus for today; a date set for a later day returns at the next
        // check instead.
        if (Storage.isBonusTimeToday()){
            String levelName = createNewBonus(cal.getTime());
            if (levelName == null)
                return;
            NotifyRunGetNewLevelForFree(levelName);
            return;
        }

        if (Storage.isNextBonusInFuture())
            return;

        String levelName = createNewBonus(cal.getTime());
        if (levelName == null)
            return;
        NotifyRunGetNewLevelForFree(levelName);

    }

    private String createNewBonus(Date startBonusDate)
    {
        // An empty name means there is no inactive level left, so nothing is saved and no
        // notification is posted.
        String levelName = LevelsManager.getNextNotActiveLevel();
        if (levelName.isEmpty())
            return null;

        Storage.saveOfferedBonusLevelOnNextDate(levelName, startBonusDate);
        return levelName;
    }

    private boolean isNotificationShowToday()
    {
        Date now = new Date();
        // 1000*60*60*20 = 72,000,000 ms; an alarm that fires the next day up to four hours early
        // still clears the flag.
        if (now.getTime() - lastNotificationDate.getTime() > 1000 * 60 * 60 * 20)
            isNotificationShowToday = false;
        return isNotificationShowToday;
    }

    void setupStorageIfNeed() {
        if (! Storage.isPrefs())
            Storage.setPrefs(getPreferences());
    }

    private void createNotificationChannel() {
        // Создаем канал нотификаций только на API >= 26
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            CharSequence name = "Gift";
            String description = "Mahjong 3D new Level";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Регистрируем канал в системе
            NotificationManager notificationManager = cont.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }

    private void NotifyRunGetNewLevelForFree(String levelName) {
        Context context = cont.getApplicationContext();

        Intent notificationIntent = new Intent(context, ru.tallefen.boxpairsglob.activities.AndroidLauncher.class);
        // Brings an existing launcher activity to the top and reuses it instead of stacking a new
        // copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0, and
        // FLAG_IMMUTABLE is required from Android 12 onward.
        int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

       PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, notificationIntent,
                flags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        Resources res = context.getResources();
        Bitmap icon = BitmapFactory.decodeResource(res,
                R.drawable.icon_small);

        // The large icon is rescaled to 64x64 without filtering.
        icon = Bitmap.createScaledBitmap(icon, 64, 64, false);

        // must fit 64x64 pixel
        builder.setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.icon_small)
                .setLargeIcon(icon)
                .setTicker("It is your gift!")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDeleteIntent(getDeleteIntent(context))
                .setContentTitle("Mahjong 3D: Open your gift!")
                .setContentText("Get new level for free: " + levelName);


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(cont);

        notificationManager.notify(NOTIFY_ID, builder.build());

        // Updated only after notify, so a failure earlier in this method leaves the 20-hour guard
        // unchanged.
        isNotificationShowToday = true;
        lastNotificationDate = new Date();
    }

    /**
     * Broadcasts the action "notification_cancelled" to NotificationBroadcastReceiver when the
     * user dismisses the notification.
     */
    protected PendingIntent getDeleteIntent(Context context)
    {
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction("notification_cancelled");
        int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        return PendingIntent.getBroadcast(context,0,intent,flags);
    }


    /**
     * Opens the same preferences file name that Storage uses, so values written here and in the
     * game match.
     */
    private Preferences getPreferences() {
        SharedPreferences sharedPreferences = cont.getSharedPreferences(Storage.PREFS_NAME, Context.MODE_PRIVATE);
        return new AndroidPreferences(sharedPreferences);
    }

}
