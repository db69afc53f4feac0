/*
 * Verifies that MainActivity's WebView text zoom follows the system font scale; at scale 1.3 the
 * expected zoom is 115 rather than 130, which shows a cap at startup.
 */
package com.Velvevex.dev360hexaworld;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    @Config(fontScale = 1.3f)
    public void capsTextZoomAtStartAndReappliesItOnResume() {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        var activity = controller.get();
        assertEquals(115, activity.getBridge().getWebView().getSettings().getTextZoom());

        RuntimeEnvironment.setFontScale(0.85f);
        // Changing the font scale alone is not enough here; the pause and resume cycle must
        // reapply the zoom, so scale 0.85 gives 85.
        controller.pause().resume();
        assertEquals(85, activity.getBridge().getWebView().getSettings().getTextZoom());
    }
}
