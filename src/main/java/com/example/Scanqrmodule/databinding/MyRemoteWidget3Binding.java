package com.example.Scanqrmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.Scanqrmodule.R;

/**
 * 远程小部件3的视图绑定类
 */
public final class MyRemoteWidget3Binding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is cast to LinearLayout only after the lookup
     * succeeds.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView todoItemTextView;

    private MyRemoteWidget3Binding(@NonNull LinearLayout rootView,
                                   @NonNull TextView todoItemTextView) {
        this.rootView = rootView;
        this.todoItemTextView = todoItemTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyRemoteWidget3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRemoteWidget3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent gives only layout parameters. Attachment happens through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.my_remote_widget3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyRemoteWidget3Binding bind(@NonNull View rootView) {
        int id = R.id.todo_item_text_view;
        TextView todoItemTextView = ViewBindings.findChildViewById(rootView, R.id.todo_item_text_view);
        if (todoItemTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MyRemoteWidget3Binding((LinearLayout) rootView, todoItemTextView);
    }
}
