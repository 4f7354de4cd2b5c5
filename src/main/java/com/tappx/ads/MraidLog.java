/*
 * Static logging front end over a java.util.logging logger, with message-only and
 * message-plus-throwable forms of info, error, debug and warning. The static block sets up the
 * logger once, when the class loads.
 */
package com.tappx.ads;

import androidx.annotation.NonNull;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class MraidLog
{
	private static final Logger logger = Logger.getLogger("com.tappx.mraid");
	private static final MraidConsoleHandler consoleHandler = new MraidConsoleHandler();

	static
	{
		// Parent handlers are switched off, so records reach only the console handler attached
		// below.
		logger.setUseParentHandlers(false);
		logger.setLevel(Level.ALL);
		// The logger passes every level, but this handler drops records below FINE, so FINER and
		// FINEST never print.
		consoleHandler.setLevel(Level.FINE);
		consoleHandler.setFilter(new MraidLogFilter());
		LogManager.getLogManager().addLogger(logger);
		attachHandler(logger, consoleHandler);
	}

	public static void info(final String message)
	{
		info(message, null);
	}

	public static void error(final String message)
	{
		error(message, null);
	}

	public static void debug(final String message)
	{
		debug(message, null);
	}

	public static void warning(final String message)
	{
		warning(message, null);
	}

	public static void info(final String message, final Throwable throwable)
	{
		// Info logs at CONFIG, which ranks above FINE, so info messages pass the handler's level
		// check.
		logger.log(Level.CONFIG, message, throwable);
	}

	public static void error(final String message, final Throwable throwable)
	{
		logger.log(Level.SEVERE, message, throwable);
	}

	public static void debug(final String message, final Throwable throwable)
	{
		logger.log(Level.FINE, message, throwable);
	}

	public static void warning(final String message, final Throwable throwable)
	{
		logger.log(Level.WARNING, message, throwable);
	}

	private static void attachHandler(@NonNull final Logger logger, @NonNull final Handler newHandler)
	{
		final Handler[] handlers = logger.getHandlers();
		for (final Handler handler : handlers)
		{
			// Skipping a handler that is already attached keeps each record from printing twice.
			if (handler.equals(newHandler))
			{
				return;
			}
		}
		logger.addHandler(newHandler);
	}
}
