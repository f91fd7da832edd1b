/*
 * Callback with two no-argument notifications: one for reset, one for refresh.
 */
package callback;

public interface RefreshListener {
	void onReset();
	void onRefresh();
}
