/*
 * Widget provider that draws each widget with a button and a title and reacts when that button is
 * pressed. updateAppWidget builds the views, wires the button to an "open_app" broadcast addressed
 * back to this class, and sets the title from the JSON that
 * ExampleAppWidgetConfigure.loadTitlePref returns for the widget id. onUpdate runs it for every id
 * the host passes. onReceive first lets the base class dispatch the standard widget broadcasts,
 * then for "open_app" records a page path in the "my_prefs" preferences and starts the app's
 * launch activity.
 */
package com.example.Scanqrmodule;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of App Widget functionality.
 */
public class MyRemoteAppWidget extends AppWidgetProvider {


    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) throws JSONException {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.my_remote_widget);

        // 按钮点击时向本provider发送open_app广播
        Intent intent = new Intent(context, MyRemoteAppWidget.class);
        intent.setAction("open_app");
        intent.putExtra("open_app", appWidgetId);
        // The widget id as request code gives each widget its own PendingIntent; intents that
        // differ only in extras would otherwise match one existing PendingIntent and keep its
        // first extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE);

        views.setOnClickPendingIntent(R.id.jump_to_app_button, pendingIntent);


        // update widget
        // 读取选中项，绑定到widget title上
        String titleValue = ExampleAppWidgetConfigure.loadTitlePref(context, appWidgetId);

        // With no saved entry the title stays as defined in the layout.
        if(titleValue != null) {

            // 解析传过来的json，解析为responseObject
            JSONObject responseObject = null;
            try {
                responseObject = new JSONObject(titleValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Text that is not JSON keeps the default title. Saved JSON must contain "title", or
            // JSONException propagates to the caller.
            if (responseObject != null) {
                views.setTextViewText(R.id.text_title, responseObject.getString("title"));
            }

        }


        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    // 添加桌面widget触发
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            try {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            } catch (JSONException e) {
                // One widget whose saved JSON lacks "title" stops this loop, so the remaining ids
                // in the array are not redrawn.
                throw new RuntimeException(e);
            }
        }
    }

    // 第一个添加桌面widget触发
    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        Toast.makeText(context, "用户将widget添加桌面了", Toast.LENGTH_SHORT).show();
    }

    // 最后一个删除桌面widget触发
    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled

    }

    // 移除桌面widget触发
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Toast.makeText(context, "用户将widget从桌面移除了", Toast.LENGTH_SHORT).show();
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class routes the update, delete, enable and disable broadcasts to the callbacks
        // above; custom actions fall through to the check below.
        super.onReceive(context, intent);
        String action = intent.getAction();

        // 桌面小部件上按钮的点击事件
        if (action != null && action.equals("open_app")) {
            System.out.println("======================跳转APP界面");

            // 将跳转路径保存到off-line中，供APP逻辑读取
            SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String jsonTitle = null;
            try {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("path", "/pages/index/index");
                jsonObject.put("arg", null);

                jsonTitle = jsonObject.toString();
                System.out.println(jsonTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            editor.putString("path", jsonTitle);
            // apply() writes to disk in the background, while readers in this process see the
            // "path" value at once.
            editor.apply();

            // 点击事件跳转至APP界面
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchIntent.putExtra("key", "value");
            // NEW_TASK is required because a receiver context has no activity task to start into.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }

    }
}
