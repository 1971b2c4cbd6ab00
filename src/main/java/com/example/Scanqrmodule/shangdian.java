package com.example.Scanqrmodule;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Implementation of App Widget functionality.
 */
public class shangdian extends AppWidgetProvider {
    /**
     * Every widget id gets the same view with one store button; no stored data is read.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only default handling; no custom action is matched here.
        super.onReceive(context, intent);
    }

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.shangdian);

        // The explicit component delivers the tap to NewAppWidget.onReceive.
        Intent intent = new Intent(context, NewAppWidget.class);
        intent.setAction("navigateTo_store");  // 设置Action识别Intent类型
        // Its action differs from beibao's, so both PendingIntents can use request code 0 and stay
        // distinct.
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
