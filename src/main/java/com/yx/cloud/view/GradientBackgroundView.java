package com.yx.cloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The glow behind the base station's light: a round gradient in the light's colour that fades
 * out to the edges. Light type 0 is white at the brightness of hsv[2], type 1 the colour of hsv.
 */
public class GradientBackgroundView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] hsv = {0, 1, 1};
    private int lightType;

    public GradientBackgroundView(Context context) {
        this(context, null);
    }

    public GradientBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Switches the light type and keeps the last colour.
     */
    public void setColor(int lightType) {
        setColor(hsv, lightType);
    }

    public void setColor(float[] hsv, int lightType) {
        this.hsv = hsv.clone();
        this.lightType = lightType;
        invalidate();
    }

    private int centerColor() {
        float value = Math.max(0f, Math.min(1f, hsv[2]));
        if (lightType == 0) {
            return Color.argb((int) (255 * value), 255, 255, 255);
        }
        return Color.HSVToColor((int) (255 * Math.max(0.3f, value)), new float[]{hsv[0], hsv[1], 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.max(1f, Math.min(cx, cy));
        int color = centerColor();
        paint.setShader(new RadialGradient(cx, cy, radius, color, color & 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
