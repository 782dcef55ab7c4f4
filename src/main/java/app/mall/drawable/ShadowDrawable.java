/*
 * Background drawable that paints a rounded rectangle or a circle, filled with one color or a
 * horizontal gradient, with a blurred drop shadow behind it. setBounds shrinks the drawing area by
 * the shadow size and shifts it against the offset, leaving room for the shadow that shadowPaint's
 * shadow layer casts. ShadowBuilder collects the settings with defaults. apply builds a drawable
 * from it and sets it as a view's background on a software layer.
 */
package app.mall.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowDrawable extends Drawable {

    /**
     * 1 draws a rounded rectangle; any other value draws a circle.
     */
    public int shape;

    /**
     * One entry gives a solid fill, and two or more give a left-to-right gradient. Null leaves
     * fillPaint at its default color.
     */
    public int[] colors;

    public int radius;

    public int shadowSize;

    public int offsetX;

    public int offsetY;

    public Paint shadowPaint;

    public Paint fillPaint;

    public RectF bounds;

    public ShadowDrawable(int shape, int[] colors, int radius, int shadowColor, int shadowSize, int offsetX, int offsetY) {
        this.shape = shape;
        this.colors = colors;
        this.radius = radius;
        this.shadowSize = shadowSize;
        this.offsetX = offsetX;
        this.offsetY = offsetY;


        shadowPaint = new Paint();
        // Transparent so that only the shadow shows; the fill is drawn over it afterwards.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        // shadowSize serves both as the blur radius here and as the inset that setBounds applies.
        shadowPaint.setShadowLayer(shadowSize, offsetX, offsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        // bounds is only set in setBounds, so draw must not run before it.
        if(colors!=null){
            if(colors.length == 1){
                fillPaint.setColor(colors[0]);
            }else{
                // The gradient runs from the left to the right edge of bounds, so the colors
                // spread horizontally.
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.height()/2,
                        bounds.right, bounds.height()/2,
                        colors, null,
                        Shader.TileMode.CLAMP));
            }
        }


        if (shape == 1) {//矩形
            canvas.drawRoundRect(bounds, radius, radius, shadowPaint);
            canvas.drawRoundRect(bounds,radius,radius,fillPaint);
        } else {//圆
            // The circle's diameter is the shorter side of bounds.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),  Math.min(bounds.width(),bounds.height())/2, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),  Math.min(bounds.width(),bounds.height())/2, fillPaint);
        }


    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter reach only the shadow, not the fill.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Insets each side by shadowSize and moves the area opposite the offset. Bounds
        // 0,0,200,100 with size 18, offsetX 0 and offsetY 4 give 18,14,182,78, so the shadow cast
        // 4px down stays inside the original bounds.
        bounds = new RectF(left + shadowSize - offsetX, top + shadowSize - offsetY, right - shadowSize - offsetX,
                bottom - shadowSize - offsetY);
    }


    public static class ShadowBuilder {

        /**
         * There is no setter for shape, so it is changed through this field.
         */
        public int shape = 1;//1.矩形 2.圆形

        /**
         * Starts as one transparent entry, which setColor2 fills.
         */
        public int[] colors = new int[1];

        public int radius = 12;

        public int shadowColor = Color.parseColor("#4d000000");

        public int shadowRadius = 18;

        public int offsetX = 0;

        public int offsetY = 0;

        public ShadowBuilder() {
            colors[0] = Color.TRANSPARENT;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, radius, shadowColor, shadowRadius, offsetX, offsetY);
        }

        /**
         * 设置背景颜色
         */
        public ShadowBuilder setColor2(int color) {
            this.colors[0] = color;
            return this;
        }

        /**
         * 设置间隔X
         */
        public ShadowBuilder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        /**
         * 设置间隔Y
         */
        public ShadowBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /**
         * 设置阴影颜色
         */
        public ShadowBuilder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        /**
         * 设置阴影半径
         */
        public ShadowBuilder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        /**
         * 设置圆角
         */
        public ShadowBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

    }

    public static void apply(View view, int color2,int radius,int shadowColor,int shadowRadius,int offsetX,int offsetY){
        ShadowBuilder builder = new ShadowBuilder();
        builder.setColor2(color2);
        builder.setRadius(radius);
        builder.setShadowColor(shadowColor);
        builder.setShadowRadius(shadowRadius);
        builder.setOffsetX(offsetX);
        builder.setOffsetY(offsetY);
        ShadowDrawable shadowDrawable = builder.build();
        // Switches to a software layer before setting the background, which the paint's shadow
        // layer relies on when drawing shapes.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view,shadowDrawable);
    }


}
