// Stand-in for the mediation ad SDK (an ad service, not served by any registry). A load fills at
// once unless a test set an error to answer the next load with; showAd shows the ad as a dialog,
// which reports a click on it and its closing. The ad comes from the stand-in's own network.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

public class TTInterstitialAd {
    private static final int PLATFORM_ID = 0;
    private static AdError nextLoadError;

    private final String adUnitId;
    private TTInterstitialAdListener listener;
    private boolean ready;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** For tests: the next load fails with this error. */
    public static void failNextLoad(AdError error) {
        nextLoadError = error;
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        AdError error = nextLoadError;
        nextLoadError = null;
        if (error != null) {
            callback.onInterstitialLoadFail(error);
        } else {
            ready = true;
            callback.onInterstitialLoad();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        TextView view = new TextView(activity);
        view.setText("Ad " + adUnitId);
        view.setOnClickListener(v -> listener.onInterstitialAdClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> listener.onInterstitialClosed());
        dialog.show();
        listener.onInterstitialShow();
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
