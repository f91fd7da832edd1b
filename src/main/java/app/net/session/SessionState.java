/*
 * Keeps one shared session JSON object, reached through Holder.INSTANCE. initOnce fills data only
 * while it is still null and then tells each registered listener with id 0.
 */
package app.net.session;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionState {
    /**
     * A copy-on-write list lets listeners be added or removed while initOnce is iterating over it.
     */
    public CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<StateListener>();
    public JSONObject data;

    private SessionState() {
    }

    public static class Holder {
        public static final SessionState INSTANCE = new SessionState();
    }

    /**
     * Copies by reparsing the text, so later edits to obtData don't reach data. A later call keeps
     * the first data and returns true. A parse failure leaves data null and returns false.
     */
    public synchronized boolean initOnce(JSONObject obtData) {
        if (data == null) {
            try {
                data = new JSONObject(obtData.toString());
                for (StateListener listener : listeners) {
                    listener.onStateChanged(0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
