/*
 * Turns the my_remote_widget layout into typed references to a progress bar, two text views and
 * the root. inflate builds the tree and passes it to bind. The root itself also serves as
 * jumpToAppButton, so only three children are looked up by ID. bind throws naming the first
 * missing child, and it leaves every view unchanged.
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
 * 远程小部件视图绑定类
 */
public final class MyRemoteWidgetBinding implements ViewBinding {
    /**
     * Root of the layout. It is the same object as jumpToAppButton.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by ID. bind fills it with the root view, so click handling set here applies to
     * the whole layout.
     */
    @NonNull
    public final LinearLayout jumpToAppButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textView1;

    private MyRemoteWidgetBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout jumpToAppButton,
                                  @NonNull ProgressBar progressBar,
                                  @NonNull TextView textTitle,
                                  @NonNull TextView textView1) {
        this.rootView = rootView;
        this.jumpToAppButton = jumpToAppButton;
        this.progressBar = progressBar;
        this.textTitle = textTitle;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyRemoteWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRemoteWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off lets parent supply only layout parameters. A true
        // attachToParent then calls addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.my_remote_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyRemoteWidgetBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when children are missing.
        LinearLayout root = (LinearLayout) rootView;
        int id;
        // id is updated before each lookup, in the order progressBar, text_title, textView1. For
        // example, if progressBar exists but text_title does not, the break leaves id at
        // R.id.text_title and textView1 is never searched for.
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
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
            // root is passed twice: once as rootView and once as jumpToAppButton.
            return new MyRemoteWidgetBinding(root, root, progressBar, textTitle, textView1);
        }
        // Only a break reaches here. The recorded ID's resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
