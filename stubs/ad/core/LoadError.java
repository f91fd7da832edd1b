// Stand-in for the Vimedia ad SDK's load error (imported by the app as ad.core.LoadError): the SDK is
// not published on a public registry; this holds the fields the app's ad logger reads.
package ad.core;

public class LoadError {

    public String code;
    public String reason;
    public String detail;
    public String extra;

    public LoadError(String code, String reason, String detail, String extra) {
        this.code = code;
        this.reason = reason;
        this.detail = detail;
        this.extra = extra;
    }

    public String message() {
        return "code=" + code + " reason=" + reason + " detail=" + detail + " extra=" + extra;
    }
}
