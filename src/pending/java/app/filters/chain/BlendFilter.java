/*
 * Feeds a shader two textures loaded from files plus three float parameters. onInit must run after
 * the base class has built the program, because it queries uniform locations from that program; it
 * then loads both textures and sets defaults. onDraw binds the textures and uploads the floats on
 * every draw, and onDestroy frees both textures.
 */
package app.filters.chain;

import android.content.Context;
import android.opengl.GLES30;

import app.strings.ByteStringDecoder;
import app.gl.filter.matrix.GlTextureRenderer;
import app.gl.util.GlUtils;
import app.strings.StringCipher;

public class BlendFilter extends GlTextureRenderer {

    public int lookupTextureLocation, sourceTextureLocation, contrastLocation, softnessLocation, intensityLocation;
    public float intensity;
    public float contrast;
    public float softness;
    public int sourceTexture;
    public int lookupTexture;

    public BlendFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        sourceTextureLocation = GLES30.glGetUniformLocation(program, StringCipher.decrypt3(new byte[]{}, 101));
        lookupTextureLocation = GLES30.glGetUniformLocation(program, StringCipher.decrypt3(new byte[]{}, 26));
        contrastLocation = GLES30.glGetUniformLocation(program, StringCipher.decrypt3(new byte[]{}, 181));
        softnessLocation = GLES30.glGetUniformLocation(program, StringCipher.decrypt3(new byte[]{}, 41));
        intensityLocation = GLES30.glGetUniformLocation(program, StringCipher.decrypt3(new byte[]{}, 69));
        sourceTexture = GlUtils.loadTexture(context, ByteStringDecoder.decode(new byte[]{}, 178));
        lookupTexture = GlUtils.loadTexture(context, ByteStringDecoder.decode(new byte[]{}, 214));
        // These defaults are assigned after loading, so any contrast, softness or intensity set
        // before onInit is overwritten here.
        contrast = 1.040816F;
        softness = 0.01960784F;
        intensity = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The count of 2 matches the two-element id array, so both textures loaded in onInit are
        // released.
        GLES30.glDeleteTextures(2, new int[]{sourceTexture, lookupTexture}, 0);
    }

    @Override
    public void onDraw() {
        GlUtils.bindTexture(sourceTextureLocation, sourceTexture, 1);
        GlUtils.bindTexture(lookupTextureLocation, lookupTexture, 2);
        GLES30.glUniform1f(contrastLocation, contrast);
        GLES30.glUniform1f(softnessLocation, softness);
        GLES30.glUniform1f(intensityLocation, intensity);
    }
}
