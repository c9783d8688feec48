// Stand-in for a permissions library that the code calls under obfuscated names (com.hjq.permissions.i,
// d_2) that no registry serves: the answer to a permission request. See i and the README.
package com.hjq.permissions;

import java.util.List;

public interface d_2 {
    /** all: every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: a permission was denied for good, so only the settings page can grant it now. */
    void onDenied(List<String> permissions, boolean never);
}
