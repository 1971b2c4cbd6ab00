/*
 * Turns the my_remote_widget2 layout into typed references to a list view and the weight_id text
 * view. inflate builds the tree and passes it to bind. bind returns a binding once both views are
 * found, or throws naming the first missing ID. It holds references only and never modifies the
 * views.
 */
package com.example.Scanqrmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.Scanqrmodule.R;

/**
 * 远程小部件2的视图绑定类
 */
public final class MyRemoteWidget2Binding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts it to LinearLayout only after both
     * lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView weightId;

    private MyRemoteWidget2Binding(@NonNull LinearLayout rootView,
                                   @NonNull ListView listView,
                                   @NonNull TextView weightId) {
        this.rootView = rootView;
        this.listView = listView;
        this.weightId = weightId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyRemoteWidget2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRemoteWidget2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent only supplies layout parameters. A true
        // attachToParent leads to addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.my_remote_widget2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyRemoteWidget2Binding bind(@NonNull View rootView) {
        int id;
        // id tracks the view currently being searched for, so after a break it names the missing
        // one. The listView check comes first, so if both views are absent the message reports
        // listView.
        missingId:
        {
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
            if (listView == null) {
                break missingId;
            }
            id = R.id.weight_id;
            TextView weightId = ViewBindings.findChildViewById(rootView, R.id.weight_id);
            if (weightId == null) {
                break missingId;
            }
            return new MyRemoteWidget2Binding((LinearLayout) rootView, listView, weightId);
        }
        // Reached only by a break. The numeric ID is converted to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
