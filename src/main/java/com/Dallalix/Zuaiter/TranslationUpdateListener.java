package com.Dallalix.Zuaiter;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Keeps two equal-width views edge to edge. With width 400 and value 0.25, first sits at 100 and
 * second at -300.
 */
public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TextView firstView;
    public final TextView secondView;

    public TranslationUpdateListener(TextView firstView, TextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        float width = firstView.getWidth();
        float translation = value * width;

        firstView.setTranslationX(translation);
        secondView.setTranslationX(translation - width);
    }
}
