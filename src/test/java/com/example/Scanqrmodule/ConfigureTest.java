/*
 * Tests the two widget configuration screens and the two list services that read what those
 * screens save. A widget is placed through Robolectric's AppWidgetManager shadow, and a screen is
 * started with the widget's id as a launcher would start it. One row of the three-row sample list
 * is then clicked. After that, the test compares the saved per-widget text, the widget's title, or
 * the rows a RemoteViewsFactory builds from that text. Robolectric gives every test a fresh
 * application, so saved selections do not carry from one test to the next.
 */
package com.example.Scanqrmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService.RemoteViewsFactory;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ConfigureTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The launcher shadow places widgets and returns the views inflated for them.
     */
    private final ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Throws NullPointerException if no view has the id, and ClassCastException if that view is
     * not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Starts the screen as the launcher does for a new widget and picks the given row. */
    private Activity configure(Class<? extends Activity> screen, int widgetId, int row) {
        // setup() runs create, start and resume, so the list is built before it is read.
        Activity activity = Robolectric.buildActivity(screen,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        ListView list = activity.findViewById(R.id.listView);
        // Both screens offer the same rows in order: row 0 is 001, row 1 is 002 and row 2 is 003,
        // as the tests below rely on.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("003", text(list.getAdapter().getView(2, null, list), R.id.todo_item_text_view));
        // Position and id are both the row number. This click is what saves the selection and
        // finishes the screen.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // RESULT_OK, with the same id in the result, is what tells a launcher to keep the new
        // widget.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(activity.isFinishing());
        return activity;
    }

    private String rowText(RemoteViewsFactory factory, int position, int id) {
        // apply inflates the factory's RemoteViews so its texts can be read; the FrameLayout only
        // serves as the parent.
        return text(factory.getViewAt(position).apply(app, new FrameLayout(app)), id);
    }

    @Test
    public void exampleAppWidgetConfigureSavesThePickedSampleAndRendersTheWidget() throws Exception {
        int widgetId = launcher.createWidget(MyRemoteAppWidget.class, R.layout.my_remote_widget);
        // Row 1 is picked, so both title and guid are expected to read 002.
        configure(ExampleAppWidgetConfigure.class, widgetId, 1);

        JSONObject saved = new JSONObject(ExampleAppWidgetConfigure.loadTitlePref(app, widgetId));
        assertEquals("002", saved.getString("title"));
        assertEquals("002", saved.getString("guid"));
        // uid is checked only for lying in 0 to 100 inclusive, because the picked row does not pin
        // its value here.
        assertTrue(saved.getInt("uid") >= 0 && saved.getInt("uid") <= 100);
        // The screen updates the widget itself before finishing, so the title reads 002 without
        // another onUpdate.
        assertEquals("002", text(launcher.getViewFor(widgetId), R.id.text_title));
    }

    @Test
    public void exampleAppWidgetConfigureStartedWithoutAWidgetIdFinishes() {
        // Without EXTRA_APPWIDGET_ID there is no widget to configure, and the screen must finish
        // during setup.
        assertTrue(Robolectric.buildActivity(ExampleAppWidgetConfigure.class).setup().get().isFinishing());
    }

    @Test
    public void exampleAppWidgetConfigure2WritesThePickedTitleIntoTheWidget() throws Exception {
        int widgetId = launcher.createWidget(NewAppWidget.class, R.layout.new_app_widget);
        // On the second screen, row 0 gives 001, which is written both to its saved text and to
        // the NewAppWidget's title.
        configure(ExampleAppWidgetConfigure2.class, widgetId, 0);

        assertEquals("001", new JSONObject(ExampleAppWidgetConfigure2.loadTitlePref(app, widgetId)).getString("title"));
        assertEquals("001", text(launcher.getViewFor(widgetId), R.id.text_title));
    }

    @Test
    public void myRemoteServiceGivesTheWidgetsSelectionAsTitleGuidAndUidRows() throws Exception {
        int widgetId = launcher.createWidget(MyRemoteAppWidget.class, R.layout.my_remote_widget);
        configure(ExampleAppWidgetConfigure.class, widgetId, 2);
        // setupService creates the service. The intent's widget id selects which saved text the
        // factory reads.
        RemoteViewsFactory factory = Robolectric.setupService(MyRemoteService.class)
                .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        // onCreate is called by hand because no widget host drives the factory here.
        factory.onCreate();

        // Row 2 is saved, and the factory shows title, guid and uid in that order, with uid as
        // text: a saved uid of 42 would read "42".
        assertEquals(3, factory.getCount());
        assertEquals("003", rowText(factory, 0, R.id.item));
        assertEquals("003", rowText(factory, 1, R.id.item));
        assertEquals(new JSONObject(ExampleAppWidgetConfigure.loadTitlePref(app, widgetId)).getString("uid"),
                rowText(factory, 2, R.id.item));
    }

    @Test
    public void aWidgetWithNoOrUnreadableSelectionShowsAnEmptyListAndItsDefaultTitle() throws Exception {
        int widgetId = launcher.createWidget(MyRemoteAppWidget.class, R.layout.my_remote_widget);
        RemoteViewsFactory factory = Robolectric.setupService(MyRemoteService.class)
                .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        factory.onCreate();
        assertEquals(0, factory.getCount());

        // Text that does not parse as JSON must leave the list empty on reload rather than throw.
        // The widget then falls back to the appwidget_text string for its title.
        ExampleAppWidgetConfigure.saveTitlePref(app, widgetId, "not json");
        factory.onDataSetChanged();
        assertEquals(0, factory.getCount());
        MyRemoteAppWidget.updateAppWidget(app, AppWidgetManager.getInstance(app), widgetId);
        assertEquals(app.getString(R.string.appwidget_text), text(launcher.getViewFor(widgetId), R.id.text_title));
    }

    @Test
    public void myRemoteService2KeepsAWidgetsRowWhenAnotherWidgetsFactoryIsDestroyed() {
        // MyRemoteService2 reads no widget id from its intent, so each factory here is built with
        // an empty Intent.
        configure(ExampleAppWidgetConfigure.class, launcher.createWidget(MyRemoteAppWidget.class, R.layout.my_remote_widget), 0);
        RemoteViewsFactory first = Robolectric.setupService(MyRemoteService2.class).onGetViewFactory(new Intent());
        first.onCreate();
        int widgetId = launcher.createWidget(MyRemoteAppWidget.class, R.layout.my_remote_widget);
        configure(ExampleAppWidgetConfigure.class, widgetId, 1);
        RemoteViewsFactory second = Robolectric.setupService(MyRemoteService2.class).onGetViewFactory(new Intent());
        second.onCreate();
        // Counted before anything is destroyed, since both factories report rows from state they
        // share.
        int rows = second.getCount();

        first.onDestroy();
        // Destroying the first factory removes exactly one row from what the second reports.
        assertEquals(rows - 1, second.getCount());
        // The row now last belongs to the second widget: its whole saved JSON text followed by 0,
        // such as {"title":"002",...}0.
        assertEquals(ExampleAppWidgetConfigure.loadTitlePref(app, widgetId) + "0", rowText(second, rows - 2, R.id.item));
    }

    @Test
    public void myRemoteService2ListsTheLastConfiguredWidgetsSelection() {
        int widgetId = launcher.createWidget(MyRemoteAppWidget.class, R.layout.my_remote_widget);
        configure(ExampleAppWidgetConfigure.class, widgetId, 0);
        RemoteViewsFactory factory = Robolectric.setupService(MyRemoteService2.class).onGetViewFactory(new Intent());
        factory.onCreate();

        // The last row comes from the most recently configured widget: its saved JSON text with 0
        // appended in item, and a fixed text in item2.
        int last = factory.getCount() - 1;
        assertEquals(ExampleAppWidgetConfigure.loadTitlePref(app, widgetId) + "0", rowText(factory, last, R.id.item));
        assertEquals("小赵", rowText(factory, last, R.id.item2));
    }
}
