/*
 * Android activity that hosts the game view and answers the requests the game sends back to the
 * platform. It also wires in analytics, ads, payments, music lookup and the bonus alarm. onCreate
 * sets up the tracker, creates the game with this activity as its handler and goes fullscreen,
 * then sets up payments and ads before showing the layout. Payment setup is a hook that subclasses
 * override to choose a billing backend; here it uses a mock payer. Events go through trackEvent,
 * which prefixes each name with the store name held in Storage.
 */
package ru.tallefen.boxpairsglob.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.my.tracker.MyTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.tallefen.boxpairsglob.Mahjong3DBoxGame;
import ru.tallefen.boxpairsglob.R;
import ru.tallefen.boxpairsglob.ads.AdYandex;
import ru.tallefen.boxpairsglob.ads.UniAd;
import ru.tallefen.boxpairsglob.analytics.TrAction;
import ru.tallefen.boxpairsglob.financial.BillingInterface;
import ru.tallefen.boxpairsglob.financial.MockPayer;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.Level;
import ru.tallefen.boxpairsglob.listeners.IActivityRequestHandler;
import ru.tallefen.boxpairsglob.model.Sku;
import ru.tallefen.boxpairsglob.services.DeviceBootReceiver;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.sound.MusicRecord;

public class AdMobAndroid extends AndroidApplication implements IActivityRequestHandler {
    /**
     * True between onStart and onStop. It is static so code outside the activity can read whether
     * the activity is visible.
     */
    public static boolean isActivityRun;
    private MusicCtrl musicCtrl;
    BillingInterface paymentProcessor;
    private UniAd adController;
    /**
     * Set after the first back press that showed an ad, so the next press exits.
     */
    private boolean isExitReady = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs first so the tracker is initialized before anything else in setup.
        configureTracker();

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        View gameView = initializeForView(new Mahjong3DBoxGame(this), config);

        RelativeLayout layout = new RelativeLayout(this);

        // Window features are requested before setContentView at the end of onCreate, since
        // Android requires that order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        layout.addView(gameView);

        setupPaymentProcessor();
        // Only a fresh launch passes its starting intent to the payment processor; a recreated
        // activity skips this.
        if(savedInstanceState == null)
            paymentProcessor.onNewIntent(getIntent());

        // The ad controller is given the root layout that holds the game view.
        adController = new AdYandex(this, layout);
        adController.initAd();

        setupBonusService();

        // Created near the end; the music and permission methods use it, so they must not run
        // before onCreate has finished.
        musicCtrl = new MusicCtrl(this);
        setContentView(layout);
    }

    @Override
    public List<MusicRecord> getAllMusicList() {
        return musicCtrl.getAllMusicList();
    }

    @Override
    public void requestPermissionsForMusic() {
        musicCtrl.requestPermissionsForMusic();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        musicCtrl.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setupBonusService() {
        DeviceBootReceiver.setupAlarmBonus(this);
    }

    @Override
    public String getGameVersion() {
        return getString(R.string.ga_appVersion);
    }

    @Override
    public void openLinkToPayVersionApp() {
        try {
            // Tries the store app's market scheme first, and if no activity handles it, opens the
            // web store page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=ru.tallefen.boxpairs.prepaid")));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=ru.tallefen.boxpairs.prepaid")));
        }
    }

    @Override
    public void openLinkToTryVersionApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=ru.tallefen.mahjongg")));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=ru.tallefen.mahjongg")));
        }
    }


    private void configureTracker() {
        MyTracker.getTrackerParams();
        MyTracker.getTrackerConfig();
        MyTracker.initTracker(getString(R.string.myTargetId), getApplication());


    }

    void setupPaymentProcessor() {
        paymentProcessor = new MockPayer(this);
    }

    @Override
    public void displayInterstitialOnExit() {

    }

    @Override
    public void displayInterstitialOnNextLevel(Level nextLevel) {

        // The nextLevel argument is not used; every call shows the interstitial video.
        adController.showInterstitialVideo();
    }


    @Override
    public void onBackPressed() {
        // The level is saved on every back press, before deciding whether to leave.
        if (Mahjong3DBoxGame.game != null)
            Mahjong3DBoxGame.game.saveLevel();

        // With ads on, the first press shows an interstitial and a toast instead of leaving, and
        // the second press logs the exit and closes. With ads off, one press exits.
        if (Storage.isAdWareShowing() && !isExitReady) {
            adController.showInterstitialVideo();
            Toast.makeText(this, getString(R.string.onExitToast), Toast.LENGTH_LONG).show();
            isExitReady = true;
        } else {
            trackEvent(TrAction.OnExit, "");
            super.onBackPressed();
        }
    }

    @Override
    public void showSliderAds() {
        adController.showInterstitialVideo();
    }

    @Override
    public void hideAds() {
        adController.hideAdsBanner();
    }

    @Override
    public void showAdsForCoins() {
        if (Storage.isAdWareShowing())
            adController.showRewardVideo(new Runnable() {
                @Override
                public void run() {
                    // Runs as the reward callback: it reads the current coins, adds 100, saves the
                    // total, then logs the event and shows the new total.
                    Storage.saveParam(ActiveRes.coins, Storage.getIntParam(ActiveRes.coins) + 100);
                    trackEvent(TrAction.CoinsForAdSuccessAdded, "100CoinsAddedForAds");
                    showMessage("Congratulate! Successful purchase. Added: 100 total coins: " + Storage.getIntParam(ActiveRes.coins));
                }
            });
        else showMessage("No ads now.");
    }

    @Override
    public void showAdsBanner() {
        adController.showAdsBanner();
    }


    @Override
    public void onStart() {
        super.onStart();

        isActivityRun = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isActivityRun = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the whole process after the superclass teardown, so static game state does not
        // carry over to the next launch.
        android.os.Process.killProcess(android.os.Process.myPid());

        isActivityRun = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void trackEvent(TrAction trAction, String label) {
        // The event name joins the store name and the action. For example, the GP build logs
        // OnExit as "GP_OnExit", and the map also carries the category, action and label.
        Map<String, String> map = new HashMap<>();
        map.put("category", trAction.category().name());
        map.put("action", trAction.name());
        map.put("label", label);

        MyTracker.trackEvent(Storage.appStoreName.name() + "_" + trAction.name(), map);
    }

    @Override
    public void showMessage(final String message) {
        // Toasts must be shown on the UI thread, and this method can be called from the game's
        // render thread.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(AdMobAndroid.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void buySku(Sku sku) {
        paymentProcessor.buySku(sku);
    }



    @Override
    public void restorePurchases() {
        paymentProcessor.restorePurchases();
    }

    @Override
    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Mahjong Cubic 3D. \n Get it from Google Play: \n" + getText(R.string.referer_share);
        String shareSub = "Mahjong Cubic 3D";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    public void rateApp() {
        trackEvent(TrAction.UserRateAppRun, "");
        launchMarket();
    }

    private void launchMarket() {
        // Opens this package's store page; if no store app is installed, it shows a message
        // instead of falling back to the web.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            showMessage("Unable to find market app");
        }
    }

    @Override
    public void showPrivacyPolicy() {
        Uri uri = Uri.parse("https://developer.example/policies/mahjong3d_cube_privacy_policy.html");
        Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(privacyPolicyIntent);
    }
}
