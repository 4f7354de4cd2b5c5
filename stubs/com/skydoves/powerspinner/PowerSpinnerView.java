package com.skydoves.powerspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.spinner.OutsideTouchListener;

/**
 * Stand-in for the power spinner library's PowerSpinnerView (not served): a text view holding the
 * outside-touch listener that the overlay's touch handler reads.
 */
public class PowerSpinnerView extends AppCompatTextView {
    public OutsideTouchListener spinnerOutsideTouchListener;

    public PowerSpinnerView(Context context) {
        super(context);
    }

    public PowerSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutsideTouchListener getSpinnerOutsideTouchListener() {
        return spinnerOutsideTouchListener;
    }

    public void setSpinnerOutsideTouchListener(OutsideTouchListener listener) {
        spinnerOutsideTouchListener = listener;
    }
}
