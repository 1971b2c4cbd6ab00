/*
 * Lets the user pick one entry from a list while a home-screen widget is being configured, stores
 * that pick for the widget, redraws the widget and returns its id to the host. onCreate reads the
 * widget id from the launching intent, fills the list from a fixed three-entry sample and installs
 * an item-click handler. The handler turns the chosen guid and title plus a random uid into JSON
 * text and saves it with saveTitlePref under a key built from the widget id. Only after that does
 * it call MyRemoteAppWidget.updateAppWidget, which reads the same entry back through
 * loadTitlePref. It also copies the id into the static
 * MyRemoteService2.MyRemoteViewsFactory.widgetId, which that factory reads when it is created.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExampleAppWidgetConfigure extends Activity {

    static final String TAG = "ExampleAppWidgetConfigure";

    /**
     * Preference file that ExampleAppWidgetConfigure2 writes with the same key scheme and that
     * MyRemoteAppWidget and both view factories read through loadTitlePref; each widget's entry
     * sits under PREF_PREFIX_KEY plus its id, e.g. widget 42 is stored under "prefix_42".
     */
    private static final String PREFS_NAME = "com.example.android.apis.appwidget.ExampleAppWidgetProvider";
    private static final String PREF_PREFIX_KEY = "prefix_";

    /**
     * Set in onCreate from the launching intent; the click handlers read the field at click time,
     * so they see that value rather than the initial 0.
     */
    int mAppWidgetId = 0;

    EditText mAppWidgetPrefix;

    // 保存固定的示例数据并返回widgetId
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Context context = ExampleAppWidgetConfigure.this;

            String jsonTitle = null;
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("title", "uniapp");
                jsonObject.put("guid", "test123456789");
                // nextInt(101) yields a uid from 0 to 100 inclusive.
                jsonObject.put("uid", new Random().nextInt(101));

                // Convert JSONObject to String
                jsonTitle = jsonObject.toString();
                System.out.println(jsonTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            saveTitlePref(context, mAppWidgetId, jsonTitle);

            // Make sure we pass back the original appWidgetId
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            resultValue.putExtra("myId", mAppWidgetId);
            // Static hand-off: MyRemoteService2's factory reads this value in its onCreate to
            // decide which saved entry to load.
            MyRemoteService2.MyRemoteViewsFactory.widgetId = mAppWidgetId;
            setResult(RESULT_OK, resultValue);
            finish();
        }
    };

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.my_remote_widget2);

        ListView listView = findViewById(R.id.listView);

        // 读取off-line存储的数据，但列表使用固定的示例数据
        SharedPreferences sharedPreferences = this.getSharedPreferences("targets", Context.MODE_PRIVATE);

        JSONArray jsonArray = null;
        if(sharedPreferences != null) {

            String jsonString = sharedPreferences.getString("data", "");
            String sampleJsonString = "[{'guid':'001','title':'001'},{'guid':'002','title':'002'},{'guid':'003','title':'003'}]";

            // 解析json数组
            try {
                // A parse failure leaves jsonArray null, which leads to an empty list below.
                jsonArray = new JSONArray(sampleJsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 定义一个列表数据源
        List<Map<String, String>> list = new ArrayList<>();

        if(jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    Map<String, String> map = new HashMap<>();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    map.put("guid", jsonObject.getString("guid"));
                    map.put("title", jsonObject.getString("title"));
                    list.add(map);
                } catch (JSONException e) {
                    // An element that is not an object or lacks "guid" or "title" aborts onCreate
                    // with a RuntimeException instead of being skipped.
                    throw new RuntimeException(e);
                }
            }
        }




        // 创建自定义的adapter
        MyCustomAdapter adapter = new MyCustomAdapter(this, R.layout.my_remote_widget3, list);
        // Rows show each map's "title"; the click handler reads the same list object, so row i in
        // the view is index i in list.
        listView.setAdapter(adapter);

        // 点击确认添加widget到桌面
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                String guid = list.get(i).get("guid");
                String title = list.get(i).get("title");
                System.out.println(guid);

                final Context context = ExampleAppWidgetConfigure.this;

                String jsonTitle = null;
                // JSONObject
                try {

                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("title", title);
                    jsonObject.put("guid", guid);
                    jsonObject.put("uid", new Random().nextInt(101));

                    // Convert JSONObject to String
                    jsonTitle = jsonObject.toString();
                    System.out.println(jsonTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(context, "用户将widget添加桌面了2", Toast.LENGTH_SHORT).show();

                System.out.println(mAppWidgetId + "-------------------------------------[]");

                // Saving must come before updateAppWidget below, because that method reads the
                // title back from preferences instead of taking it as an argument.
                saveTitlePref(context, mAppWidgetId, jsonTitle);

                MyRemoteService2.MyRemoteViewsFactory.widgetId = mAppWidgetId;

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                try {
                    // A saved value that parses as JSON but has no "title" surfaces here as a
                    // RuntimeException.
                    MyRemoteAppWidget.updateAppWidget(context, appWidgetManager, mAppWidgetId);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                Intent resultValue = new Intent();
                // RESULT_OK with the original id confirms placement. Finishing with any other result
                // cancels adding the widget.
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                setResult(RESULT_OK, resultValue);
                finish();
                Toast.makeText(context, "用户将widget添加桌面了3", Toast.LENGTH_SHORT).show();
            }
        });

        System.out.println("=================================11111");

        // Find the widget id from the intent.
        Intent intent = getIntent();

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // With no extras the field keeps 0, which equals INVALID_APPWIDGET_ID, so an intent
            // without extras and one without the key both end at the check below.
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        System.out.println(mAppWidgetId + "=================================2222222");

        // If this activity was started with an intent without an app widget ID, finish.
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }


    }

    // Write the prefix to the SharedPreferences object for this widget
    static void saveTitlePref(Context context, int appWidgetId, String text) {
        // commit() finishes the write before returning, so the updateAppWidget call that follows
        // in the click handler reads the new value.
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(PREF_PREFIX_KEY + appWidgetId, text);
        prefs.commit();
        System.out.println("==================================save");
    }

    // Read the prefix from the SharedPreferences object for this widget.
    // Returns null if there is no preference saved.
    static String loadTitlePref(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key returns the null default; MyRemoteAppWidget then keeps the layout's own
        // title and MyRemoteService builds an empty list.
        String titleValue = prefs.getString(PREF_PREFIX_KEY + appWidgetId, null);
        System.out.println("==================================get1");
        return titleValue;


    }

}
