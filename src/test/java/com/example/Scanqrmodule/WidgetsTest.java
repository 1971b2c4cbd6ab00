/*
 * Drives the widget providers through Robolectric's AppWidgetManager shadow. Each test stores what
 * a widget reads and then places the widget so that its onUpdate renders. It then checks the texts
 * shown. For taps, it drains the main looper before checking the started activity or the saved
 * preferences. NewAppWidget renders the text saved under data in fat_env, while MyRemoteAppWidget
 * renders the selection saved for its widget id.
 */
package com.example.Scanqrmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.dcloud.PandoraEntry;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private View newAppWidgetShowing(String data) {
        // commit rather than apply, so the data is stored before createWidget runs onUpdate. A
        // null value removes the key, which is how a widget with nothing stored is set up.
        app.getSharedPreferences("fat_env", 0).edit().putString("data", data).commit();
        return launcher.getViewFor(launcher.createWidget(NewAppWidget.class, R.layout.new_app_widget));
    }

    private void tap(View view) {
        view.performClick();
        // Drains the main looper, so whatever the click posted has run before anything is checked.
        ShadowLooper.idleMainLooper();
    }

    private void assertLaunchScreenOpened() {
        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // here with NullPointerException.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PandoraEntry.class.getName(), started.getComponent().getClassName());
        assertEquals("value", started.getStringExtra("key"));
    }

    @Test
    public void newAppWidgetCountsOpenEndedGoalsWithoutTheirLength() {
        // Started 3 days ago, with end_time "null": the goal has no length, so only the days
        // passed are shown.
        View widget = newAppWidgetShowing("{\"weight_ini\":\"80\",\"weight_now\":\"75\",\"weight_aim\":\"70\",\"weight_reward\":\"-\","
                + "\"aim_info\":\"{\\\"start_time\\\":\\\"" + LocalDate.now().minusDays(3) + "\\\",\\\"end_time\\\":\\\"null\\\"}\"}");

        assertEquals("3天", text(widget, R.id.pass_time));
        // Going from 80 to 75 toward 70 covers 5 of 10, so the bar is at 50.
        assertEquals(50, ((ProgressBar) widget.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void newAppWidgetWithoutAGoalShowsPlaceholdersAndOnlyAPositiveWeight() {
        // weight_aim 0 with aim_info "null" means no goal: the title and the days show
        // placeholders, while the current weight still shows.
        View widget = newAppWidgetShowing("{\"weight_now\":\"77.5\",\"weight_aim\":\"0\",\"aim_info\":\"null\"}");
        assertEquals("无", text(widget, R.id.text_title));
        assertEquals("77.5kg", text(widget, R.id.now_weight));
        assertEquals("-", text(widget, R.id.pass_time));

        widget = newAppWidgetShowing("{\"weight_now\":\"0\",\"weight_aim\":\"0\",\"aim_info\":\"null\"}");
        // A current weight of 0 shows as - as well.
        assertEquals("-", text(widget, R.id.now_weight));
    }

    @Test
    public void newAppWidgetWithNothingStoredShowsTheClockAndOpensTheAppOnTap() {
        View widget = newAppWidgetShowing(null);

        // The pattern does not require zero padding, so both 9:5:3 and 09:05:03 pass.
        assertTrue(text(widget, R.id.text_time).matches("\\d{1,2}:\\d{1,2}:\\d{1,2}"));
        // With nothing stored the title is -, unlike the goal-less case above, which shows 无.
        assertEquals("-", text(widget, R.id.text_title));
        tap(widget);
        assertLaunchScreenOpened();
    }

    @Test
    public void myRemoteAppWidgetShowsTheSelectionAndATapSavesThePathAndOpensTheApp() throws Exception {
        int widgetId = launcher.createWidget(MyRemoteAppWidget.class, R.layout.my_remote_widget);
        // The text is saved after createWidget has already run onUpdate, so onUpdate is called
        // again to render it.
        ExampleAppWidgetConfigure.saveTitlePref(app, widgetId, "{\"title\":\"Run\",\"guid\":\"a1\",\"uid\":3}");
        launcher.getAppWidgetProviderFor(widgetId).onUpdate(app, AppWidgetManager.getInstance(app), new int[] {widgetId});
        View widget = launcher.getViewFor(widgetId);
        assertEquals("Run", text(widget, R.id.text_title));

        tap(widget);
        // The tap saves the page path as JSON under path in my_prefs; this is the text that
        // pass_env answers in ScanQrModuleTest.
        String path = app.getSharedPreferences("my_prefs", 0).getString("path", null);
        assertEquals("/pages/index/index", new JSONObject(path).getString("path"));
        assertLaunchScreenOpened();
    }

    @Test
    public void myRemoteAppWidgetToastsWhenTheFirstIsAddedAndWhenOneIsRemoved() {
        MyRemoteAppWidget provider = new MyRemoteAppWidget();
        // onReceive is called directly with the system broadcasts. ENABLED is the one sent when a
        // provider's first widget is placed.
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertEquals("用户将widget添加桌面了", ShadowToast.getTextOfLatestToast());

        // DELETED carries the removed widget's id.
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1));
        assertEquals("用户将widget从桌面移除了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void beibaoShowsTheClockAndItsTapReachesBeibao() {
        View widget = launcher.getViewFor(launcher.createWidget(beibao.class, R.layout.beibao));
        assertTrue(text(widget, R.id.text_time).matches("\\d{1,2}:\\d{1,2}:\\d{1,2}"));

        // The button's tap must reach beibao's own code, which leaves its mark in MyPrefs.
        tap(widget.findViewById(R.id.jump_to_app_button));
        assertEquals("beibao", app.getSharedPreferences("MyPrefs", 0).getString("name", null));
        assertEquals(30, app.getSharedPreferences("MyPrefs", 0).getInt("age", 0));
    }

    @Test
    public void shangdianShowsItsStoreButton() {
        View widget = launcher.getViewFor(launcher.createWidget(shangdian.class, R.layout.shangdian));

        // Only the wiring is checked: the button has a click listener, but where it leads is not
        // followed.
        assertTrue(widget.findViewById(R.id.jump_to_app_button).hasOnClickListeners());
    }
}
