/*
 * Feeds a collection widget with rows taken from the selection saved for that widget.
 * onGetViewFactory reads the widget id from the intent, using 0 when it is absent, and creates a
 * factory bound to it. The factory loads the saved JSON through
 * ExampleAppWidgetConfigure.loadTitlePref in onCreate and again in onDataSetChanged, turning it
 * into three rows: title, guid and uid. getCount and getViewAt read the cached list from a
 * per-factory map keyed by the widget id, so rows change only after the host asks for a data
 * refresh.
 */
package com.example.Scanqrmodule;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRemoteService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // 获取widgetId，传给listview对应数据
        int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);


        return new MyRemoteViewsFactory(this, widgetId);
    }

    public static class MyRemoteViewsFactory implements RemoteViewsFactory{

        public static int widgetId;
        private int appWidgetId;
        private final Context context;

        static List<String> data = new ArrayList<String>();

        /**
         * Per-instance cache that holds only the entry for appWidgetId, filled by initData and
         * onDataSetChanged.
         */
        private Map<Integer, List<String>> widgetIdToDataListMap = new HashMap<>();

        public MyRemoteViewsFactory(Context context, int appWidgetId) {
            this.appWidgetId = appWidgetId;
            this.context = context;
        }

        @Override
        public void onCreate() {
            try {
                initData();
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        private void initData() throws JSONException {
            // Runs once when the host creates the factory; before that, getCount finds no entry
            // and reports 0.
            List<String> dataList = loadDataForWidget(this.appWidgetId);
            widgetIdToDataListMap.put(this.appWidgetId, dataList);
            System.out.println("初始化");
            System.out.println(widgetIdToDataListMap);
            System.out.println("初始化");

        }

        @Override
        public void onDataSetChanged() {
            List<String> dataList = null;
            try {
                // The host calls this after notifyAppWidgetViewDataChanged; reloading here is what
                // lets a newly saved selection reach the list.
                dataList = loadDataForWidget(this.appWidgetId);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            widgetIdToDataListMap.put(this.appWidgetId, dataList);
            System.out.println("=======================================1");
            System.out.println(widgetIdToDataListMap);
            System.out.println("=======================================2");
        }

        private List<String> loadDataForWidget(int appWidgetId) throws JSONException {
            // 读取选中项，绑定到widget title上
            String titleValue = ExampleAppWidgetConfigure.loadTitlePref(context, appWidgetId);

            // 解析传过来的json，解析为responseObject
            JSONObject responseObject = null;
            try {
                if (titleValue != null) {
                    responseObject = new JSONObject(titleValue);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // No saved selection, or text that is not JSON: an empty list.
            if (responseObject == null) {
                return Collections.emptyList();
            }

            // The order fixes row positions: 0 is title, 1 is guid, 2 is uid. getString turns the
            // integer uid into text, so title "002", guid "002" and uid 57 give rows "002", "002"
            // and "57". A missing key throws JSONException, which the callers rethrow unchecked.
            List<String> dataList = Arrays.asList(responseObject.getString("title"), responseObject.getString("guid"), responseObject.getString("uid"));

            return dataList;
        }

        @Override
        public void onDestroy() {
            data.clear();
        }

        @Override
        public int getCount() {
            // The empty-list default gives a count of 0 before anything is loaded.
            return widgetIdToDataListMap.getOrDefault(this.appWidgetId, Collections.emptyList()).size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            System.out.println(position + "-------------------------888");
            System.out.println(this.appWidgetId + "-------------------------999");

            List<String> dataListValue = widgetIdToDataListMap.getOrDefault(this.appWidgetId, Collections.emptyList());

            if (position >= 0 && position < dataListValue.size()) {
                String content = dataListValue.get(position);

                //定义每一个item
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.list_itlem);
                Intent fillInIntent = new Intent();
                // Fill-in extras are merged into the collection's pending-intent template when the
                // row is tapped, so the click carries the row index.
                fillInIntent.putExtra("CLICK_POSITION", position);
                rv.setTextViewText(R.id.item, content);
                rv.setOnClickFillInIntent(R.id.item,fillInIntent);

                return rv;
            }

            return null;

        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host use its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }


    }

}
