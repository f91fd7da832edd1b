// Stand-in for the Luban compressor's internal listener (compressor.image.engine is Luban's decompiled
// package; Luban is not served by Maven Central): start, the compressed file or the error.
package compressor.image.engine;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
