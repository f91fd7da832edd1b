/*
 * Chains two AspectRatioFilter instances behind one renderer interface. The first renders the
 * input into a texture, and the second draws or renders that result. Each lifecycle call (init,
 * size change, context reset, destroy) is forwarded to the pair after the base class handles it.
 * Null checks let the object outlive onDestroy, which drops both references, and currentTexture
 * holds the last texture id produced in the chain.
 */
package app.filters.chain;

import android.content.Context;

import app.gl.filter.matrix.AspectRatioFilter;
import app.gl.filter.matrix.GlTextureRenderer;

import java.nio.FloatBuffer;

public class FilterPair extends GlTextureRenderer {

    public AspectRatioFilter firstFilter;
    public AspectRatioFilter secondFilter;

    public int currentTexture;

    public FilterPair(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
        firstFilter = new AspectRatioFilter(context, vertexShader, fragmentShader);
        secondFilter = new AspectRatioFilter(this.context, vertexShader, fragmentShader);
    }

    public FilterPair(Context context) {
        super(context, null, null);
        firstFilter = new AspectRatioFilter(context);
        secondFilter = new AspectRatioFilter(this.context);
    }

    @Override
    public void setTextureSize(int width, int height) {
        // Sizes are written straight into the inner filters' fields, not through their own
        // setTextureSize, which keeps all three renderers on the same dimensions.
        textureWidth = width;
        textureHeight = height;
        if (firstFilter != null) {
            firstFilter.textureWidth = width;
            firstFilter.textureHeight = height;
        }
        if (secondFilter != null) {
            secondFilter.textureWidth = width;
            secondFilter.textureHeight = height;
        }
    }

    @Override
    public void onInit() {
        super.onInit();
        if (firstFilter != null) {
            firstFilter.onInit();
        }
        if (secondFilter != null) {
            secondFilter.onInit();
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        if (firstFilter != null) {
            firstFilter.onOutputSizeChanged(width, height);
        }
        if (secondFilter != null) {
            secondFilter.onOutputSizeChanged(width, height);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (firstFilter != null) {
            firstFilter.onDestroy();
            // Nulling the reference makes every later call skip this filter instead of using a
            // destroyed one.
            firstFilter = null;
        }
        if (secondFilter != null) {
            secondFilter.onDestroy();
            secondFilter = null;
        }
    }

    // The first filter renders into a texture, the second draws that result.
    @Override
    public boolean drawFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // An id of -1 means there is no input. For example, id 7 is first rendered by firstFilter
        // into a texture, and that texture's id is what secondFilter draws.
        if (textureId == -1) {
            return false;
        }
        currentTexture = textureId;
        if (firstFilter != null) {
            currentTexture = firstFilter.drawToTexture(textureId, vertexBuffer, textureBuffer);
        }
        if (secondFilter != null) {
            return secondFilter.drawFrame(currentTexture, vertexBuffer, textureBuffer);
        }
        // This is reached only when secondFilter is null, such as after onDestroy, so nothing is
        // drawn.
        return false;
    }

    @Override
    public int drawToTexture(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        currentTexture = textureId;
        // Here -1 is returned unchanged instead of false, so a caller chaining the result still
        // sees the no-input id.
        if (textureId == -1) {
            return textureId;
        } else {
            if (firstFilter != null) {
                currentTexture = firstFilter.drawToTexture(textureId, vertexBuffer, textureBuffer);
            }
            if (secondFilter != null) {
                currentTexture = secondFilter.drawToTexture(currentTexture, vertexBuffer, textureBuffer);
            }
        }
        return currentTexture;
    }

    @Override
    public void updateAspectRatio(final int videoWidth, final int videoHeight) {
        // Each filter gets one axis. The zero passed for the other axis turns that axis off, so
        // the first filter scales height alone and the second scales width alone.
        if (firstFilter != null) {
            firstFilter.setAspectRatio(0, videoHeight);
        }
        if (secondFilter != null) {
            secondFilter.setAspectRatio(videoWidth, 0);
        }
    }

    @Override
    public void onContextReset() {
        super.onContextReset();
        if (firstFilter != null) {
            firstFilter.onContextReset();
        }
        if (secondFilter != null) {
            secondFilter.onContextReset();
        }
    }
}
