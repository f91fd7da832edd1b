// Stand-in for the Luban compressor's internal source of one image file (compressor.image.engine is
// Luban's decompiled package; Luban is not served by Maven Central).
package compressor.image.engine;

import compressor.image.engine.builder.CompressBuilder;

public final class PathStreamProvider {
    public final CompressBuilder builder;
    public final String path;

    public PathStreamProvider(CompressBuilder builder, String path) {
        this.builder = builder;
        this.path = path;
    }
}
