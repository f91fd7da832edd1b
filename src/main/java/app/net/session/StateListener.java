/*
 * SessionState.initOnce calls this on each registered listener while holding the SessionState
 * lock.
 */
package app.net.session;

public interface StateListener {
    // 0: 首次设置会话数据
    void onStateChanged(int notifyId);
}
