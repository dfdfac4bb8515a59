/*
 * Drives WeChat login end to end: login_weiXin must start WeChat with an auth request, and a
 * result delivered to an entry activity must reach the game only when it is a success while a
 * login is pending. The game calls are read back from what the JS bridge logs under its tag, so
 * ShadowLog is reset before each answer. The @Before launch runs onCreate, which sets the static
 * activity and wxApi that the login and the bridge use.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void loginRequestGoesToWeChatWithTheUserInfoScope() {
        AppActivity.login_weiXin();

        assertEquals(0, AppActivity.ReqState);
        // The request goes out as a started activity in WeChat's package, so the shadow
        // application has recorded it and its extras can be read back into a SendAuth.Req.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req();
        req.fromBundle(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
    }

    @Test
    public void successOfAPendingLoginHandsTheCodeToTheGame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each entry activity must be exported, since WeChat starts it from outside the app, and
        // login is started afresh in each round because a handled result sets ReqState back to -1.
        for (String pkg : new String[] {"xjsbz", "fjyyl", "nsdcg", "stxb"}) {
            String entryClass = "conm.zenvezo." + pkg + ".wxapi.WXEntryActivity";
            assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, entryClass), 0).exported);
            AppActivity.login_weiXin();
            ShadowLog.reset();

            Activity entry = answer(entryClass, BaseResp.ErrCode.ERR_OK);

            assertEquals(pkg, List.of("window.listener_weiXin('CODE')"), gameCalls());
            assertEquals(-1, AppActivity.ReqState);
            assertTrue(entry.isFinishing());
        }
    }

    @Test
    public void otherResultsReachNothing() {
        // Each row is {ReqState before, result code}; in every row the entry must forward nothing,
        // leave ReqState at -1 and still finish.
        int[][] cases = {
                {0, BaseResp.ErrCode.ERR_AUTH_DENIED},
                {0, BaseResp.ErrCode.ERR_USER_CANCEL},
                {-1, BaseResp.ErrCode.ERR_OK}, // no login pending
        };
        for (int[] c : cases) {
            AppActivity.ReqState = c[0];
            ShadowLog.reset();

            Activity entry = answer("conm.zenvezo.xjsbz.wxapi.WXEntryActivity", c[1]);

            assertEquals(List.of(), gameCalls());
            assertEquals(-1, AppActivity.ReqState);
            assertTrue(entry.isFinishing());
        }

        AppActivity.wxApi = null; // a result that arrives before the API is made
        assertTrue(answer("conm.zenvezo.xjsbz.wxapi.WXEntryActivity", BaseResp.ErrCode.ERR_OK).isFinishing());
    }

    /** Starts the entry activity with a login result intent built as WeChat builds it. */
    private static Activity answer(String entryClass, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "CODE";
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target package is the entry class name up to ".wxapi", so
        // "a.b.pkg.wxapi.WXEntryActivity" gives "a.b.pkg".
        args.targetPkgName = entryClass.substring(0, entryClass.indexOf(".wxapi"));
        args.targetClassName = entryClass;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // MMessageActV2.send starts the target activity; the intent it started is taken back from
        // the shadow, and the token extra is added before the entry is created with it.
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        result.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        try {
            // Only create() runs, so isFinishing shows whether the entry called finish() while
            // handling the result in onCreate.
            return Robolectric.buildActivity(Class.forName(entryClass).asSubclass(Activity.class), result)
                    .create().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each script the bridge evaluates becomes one log message under its TAG, so the list holds
     * the game calls in the order they were made.
     */
    private static List<String> gameCalls() {
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }
}
