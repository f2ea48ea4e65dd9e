/*
 * Drives the real game through GameHost and PurchaseTest's helpers to check two ad paths. Buying
 * ad removal must hide the banner, keep it from loading, drop the coins-for-video offer and show
 * no interstitial on exit. Watching a rewarded video must credit coins, show a toast and log a
 * tracked event. Each test zeroes the static counters it asserts on, and launch(true) empties the
 * store and preferences before entering the first level.
 */
package ru.tallefen.boxpairsglob.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ru.tallefen.boxpairsglob.financial.PurchaseTest.find;
import static ru.tallefen.boxpairsglob.financial.PurchaseTest.tap;

import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.my.tracker.MyTracker;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ru.tallefen.boxpairsglob.GameHost;
import ru.tallefen.boxpairsglob.Textures;
import ru.tallefen.boxpairsglob.financial.PurchaseTest;
import ru.tallefen.boxpairsglob.levels.ActiveRes;
import ru.tallefen.boxpairsglob.levels.LevelPackName;
import ru.tallefen.boxpairsglob.settings.Storage;
import ru.tallefen.boxpairsglob.utils.Assets;

/**
 * Ads through the Yandex stand-in: removing them for pay, and a rewarded video for coins, both
 * reached from a level.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void removingAdsStopsTheBannerInterstitialsAndAdsForCoins() {
        // These counters are static, so they are zeroed here to make the asserts below count only
        // this test's ads.
        InterstitialAd.shownCount = 0;
        BannerAdView.loadCount = 0;
        GameHost host = PurchaseTest.launch(true);
        // The first pass leaves the purchase cancelled, so ads must still show; the second lets it
        // complete, so isAdWareShowing turns false.
        for (boolean paid : new boolean[]{false, true}) {
            if (paid) BillingClient.completeNextPurchaseForTest();
            tap(host, Textures.getUiSkinSpring().get("no-ads-but", ImageButtonStyle.class));
            tap(host, Assets.bdl().get("buyButtonRA"));
            assertEquals(!paid, Storage.isAdWareShowing());
        }
        // The banner is reached by position: the second child of the first child of the content
        // view.
        View banner = ((ViewGroup) ((ViewGroup) host.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertTrue(banner instanceof BannerAdView);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // Zero loads for the whole run, counted from before launch.
        assertEquals(0, BannerAdView.loadCount);
        openLevelList(host);
        assertNull(find(Assets.bdl().get("coinsForAds")));
        host.back();
        assertTrue(host.activity.isFinishing());
        assertEquals(0, InterstitialAd.shownCount);
        // Consumes the ad-removal purchase so the store holds nothing for the next test.
        PurchaseTest.owned(true);
    }

    @Test
    public void aVideoForCoinsAddsAHundredAndIsTracked() {
        RewardedAd.shownCount = 0;
        GameHost host = PurchaseTest.launch(true);
        openLevelList(host);
        tap(host, Assets.bdl().get("coinsForAds"));
        assertEquals(1, RewardedAd.shownCount);
        // The 4000 a fresh game starts with plus the 100 reward.
        assertEquals(4100, (int) Storage.getIntParam(ActiveRes.coins));
        assertEquals("Congratulate! Successful purchase. Added: 100 total coins: 4100", ShadowToast.getTextOfLatestToast());
        assertTrue(MyTracker.events.stream().anyMatch(event -> event.name.equals("GP_CoinsForAdSuccessAdded")
                && event.params.get("label").equals("100CoinsAddedForAds")));
        host.close();
    }

    /** The free pack's level list, through the left menu's Levels. */
    private static void openLevelList(GameHost host) {
        // The menu button is matched by its style, the menu item by its localized text, and the
        // pack by identity as an actor's user object.
        tap(host, Textures.getUiSkinSpring().get("settings-but", ImageButtonStyle.class));
        tap(host, Assets.bdl().get("level"));
        tap(host, LevelPackName.free);
    }
}
