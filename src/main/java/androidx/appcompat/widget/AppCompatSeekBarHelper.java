package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

/**
 * Holds a seek bar's tick mark with its tint, and draws it at every step.
 */
class AppCompatSeekBarHelper extends AppCompatProgressBarHelper {
    final SeekBar mView;
    Drawable mTickMark;
    ColorStateList mTickMarkTintList;
    PorterDuff.Mode mTickMarkTintMode;
    boolean mHasTickMarkTint;
    boolean mHasTickMarkTintMode;

    AppCompatSeekBarHelper(SeekBar view) {
        super(view);
        mView = view;
    }

    /**
     * Gives the tick mark the tint and tint mode that were set, if any, on a copy of its own.
     */
    void applyTickMarkTint() {
        if (mTickMark != null && (mHasTickMarkTint || mHasTickMarkTintMode)) {
            mTickMark = mTickMark.mutate();
            if (mHasTickMarkTint) {
                mTickMark.setTintList(mTickMarkTintList);
            }
            if (mHasTickMarkTintMode) {
                mTickMark.setTintMode(mTickMarkTintMode);
            }
            if (mTickMark.isStateful()) {
                mTickMark.setState(mView.getDrawableState());
            }
        }
    }

    /**
     * Draws the tick mark centred on each of the max + 1 steps, spread evenly inside the paddings.
     */
    void drawTickMarks(Canvas canvas) {
        int max = mView.getMax();
        if (mTickMark == null || max <= 0) {
            return;
        }
        int halfWidth = Math.max(mTickMark.getIntrinsicWidth() / 2, 1);
        int halfHeight = Math.max(mTickMark.getIntrinsicHeight() / 2, 1);
        mTickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        float spacing = (mView.getWidth() - mView.getPaddingLeft() - mView.getPaddingRight()) / (float) max;
        int saveCount = canvas.save();
        canvas.translate(mView.getPaddingLeft(), mView.getHeight() / 2f);
        for (int i = 0; i <= max; i++) {
            mTickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
