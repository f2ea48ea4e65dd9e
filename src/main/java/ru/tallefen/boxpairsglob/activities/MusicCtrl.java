/*
 * Asks for read access to external storage and queries the device media store for music tracks.
 * The context must be an Activity that also implements IActivityRequestHandler, since it is cast
 * to both for permission calls and event tracking. A query returns at most 101 tracks. A security
 * or null-pointer error is logged as an event and gives an empty or partial list.
 */
package ru.tallefen.boxpairsglob.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.listeners.IActivityRequestHandler;
import ru.tallefen.boxpairsglob.sound.MusicRecord;
import ru.tallefen.boxpairsglob.utils.Assets;

public class MusicCtrl {
    private Context context;
    /**
     * The request code matched in onRequestPermissionsResult; results for any other code are
     * ignored.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1234;
    /**
     * Holds the last query result; it is refreshed on every getAllMusicList call and on each
     * granted permission.
     */
    private List<MusicRecord> musicRecordList;

    public MusicCtrl(Context context) {
        this.context = context;
    }


    public void requestPermissionsForMusic() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // When the system says an explanation is due, a toast is shown on the UI thread, and
            // the permission is requested anyway.
            if (((Activity) context).shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "You could change music in this game" +
                                " if grant Read_External_Storage permission",
                                Toast.LENGTH_LONG).show();
                    }
                });
            }

            ((Activity) context).requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Once permission is granted, the list is refreshed at once.
                    musicRecordList = queryMusicList();
                } else {
                    Toast.makeText(context, "You could change music in this game if grant Read External Storage permission", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    public List<MusicRecord> getAllMusicList() {
        // Queries again on every call instead of returning the cached list, so newly added tracks
        // appear.
        musicRecordList = queryMusicList();
        return musicRecordList;
    }

    private List<MusicRecord> queryMusicList() {
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION
        };

        // Keeps only rows the media store flags as music, leaving out other audio such as
        // ringtones.
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        Cursor cursor;
        List<MusicRecord>  musicList = new ArrayList<>();
        try {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection, selection, null, null);


        } catch (SecurityException e) {
            ((IActivityRequestHandler) context).trackEvent(TrAction.HandledSecurityException, Assets.stackTraceToString(e));
            // Without read permission the query throws; the stack trace is logged and an empty
            // list is returned.
            return musicList;

        }
        try {
            MusicRecord audioInfo;
            // If the query returned a null cursor, this throws a NullPointerException, which is
            // caught and logged below, and the empty list is returned.
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: id, artist, title, data path,
                // display name and duration, all read as strings.
                audioInfo = new MusicRecord(cursor.getString(0), cursor.getString(1),
                                            cursor.getString(2), cursor.getString(3),
                                            cursor.getString(4), cursor.getString(5));
                // The size is checked before adding, so entries keep going in while the size is 0
                // to 100, and the list stops at 101 entries.
                if (musicList.size() > 100) {
                    break;
                }
                musicList.add(audioInfo);
            }

        } catch (NullPointerException e) {
            ((IActivityRequestHandler) context).trackEvent(TrAction.HandledNullPointer, Assets.stackTraceToString(e));
        }finally {
            if (cursor != null)
                cursor.close();
        }
        return musicList;
    }
}
