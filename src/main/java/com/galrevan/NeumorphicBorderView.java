/*
 * Paints a grey filled rectangle, then a white outline over the same rectangle, both with one
 * shared anti-aliased paint that each draw reconfigures.
 */
package com.galrevan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class NeumorphicBorderView extends View {
    /**
     * Shared by both passes, so onDraw must reset color and style each time.
     */
    private Paint paint;
    private float borderWidth = 4f;

    public NeumorphicBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#CCCCCC")); // 灰色填充
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float halfWidth = borderWidth / 2;
        // A stroke straddles the edge, so insetting by half its width keeps it inside the view;
        // width 4 gives edges at 2.
        RectF rect = new RectF(halfWidth, halfWidth, getWidth() - halfWidth, getHeight() - halfWidth);
        // 每次绘制前恢复灰色填充，因为下面会把画笔改成白色描边
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paint);

        // 内部高光效果
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        canvas.drawRect(rect, paint);
    }
}
