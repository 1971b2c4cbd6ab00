/*
 * Turns the shangdian layout into a binding holding the jump_to_app_button image view and the
 * root. inflate builds the tree and passes it to bind, which looks up that single child. bind
 * returns the binding or throws when the child is absent.
 */
package com.example.Scanqrmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.Scanqrmodule.R;

/**
 * 商店界面的视图绑定类
 */
public final class ShangdianBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is cast to RelativeLayout only after the image
     * view is found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView jumpToAppButton;

    private ShangdianBinding(@NonNull RelativeLayout rootView,
                            @NonNull ImageView jumpToAppButton) {
        this.rootView = rootView;
        this.jumpToAppButton = jumpToAppButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShangdianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShangdianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attachment happens through addView, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.shangdian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShangdianBinding bind(@NonNull View rootView) {
        // Only one child is required, so no labelled block is used. A null lookup throws
        // immediately, with the resource name of jump_to_app_button in the message.
        int id = R.id.jump_to_app_button;
        ImageView jumpToAppButton = ViewBindings.findChildViewById(rootView, R.id.jump_to_app_button);
        if (jumpToAppButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ShangdianBinding((RelativeLayout) rootView, jumpToAppButton);
    }
}
