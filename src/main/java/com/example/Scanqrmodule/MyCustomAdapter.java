/*
 * Adapts a list of string maps to list rows, showing only each map's "title" in a TextView of the
 * given row layout and reusing a recycled row when one is offered.
 */
package com.example.Scanqrmodule;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class MyCustomAdapter extends ArrayAdapter<Map<String, String>> {

    private Context context;
    private List<Map<String, String>> data;
    private int layoutResourceId;

    public MyCustomAdapter(Context context, int resource, List<Map<String, String>> data) {
        super(context, resource, data);
        this.context = context;
        this.data = data;
        this.layoutResourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            // The cast requires the adapter to be built with an Activity context; both configure
            // screens pass themselves.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            // attachToRoot false lets the ListView attach the row itself while the row still gets
            // the parent's layout params.
            v = inflater.inflate(layoutResourceId, parent, false);
        }

        // 获取当前项的数据
        Map<String, String> item = data.get(position);

        // 将数据设置到每个view上
        TextView itemTextView = v.findViewById(R.id.todo_item_text_view);
        itemTextView.setText(item.get("title"));

        return v;
    }
}
