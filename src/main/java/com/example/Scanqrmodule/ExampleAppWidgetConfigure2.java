/*
 * Second configuration screen for the same kind of widget: the user picks a target from a list,
 * and the choice is saved and shown on the widget right away. onCreate reads the widget id from
 * the launching intent and builds the list from the JSON array stored under "data" in the
 * "targets" preferences, using a three-entry sample when nothing is stored. It binds the list with
 * MyCustomAdapter. A tap turns the row into JSON with a random uid and saves it through
 * saveTitlePref, using the same file and key scheme as ExampleAppWidgetConfigure. It then pushes
 * the title straight to the widget with sendResultToWidget and returns RESULT_OK with the widget
 * id.
 */
package com.example.Scanqrmodule;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExampleAppWidgetConfigure2 extends Activity {

    private static final String PREFS_NAME = "com.example.android.apis.appwidget.ExampleAppWidgetProvider";
    private static final String PREF_PREFIX_KEY = "prefix_";

    /**
     * Keeps 0 when the launching intent carries no extras.
     */
    int mAppWidgetId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appwidget_configure);

        // Find the ListView by its id
        ListView listView = findViewById(R.id.listView);

        // Find the widget id from the intent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // 定义一个列表数据源
        List<Map<String, String>> list = new ArrayList<>();


        // 读取off-line存储的，跟listview绑定
        SharedPreferences sharedPreferences = this.getSharedPreferences("targets", Context.MODE_PRIVATE);

        JSONArray jsonArray = null;
        if(sharedPreferences != null) {

            // The "" default means an absent key arrives here as an empty string and takes the
            // sample branch below.
            String jsonString = sharedPreferences.getString("data", "");

            if (jsonString == null || jsonString.isEmpty()) {
                jsonString = "[{'guid':'001','title':'001'},{'guid':'002','title':'002'},{'guid':'003','title':'003'}]";

            }

            // 解析json数组
            try {
                // Text that is not a JSON array leaves jsonArray null, so the list stays empty.
                jsonArray = new JSONArray(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        if(jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    Map<String, String> map = new HashMap<>();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    map.put("guid", jsonObject.getString("guid"));
                    map.put("title", jsonObject.getString("title"));
                    list.add(map);
                } catch (JSONException e) {
                    // Each element must be an object with "guid" and "title"; a single bad element
                    // aborts onCreate.
                    throw new RuntimeException(e);
                }
            }
        }




        // 创建自定义的adapter
        MyCustomAdapter adapter = new MyCustomAdapter(this, R.layout.my_remote_widget3, list);
        // The click handler reads this same list instance, so row i maps to list index i.
        listView.setAdapter(adapter);


        // 点击确认添加widget到桌面
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // 获取选中项的数据
            String guid = list.get(i).get("guid");
            String title = list.get(i).get("title");
            System.out.println(guid);

                final Context context = ExampleAppWidgetConfigure2.this;

                String jsonTitle = null;
                // JSONObject
                try {
                    // Create a JSONObject
                    JSONObject jsonObject = new JSONObject();

                    // Put key-value pairs into the JSONObject
                    jsonObject.put("title", title);
                    jsonObject.put("guid", guid);
                    // The uid ranges from 0 to 100 inclusive; e.g. tapping row "002" yields text
                    // holding title "002", guid "002" and a uid such as 57.
                    jsonObject.put("uid", new Random().nextInt(101));

                    // Convert JSONObject to String
                    jsonTitle = jsonObject.toString();
                    System.out.println(jsonTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Saving first keeps the stored entry in step with what the widget is about to
                // show, so later redraws that read preferences give the same title.
                saveTitlePref(context, mAppWidgetId, jsonTitle);

                try {
                    // sendResultToWidget parses jsonTitle again; text that is not JSON makes it
                    // throw JSONException, which is rethrown here unchecked.
                    sendResultToWidget(context, mAppWidgetId, jsonTitle);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                // Make sure we pass back the original appWidgetId
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                setResult(RESULT_OK, resultValue);
                finish();
            }
        });

    }

    /**
     * Redraws one widget from the JSON text passed in rather than from preferences. It builds
     * new_app_widget, sets text_title to the "title" field and hands the views to
     * AppWidgetManager, which replaces the widget's views with that layout and this one title.
     */
    private void sendResultToWidget(Context context, int appWidgetId, String result) throws JSONException {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);

        // 解析传过来的json，解析为responseObject
        JSONObject responseObject = new JSONObject(result);

        views.setTextViewText(R.id.text_title, responseObject.getString("title"));

        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    // Write the prefix to the SharedPreferences object for this widget
    static void saveTitlePref(Context context, int appWidgetId, String text) {
        // commit() writes synchronously.
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(PREF_PREFIX_KEY + appWidgetId, text);
        prefs.commit();
        System.out.println("==================================save");
    }

    // Read the prefix from the SharedPreferences object for this widget.
    // Returns null if there is no preference saved.
    static String loadTitlePref(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns null when nothing was saved for this id; it reads the same key that
        // ExampleAppWidgetConfigure.loadTitlePref reads.
        String titleValue = prefs.getString(PREF_PREFIX_KEY + appWidgetId, null);
        System.out.println("==================================get");
        return titleValue;

    }
}
