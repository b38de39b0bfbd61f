package unnamed;

import android.os.Build;

public abstract class VersionFlags {
	// Set only on API level 31 and above
	public static final int renderFlag;

	static {
		int version = Build.VERSION.SDK_INT;
		// Zero on older levels, so OR-ing it into flags has no effect there.
		renderFlag = version >= 31 ? 33554432 : 0;
	}
}
