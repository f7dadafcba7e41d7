// Stand-in for the BatMobi ad, not rebuilt; its issue is open: only what compiles.
package com.batmobi;

import android.os.Parcelable;

public interface Ad extends Parcelable {
}
