/*
 * Checks that the app behaves under Robolectric as its launcher and SDK setup require. One test
 * sends the refresh broadcast and reads the captured log for the registration trace. The other
 * checks that the label, the icon and every generated resource id resolve back to a name under the
 * app's package.
 */
package com.lanviza.molly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Matches on a substring of any message logged under the tag, so a longer log line still
     * counts.
     */
    private boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(msg));
    }

    @Test
    public void refreshBroadcastRegistersTheWechatAppId() {
        app.sendBroadcast(new Intent(ConstantsAPI.ACTION_REFRESH_WXAPP));
        // Broadcasts go out through the main looper, so idling it runs the receiver before the log
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("AppRegister", "AppRegister"));
        assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "appId = YOUR_WECHAT_APP_ID"));
        assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "register app failed"));
    }

    @Test
    public void labelIconAndEveryRIdResolve() throws Exception {
        assertEquals("Molly", app.getString(app.getApplicationInfo().labelRes));
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        // The opensdk string class is included to check that its ids resolve under the app's
        // package as well.
        for (Class<?> type : new Class<?>[] {R.string.class, R.mipmap.class, R.drawable.class, R.style.class,
                com.torrerel.opensdk.R.string.class}) {
            for (Field field : type.getFields()) {
                // getSimpleName of a nested class such as R.string gives "string", which matches
                // the type part of a resource name.
                assertEquals("com.lanviza.molly:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
