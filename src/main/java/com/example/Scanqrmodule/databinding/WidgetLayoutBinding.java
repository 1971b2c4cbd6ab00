/*
 * Turns the widget_layout layout into a binding holding the widget_edit_text edit field and the
 * root. inflate builds the tree and calls bind. bind returns the binding when that field is found
 * and throws otherwise. The binding stores references and never reads the field's text.
 */
package com.example.Scanqrmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.Scanqrmodule.R;

/**
 * 小部件布局视图绑定类
 */
public final class WidgetLayoutBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is cast to LinearLayout after the edit field
     * lookup succeeds.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText widgetEditText;

    private WidgetLayoutBinding(@NonNull LinearLayout rootView,
                                @NonNull EditText widgetEditText) {
        this.rootView = rootView;
        this.widgetEditText = widgetEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters. addView runs when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetLayoutBinding bind(@NonNull View rootView) {
        // With a single required child there is no labelled block. A null result throws right
        // away, and the message names widget_edit_text through its resource name.
        int id = R.id.widget_edit_text;
        EditText widgetEditText = ViewBindings.findChildViewById(rootView, R.id.widget_edit_text);
        if (widgetEditText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new WidgetLayoutBinding((LinearLayout) rootView, widgetEditText);
    }
}
