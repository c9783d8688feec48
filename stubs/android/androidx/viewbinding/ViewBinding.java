// Stand-in for androidx.viewbinding (the Android build tools' view binding runtime), which no
// registry here serves: the one type that the binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
