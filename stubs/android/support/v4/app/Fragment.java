// Stand-in for the pre-AndroidX support Fragment, which ARouter 1.5.2 tests routed fragments against
// (`instance instanceof android.support.v4.app.Fragment`, after the androidx check). An Android build
// jetifies that reference to androidx; here the class only has to load. Nothing creates it.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    /**
     * Stores nothing, unlike the support Fragment, which keeps the bundle for getArguments.
     */
    public void setArguments(Bundle args) {
    }
}
