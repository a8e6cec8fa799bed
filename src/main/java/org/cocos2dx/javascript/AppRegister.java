/*
 * Broadcast receiver that, for every received intent, creates a WeChat open SDK API with a fixed
 * app id and registers that id, without reading the intent's action or data.
 */
package org.cocos2dx.javascript;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("AppRegister", "AppRegister");

        final String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, APP_ID);

        msgApi.registerApp(APP_ID);
    }
}
