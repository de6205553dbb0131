/*
 * Draws a soft radial-gradient ellipse near the top of the view with an optional image centered
 * along its bottom edge. init reads the color, image and radius attributes, lets the image's width
 * override the radius, and prepares a 0.7 vertical scale matrix. onMeasure sizes the wrap case
 * from radius and image, and onDraw builds the gradient lazily from the current width. setColor
 * drops the gradient so the next draw rebuilds it.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.iot.common.utils.LogUtils;
import com.yx.cloud.R;

public class CircleRelativeLayout extends View {


    private Paint paint;
    /**
     * radius is the circle radius in pixels before vertical scaling; radiusHeight is the resulting
     * vertical radius, radius times 0.7.
     */
    private float radius;
    private float radiusHeight;
    private int color;
    private Bitmap bitmap;
    private Matrix matrix;
    private Bitmap cache;
    private RadialGradient gradient;

    public CircleRelativeLayout(Context context) {
        super(context);
        init(context, null);
        // enable onDraw for this view
        setWillNotDraw(false);
    }

    public CircleRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        // enable onDraw for this view
        setWillNotDraw(false);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleRelativeLayout);
        // attribute indices: 0 = color, 1 = image, 2 = radius
        color = a.getColor(0, 0x88FFFFFF);
        int res=a.getResourceId(1, 0);
        radius = a.getFloat(2, 250);
        a.recycle();

        if (res == 0)bitmap=null;
        else {
            bitmap = BitmapFactory.decodeResource(getResources(), res);
            // Integer arithmetic: a 201-pixel-wide image gives 603 / 5 = 120.
            radius = bitmap.getWidth() * 3 / 5;
        }

        cache = Bitmap.createBitmap((int) radius * 2, (int) radius * 2, Bitmap.Config.ARGB_8888);
        // circle is squashed vertically to an ellipse
        matrix = new Matrix();
        matrix.setScale(1, 0.7f);
        radiusHeight=radius*0.7f;
        LogUtils.i("res : "+res);

        paint = new Paint();
        paint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // wrap size from the circle and the image
        int widthWrap=bitmap==null||bitmap.getWidth()<radius*2?(int)(radius*2):bitmap.getWidth();
        if(widthModel!=MeasureSpec.EXACTLY){
            width=widthWrap;
        }
        int heightWrap;
        if(bitmap==null)heightWrap=(int) (radiusHeight*2);
        else if(radiusHeight<bitmap.getHeight()*0.1f){
            heightWrap=bitmap.getHeight();
        }else if(radiusHeight<bitmap.getHeight()*0.9f){
            heightWrap=(int) (radiusHeight+bitmap.getHeight()*0.9f);
        }else heightWrap=(int) (radiusHeight*2);

        if(heightModel!=MeasureSpec.EXACTLY){
            height=heightWrap;
        }
        LogUtils.i("w: "+width+ " h: "+height);
        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        LogUtils.i("w: " + width + " h: " + height);

        if (gradient == null) {
            // Created once and reused, because width is only known at draw time; the gradient
            // fades from color at the center to fully transparent at the edge.
            gradient = new RadialGradient(width / 2, radius, radius, color, 0x00000000, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }

        canvas.save();
        canvas.setMatrix(matrix);
        // Under the 0.7 scale, the center at y = radius lands at 0.7 radius, so the ellipse spans
        // from 0 to twice radiusHeight.
        canvas.drawCircle(width / 2, radius, radius, paint);
        canvas.restore();

        if (bitmap != null) {
            float left = (width - bitmap.getWidth()) / 2;
            // Bottom-aligned and horizontally centered.
            float top = height - bitmap.getHeight();
            canvas.drawBitmap(bitmap, left, top, paint);
        }

    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        // Clearing the gradient forces onDraw to rebuild it with the new color.
        gradient = null;
        invalidate();
    }
}
