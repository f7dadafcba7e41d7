// Stand-in for the BatMobi ad, not rebuilt.
package com.batmobi;

import android.os.Parcelable;

public interface Ad extends Parcelable {
}
