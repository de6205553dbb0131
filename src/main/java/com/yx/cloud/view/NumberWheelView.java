/*
 * Fills an inherited wheel picker with evenly spaced numbers between two bounds, in ascending
 * order whichever order the bounds are given in. Generic list data is refused outside the layout
 * editor, where a fixed list from 1 to 10 is shown as a preview. Callers use one of the two range
 * methods, which build the list and pass it to the parent's data setter.
 */
package com.yx.cloud.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 数字滚轮选择器
 */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<?> generatePreviewData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            data.add(i);
        }
        return data;
    }

    @Deprecated
    @Override
    public void setData(List<?> data) {
        if (isInEditMode()) {
            super.setData(generatePreviewData());
        } else {
            throw new UnsupportedOperationException("Use setRange instead");
        }
    }

    /**
     * Swapped bounds give the same list: setRange(10, 1, 3) yields 1, 4, 7, 10. step must be
     * positive, because the capacity division throws ArithmeticException at zero and ArrayList
     * rejects a negative capacity.
     */
    public void setRange(int start, int end, int step) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        List<Integer> numbers = new ArrayList<>((max - min) / step);
        for (int i = min; i <= max; i += step) {
            numbers.add(i);
        }
        super.setData(numbers);
    }

    /**
     * Values come from repeated float addition, so later entries can drift from exact multiples of
     * step, and the last one is included only while the running sum stays at or below max.
     */
    public void setRange(float start, float end, float step) {
        float min = Math.min(start, end);
        float max = Math.max(start, end);
        List<Float> floats = new ArrayList<>((int) ((max - min) / step));
        for (float f = min; f <= max; f += step) {
            floats.add(f);
        }
        super.setData(floats);
    }
}
