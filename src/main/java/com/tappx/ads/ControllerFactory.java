package com.tappx.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The factory that may create instances of {@link AdController}.
 */
public class ControllerFactory {

	/**
	 * Creates a new {@link AdController} with the given request transport.
	 * <p>
	 * If the given request transport is <code>null</code>, {@link DefaultOptions} are used.
	 * </p>
	 *
	 * @param context the application or activity context.
	 * @param requestTransport the {@link RequestTransport} to use, or <code>null</code>.
	 * @return the {@link AdController} instance.
	 */
	@NonNull
	public static AdController createWithOptions(@NonNull Context context, @Nullable RequestTransport requestTransport) {
		return buildController(context,
				requestTransport == null
                        ? new OptionsConfig(new DefaultOptions())
						: new OptionsConfig(requestTransport));
	}

	private static AdController buildController(@NonNull Context context, @NonNull AdConfig3 adConfig3) {
		Context applicationContext = context.getApplicationContext();
		CacheDirProvider cacheDirProvider = new CacheDirProvider(applicationContext);
		AdController controller = new AdController(new AdRepository(cacheDirProvider), adConfig3);

		controller.start();
		return controller;
	}

	/**
	 * Creates a new {@link AdController} with the default options.
	 *
	 * @param context Context to use during the {@link AdController} instance creation
	 * @return new instance of {@link AdController}
	 */
	@NonNull
	public static AdController createDefault(@NonNull Context context) {
		return createWithOptions(context, null);
	}
}
