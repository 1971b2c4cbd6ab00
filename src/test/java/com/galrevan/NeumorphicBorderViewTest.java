/*
 * Records the rectangles that NeumorphicBorderView draws, by overriding drawRect on a Canvas. It
 * draws twice to see what carries over from one draw to the next.
 */
package com.galrevan;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NeumorphicBorderViewTest {
    @Test
    public void drawsAGrayRectangleThenAWhiteBorderInsetByHalfItsWidth() {
        List<String> drawn = new ArrayList<>();
        Canvas recording = new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                // Each call is recorded as bounds, ARGB colour, style and stroke width.
                drawn.add(rect + " #" + Integer.toHexString(paint.getColor()) + " " + paint.getStyle() + " " + paint.getStrokeWidth());
            }
        };
        NeumorphicBorderView view = new NeumorphicBorderView(RuntimeEnvironment.getApplication(), null);
        // A 100 by 50 view with a 4-pixel border is inset by 2 on every side: RectF(2, 2, 98, 48).
        view.layout(0, 0, 100, 50);

        view.draw(recording);
        view.draw(recording);

        String fill = "RectF(2.0, 2.0, 98.0, 48.0) #ffcccccc FILL ";
        String border = "RectF(2.0, 2.0, 98.0, 48.0) #ffffffff STROKE 4.0";
        // The fill's stroke width is 0.0 on the first draw and 4.0 on the second, so the border's
        // width carries over to the next fill. FILL style does not use the stroke width.
        assertEquals(List.of(fill + "0.0", border, fill + "4.0", border), drawn);
    }
}
