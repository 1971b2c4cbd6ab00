/*
 * Turns the list_itlem layout into typed references for an image, two text views and a progress
 * bar. inflate builds the view tree and hands it to bind. bind looks up the four children in a
 * fixed order and returns a binding holding them, or throws naming the first one it cannot find.
 * The binding only stores references; it leaves the views unchanged.
 */
package com.example.Scanqrmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.Scanqrmodule.R;

/**
 * 列表项的视图绑定类
 */
public final class ListItlemBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts it to RelativeLayout only once all four
     * children are found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final TextView item;

    @NonNull
    public final TextView item2;

    @NonNull
    public final ProgressBar progressBar;

    private ListItlemBinding(@NonNull RelativeLayout rootView,
                           @NonNull ImageView imageItem,
                           @NonNull TextView item,
                           @NonNull TextView item2,
                           @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageItem = imageItem;
        this.item = item;
        this.item2 = item2;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItlemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItlemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment turned off, so parent contributes only layout parameters.
        // attachToParent then decides whether addView runs, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_itlem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItlemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order imageItem, item, item2, progressBar, and id is updated
        // before each one. For example, if imageItem and item exist but item2 is absent, the break
        // leaves id at R.id.item2, progressBar is never searched for, and the message names item2.
        missingId:
        {
            id = R.id.imageItem;
            ImageView imageItem = ViewBindings.findChildViewById(rootView, R.id.imageItem);
            if (imageItem == null) {
                break missingId;
            }
            id = R.id.item;
            TextView item = ViewBindings.findChildViewById(rootView, R.id.item);
            if (item == null) {
                break missingId;
            }
            id = R.id.item2;
            TextView item2 = ViewBindings.findChildViewById(rootView, R.id.item2);
            if (item2 == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }
            // Constructed only when every lookup returned a view, so no field of the binding is
            // ever null.
            return new ListItlemBinding((RelativeLayout) rootView, imageItem, item, item2, progressBar);
        }
        // Only a break reaches this point. The resource name of the recorded ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
