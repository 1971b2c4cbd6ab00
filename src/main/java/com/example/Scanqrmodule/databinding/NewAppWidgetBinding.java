/*
 * Turns the new_app_widget layout into typed references to five text views, a progress bar and the
 * root. inflate builds the tree and calls bind. bind finds the six children by ID in a fixed order
 * and reuses the root as openApp. It returns a binding when every lookup succeeds and otherwise
 * throws, naming the first missing ID. The binding stores references only.
 */
package com.example.Scanqrmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.Scanqrmodule.R;

/**
 * 新应用小部件的视图绑定类
 */
public final class NewAppWidgetBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is the same object as openApp.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nowWeight;

    /**
     * Not looked up by ID. bind sets it to the root view itself, so it covers the whole layout.
     */
    @NonNull
    public final LinearLayout openApp;

    @NonNull
    public final TextView passTime;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView reward;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textView1;

    private NewAppWidgetBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView nowWeight,
                                @NonNull LinearLayout openApp,
                                @NonNull TextView passTime,
                                @NonNull ProgressBar progressBar,
                                @NonNull TextView reward,
                                @NonNull TextView textTitle,
                                @NonNull TextView textView1) {
        this.rootView = rootView;
        this.nowWeight = nowWeight;
        this.openApp = openApp;
        this.passTime = passTime;
        this.progressBar = progressBar;
        this.reward = reward;
        this.textTitle = textTitle;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is turned off here so that parent supplies only layout parameters. addView
        // below handles attachment, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.new_app_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewAppWidgetBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order now_weight, pass_time, progressBar, reward, text_title,
        // textView1, and id records each before it is searched for. For example, if only reward is
        // missing, the break leaves id at R.id.reward and the last two lookups are skipped.
        missingId:
        {
            id = R.id.now_weight;
            TextView nowWeight = ViewBindings.findChildViewById(rootView, R.id.now_weight);
            if (nowWeight == null) {
                break missingId;
            }
            // The cast happens after now_weight is found. A missing now_weight therefore raises
            // NullPointerException, while a root that is not a LinearLayout raises
            // ClassCastException here.
            LinearLayout openApp = (LinearLayout) rootView;
            id = R.id.pass_time;
            TextView passTime = ViewBindings.findChildViewById(rootView, R.id.pass_time);
            if (passTime == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.reward;
            TextView reward = ViewBindings.findChildViewById(rootView, R.id.reward);
            if (reward == null) {
                break missingId;
            }
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.text_title);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
            if (textView1 == null) {
                break missingId;
            }
            // rootView and openApp refer to the same view, so the root goes into both fields.
            return new NewAppWidgetBinding((LinearLayout) rootView, nowWeight, openApp, passTime, progressBar, reward, textTitle, textView1);
        }
        // Reached only through a break. The numeric ID becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
