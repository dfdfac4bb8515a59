/*
 * Launches the activity under Robolectric and checks that onCreate publishes it as
 * AppActivity.activity, creates the WeChat API, and runs under the package named by
 * AppConfig.GamePackageName.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsUnderTheAppsManifest() {
        AppActivity started = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(started, AppActivity.activity);
        assertNotNull(AppActivity.wxApi);
        assertEquals(AppConfig.GamePackageName, started.getPackageName());
    }
}
