// Stand-in for androidx.media2 (not served on Maven Central): the metadata of a media item, kept as
// text values by key; the members the app's code uses.
package androidx.media2.common;

import android.os.Bundle;

public class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    private final Bundle values;

    MediaMetadata(Bundle values) {
        this.values = values;
    }

    public String getString(String key) {
        return values.getString(key);
    }

    public static final class Builder {
        private final Bundle values = new Bundle();

        public Builder putString(String key, String value) {
            values.putString(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(values);
        }
    }
}
