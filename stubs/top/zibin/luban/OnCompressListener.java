// Stand-in for the Luban image compressor's listener (top.zibin.luban): the library is not served by
// Maven Central.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
