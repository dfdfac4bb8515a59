package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The launcher: connects the game's JS to WeChat login and the mediation interstitial ad. The game
 * calls the static methods; results go back to its window.listener_* functions.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;
    public static IWXAPI wxApi;
    // 0 while a WeChat login is pending, else -1
    public static int ReqState = -1;
    //插屏广告
    private static MInterstitialView mInterstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        //微信
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, false);
        wxApi.registerApp(AppConfig.wxAppId);
        //聚合广告
        TTMediationAdSdk.initialize(this, AppConfig.AppId);
        mInterstitialView = new MInterstitialView();
    }

    /**
     * 微信登录（游戏调用）
     */
    public static void login_weiXin() {
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public static void listener_weiXin(String code) {
        callGame("window.listener_weiXin('" + code + "')");
    }

    /**
     * 插屏广告（游戏调用）
     */
    public static void loadMSDK_InsertAd(boolean show) {
        mInterstitialView.loadView(show);
    }

    public static void showMSDK_InsertAd() {
        mInterstitialView.showView();
    }

    public static void listenerMSDK_InsertAd(String type) {
        callGame("window.listenerMSDK_InsertAd('" + type + "')");
    }

    // The payload is a JS object literal and goes in as it is.
    public static void listenerMSDK_InsertAd(String type, String payload) {
        callGame("window.listenerMSDK_InsertAd('" + type + "'," + payload + ")");
    }

    private static void callGame(final String script) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
