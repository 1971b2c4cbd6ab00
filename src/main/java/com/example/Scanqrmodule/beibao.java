/*
 * Renders a widget showing the current time in the Asia/Shanghai zone and a button whose tap sends
 * a "navigateTo_beibao" broadcast back to this provider. On that broadcast onReceive writes fixed
 * values into the "MyPrefs" preferences and opens no screen itself.
 */
package com.example.Scanqrmodule;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.TimeZone;

public class beibao extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget id is rendered independently with the same layout.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Base handling dispatches standard update broadcasts to onUpdate before the tap action is
        // checked.
        super.onReceive(context, intent);
        String action = intent.getAction();


        if (action != null && action.equals("navigateTo_beibao")) {
            System.out.println("======================跳转背包");
            // Every tap writes the same three values, so the file only records that at least one
            // tap has happened.
            SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("name", "beibao");
            editor.putInt("age", 30);
            editor.putBoolean("married", false);
            editor.apply();


        }
    }

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.beibao);

        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);

        // Fields are not zero-padded, so 14 hours, 7 minutes and 9 seconds show as "14:7:9".
        String currentTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
        views.setTextViewText(R.id.text_time, currentTime);

        // The explicit component sends the tap to this class's onReceive.
        Intent intent = new Intent(context, beibao.class);
        intent.setAction("navigateTo_beibao");  // 设置Action识别Intent类型
        // Request code 0 makes every beibao widget share one PendingIntent, which works because
        // the intent carries no per-widget data.
        PendingIntent jumpPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
// 为按钮设置点击事件


        views.setOnClickPendingIntent(R.id.jump_to_app_button, jumpPendingIntent);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }




    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
