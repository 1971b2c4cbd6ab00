/*
 * Calls ScanQrModule's JavaScript-facing methods directly, with the page instance injected as the
 * runtime would inject it. Each test checks what a method answers through a recording callback. It
 * also checks the effects the call leaves behind: widgets redrawn through the AppWidgetManager
 * shadow, text saved in the fat_env preferences, a configuration screen fed with targets, and
 * widgets pinned. JUnit creates a new instance per test, so the module, callback and answers list
 * start empty every time.
 */
package com.example.Scanqrmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScanQrModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
    private final ScanQrModule module = new ScanQrModule();
    /** What the module answered, with "(kept alive)" after what it kept the callback for. */
    private final List<String> answers = new ArrayList<>();
    /**
     * Stores invoke answers as given and tags keep-alive ones, so a test can tell which path the
     * module chose.
     */
    private final UniJSCallback callback = new UniJSCallback() {
        @Override
        public void invoke(Object data) {
            answers.add(String.valueOf(data));
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            answers.add(data + " (kept alive)");
        }
    };

    @Before
    public void createModuleAsTheRuntimeDoes() {
        // The module is created with new, so its instance must be set before any method reads the
        // Context from it.
        module.mUniSDKInstance = new UniSDKInstance(app);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void processDataStoresTheKeyAndRendersEveryNewAppWidget() {
        int widgetId = launcher.createWidget(NewAppWidget.class, R.layout.new_app_widget);
        // key is itself JSON, and its aim_info is a JSON text nested inside it, hence the double
        // escaping. The goal began 10 days ago and ends in 20.
        String key = "{\"weight_ini\":\"80\",\"weight_now\":\"77.46\",\"weight_aim\":\"70\",\"weight_reward\":\"奶茶\","
                + "\"aim_info\":\"{\\\"start_time\\\":\\\"" + LocalDate.now().minusDays(10)
                + "\\\",\\\"end_time\\\":\\\"" + LocalDate.now().plusDays(20) + "\\\"}\"}";
        // processData takes an object whose key field holds that text.
        module.processData(new JSONObject(Map.of("key", key)).toString(), callback);

        View widget = launcher.getViewFor(widgetId);
        // Start 80 and aim 70 are shown with one decimal.
        assertEquals("80.0→70.0kg", text(widget, R.id.text_title));
        assertEquals("77.46kg", text(widget, R.id.now_weight));
        // 10 days have passed of the 30 from start_time to end_time.
        assertEquals("10/30天", text(widget, R.id.pass_time));
        assertEquals("奶茶", text(widget, R.id.reward));
        // 80 - 77.46 = 2.54 of the 10.0 to lose is shown as 2.5, and 25.4 percent puts the bar at
        // 25.
        assertEquals("2.5/10.0kg", text(widget, R.id.textView1));
        assertEquals(25, ((ProgressBar) widget.findViewById(R.id.progressBar)).getProgress());
        // The key text is saved unchanged under data; NewAppWidget renders from that entry.
        assertEquals(key, app.getSharedPreferences("fat_env", 0).getString("data", null));
        // Success answers once, through invoke.
        assertEquals(List.of("处理完成"), answers);
    }

    @Test
    public void processDataAnswersAParameterErrorForTextThatIsNotJsonOrLacksKey() {
        module.processData("not json", callback);
        module.processData("{\"other\":1}", callback);

        // Both malformed inputs answer through invokeAndKeepAlive, and neither saves anything.
        assertEquals(List.of("参数错误 (kept alive)", "参数错误 (kept alive)"), answers);
        assertEquals(null, app.getSharedPreferences("fat_env", 0).getString("data", null));
    }

    @Test
    public void getDataListsTheSavedWidgetSelections() {
        ExampleAppWidgetConfigure.saveTitlePref(app, 7, "{\"title\":\"Run\"}");

        module.getData(callback);

        // Each entry is listed as its preference key (prefix_ plus the widget id), then " : ",
        // then the saved text and a newline.
        assertEquals(List.of("prefix_7 : {\"title\":\"Run\"}\n"), answers);
    }

    @Test
    public void passEnvAnswersTheTappedWidgetsPathUntilClearPass() {
        int widgetId = launcher.createWidget(MyRemoteAppWidget.class, R.layout.my_remote_widget);
        // The tap saves the widget's page path. The looper is drained so that work has run before
        // pass_env reads it.
        launcher.getViewFor(widgetId).performClick();
        ShadowLooper.idleMainLooper();

        module.pass_env(callback);
        module.clear_pass();
        module.pass_env(callback);

        // The path comes back as org.json writes it, with slashes escaped. After clear_pass the
        // answer is an empty text.
        assertEquals(List.of("{\"path\":\"\\/pages\\/index\\/index\"}", ""), answers);
    }

    @Test
    public void passDataGivesTheConfigurationScreenItsTargetsAndKeepsWhatTheWidgetShows() {
        // commit writes synchronously, so the widget placed next renders this data.
        app.getSharedPreferences("fat_env", 0).edit().putString("data", "{\"weight_now\":\"77.5\",\"weight_aim\":\"0\",\"aim_info\":\"null\"}").commit();
        int widgetId = launcher.createWidget(NewAppWidget.class, R.layout.new_app_widget);
        // Two targets are passed as a JSON array of guid and title objects.
        module.passData("[{\"guid\":\"a1\",\"title\":\"Run\"},{\"guid\":\"b2\",\"title\":\"Swim\"}]", callback);

        // Even when started without a widget id, the second configuration screen lists the passed
        // targets in order.
        ListView list = Robolectric.setupActivity(ExampleAppWidgetConfigure2.class).findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Swim", text(list.getAdapter().getView(1, null, list), R.id.todo_item_text_view));
        // The redrawn widget still shows the weight from fat_env, so passData did not overwrite
        // what the widget renders.
        launcher.reconstructWidgetViewAsIfPhoneWasRotated(widgetId);
        assertEquals("77.5kg", text(launcher.getViewFor(widgetId), R.id.now_weight));
    }

    @Test
    public void someMethodAsksToPinAWidgetOnlyWhenPinningIsSupported() {
        ComponentName provider = new ComponentName(app, MyRemoteAppWidget.class);
        // Pinning is unsupported by default, so this first call pins nothing.
        module.someMethod(callback);
        assertEquals(0, AppWidgetManager.getInstance(app).getAppWidgetIds(provider).length);

        launcher.setRequestPinAppWidgetSupported(true);
        module.someMethod(callback);
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(provider).length);
        // Neither call answered through the callback.
        assertTrue(answers.isEmpty());
    }
}
