/*
 * Turns the activity_appwidget_configure layout into typed references: inflate builds the view
 * tree and passes its root to bind, which finds the list view and the weight_id text view by ID.
 * bind either returns a binding holding all three views or throws, naming the first ID it could
 * not find. The binding only stores references and never reads or changes the views.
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
 * Appwidget配置活动绑定类
 */
public final class ActivityAppwidgetConfigureBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the view it receives to LinearLayout
     * only after both children are found, so a root of another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView weightId;

    private ActivityAppwidgetConfigureBinding(@NonNull LinearLayout rootView,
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
    public static ActivityAppwidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppwidgetConfigureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters. Attachment
        // happens through addView below, so passing attachToParent as true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_appwidget_configure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppwidgetConfigureBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break out of this block leaves it holding the
        // first missing ID. listView is checked before weight_id, so if both are absent the
        // message names listView.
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
            return new ActivityAppwidgetConfigureBinding((LinearLayout) rootView, listView, weightId);
        }
        // getResourceName gives the package:type/entry name for the numeric ID, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
