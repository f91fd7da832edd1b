// Stand-in for the Vimedia social SDK's result callback, at the path the app imports it from
// (app.social.callback): the SDK is not published on a public registry.
package app.social.callback;

public interface ResultCallback {
    void onResult(WxResult result);
}
