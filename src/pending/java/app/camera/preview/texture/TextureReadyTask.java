/*
 * Hands a SurfaceTexture to the render thread by storing a weak reference to it and raising
 * needsTextureAttach, so the next updateTexture() call attaches it to a fresh texture.
 */
package app.camera.preview.texture;

import android.graphics.SurfaceTexture;

import java.lang.ref.WeakReference;

public final class TextureReadyTask implements Runnable {
    public final PreviewRenderThread renderThread;
    public final SurfaceTexture texture;

    public TextureReadyTask(PreviewRenderThread renderThread, SurfaceTexture texture) {
        this.renderThread = renderThread;
        this.texture = texture;
    }

    @Override
    public final void run() {
        PreviewRenderThread thread = renderThread;
        SurfaceTexture surfaceTexture = texture;
        
        // Runs under the same monitor as the looper handshake; updateTexture() reads only the
        // volatile flag and takes no lock.
        synchronized (thread) {
            thread.surfaceTextureRef = new WeakReference<>(surfaceTexture);
            thread.needsTextureAttach = true;
        }
    }
}
