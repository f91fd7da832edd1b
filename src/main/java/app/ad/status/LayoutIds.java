/*
 * Copies one layout id from the changebg module's R into a constant; the class cannot be
 * instantiated.
 */
package app.ad.status;

/** The change-background module's layout ids under the table name its views use (an R.layout slice). */
public final class LayoutIds {
    public static final int change_bg_popwindow_folder = app.changebg.R.layout.change_bg_popwindow_folder;

    private LayoutIds() {
    }
}
