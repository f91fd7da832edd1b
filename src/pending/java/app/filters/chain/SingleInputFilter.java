/*
 * Shader wrapper with one sampler uniform. onInit finds that uniform's location after the base
 * class builds the program, and onDraw binds the caller-set texture id to it on each draw.
 */
package app.filters.chain;

import android.content.Context;
import android.opengl.GLES30;

import app.gl.filter.matrix.GlTextureRenderer;
import app.gl.util.GlUtils;
import app.strings.StringCipher;

public class SingleInputFilter extends GlTextureRenderer {

    public int textureLocation;
    public int texture;

    public SingleInputFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        textureLocation = GLES30.glGetUniformLocation(program, StringCipher.decrypt3(new byte[]{}, 19));
    }

    @Override
    public void onDraw() {
        GlUtils.bindTexture(textureLocation, texture, 1);
    }
}
