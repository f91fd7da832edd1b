/*
 * Drives a camera preview on its own looper thread, holding an EGL context and window surface for
 * drawing. run() prepares a Looper and publishes it under the thread's monitor, so getHandler()
 * and waitForLooper() can block until it exists. attachSurface() builds the EGL core and surface
 * and sets base GL state. A SurfaceTexture handed over through TextureReadyTask is attached to a
 * new external texture on the next updateTexture() call. Once the loop quits, run() clears the
 * handler and tears down all GL and EGL objects through release().
 */
package app.camera.preview.texture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.ImageReader;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;

import app.camera.core.graphics.controller.EglConfig;
import app.camera.core.graphics.controller.gl.egl.EglCore;
import app.camera.core.graphics.controller.gl.egl.EglSurface;
import app.camera.core.graphics.controller.gl.egl.EglWindowSurface;
import app.camera.core.graphics.controller.gl.filter.base.BaseFilter;
import app.gl.util.GlUtils;
import app.strings.StringAppender;
import app.strings.StringDecoder;
import app.strings.StringCipher;

public class PreviewRenderThread extends Thread {
    public Context context;
    public final Object lock = new Object();
    
    public EglCore eglCore;
    public EglWindowSurface windowSurface;
    public EdgeFilter renderResources;
    public EglConfig eglConfig;
    
    /**
     * 4x4 matrix that updateTexture() refills for every latched frame from the SurfaceTexture.
     */
    public final float[] transformMatrix = new float[16];
    /**
     * -1 means no external texture exists yet; updateTexture() sets it and release() deletes it
     * and resets it.
     */
    public int textureId = -1;
    public final CameraAdStyleBinding styleBinding;
    
    public volatile boolean running;
    /**
     * Volatile because TextureReadyTask sets it from another thread while updateTexture() reads
     * and clears it here.
     */
    public volatile boolean needsTextureAttach;
    public RenderHandler handler;
    public Looper looper;
    
    /**
     * Applied in run() to the render thread itself, after the looper has been published.
     */
    public int threadPriority = Process.THREAD_PRIORITY_DISPLAY;
    /**
     * Weak, so this thread does not keep the SurfaceTexture reachable; release() only clears the
     * reference and leaves the texture object alone.
     */
    public WeakReference<SurfaceTexture> surfaceTextureRef;
    public int state;

    static {
        StringDecoder.decode(new byte[]{}, 233);
    }

    public PreviewRenderThread(Context context) {
        super(StringCipher.decode(new byte[]{}, 50));
        this.context = context;
        this.eglConfig = EglConfig.DEFAULT;
        this.styleBinding = new CameraAdStyleBinding();
        this.running = false;
    }

    public void attachSurface(Surface surface) {
        // With no context nothing is created, so eglCore and windowSurface keep their earlier
        // values.
        if (context == null) return;
        
        Log.d(StringCipher.decode(new byte[]{}, 43),
                StringDecoder.decode(new byte[]{}, 217));

        eglCore = new EglCore(null, 1);
        windowSurface = new EglWindowSurface(eglCore, surface, false);
        
        // Binds the context to the calling thread; the GLES30 calls below and styleBinding.bind()
        // act on this context only after this.
        windowSurface.makeCurrent();
        
        GLES30.glDisable(GLES30.GL_DITHER);
        // Transparent black clear colour, with back-face culling and depth testing turned on.
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        
        styleBinding.bind(context); 
    }

    public RenderHandler getHandler() {
        if (handler == null) {
            // waitForLooper() returns null if the thread was never started or has ended, so the
            // handler then gets a null looper.
            handler = new RenderHandler(waitForLooper(), this);
        }
        return handler;
    }

    public void release() {
        Log.d(StringDecoder.decode(new byte[]{}, 123), 
                StringDecoder.decode(new byte[]{}, 246));

        // Each field is set to null after it is freed, so calling release() a second time skips
        // work that is already done.
        EdgeFilter renderResources = this.renderResources;
        if (renderResources != null) {
            EglSurface resourceSurface = renderResources.windowSurface;
            if (resourceSurface != null) {
                // The resource surface is made current first so the filter frees its GL objects in
                // that context.
                resourceSurface.makeCurrent();
            }
            ImageReader reader = renderResources.imageReader;
            if (reader != null) {
                reader.close();
                renderResources.imageReader = null;
            }
            BaseFilter filter = renderResources.filter;
            if (filter != null) {
                filter.release();
                renderResources.filter = null;
            }
            EglWindowSurface resourceWindowSurface = renderResources.windowSurface;
            if (resourceWindowSurface != null) {
                // The surface is destroyed before its EglCore is released because the surface was
                // created from that core.
                resourceWindowSurface.destroy();
                renderResources.windowSurface = null;
            }
            EglCore resourceCore = renderResources.eglCore;
            if (resourceCore != null) {
                resourceCore.release();
                renderResources.eglCore = null;
            }
            this.renderResources = null;
        }
        
        // The preview context has to be current before its GL objects are deleted
        EglSurface currentSurface = windowSurface;
        if (currentSurface != null) {
            currentSurface.makeCurrent();
        }
        
        // Resetting to -1 stops a later call from deleting the same texture name again.
        if (textureId != -1) {
            GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
        
        styleBinding.stop();
        styleBinding.reset();
        
        if (surfaceTextureRef != null) {
            surfaceTextureRef.clear();
        }
        
        // The preview surface is destroyed before eglCore is released, the same order used for the
        // resource objects above.
        if (windowSurface != null) {
            windowSurface.destroy();
            windowSurface = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    public final void updateTexture(SurfaceTexture texture) {
        // A newly handed over SurfaceTexture needs a fresh external texture on this context
        if (needsTextureAttach) {
            // The previous texture is deleted so that handing over a new SurfaceTexture does not
            // leave an unused texture name behind.
            if (textureId != -1) {
                GLES30.glDeleteTextures(1, new int[]{textureId}, 0);
            }
            
            int[] textures = new int[1];
            GLES30.glGenTextures(1, textures, 0);
            GlUtils.checkGlError(StringCipher.decode(new byte[]{}, 13));
            int id = textures[0];
            GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id);
            GlUtils.checkGlError(StringCipher.decode(new byte[]{}, 156) + id);
            // Nearest filtering when minifying and linear when magnifying, with both axes clamped
            // to the edge.
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GlUtils.checkGlError(StringCipher.decode(new byte[]{}, 96));
            textureId = id;
            texture.attachToGLContext(id);
            // The flag is cleared only after attachToGLContext returns, so if an earlier step
            // throws, the next call tries the attach again.
            needsTextureAttach = false;
        }
        // Latches the newest camera frame into the external texture, then copies the matching
        // texture-coordinate transform.
        texture.updateTexImage();
        texture.getTransformMatrix(transformMatrix);
    }

    public void postResize(int width, int height) {
        String tag = StringDecoder.decode(new byte[]{}, 169);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 145, builder, width);
        Log.d(tag, builder.append(StringDecoder.decode(new byte[]{}, 48))
                .append(height).toString());
        RenderHandler rh = getHandler();
        // Queues message 2 with width as arg1 and height as arg2, so the resize runs later on the
        // render thread and not on the caller's thread.
        rh.sendMessage(rh.obtainMessage(2, width, height));
    }

    /**
     * Waits on the thread's monitor until run() publishes the looper; a thread that ends also
     * wakes waiters. Interrupts are swallowed and the loop keeps waiting.
     */
    public final Looper waitForLooper() {
        if (!isAlive()) return null;
        synchronized (this) {
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (InterruptedException ignored) {}
            }
        }
        return looper;
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (this) {
            looper = Looper.myLooper();
            // Wakes any callers blocked in waitForLooper().
            notifyAll();
        }
        
        Process.setThreadPriority(threadPriority);
        // Returns only after the looper quits; the code below then runs once.
        Looper.loop();
        
        // The looper is already set, so getHandler() does not block here even if no handler
        // existed yet.
        getHandler().release();
        getHandler().removeCallbacksAndMessages(null);
        
        release();
        running = false;
        
        Log.d(StringCipher.decode(new byte[]{}, 146),
                StringCipher.decode(new byte[]{}, 235));
    }
}
