package com.tappx.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class SdkStarter {

	/**
	 * The second argument is not used.
	 */
	public void start(@NonNull Context context, @NonNull String tpx) {
        ThreadUtils2.executeTask(new AndroidContext(context), new String[]{});
	}
}
