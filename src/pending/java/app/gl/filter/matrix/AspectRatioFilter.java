/*
 * Passes per-axis scale factors to a shader as two float uniforms. The context-only constructor
 * reads its shader source from app assets, while the other constructor takes the source strings
 * directly. setAspectRatio stores the raw sizes and uploads baseAspect divided by each, so onInit
 * must have found the uniform locations first.
 */
package app.gl.filter.matrix;

import android.content.Context;
import android.opengl.GLES20;

import app.strings.ByteStringDecoder;
import app.gl.util.GlUtils;
import app.strings.StringCipher;

public class AspectRatioFilter extends GlTextureRenderer {

    public int widthRatioLocation;
    public int heightRatioLocation;
    public float widthRatio;
    public float heightRatio;
    /**
     * This is the numerator for both ratios. Its default of 1 makes each uniform the reciprocal of
     * the size passed in.
     */
    public float baseAspect = 1;

    public AspectRatioFilter(Context context) {
        super(context, GlUtils.readAssetText(context, StringCipher.decrypt3(new byte[]{}, 15)), GlUtils.readAssetText(context, StringCipher.decrypt3(new byte[]{}, 74)));
    }

    public AspectRatioFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        widthRatioLocation = GLES20.glGetUniformLocation(program, ByteStringDecoder.decode(new byte[]{}, 115));
        heightRatioLocation = GLES20.glGetUniformLocation(program, ByteStringDecoder.decode(new byte[]{}, 28));
    }

    // A zero ratio disables scaling on that axis instead of dividing by zero.
    public void setAspectRatio(final float width, final float height) {
        widthRatio = width;
        heightRatio = height;
        if (widthRatio != 0) {
            // With baseAspect 1, a width of 2 uploads 0.5, and a width of 0.25 uploads 4.
            setUniformFloat(widthRatioLocation, baseAspect / width);
        } else {
            setUniformFloat(widthRatioLocation, 0);
        }
        if (heightRatio != 0) {
            setUniformFloat(heightRatioLocation, baseAspect / height);
        } else {
            setUniformFloat(heightRatioLocation, 0);
        }
    }
}
