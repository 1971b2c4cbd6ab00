/*
 * Checks that both WeChat callback activities of package uni.B6390D5 are declared exported in the
 * manifest. It also checks that each one, started through its component, finishes during setup.
 */
package uni.B6390D5.wxapi;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WxapiTest {
    @Test
    public void weChatCallbackScreensOpenFromTheirManifestEntries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : List.of("uni.B6390D5.wxapi.WXEntryActivity", "uni.B6390D5.wxapi.WXPayEntryActivity")) {
            ComponentName component = new ComponentName("uni.B6390D5", name);
            // getActivityInfo throws NameNotFoundException when the manifest has no such entry.
            // exported lets other apps start the screen.
            assertTrue(context.getPackageManager().getActivityInfo(component, 0).exported);
            // The class is loaded under the same name as its manifest entry, so a class whose name
            // differs from the entry fails here.
            Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                    new Intent().setComponent(component)).setup().get();
            assertTrue(screen.isFinishing());
        }
    }
}
