package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding, which no registry here serves: a generated binding's view tree.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
