// Stand-in: the BatMobi ad SDK is not rebuilt here, and its issue is not done yet: the smallest body that compiles.
package com.batmobi;

import android.os.Parcelable;

public interface Ad extends Parcelable {
}
