/*
 * Applies a 4x4 matrix while sampling an external OES texture, the kind a SurfaceTexture fills
 * from a camera or video decoder. The shader source comes from assets. onDraw uploads matrix on
 * every draw, so matrix must hold at least 16 floats before the first draw.
 */
package app.gl.filter.matrix;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;

import app.strings.ByteStringDecoder;
import app.gl.util.GlUtils;
import app.strings.StringCipher;

public class MatrixFilter extends GlTextureRenderer {

    public int matrixLocation;

    public float[] matrix;

    public MatrixFilter(Context context) {
        super(context, GlUtils.readAssetText(context, StringCipher.decrypt3(new byte[]{}, 95)), GlUtils.readAssetText(context, ByteStringDecoder.decode(new byte[]{}, 158)));
    }

    @Override
    public void onInit() {
        super.onInit();
        matrixLocation = GLES30.glGetUniformLocation(program, StringCipher.decrypt3(new byte[]{}, 71));
    }

    @Override
    public void onDraw() {
        GLES30.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
    }

    @Override
    public int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
