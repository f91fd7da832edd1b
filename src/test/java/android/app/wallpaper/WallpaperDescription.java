package android.app.wallpaper;

/**
 * Test-only: an SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its methods; the tests run
 * on SDK 35, where it is absent, so WallpaperManager could not load without this empty class.
 */
public final class WallpaperDescription {
}
