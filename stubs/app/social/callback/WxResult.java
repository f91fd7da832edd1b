// Stand-in for the Vimedia social SDK's result, at the path the app imports it from
// (app.social.callback): the SDK is not published on a public registry. A code, a message and the
// returned user fields, which fillInto copies into the caller's map.
package app.social.callback;

import java.util.HashMap;
import java.util.Map;

public class WxResult {

    public final int code;
    public final String message;
    private final Map<String, Object> values = new HashMap<>();

    public WxResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void fillInto(Map<String, Object> into) {
        into.putAll(values);
    }
}
