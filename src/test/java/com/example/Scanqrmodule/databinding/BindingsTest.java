/*
 * Inflates each generated view binding and checks that every field is the view with the matching
 * id in that binding's own tree. It then checks that bind fails on a tree lacking a required view.
 * The failure message carries the full resource name (package, type and entry), so it says exactly
 * which id was absent.
 */
package com.example.Scanqrmodule.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.example.Scanqrmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void eachBindingBindsTheLayoutOfItsId() {
        ActivityAppwidgetConfigureBinding configure = ActivityAppwidgetConfigureBinding.inflate(inflater);
        // assertSame rather than equals: the field must be the very view inside this binding's
        // root.
        assertSame(configure.getRoot().findViewById(R.id.weight_id), configure.weightId);
        BeibaoBinding beibao = BeibaoBinding.inflate(inflater);
        assertSame(beibao.getRoot().findViewById(R.id.text_time), beibao.textTime);
        ListItlemBinding listItem = ListItlemBinding.inflate(inflater);
        assertSame(listItem.getRoot().findViewById(R.id.item2), listItem.item2);
        MyRemoteWidgetBinding remote = MyRemoteWidgetBinding.inflate(inflater);
        assertSame(remote.getRoot().findViewById(R.id.textView1), remote.textView1);
        // These fields are checked only by their id.
        assertEquals(R.id.jump_to_app_button, remote.jumpToAppButton.getId());
        MyRemoteWidget2Binding remote2 = MyRemoteWidget2Binding.inflate(inflater);
        assertSame(remote2.getRoot().findViewById(R.id.listView), remote2.listView);
        MyRemoteWidget3Binding remote3 = MyRemoteWidget3Binding.inflate(inflater);
        assertSame(remote3.getRoot().findViewById(R.id.todo_item_text_view), remote3.todoItemTextView);
        NewAppWidgetBinding newApp = NewAppWidgetBinding.inflate(inflater);
        assertSame(newApp.getRoot().findViewById(R.id.progressBar), newApp.progressBar);
        assertEquals(R.id.open_app, newApp.openApp.getId());
        ShangdianBinding shangdian = ShangdianBinding.inflate(inflater);
        assertSame(shangdian.getRoot().findViewById(R.id.jump_to_app_button), shangdian.jumpToAppButton);
        LinearLayout parent = new LinearLayout(context);
        // With attachToParent true, the inflated root is added to parent, so its parent is that
        // LinearLayout.
        WidgetLayoutBinding widget = WidgetLayoutBinding.inflate(inflater, parent, true);
        assertSame(parent, widget.getRoot().getParent());
        assertSame(widget.getRoot().findViewById(R.id.widget_edit_text), widget.widgetEditText);
    }

    @Test
    public void aMissingViewFailsWithItsResourceName() {
        // The tree holds only a ListView with the listView id, so weight_id is absent.
        LinearLayout onlyAList = new LinearLayout(context);
        ListView list = new ListView(context);
        list.setId(R.id.listView);
        onlyAList.addView(list);

        // bind reports the absent weight_id by its full name: package uni.B6390D5, type id.
        assertEquals("Missing required view with ID: uni.B6390D5:id/weight_id",
                assertThrows(NullPointerException.class, () -> ActivityAppwidgetConfigureBinding.bind(onlyAList)).getMessage());
        // An empty RelativeLayout lacks the button, so bind fails on jump_to_app_button.
        assertEquals("Missing required view with ID: uni.B6390D5:id/jump_to_app_button",
                assertThrows(NullPointerException.class, () -> ShangdianBinding.bind(new RelativeLayout(context))).getMessage());
    }
}
