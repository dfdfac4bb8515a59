/*
 * Loads and shows an interstitial ad through the mediation SDK and reports each stage to the game
 * through AppActivity.listenerMSDK_InsertAd. loadView records whether to show automatically. It
 * then loads at once if the SDK config is ready, or registers a config callback that loads once
 * the config arrives. Each load creates a new TTInterstitialAd that replaces the previous one. Its
 * load callback sets isLoadSuccess and either shows the ad right away, when autoShow is set, or
 * leaves it for a later showView call. showView attaches the interaction listener, which reports
 * show, click and close events.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * 插屏广告
 */

public class MInterstitialView {
    //插屏广告加载类
    private TTInterstitialAd mInterstitialAd;
    //广告加载是否成功
    private boolean isLoadSuccess = false;

    /**
     * The field is read only when a load completes, so the latest loadView call decides whether a
     * load still in progress shows itself.
     */
    public boolean autoShow = true; // 加载成功后 自动进行展示（默认true）
    public void loadView(boolean show){
        autoShow = show;
        // Ads can be requested only after the mediation config has loaded, so without it the load
        // is deferred to mSettingConfigCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG,"load ad "+"当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG,"load ad "+"当前config配置不存在，正在请求config配置....");
            //注册config回调，并在其中进行广告加载
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * With loadView(false), call this after the loadSuccess event; if the ad is not ready, the
     * failure is only logged and the game is not told.
     */
    public void showView(){
        if(mInterstitialAd!= null){
            Log.e(AppConfig.TAG,"isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
        }

        // isLoadSuccess alone is not enough, because only a failed load resets it, so isReady() is
        // checked as well.
        if(isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()){
            //设置广告交互监听回调
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            //展示广告
            mInterstitialAd.showAd(AppActivity.activity);
        }else {
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }

    /**
     * 注册config回调，并在其中进行广告加载
     * config加载成功后才可加载聚合广告
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG,"load ad "+"在config 回调中加载广告");
            //加载广告
            loadInteractionAd();
        }
    };
    /**
     * 插屏交互广告请求
     */
    private void loadInteractionAd() {
        //创建插屏广告请求类
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        //创建广告请求参数AdSlot
        TTVideoOption ttVideoOption =  VideoOptionUtil.getTTVideoOption();
        // The image size comes from AppConfig, here 600 by 900.
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
               .setTTVideoOption(ttVideoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();
        //调用loadAd进行广告请求
        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError error) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败" + " load interaction ad error : " + error.code + ", " + error.message);
                // The payload is a single-quoted string built by concatenation; for example, code
                // 4 with message x gives {'code':'4','message':'x'}.
                AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'"+error.code+"','message':'"+error.message+"'}");
            }
            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功" + " load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady()? "有":"没有"));
                // Readiness is checked again after the load callback, and an ad that is not ready
                // is reported as loadFail.
                if(isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()){
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow){
                        //展示广告
                        showView();
                    }
                }else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    // Unlike the error path, this failure event carries no payload.
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }

    /**
     * 插屏广告交互回调
     */
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show" + " onInterstitialShow");
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId =  mInterstitialAd.getAdNetworkRitId();
            String preEcpm =  mInterstitialAd.getPreEcpm();

            Log.e(AppConfig.TAG, "插屏广告  信息" + " adNetworkPlatformId: "+adNetworkPlatformId+"   adNetworkRitId："+adNetworkRitId+"   preEcpm: "+preEcpm);
            // Here platformId goes out as a bare number, while adId and ecpm are quoted strings.
            AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");

        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click" + " onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close" + " onInterstitialClosed");
            // Nothing in this class starts a new load after a close.
            AppActivity.listenerMSDK_InsertAd("close");
        }

        /**
         * 插屏广告详情页面被打开
         */
        @Override
        public void onAdOpened() {
            // Only logged; the game is not notified of this event.
            Log.d(AppConfig.TAG, "插屏广告onAdOpened" + " onAdOpened");
        }

        /**
         * 用户离开应用
         */
        @Override
        public void onAdLeftApplication() {
            // Only logged, like onAdOpened.
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };

}
