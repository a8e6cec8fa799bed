/*
 * Drives the paqu SDK through the factory-built IPQApi, starting from an Activity, and checks the
 * launches it makes. The launch helper calls auth and then pops the next started intent from the
 * Activity shadow. Each later call therefore sees only the intent from its own auth call. The
 * tests cover how the app id is kept or replaced, the launch target and its data, and the check
 * for an installed client.
 */
package com.torrerel.opensdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PQApiTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final IPQApi api = PQApiFactory.createApi(activity, "app1", "sec1");

    /**
     * Asserts that auth succeeded before returning the captured intent, so a failed auth stops the
     * test at this point.
     */
    private Intent launch() {
        assertTrue(api.auth("user_info"));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void registerAppKeepsTheIdUnlessGivenOne() {
        assertTrue(api.registerApp(""));
        assertTrue(api.registerApp(null));
        // The trailing "&" anchors the match, so "app1" cannot match as the prefix of a longer id.
        assertTrue(launch().getDataString().contains("appid=app1&"));
        assertTrue(api.registerApp("app2"));
        assertTrue(launch().getDataString().contains("appid=app2&"));
    }

    @Test
    public void authLaunchesThePaquClientOrReturnsFalse() {
        Intent launched = launch();
        assertEquals("com.torrerel/com.torrerel.opensdk.AuthActivity", launched.getComponent().flattenToString());
        assertEquals("paqu://torrerel.com/auth?appid=app1&secret=sec1&scope=user_info", launched.getDataString());
        assertEquals("com.lanviza.molly", launched.getStringExtra("appPackage"));
        // The same auth call returns false here, because the API was built from the Application
        // rather than from an Activity.
        assertFalse(PQApiFactory.createApi(activity.getApplication(), "app1", "sec1").auth("user_info"));
    }

    @Test
    public void checkPaquExistFindsTheInstalledClient() {
        // The client is found only after a package named "com.torrerel" is installed on the shadow
        // package manager.
        assertFalse(api.checkPaquExist());
        PackageInfo paqu = new PackageInfo();
        paqu.packageName = "com.torrerel";
        shadowOf(activity.getPackageManager()).installPackage(paqu);
        assertTrue(api.checkPaquExist());
    }
}
