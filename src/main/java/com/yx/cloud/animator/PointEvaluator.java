package com.yx.cloud.animator;

import android.animation.TypeEvaluator;

/**
 * Description:TypeEvaluator。
 */
public class PointEvaluator implements TypeEvaluator {
    /**
     * 定义一个实现估值的对象
     *
     * @param fraction   表示动画完成度的分数
     * @param startValue 设置属性的开始值
     * @param endValue   设置属性的结束值
     * @return 返回动画的Value
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Linear interpolation on each axis, returning a new Point so the stored points stay
        // unchanged. For example, fraction 0.25 from (0, 0) to (100, 40) gives (25, 10).
        Point startPoint = (Point) startValue;
        Point endPoint = (Point) endValue;
        float x = startPoint.getX() + fraction * (endPoint.getX() - startPoint.getX());
        float y = startPoint.getY() + fraction * (endPoint.getY() - startPoint.getY());
        //这里返回指定的point对象
        return new Point(x, y);
    }
}
