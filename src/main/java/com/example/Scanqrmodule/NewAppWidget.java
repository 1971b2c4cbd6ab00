/*
 * Renders a home screen widget showing the current time and weight-loss progress. The progress
 * comes from a JSON string that ScanQrModule.processData stores under "data" in the "fat_env"
 * preferences. System update broadcasts reach onUpdate, which renders each widget id through
 * updateAppWidget, and ScanQrModule calls the same static method after changing the stored data.
 * Each render attaches an "open_app" tap broadcast aimed at this class, and onReceive answers it
 * by launching the app's launcher activity.
 */
package com.example.Scanqrmodule;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.RemoteViews;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {
    private static final String PREF_PREFIX_KEY = "prefix_";
    private static final String PREFS_NAME = "com.example.android.apis.appwidget.ExampleAppWidgetProvider";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Each id is rendered on its own; a JSON error on one id is rethrown unchecked and ends
        // the loop, so later ids keep their old views.
        for (int appWidgetId : appWidgetIds) {
            System.out.println(appWidgetId + "======================666888");
            try {
                updateAppWidget(context, appWidgetManager, appWidgetId);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts, such as updates to onUpdate,
        // before the custom action is checked.
        super.onReceive(context, intent);
        System.out.println("======================测试");
        String action = intent.getAction();

        System.out.println("活动======================" + action);
        if (action != null && action.equals("open_app")) {
            PackageManager pm = context.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
            launchIntent.putExtra("key", "value");

            // 设置 Intent 的 Flags
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 启动目标 Activity
            context.startActivity(launchIntent);

        }
    }

    /**
     * Builds a fresh RemoteViews and pushes it whole, so each call sets every text, the bar and
     * the tap handler again; with no stored data only the time and tap handler are set.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) throws JSONException {
        System.out.println("刷新app");

        SharedPreferences sharedPreferences = context.getSharedPreferences("fat_env", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("data", null);
// 创建RemoteViews对象
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);

        // The clock uses the Asia/Shanghai zone whatever the device zone, while the day counts
        // below use LocalDate.now() in the device's default zone.
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);

        // Fields are not zero-padded, so 9 hours, 5 minutes and 3 seconds show as "9:5:3".
        String currentTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
        views.setTextViewText(R.id.text_time, currentTime);

        if(data!=null){
            JSONObject jsonObject = new JSONObject(data);
            // getString throws JSONException for a missing key, so stored data without weight_aim
            // fails here even when there is no target.
            System.out.println("刷新app2222"+jsonObject.getString("weight_aim"));

            JSONObject aim_info;
            // A JSON null reads back from getString as the text "null", which means no target;
            // otherwise the target is a JSON object stored as text and parsed again.
            if(jsonObject.getString("aim_info") ==null  || "null".equals(jsonObject.getString("aim_info"))){


                aim_info = null;
            }else{
                 aim_info = new JSONObject(jsonObject.getString("aim_info"));
            }

            // Both branches need weight_now as numeric text, or parseDouble throws
            // NumberFormatException.
            double now_weight = Double.parseDouble(jsonObject.getString("weight_now"));
            if(aim_info != null){


                double ini_weight = Double.parseDouble(jsonObject.getString("weight_ini"));
                String weight_reward = jsonObject.getString("weight_reward");
                double weight_aim = Double.parseDouble(jsonObject.getString("weight_aim"));

                String title = ini_weight + "→" + weight_aim + "kg";
                String start_time = aim_info.getString("start_time");
                String end_time = aim_info.getString("end_time");
                String pass_time;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                LocalDate startDate = LocalDate.parse(start_time,formatter);
                LocalDate now_date = LocalDate.now();
                // Whole days from start_time (yyyy-MM-dd) to today: a start ten days ago gives 10,
                // and a future start gives a negative count.
                long daysPassed = ChronoUnit.DAYS.between(startDate, now_date);

                 pass_time = daysPassed+"天";

                // With an end date the text shows days passed over total days, e.g. 10 days into a
                // 30-day target gives "10/30天"; without one it stays "10天".
                if(end_time!=null && !"null".equals(end_time)){
                    LocalDate endDate = LocalDate.parse(end_time,formatter);
                    long totalDays = ChronoUnit.DAYS.between(startDate, endDate);
                    pass_time = daysPassed+ "/"+totalDays+"天";

                }

                // 1.使用 DecimalFormat 格式化减重数字，保留一位小数
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                // For weight_ini 80, weight_now 77.5 and weight_aim 70 these give "2.5" and
                // "10.0", shown as "2.5/10.0kg".
                String formattedlose = decimalFormat.format(ini_weight - now_weight);
                String formattedtarget = decimalFormat.format(ini_weight - weight_aim);

                String current_status = now_weight+ "kg";

                // 2.使用 DecimalFormat 格式化减重目标，保留一位小数
                String weight_info = formattedlose + "/"+ formattedtarget + "kg";

                // 3.计算进度条的百分比
                int percentage = (int) (( ini_weight -now_weight) / ( ini_weight -weight_aim) * 100);
                views.setTextViewText(R.id.text_title, title);
                if(weight_reward== null || "null".equals(weight_reward)){
                    weight_reward ="-";
                }
                views.setTextViewText(R.id.now_weight, now_weight+ "kg");
                views.setTextViewText(R.id.reward, weight_reward);
                views.setTextViewText(R.id.pass_time, pass_time);
                views.setTextViewText(R.id.textView1, weight_info);
                // The bar's maximum is 100, so the values above give (2.5 / 10) * 100 = 25; when
                // weight_ini equals weight_aim the division yields infinity or NaN, which the int
                // cast makes Integer.MAX_VALUE, Integer.MIN_VALUE or 0.
                views.setProgressBar(R.id.progressBar, 100,percentage, false);
            } else {
                views.setTextViewText(R.id.text_title, "无");
                // Without a target, a weight of zero or less shows as "-".
                if(now_weight > 0){
                    views.setTextViewText(R.id.now_weight, now_weight+ "kg");
                }else{
                    views.setTextViewText(R.id.now_weight, "-");
                }

                views.setTextViewText(R.id.textView1, "-");
                views.setTextViewText(R.id.reward, "-");
                views.setTextViewText(R.id.pass_time, "-");
                views.setProgressBar(R.id.progressBar, 100,0, false);
            }

        }

        // 为按钮设置点击事件
        Intent intent = new Intent(context, NewAppWidget.class);
        // This action is the one onReceive checks, and the explicit class sends the broadcast only
        // to this provider.
        intent.setAction("open_app");
        intent.putExtra("open_app", appWidgetId);  // 这里的 appWidgetId 是你的 AppWidget 的唯一标识符
        // Using the widget id as request code gives each widget its own PendingIntent, since
        // intents differing only in extras would otherwise share one.
        PendingIntent jumpPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_MUTABLE);
        views.setOnClickPendingIntent(R.id.open_app, jumpPendingIntent);


        // 使用 AppWidgetManager 更新应用程序微件
        appWidgetManager.updateAppWidget(appWidgetId, views);
        System.out.println("刷新app2");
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
