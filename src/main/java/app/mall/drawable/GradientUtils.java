/*
 * Builds rectangular GradientDrawable backgrounds, either a solid color or a left-to-right
 * two-color gradient, with each corner's radius given in dp.
 */
package app.mall.drawable;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import app.util.DensityUtil;

public class GradientUtils {

    /**
     * 纯色图形
     * @param conerRadius 0,1,2,3对应左上，右上，右下，左下
     */
    @SuppressLint("WrongConstant")
    public static GradientDrawable createSolidDrawable(int color, float[] conerRadius){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // Converts the caller's array in place, so passing the same array twice converts it twice.
        // The array needs at least four entries.
        for (int i=0;i<conerRadius.length;i++  ){
            conerRadius[i] = DensityUtil.dpToPx(conerRadius[i]);
        }
        // GradientDrawable takes an x/y radius pair per corner, so each value is repeated. For
        // example, {8,8,0,0} rounds only the top two corners.
        gradientDrawable.setCornerRadii(new float[]{conerRadius[0],conerRadius[0],
                conerRadius[1],conerRadius[1],
                conerRadius[2],conerRadius[2],
                conerRadius[3],conerRadius[3]});

        gradientDrawable.setColor(color);
        return gradientDrawable;
    }


    /**
     * 创建渐变图形
     * @param conerRadius 0,1,2,3对应左上，右上，右下，左下
     */
    @SuppressLint("WrongConstant")
    public static GradientDrawable createGradientDrawable(String color1,String color2, float[] conerRadius){
        // parseColor throws IllegalArgumentException on a color string it does not recognise.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(color1), Color.parseColor(color2)});
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        for (int i=0;i<conerRadius.length;i++  ){
            conerRadius[i] = DensityUtil.dpToPx(conerRadius[i]);
        }
        // Uses the same corner order and in-place conversion as createSolidDrawable.
        gd.setCornerRadii(new float[]{conerRadius[0],conerRadius[0],
                conerRadius[1],conerRadius[1],
                conerRadius[2],conerRadius[2],
                conerRadius[3],conerRadius[3]});
        return gd;
    }


}
