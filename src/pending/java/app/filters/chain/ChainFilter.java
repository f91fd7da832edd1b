/*
 * Runs one input texture through a fixed chain of up to five GL filter stages and returns the
 * texture the last stage produced. The overlay stage always runs first on the input. A scale stage
 * and a tone stage run at a reduced size set by the scale field. An edge stage and a vignette
 * stage also take earlier results as extra textures. Size, config, frame-size, context-reset and
 * release calls are forwarded to each stage that is still non-null, and release nulls every stage
 * so later forwarding skips it.
 */
package app.filters.chain;

import android.content.Context;

import app.filters.stage.FilterConfig;
import app.filters.stage.FilterStage;
import app.gl.filter.matrix.VignetteFilter;
import app.gl.util.GlUtils;
import app.strings.ObfuscatedStringDecoder;
import app.strings.StringDecoder;

import java.nio.FloatBuffer;
import java.util.Objects;

/**
 * Extends VignetteFilter but builds its own program with null shader sources; the visible work is
 * done by the five owned stages, which it drives in a fixed order.
 */
public class ChainFilter extends VignetteFilter implements FilterStage {

    public BlendFilter overlay;
    public DefaultFilterPair scaleStage;
    public SingleInputFilter edgeFilter;
    public FilterPair toneFilter;
    public DualInputFilter vignetteFilter;

    /**
     * Fraction applied to width and height for the scale, edge and tone stages; 1080x1920 at 0.5
     * gives 540x960, and the int cast truncates, so 1081 becomes 540. It takes effect only on the
     * next size call.
     */
    public float scale = 0.5f;

    public ChainFilter(Context context) {
        super(context, null, null);
        // Each stage gets a name and program text read from an app asset through GlUtils; the
        // overlay is built with the constructor's context argument, the others with the inherited
        // context field.
        overlay = new BlendFilter(context, ObfuscatedStringDecoder.decode(new byte[]{}, 215), GlUtils.readAssetText(context, ObfuscatedStringDecoder.decode(new byte[]{}, 33)));
        scaleStage = new DefaultFilterPair(this.context);
        edgeFilter = new SingleInputFilter(this.context, ObfuscatedStringDecoder.decode(new byte[]{}, 156), GlUtils.readAssetText(this.context, ObfuscatedStringDecoder.decode(new byte[]{}, 47)));
        toneFilter = new FilterPair(this.context);
        vignetteFilter = new DualInputFilter(this.context, ObfuscatedStringDecoder.decode(new byte[]{}, 22), GlUtils.readAssetText(this.context, StringDecoder.decode(new byte[]{}, 111)));
    }

    // Every stage is drawn from the overlay output; the edge and vignette stages
    // additionally receive earlier stage results as extra textures.
    @Override
    public boolean drawFrame(int i, FloatBuffer floatBuffer, FloatBuffer floatBuffer2) {
        // -1 marks a missing input texture, so nothing is drawn.
        if (i == -1) {
            return false;
        }
        int overlaid = this.overlay.processFrame(i, floatBuffer, floatBuffer2);
        FilterPair filterPair = this.scaleStage;
        int scaled;
        if (filterPair != null) {
            scaled = filterPair.processFrame(overlaid, floatBuffer, floatBuffer2);
        } else {
            scaled = overlaid;
        }
        SingleInputFilter singleInputFilter = this.edgeFilter;
        int edged;
        if (singleInputFilter != null) {
            singleInputFilter.texture = scaled;
            // The edge stage draws from the overlay output and gets the scaled texture as its
            // extra input, so the scale stage must run first.
            edged = singleInputFilter.processFrame(overlaid, floatBuffer, floatBuffer2);
        } else {
            edged = scaled;
        }
        FilterPair filterPair2 = this.toneFilter;
        // Without a tone stage this falls back to the overlay output, not to the edge result.
        int toned = filterPair2 != null ? filterPair2.processFrame(edged, floatBuffer, floatBuffer2) : overlaid;
        DualInputFilter dualInputFilter = this.vignetteFilter;
        if (dualInputFilter != null) {
            dualInputFilter.firstTexture = scaled;
            dualInputFilter.secondTexture = toned;
            // The vignette output texture is not kept here, and the method reports false whatever
            // the stages drew.
            dualInputFilter.processFrame(overlaid, floatBuffer, floatBuffer2);
        }
        return false;
    }

    @Override
    public void setConfig(FilterConfig vignetteFilter) {
        if (this.overlay != null) {
            this.overlay.intensity = vignetteFilter.overlayIntensity;
        }
        if (this.vignetteFilter != null) {
            this.vignetteFilter.intensity = vignetteFilter.vignetteIntensity;
        }
    }

    @Override
    public void onSizeChanged(int i, int i2) {
        // The overlay and vignette stages get the full size, while the middle three get the size
        // multiplied by scale.
        super.onSizeChanged(i, i2);
        if (this.overlay != null) {
            this.overlay.onSizeChanged(i, i2);
        }
        if (this.scaleStage != null) {
            this.scaleStage.onSizeChanged((int) (((float) i) * this.scale), (int) (((float) i2) * this.scale));
        }
        if (this.edgeFilter != null) {
            this.edgeFilter.onSizeChanged((int) (((float) i) * this.scale), (int) (((float) i2) * this.scale));
        }
        if (this.toneFilter != null) {
            this.toneFilter.onSizeChanged((int) (((float) i) * this.scale), (int) (((float) i2) * this.scale));
        }
        if (this.vignetteFilter != null) {
            this.vignetteFilter.onSizeChanged(i, i2);
        }
    }

    @Override
    public void release() {
        // The parent resources are freed first, then each stage is released and nulled, so a
        // repeated call does nothing for stages that are already gone.
        super.release();
        if (this.overlay != null) {
            this.overlay.release();
            this.overlay = null;
        }
        if (this.scaleStage != null) {
            this.scaleStage.release();
            this.scaleStage = null;
        }
        if (this.edgeFilter != null) {
            this.edgeFilter.release();
            this.edgeFilter = null;
        }
        if (this.toneFilter != null) {
            this.toneFilter.release();
            this.toneFilter = null;
        }
        if (this.vignetteFilter != null) {
            this.vignetteFilter.release();
            this.vignetteFilter = null;
        }
    }

    @Override
    public int processFrame(int i, FloatBuffer floatBuffer, FloatBuffer floatBuffer2) {
        // -1 passes straight through as the result, so callers still see the missing-texture
        // marker.
        if (i == -1) {
            return i;
        }
        // overlay is used without a null check, so frames may be processed only between
        // construction and release.
        int overlaid = this.overlay.processFrame(i, floatBuffer, floatBuffer2);
        FilterPair filterPair = this.scaleStage;
        int scaled;
        if (filterPair != null) {
            scaled = filterPair.processFrame(overlaid, floatBuffer, floatBuffer2);
        } else {
            scaled = overlaid;
        }
        SingleInputFilter singleInputFilter = this.edgeFilter;
        int result;
        if (singleInputFilter != null) {
            singleInputFilter.texture = scaled;
            result = singleInputFilter.processFrame(overlaid, floatBuffer, floatBuffer2);
        } else {
            result = scaled;
        }
        FilterPair filterPair2 = this.toneFilter;
        int toned;
        if (filterPair2 != null) {
            toned = filterPair2.processFrame(result, floatBuffer, floatBuffer2);
            // result follows the latest stage output, so with no vignette stage the tone output is
            // returned.
            result = toned;
        } else {
            // With no tone stage, the vignette's second texture is the overlay output while result
            // keeps the edge output.
            toned = overlaid;
        }
        DualInputFilter dualInputFilter = this.vignetteFilter;
        if (dualInputFilter != null) {
            dualInputFilter.firstTexture = scaled;
            dualInputFilter.secondTexture = toned;
            // With every stage present the vignette output is returned; with only the overlay
            // present, the overlay output is returned.
            result = dualInputFilter.processFrame(overlaid, floatBuffer, floatBuffer2);
        }
        return result;
    }

    @Override
    public void onInputSizeChanged(int i, int i2) {
        if (this.overlay != null) {
            Objects.requireNonNull(this.overlay);
        }
        if (this.scaleStage != null) {
            // Only the two pair stages receive an input size, scaled the same way as in
            // onSizeChanged.
            this.scaleStage.onInputSizeChanged((int) (((float) i) * this.scale), (int) (((float) i2) * this.scale));
        }
        if (this.edgeFilter != null) {
            Objects.requireNonNull(this.edgeFilter);
        }
        if (this.toneFilter != null) {
            this.toneFilter.onInputSizeChanged((int) (((float) i) * this.scale), (int) (((float) i2) * this.scale));
        }
        if (this.vignetteFilter != null) {
            Objects.requireNonNull(this.vignetteFilter);
        }
    }

    @Override
    public void setFrameSize(int i, int i2) {
        // Frame size is passed unscaled to every stage, unlike onSizeChanged. Single filters get
        // their fields set directly, and the pair stages go through their own setFrameSize.
        this.frameWidth = i;
        this.frameHeight = i2;
        BlendFilter blendFilter = this.overlay;
        if (blendFilter != null) {
            blendFilter.frameWidth = i;
            blendFilter.frameHeight = i2;
        }
        DefaultFilterPair defaultFilterPair = this.scaleStage;
        if (defaultFilterPair != null) {
            defaultFilterPair.setFrameSize(i, i2);
        }
        SingleInputFilter singleInputFilter = this.edgeFilter;
        if (singleInputFilter != null) {
            singleInputFilter.frameWidth = i;
            singleInputFilter.frameHeight = i2;
        }
        FilterPair filterPair = this.toneFilter;
        if (filterPair != null) {
            filterPair.setFrameSize(i, i2);
        }
        DualInputFilter dualInputFilter = this.vignetteFilter;
        if (dualInputFilter != null) {
            dualInputFilter.frameWidth = i;
            dualInputFilter.frameHeight = i2;
        }
    }

    @Override
    public void onContextReset() {
        // The parent is reset before the stages, in the same order the stages draw.
        super.onContextReset();
        BlendFilter blendFilter = this.overlay;
        if (blendFilter != null) {
            blendFilter.onContextReset();
        }
        FilterPair filterPair = this.scaleStage;
        if (filterPair != null) {
            filterPair.onContextReset();
        }
        SingleInputFilter singleInputFilter = this.edgeFilter;
        if (singleInputFilter != null) {
            singleInputFilter.onContextReset();
        }
        FilterPair filterPair2 = this.toneFilter;
        if (filterPair2 != null) {
            filterPair2.onContextReset();
        }
        DualInputFilter dualInputFilter = this.vignetteFilter;
        if (dualInputFilter != null) {
            dualInputFilter.onContextReset();
        }
    }
}
