/*
 * Runs one module call end to end and prints the result. The order matters: the NewAppWidget is
 * placed first so that a method which redraws widgets has one to draw. Then the module class is
 * resolved by name from the plugin registry in the app's assets, and its page instance is
 * injected. Each parameter is filled according to its type before the method is invoked. The main
 * looper is drained, and only then are the widget's direct children and the pinned
 * MyRemoteAppWidget count read.
 */
package com.example.Scanqrmodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the uni-app runtime's part under Robolectric. A launcher places one
 * NewAppWidget; the runtime looks the module up by its registered name, creates it over the
 * application Context and calls the @UniJSMethod named by -Dmethod with -Darg (when it takes a
 * text), printing each answer; then the texts that the NewAppWidget shows are printed.
 *
 * mvn -q test -Dtest=ScanQrModuleStart -Dmethod=processData -Darg='{"key":"..."}'
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQrModuleStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager launcher = shadowOf(manager);
        // Robolectric refuses pin requests by default. Turning them on lets a called method that
        // asks to pin a widget actually add a MyRemoteAppWidget, which the count at the end
        // reports.
        launcher.setRequestPinAppWidgetSupported(true);
        // createWidget also runs the provider's onUpdate for the new id, so the widget already
        // shows its stored state before the module is called.
        int widgetId = launcher.createWidget(NewAppWidget.class, R.layout.new_app_widget);

        // Needs a no-argument constructor. A registered class that is not a UniModule fails here
        // with ClassCastException.
        UniModule module = (UniModule) Class.forName(registeredClass(app, "ScanQrModule")).getDeclaredConstructor().newInstance();
        // Set before any call, as the runtime does, because module methods read their Context from
        // this instance.
        module.mUniSDKInstance = new UniSDKInstance(app);
        // Prints instead of answering JavaScript. Answers sent through invokeAndKeepAlive are
        // tagged so the two paths can be told apart.
        UniJSCallback callback = new UniJSCallback() {
            @Override
            public void invoke(Object data) {
                System.out.println("callback: " + data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                System.out.println("callback (kept alive): " + data);
            }
        };

        // Without -Dmethod, getData is called.
        String name = System.getProperty("method", "getData");
        Method method = null;
        // getMethods returns only public methods, inherited ones included. A public method of that
        // name without @UniJSMethod is skipped, and if several annotated overloads share the name,
        // the last one seen is kept.
        for (Method candidate : module.getClass().getMethods()) {
            if (candidate.getName().equals(name) && candidate.isAnnotationPresent(UniJSMethod.class)) {
                method = candidate;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("ScanQrModule has no @UniJSMethod " + name);
        }
        // Every String parameter gets -Darg, or null when it is unset, and every other parameter
        // gets the callback. For processData(String, UniJSCallback) that gives [arg, callback];
        // for getData(UniJSCallback) it gives just [callback].
        Object[] args = new Object[method.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            args[i] = method.getParameterTypes()[i] == String.class ? System.getProperty("arg") : callback;
        }
        System.out.println("calling " + name);
        // An exception thrown by the method arrives wrapped in InvocationTargetException and ends
        // the run.
        method.invoke(module, args);
        // Runs whatever the call posted to the main thread, so the views printed below reflect it.
        ShadowLooper.idleMainLooper();

        System.out.println("NewAppWidget " + widgetId + " shows:");
        // getViewFor returns the view inflated for that widget id. Only its direct children are
        // printed.
        print((ViewGroup) launcher.getViewFor(widgetId));
        int[] pinned = manager.getAppWidgetIds(new ComponentName(app, MyRemoteAppWidget.class));
        System.out.println("MyRemoteAppWidgets pinned: " + pinned.length);
    }

    /** The class that assets/dcloud_uniplugins.json registers under the given module name. */
    private static String registeredClass(Application app, String name) throws Exception {
        try (InputStream in = app.getAssets().open("dcloud_uniplugins.json")) {
            // The asset is a JSON object whose nativePlugins array holds objects, each with a
            // plugins array of name and class entries. A missing key throws JSONException.
            JSONArray nativePlugins = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("nativePlugins");
            for (int i = 0; i < nativePlugins.length(); i++) {
                JSONArray plugins = nativePlugins.getJSONObject(i).getJSONArray("plugins");
                for (int j = 0; j < plugins.length(); j++) {
                    // The first entry whose name matches wins; later entries with the same name
                    // are never reached.
                    if (name.equals(plugins.getJSONObject(j).getString("name"))) {
                        return plugins.getJSONObject(j).getString("class");
                    }
                }
            }
        }
        // Reached only when no entry in any plugins array has the name.
        throw new IllegalStateException("No module registered as " + name);
    }

    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            // The entry name is looked up for every direct child, printed or not, so each child
            // needs a resource id.
            String id = view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) {
                // Printed as entry name and text, for example "now_weight: 77.46kg".
                System.out.println("  " + id + ": " + ((TextView) view).getText());
            } else if (view instanceof ProgressBar) {
                // A ProgressBar is printed as progress/max.
                System.out.println("  " + id + ": " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax());
            }
        }
    }
}
