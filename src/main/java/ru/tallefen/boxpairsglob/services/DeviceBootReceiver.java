/*
 * Schedules a repeating, inexact RTC_WAKEUP alarm that broadcasts to AlarmReceiver about once a
 * day, and re-arms it whenever this receiver gets a broadcast, since AlarmManager alarms don't
 * survive a reboot.
 */
package ru.tallefen.boxpairsglob.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class DeviceBootReceiver extends BroadcastReceiver {

    // Установка будильника
    public static void setupAlarmBonus(Context context) {
        AlarmManager am=(AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The first trigger is today at 10:30:01 local time; if that moment has already passed,
        // AlarmManager fires the alarm soon and then repeats it daily.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 1);
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent); // once a day
    }

    @Override
	public void onReceive(Context context, Intent intent) {
		setupAlarmBonus(context);
	}

}
