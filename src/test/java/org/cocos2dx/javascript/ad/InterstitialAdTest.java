/*
 * Checks the interstitial flow from the game's side: each test launches AppActivity, calls its
 * static ad methods and compares the scripts the bridge logged, in order, with what the game
 * should receive. setup() runs the activity through resume, while create() alone leaves the posted
 * config load waiting on the main looper.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private static final String LOADED = "window.listenerMSDK_InsertAd('loadSuccess')";
    /**
     * The show report carries the ad unit id, the ecpm "0" and platform id 0 that the loaded ad
     * reports.
     */
    private static final String SHOWN = "window.listenerMSDK_InsertAd('show',{'adId':'"
            + AppConfig.AInterstitialID + "','ecpm':'0','platformId':0})";

    @Test
    public void autoShownAdReportsShowClickAndClose() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.loadMSDK_InsertAd(true);
        assertEquals(List.of(LOADED, SHOWN), gameCalls());

        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The dismiss listener is delivered through a message, so the close report appears only
        // after the main looper is idled.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(LOADED, SHOWN, "window.listenerMSDK_InsertAd('click')",
                "window.listenerMSDK_InsertAd('close')"), gameCalls());
    }

    @Test
    public void loadedAdWaitsForTheGamesShow() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.loadMSDK_InsertAd(false);
        assertEquals(List.of(LOADED), gameCalls());

        AppActivity.showMSDK_InsertAd();
        assertEquals(List.of(LOADED, SHOWN), gameCalls());
    }

    @Test
    public void loadAskedBeforeTheConfigWaitsForIt() {
        Robolectric.buildActivity(AppActivity.class).create();
        AppActivity.loadMSDK_InsertAd(true);
        assertEquals(List.of(), gameCalls());

        // Idling runs the config callback that create() left posted, and the held load then runs
        // and, since show was true, shows the ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(LOADED, SHOWN), gameCalls());
    }

    @Test
    public void failedLoadIsReportedAndALaterShowOnlyLogs() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // The error answers only the next load; the show that follows finds no ready ad and adds
        // no game call.
        TTInterstitialAd.failNextLoad(new AdError(40001, "no fill"));
        AppActivity.loadMSDK_InsertAd(true);
        AppActivity.showMSDK_InsertAd();

        assertEquals(List.of("window.listenerMSDK_InsertAd('loadFail',{'code':'40001','message':'no fill'})"),
                gameCalls());
    }

    private static List<String> gameCalls() {
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }
}
