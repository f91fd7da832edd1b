// Stand-in for the Luban compressor's internal builder (compressor.image.engine is Luban's decompiled
// package; Luban is not served by Maven Central). start() compresses each source through the Luban
// stand-in (top.zibin.luban) into targetDir and reports to compressListener on the main thread.
package compressor.image.engine.builder;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import compressor.image.engine.CompressListener;
import compressor.image.engine.PathStreamProvider;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public final class CompressBuilder {
    public final Context context;
    public final List<PathStreamProvider> streamProviders = new ArrayList<>();
    public String targetDir;
    public int compressQuality = 60;
    public CompressListener compressListener;

    public CompressBuilder(Context context) {
        this.context = context;
    }

    public void start() {
        for (PathStreamProvider provider : streamProviders) {
            Luban.with(context).load(provider.path).setTargetDir(targetDir).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    if (compressListener != null) compressListener.onStart();
                }

                @Override
                public void onSuccess(File file) {
                    if (compressListener != null) compressListener.onSuccess(file);
                }

                @Override
                public void onError(Throwable e) {
                    if (compressListener != null) compressListener.onError(e);
                }
            }).launch();
        }
    }
}
