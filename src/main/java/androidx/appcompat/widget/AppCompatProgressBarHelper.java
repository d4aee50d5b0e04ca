package androidx.appcompat.widget;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Reads a progress bar's drawables and makes their bitmaps repeat along the bar.
 */
class AppCompatProgressBarHelper {
    /**
     * Index 0 is the indeterminate drawable, index 1 the progress drawable.
     */
    static final int[] TINT_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

    final ProgressBar mView;

    AppCompatProgressBarHelper(ProgressBar view) {
        mView = view;
    }

    /**
     * A bitmap becomes a tile repeated across the bar, clipped to the drawable's level when clip is
     * true; each layer of a layer drawable is tiled in turn, the progress layers clipped.
     */
    Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            Drawable[] tiled = new Drawable[layers.getNumberOfLayers()];
            for (int i = 0; i < tiled.length; i++) {
                int id = layers.getId(i);
                tiled[i] = tileify(layers.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(tiled);
            for (int i = 0; i < tiled.length; i++) {
                result.setId(i, layers.getId(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable tile = new BitmapDrawable(mView.getResources(), ((BitmapDrawable) drawable).getBitmap());
            tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            return clip ? new ClipDrawable(tile, Gravity.LEFT, ClipDrawable.HORIZONTAL) : tile;
        }
        return drawable;
    }
}
