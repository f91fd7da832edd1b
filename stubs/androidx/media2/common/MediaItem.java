// Stand-in for androidx.media2 (not served on Maven Central): a media item with its start and end
// positions, the members the app's code uses.
package androidx.media2.common;

public class MediaItem {
    private long startPosition;
    private long endPosition = Long.MAX_VALUE;

    public void setSpan(long start, long end) {
        startPosition = start;
        endPosition = end;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public long getEndPosition() {
        return endPosition;
    }
}
