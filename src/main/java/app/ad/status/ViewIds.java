package app.ad.status;

/** The change-background module's view ids under the table name its views use (an R.id slice). */
public final class ViewIds {
    public static final int rv_main_imageFolders = app.changebg.R.id.rv_main_imageFolders;

    private ViewIds() {
    }
}
