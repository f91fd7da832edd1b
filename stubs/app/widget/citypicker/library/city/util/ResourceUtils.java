package app.widget.citypicker.library.city.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for the city picker library's resource helper (not served here). */
public class ResourceUtils {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
