// Stand-in for the Vimedia ad SDK's ad configuration (com.vimedia.core.kinetic.config): the SDK is not
// published on a public registry and downloads this configuration from the vendor's server. Here it
// is built locally from position entries (name, type, id); field names are those the app reads.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;
import java.util.List;

public class ADConfig {

    /** The ad positions. */
    public final List<Position> oooOO00 = new ArrayList<>();

    public static class Position {
        /** Position name. */
        public final String oooOO00;
        /** Position id. */
        public final String oOooo0o;
        private final String type;

        public Position(String name, String type, String id) {
            this.oooOO00 = name;
            this.type = type;
            this.oOooo0o = id;
        }

        public String getType() {
            return type;
        }
    }
}
