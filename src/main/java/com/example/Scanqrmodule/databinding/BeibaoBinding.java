/*
 * Turns the beibao layout into typed references: inflate builds the view tree and passes its root
 * to bind. bind looks up the jump_to_app_button image and the text_time text view by ID, then
 * returns a binding or throws on the first missing ID. The binding only stores references and
 * leaves the views untouched.
 */
package com.example.Scanqrmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.Scanqrmodule.R;

/**
 * 背包界面的视图绑定类
 */
public final class BeibaoBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot. bind casts it to RelativeLayout only after both
     * lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView jumpToAppButton;

    @NonNull
    public final TextView textTime;

    private BeibaoBinding(@NonNull RelativeLayout rootView,
                          @NonNull ImageView jumpToAppButton,
                          @NonNull TextView textTime) {
        this.rootView = rootView;
        this.jumpToAppButton = jumpToAppButton;
        this.textTime = textTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeibaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeibaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while parent still supplies
        // its layout parameters. An attachToParent of true needs a non-null parent for the addView
        // call.
        View root = inflater.inflate(R.layout.beibao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeibaoBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id records which view is being searched for. When a lookup returns
        // null, the break skips the rest and leaves id on that view. For example, a missing
        // text_time stops here with id equal to R.id.text_time.
        missingId:
        {
            id = R.id.jump_to_app_button;
            ImageView jumpToAppButton = ViewBindings.findChildViewById(rootView, R.id.jump_to_app_button);
            if (jumpToAppButton == null) {
                break missingId;
            }
            id = R.id.text_time;
            TextView textTime = ViewBindings.findChildViewById(rootView, R.id.text_time);
            if (textTime == null) {
                break missingId;
            }
            return new BeibaoBinding((RelativeLayout) rootView, jumpToAppButton, textTime);
        }
        // Reached only through a break. Converts the recorded ID to its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
