/*
 * Receives WeChat SDK callbacks. onCreate passes the launching intent to the shared API object in
 * AppActivity, which then calls onReq or onResp on this activity. onResp logs the result code and
 * forwards the login auth code only on success while AppActivity.ReqState is 0. It then resets
 * ReqState to -1 and finishes. ReqState is static state shared with AppActivity, so the code
 * reaches the game only if ReqState is 0 when the reply arrives.
 */
package conm.zenvezo.xjsbz.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception is only printed; no callback runs then, so this activity finishes here.
        try {
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
          // Requests that come from WeChat are only logged; nothing is forwarded and the activity
          // is not finished here.
          Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(AppConfig.TAG, "微信回调" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_OK:
                //登录
                if (AppActivity.ReqState == 0) {
                    // The cast requires an ERR_OK reply seen while ReqState is 0 to be a SendAuth
                    // response.
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    // Only the auth code goes on to the game.
                    AppActivity.listener_weiXin(authResp.code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(AppConfig.TAG, "发送取消");
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            default:
                Log.e(AppConfig.TAG, "发送返回");
                break;
        }
        // Runs for every result code, so a later reply counts as a login only if ReqState is set
        // to 0 again.
        AppActivity.ReqState = -1;
        finish();
    }
}
