/*
 * Robolectric tests for AppCompatSeekBar built from attribute sets. seekBar lays a bar out at
 * exactly 400 by 60 pixels, and ticksDrawn draws it onto a canvas that counts draws of the tick
 * mark's bitmap. One test checks that the tick tint attributes reach the helper and that a tick is
 * drawn once per step. The other checks that a bitmap progress drawable repeats horizontally and
 * that a bar with max 0 draws no ticks.
 */
package androidx.appcompat.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.R;

import com.elmenex.writesmsbyvoice.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class AppCompatSeekBarTest {

    /**
     * A set-up MainActivity supplies the themed context; the fixed layout gives the non-zero width
     * and height that drawTickMarks needs for the spacing and the vertical centre.
     */
    private static AppCompatSeekBar seekBar(AttributeSetBuilder attrs) {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppCompatSeekBar bar = new AppCompatSeekBar(activity, attrs.build());
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 60);
        return bar;
    }

    /** Counts how often the tick mark's bitmap is drawn, through either call a BitmapDrawable makes. */
    private static int ticksDrawn(AppCompatSeekBar bar) {
        // Assumes the tick mark is a BitmapDrawable; comparing against this exact bitmap keeps
        // thumb and progress bitmaps out of the count.
        final Bitmap tick = ((BitmapDrawable) bar.mAppCompatSeekBarHelper.mTickMark).getBitmap();
        // A one-element array, because the anonymous canvas can only capture effectively final
        // locals.
        final int[] count = {0};
        // Backed by a real bitmap, so save, translate and restore work; the overridden drawBitmap
        // calls only count and draw nothing.
        bar.draw(new Canvas(Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                count[0] += bitmap == tick ? 1 : 0;
            }

            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                count[0] += bitmap == tick ? 1 : 0;
            }
        });
        return count[0];
    }

    @Test
    public void tintedTickMarkIsDrawnOncePerStep() {
        AppCompatSeekBar bar = seekBar(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.max, "4")
                .addAttribute(R.attr.tickMark, "@drawable/ic_mic")
                .addAttribute(R.attr.tickMarkTint, "#FF0000")
                .addAttribute(R.attr.tickMarkTintMode, "multiply"));
        AppCompatSeekBarHelper helper = bar.mAppCompatSeekBarHelper;
        assertEquals(Color.RED, helper.mTickMarkTintList.getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, helper.mTickMarkTintMode);
        // With max 4 the loop in drawTickMarks runs for i = 0 to 4, so five ticks are drawn.
        assertEquals(5, ticksDrawn(bar));
    }

    @Test
    public void bitmapProgressIsTiledAndNoStepsDrawNoTicks() {
        AppCompatSeekBar bar = seekBar(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.max, "0")
                .addAttribute(android.R.attr.progressDrawable, "@drawable/ic_copy")
                .addAttribute(R.attr.tickMark, "@drawable/ic_mic"));
        assertTrue(bar.getProgressDrawable() instanceof BitmapDrawable);
        // tileify sets REPEAT on the x axis and CLAMP on the y axis.
        assertEquals(Shader.TileMode.REPEAT, ((BitmapDrawable) bar.getProgressDrawable()).getTileModeX());
        // max 0 hits the early return in drawTickMarks, so no tick is drawn even though a tick
        // mark is set.
        assertEquals(0, ticksDrawn(bar));
    }
}
