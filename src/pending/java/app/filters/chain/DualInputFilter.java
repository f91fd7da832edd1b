/*
 * Shader wrapper that samples two textures and one intensity float. It loads no textures itself:
 * callers assign firstTexture and secondTexture, and onDraw binds whatever ids those fields hold.
 */
package app.filters.chain;

import android.content.Context;
import android.opengl.GLES20;

import app.strings.ByteStringDecoder;
import app.gl.filter.matrix.GlTextureRenderer;
import app.gl.util.GlUtils;

public class DualInputFilter extends GlTextureRenderer {

    public int firstTextureLocation, secondTextureLocation, intensityLocation;
    public float intensity;
    public int firstTexture;
    public int secondTexture;

    public DualInputFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        firstTextureLocation = GLES20.glGetUniformLocation(program, ByteStringDecoder.decode(new byte[]{}, 189));
        secondTextureLocation = GLES20.glGetUniformLocation(program, ByteStringDecoder.decode(new byte[]{}, 25));
        intensityLocation = GLES20.glGetUniformLocation(program, ByteStringDecoder.decode(new byte[]{}, 225));
        // Intensity is reset to 1 on each onInit call, which discards any earlier setting.
        intensity = 1;
    }

    @Override
    public void onDraw() {
        // Binding happens on every draw, so a texture id changed between frames takes effect on
        // the next draw.
        GlUtils.bindTexture(firstTextureLocation, firstTexture, 1);
        GlUtils.bindTexture(secondTextureLocation, secondTexture, 2);
        GLES20.glUniform1f(intensityLocation, intensity);
    }
}
