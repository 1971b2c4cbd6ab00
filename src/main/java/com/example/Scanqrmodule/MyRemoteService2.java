/*
 * Supplies collection-widget rows from two static lists shared by every factory in the process.
 * Each factory's onCreate reads the static widgetId that a configure screen set just before
 * finishing. It appends that widget's saved JSON text with "0" added to mList, adds a matching map
 * with a fixed name and the id to data, and keeps the id in widgetId_pass. getViewAt pairs mList
 * and data by position. onDestroy removes the pair whose id matches, which keeps the two lists the
 * same length and aligned.
 */
package com.example.Scanqrmodule;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRemoteService2 extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new MyRemoteViewsFactory(getApplicationContext(), intent);
    }

    public static class MyRemoteViewsFactory implements RemoteViewsFactory{

        private final Context mContext;
        /**
         * Copy of the static widgetId taken in onCreate; the static changes when another widget is
         * configured, but this copy does not.
         */
        int widgetId_pass;

        /**
         * Static, so every factory's count and rows include the entries added by all factories
         * alive in the process.
         */
        private static List<String> mList=new ArrayList<String>();

        static ArrayList<HashMap<String, Object>> data = new ArrayList<>();
        public static int widgetId;
        /**
         * The intent is not read; which widget this factory serves comes only from the static
         * widgetId.
         */
        public MyRemoteViewsFactory(Context context, Intent intent) {
            mContext = context;
        }

        @Override
        public void onCreate() {
                System.out.println(widgetId + "77777777777777777777777777");
                System.out.println(ExampleAppWidgetConfigure.loadTitlePref(mContext, widgetId) + "=======================666");
                HashMap<String, Object> item = new HashMap<>();
                // The row text is the raw saved JSON with "0" appended, not a parsed field.
                mList.add(ExampleAppWidgetConfigure.loadTitlePref(mContext, widgetId) +"0");
                item.put("name", "小赵");
                System.out.println(widgetId + "11111111111111111111111111111111111111111");
                widgetId_pass = widgetId;
                System.out.println(widgetId_pass +"22222222222222222222222222222222");


                item.put("widgetId", widgetId);
                data.add(item);

            System.out.println(data);


        }

        @Override
        public void onDestroy() {
            // Removes only this factory's row from both lists; other widgets keep theirs.
            for (int i = 0; i < data.size(); i++) {
                // The unboxing cast holds because onCreate is the only place rows are added, and
                // it always stores an Integer under "widgetId".
                if ((int) data.get(i).get("widgetId") == widgetId_pass) {
                    data.remove(i);
                    mList.remove(i);
                    break;
                }
            }
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            System.out.println(position + "================================888");

            if (position >= 0 && position < mList.size()) {
                String content=mList.get(position);
                // Index into data matches mList because onCreate and onDestroy add and remove at
                // the same positions in both lists.
                HashMap<String, Object> item  = data.get(position);
                System.out.println(item);

                RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.list_itlem);
                rv.setTextViewText(R.id.item,content);
                rv.setTextViewText(R.id.item2, (CharSequence) item.get("name"));
                Intent fillInIntent = new Intent();
                // "content" and "index" are merged into the collection's click template when the
                // row is tapped.
                fillInIntent.putExtra("content",content);
                fillInIntent.putExtra("index", position);

                rv.setOnClickFillInIntent(R.id.item,fillInIntent);

                return rv;
            }
            return null;
        }

        @Override
        public RemoteViews getLoadingView() {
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

        @Override
        public void onDataSetChanged() {

        }
    }

}
