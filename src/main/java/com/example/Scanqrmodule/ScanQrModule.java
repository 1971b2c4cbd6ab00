/*
 * Bridges uni-app JavaScript calls to Android preferences and the home screen widgets. Each JS
 * method first copies the uni-app instance's context into the shared field, and refresh_widget
 * reads it, so it works only after one of them has run. processData and passData store data and
 * then re-render every NewAppWidget through its static updateAppWidget. getData and pass_env
 * return stored preferences through the callback, clear_pass empties "my_prefs", and someMethod
 * asks the launcher to pin a MyRemoteAppWidget.
 */
package com.example.Scanqrmodule;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uni-app module that stores widget data in SharedPreferences and refreshes the home screen widgets.
 */
public class ScanQrModule extends UniModule {
	/**
	 * Holds the context from the latest JS call; refresh_widget never sets it itself.
	 */
	Context context;

	/**
	 * Same file name as NewAppWidget's constant, so both name one preferences file.
	 */
	private static final String PREFS_NAME = "com.example.android.apis.appwidget.ExampleAppWidgetProvider";
	static final String TAG = "ExampleAppWidgetConfigure";
	/**
	 * Keys in that file take the form prefix plus widget id, e.g. "prefix_42".
	 */
	private static final String PREF_PREFIX_KEY = "prefix_";

	// Stores the "key" field of the given JSON and refreshes the widgets
	@UniJSMethod
	public void processData(String data,UniJSCallback callback) {
		context = mUniSDKInstance.getContext();
		try {
			JSONObject json = new JSONObject(data);
			// Malformed data or a missing "key" throws JSONException, so nothing is stored and the
			// callback gets "参数错误".
			String key = json.getString("key");

			SharedPreferences sharedPreferences = context.getSharedPreferences("fat_env", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// The stored value is the JSON text that NewAppWidget.updateAppWidget parses from
			// "fat_env"/"data".
			editor.putString("data", key);
			// apply updates the in-memory values at once and writes to disk in the background, so
			// the refresh below already reads the new value.
			editor.apply();


			refresh_widget();


			callback.invoke("处理完成");
		} catch (JSONException e) {
			e.printStackTrace();
			callback.invokeAndKeepAlive("参数错误");
		}


	}
	/**
	 * Re-renders only NewAppWidget instances; with none placed the id array is empty and nothing
	 * happens.
	 */
	public void refresh_widget(){
		// 若桌面有多个AppWidgetProvider，则需要针对每个AppWidgetProvider类分别更新
		ComponentName comName=new ComponentName(context,NewAppWidget.class);
		AppWidgetManager appWM=AppWidgetManager.getInstance(context);
		int[] appWidgetIds = appWM.getAppWidgetIds(comName);



		System.out.println("---------------------------------------1");

		if (appWidgetIds.length > 0) {
			System.out.println("---------------------------------------2");
			// Perform this loop procedure for each Widget that belongs to this provider
			System.out.println(appWidgetIds);

			for (int appWidgetId : appWidgetIds) {
				try {
					NewAppWidget.updateAppWidget(context,appWM,appWidgetId);
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}
			}
		}

	}
	@UniJSMethod
	public void getData(UniJSCallback callback) {
		context = mUniSDKInstance.getContext();


		// Reports every widget selection saved by the configuration screens as lines like
		// "prefix_42 : {json}", then refreshes.
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (sharedPreferences.toString() !=null){
			StringBuilder result = new StringBuilder();
			Map<String, ?> all = sharedPreferences.getAll();




			for (Map.Entry<String, ?> entry : all.entrySet()) {
				String key = entry.getKey();
				Object value = entry.getValue();
				// Each entry becomes one line "key : value", using the value's toString whatever
				// its stored type.
				result.append(key + " : " + value.toString() + "\n");
			}

			callback.invoke(result.toString());

			// The refresh runs after the callback, so the report is already delivered if rendering
			// fails.
			refresh_widget();

		}else{
			String data = "空的";

			callback.invoke(data);
		}



	}

	@UniJSMethod
	public void pass_env(UniJSCallback callback) {
		context = mUniSDKInstance.getContext();


		// The path that a MyRemoteAppWidget tap saved; an unset path yields "", not null.
		SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
		String env = sharedPreferences.getString("path","");
			if (env !=null){

				callback.invoke(env);

			}else{

			callback.invoke("空的");
		}


		refresh_widget();
	}

	@UniJSMethod
	public void clear_pass() {
		context = mUniSDKInstance.getContext();

		SharedPreferences sharedPreferences = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// clear removes every key in "my_prefs", not only "path", so a later pass_env returns "".
		editor.clear();
		editor.apply();
	}

	@UniJSMethod
	public void passData(String jsonData,UniJSCallback callback) {
		context = mUniSDKInstance.getContext();

		// The configuration screens list their targets from "targets"/"data".
		SharedPreferences sharedPreferences = context.getSharedPreferences("targets", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// jsonData is stored as given, without parsing.
		editor.putString("data", jsonData);
		editor.apply();
		ComponentName comName=new ComponentName(context,NewAppWidget.class);
		AppWidgetManager appWM=AppWidgetManager.getInstance(context);
		int[] appWidgetIds = appWM.getAppWidgetIds(comName);

		System.out.println("---------------------------------------1");
		if (appWidgetIds.length > 0) {
			System.out.println("---------------------------------------2");
			// Perform this loop procedure for each Widget that belongs to this provider
			System.out.println(appWidgetIds);
			for (int appWidgetId : appWidgetIds) {
				SharedPreferences sp =  context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
				String uri = sp.getString(PREF_PREFIX_KEY + appWidgetId, null);
				System.out.println(uri);
				System.out.println(appWidgetId);

				// Renders the widget in full, so its texts and click handler stay.
				try {
					NewAppWidget.updateAppWidget(context,appWM,appWidgetId);
				} catch (JSONException e) {
					throw new RuntimeException(e);
				}

			}
		}
	}


	@UniJSMethod
	public void someMethod(UniJSCallback callback) {
		context = mUniSDKInstance.getContext();

		AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
		ComponentName componentName = new ComponentName(context, MyRemoteAppWidget.class);
		Bundle appWidgetExtras = new Bundle();
		appWidgetExtras.putString("ggg", "ggg"); // 用于传递自定义值
		// On launchers that cannot pin widgets this is false, and the method ends without calling
		// the callback.
		if (mAppWidgetManager.isRequestPinAppWidgetSupported()) { // 支持锁定小部件
			// 使用PendingIntent以确保收到添加结果（若不关注结果可不使用）
			Intent pinnedWidgetCallbackIntent = new Intent(context, MyRemoteAppWidget.class);
			// The launcher sends this broadcast to MyRemoteAppWidget only once the widget is
			// actually pinned.
			PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, pinnedWidgetCallbackIntent, 0);
			// 请求桌面锁定小部件
			mAppWidgetManager.requestPinAppWidget(componentName, appWidgetExtras, successCallback);
		}
	}
}
