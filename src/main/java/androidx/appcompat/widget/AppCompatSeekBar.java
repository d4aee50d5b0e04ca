/*
 * Extends SeekBar so that its indeterminate, progress, thumb and tick-mark drawables come from
 * AppCompat theme attributes, and so the tick marks get their own tint. The constructor reads two
 * styled attribute sets through an AppCompatSeekBarHelper. It hands the processed drawables to the
 * view and stores the tick mark and its tint settings in the helper. The drawing and state
 * overrides then keep that stored tick mark in step with the view: its state follows the view's
 * drawable state, and it is drawn after the base seek bar on every draw pass.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.R;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;

public class AppCompatSeekBar extends SeekBar {
    /**
     * The cached reflective look-up of Drawable.setLayoutDirection(int).
     */
    private static boolean sSetLayoutDirectionMethodFetched;
    /**
     * Holds the looked-up method, or null when it has not been looked up yet, the lookup failed,
     * or a reflective call threw; the flag above tells the first case from the others, so the
     * lookup runs at most once.
     */
    private static Method sSetLayoutDirectionMethod;
    /**
     * Owns the tick-mark drawable and its tint state; the constructor fills it, and the drawing
     * and state overrides below read from it.
     */
    public final AppCompatSeekBarHelper mAppCompatSeekBarHelper;

    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        this.mAppCompatSeekBarHelper = new AppCompatSeekBarHelper(this);
        AppCompatSeekBarHelper appCompatSeekBarHelper = this.mAppCompatSeekBarHelper;
        // The first pass reads the two ProgressBar tint attributes; going by how they are used
        // below, index 0 is the indeterminate drawable and index 1 is the progress drawable.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(((AppCompatProgressBarHelper) appCompatSeekBarHelper).mView.getContext(), attrs, AppCompatProgressBarHelper.TINT_ATTRS, R.attr.seekBarStyle, 0);
        Drawable drawable = a.getDrawableIfKnown(0);
        if (drawable != null) {
            ProgressBar progressBar = ((AppCompatProgressBarHelper) appCompatSeekBarHelper).mView;
            Drawable drawable2 = drawable;
            // An animated indeterminate drawable is rebuilt frame by frame. Each frame is
            // tileified and set to level 10000, the top of the Drawable level range of 0 to 10000,
            // so every frame draws in full; frame durations and the one-shot flag are copied
            // across.
            if (drawable2 instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable2;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable aniDrawable = new AnimationDrawable();
                aniDrawable.setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < numberOfFrames; i++) {
                    Drawable tileifyDrawable = appCompatSeekBarHelper.tileify(animationDrawable.getFrame(i), true);
                    tileifyDrawable.setLevel(10000);
                    aniDrawable.addFrame(tileifyDrawable, animationDrawable.getDuration(i));
                }
                aniDrawable.setLevel(10000);
                drawable2 = aniDrawable;
            }
            progressBar.setIndeterminateDrawable(drawable2);
        }
        Drawable progressDrawable = a.getDrawableIfKnown(1);
        // The progress drawable goes through tileify with false as the second argument, unlike the
        // indeterminate frames above, which pass true.
        if (progressDrawable != null) {
            ((AppCompatProgressBarHelper) appCompatSeekBarHelper).mView.setProgressDrawable(appCompatSeekBarHelper.tileify(progressDrawable, false));
        }
        a.recycle();
        // The second pass reads the seek-bar attributes: thumb, tick mark, and tick-mark tint and
        // tint mode.
        TintTypedArray a2 = TintTypedArray.obtainStyledAttributes(appCompatSeekBarHelper.mView.getContext(), attrs, R.styleable.AppCompatSeekBar, R.attr.seekBarStyle, 0);
        Drawable thumb = a2.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            appCompatSeekBarHelper.mView.setThumb(thumb);
        }
        Drawable drawableTick = a2.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        // Any previous tick mark is detached first, so once replaced it no longer calls back into
        // this view to request invalidation.
        Drawable drawable3 = appCompatSeekBarHelper.mTickMark;
        if (drawable3 != null) {
            drawable3.setCallback(null);
        }
        appCompatSeekBarHelper.mTickMark = drawableTick;
        if (drawableTick != null) {
            Drawable drawable4 = drawableTick;
            // Setting the view as callback lets the tick mark request redraws, such as during
            // state animations.
            drawable4.setCallback(appCompatSeekBarHelper.mView);
            int layoutDirection = ViewCompat.getLayoutDirection(appCompatSeekBarHelper.mView);
            int sdkInt = Build.VERSION.SDK_INT;
            // Layout direction is pushed to the tick mark so that direction-aware drawables mirror
            // correctly: API 23 and up call the public method, API 17 to 22 use reflection, and
            // below 17 nothing is done.
            if (sdkInt >= Build.VERSION_CODES.M) {
                drawable4.setLayoutDirection(layoutDirection);
            } else if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Drawable.setLayoutDirection(int) is not public here, so it is looked up once by reflection
                if (!sSetLayoutDirectionMethodFetched) {
                    try {
                        sSetLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", int.class);
                        sSetLayoutDirectionMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
                    }
                    sSetLayoutDirectionMethodFetched = true;
                }
                Method setLayoutDirectionMethod = sSetLayoutDirectionMethod;
                if (setLayoutDirectionMethod != null) {
                    try {
                        setLayoutDirectionMethod.invoke(drawable4, layoutDirection);
                    } catch (Exception e) {
                        Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                        // Clearing the cached method stops later tick marks from retrying a call
                        // that has already failed; the fetched flag stays true, so no new lookup
                        // happens.
                        sSetLayoutDirectionMethod = null;
                    }
                }
            }
            // Copies the view's current drawable state so that a newly set tick mark shows the
            // right state before the next state change.
            if (drawable4.isStateful()) {
                drawable4.setState(appCompatSeekBarHelper.mView.getDrawableState());
            }
            // Applies whatever tint the helper holds at this point; the tint attributes are only
            // read further down.
            appCompatSeekBarHelper.applyTickMarkTint();
        }
        appCompatSeekBarHelper.mView.invalidate();
        if (a2.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            // The existing mode is passed to parseTintMode as its fallback value.
            appCompatSeekBarHelper.mTickMarkTintMode = DrawableUtils.parseTintMode(a2.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), appCompatSeekBarHelper.mTickMarkTintMode);
            appCompatSeekBarHelper.mHasTickMarkTintMode = true;
        }
        if (a2.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            appCompatSeekBarHelper.mTickMarkTintList = a2.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            appCompatSeekBarHelper.mHasTickMarkTint = true;
        }
        a2.recycle();
        // This second tint application runs after both tint attributes are known, so a tint or
        // mode given in XML reaches the tick mark set above.
        appCompatSeekBarHelper.applyTickMarkTint();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        AppCompatSeekBarHelper appCompatSeekBarHelper = this.mAppCompatSeekBarHelper;
        Drawable drawable = appCompatSeekBarHelper.mTickMark;
        // Invalidates only when setState returns true, meaning the tick mark's appearance changed,
        // which avoids redraws for state changes it ignores.
        if (drawable != null && drawable.isStateful() && drawable.setState(appCompatSeekBarHelper.mView.getDrawableState())) {
            appCompatSeekBarHelper.mView.invalidateDrawable(drawable);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.mAppCompatSeekBarHelper.mTickMark;
        if (drawable != null) {
            // Makes the tick mark skip any running state transition, just as the base class does
            // for its own drawables.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after the base SeekBar has drawn, so they sit on top of its output.
        this.mAppCompatSeekBarHelper.drawTickMarks(canvas);
    }
}
