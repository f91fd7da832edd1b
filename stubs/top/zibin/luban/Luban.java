// Stand-in for the Luban image compressor (top.zibin.luban): the library is not served by Maven
// Central. It does the work the app asks for: an image larger than ignoreBy (KB) is decoded at a
// reduced sample size and written as a JPEG into the target directory, off the main thread; the
// listener hears start, then the result file (the source itself when it is small enough) or the error.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Luban {

    /** Longest side, in pixels, that a compressed image keeps. */
    static final int MAX_SIDE = 1280;

    private final Context context;
    private String source;
    private String targetDir;
    private int ignoreKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        source = path;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (listener != null) listener.onStart(); });
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> { if (listener != null) listener.onSuccess(result); });
            } catch (IOException | RuntimeException e) {
                main.post(() -> { if (listener != null) listener.onError(e); });
            }
        }, "luban").start();
    }

    File compress() throws IOException {
        File in = new File(source);
        if (!in.isFile()) throw new IOException("no image at " + source);
        if (in.length() <= ignoreKb * 1024L) return in;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) throw new IOException("not an image: " + source);
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
