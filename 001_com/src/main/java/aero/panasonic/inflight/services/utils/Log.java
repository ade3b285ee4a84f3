/*
 * Filters log messages by level and sends them in pieces, and can also append text to a file on
 * device storage. Each of v, d, i, w and e compares the shared static logLevel with its own level
 * by enum ordinal and passes the message to logChunked. logChunked splits text longer than
 * maxChunkLength and hands each piece to writeLine. appendLog is a separate path: it creates a log
 * file on its first call and reuses it, and the writer, through static fields. setLogLevel changes
 * the threshold for every caller at once.
 */
package aero.panasonic.inflight.services.utils;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Calendar;

public class Log {
	/**
	 * logFile, calendar and writer are created lazily by appendLog and reused on every later call.
	 */
	private static File logFile;
	/**
	 * Read only once, so the file name keeps the date of the first appendLog call for as long as
	 * the process runs.
	 */
	private static Calendar calendar;
	private static BufferedWriter writer;

	private static String portalVersion;

	public enum LOG_LEVEL {
		VERBOSE,
		DEBUG,
		INFO,
		WARNING,
		ERROR
	}

	private static final LOG_LEVEL defaultLogLevel = LOG_LEVEL.VERBOSE;
	/**
	 * Starts at VERBOSE, so every message passes until setLogLevel raises the threshold.
	 */
	private static LOG_LEVEL logLevel = defaultLogLevel;
	private static int maxChunkLength = 3500;

	private static void logChunked(int priority, String tag, String text) {
		// For null text, a verbose note with "null" in it is logged and the method returns. The
		// note's text is not null, so it does not loop back into this branch.
		if (text == null) {
			v("truncateLog: ", tag + ", " + text);
		}
		if (text == null) {
			return;
		}
		if (text.length() <= maxChunkLength) {
			writeLine(priority, tag, text);
		} else {
			// Worked example with 7000 characters: length is 2, i=0 writes [0,3500) and i=1 writes
			// [3500,7000). At i=2 the else branch writes substring(7000,7000), an empty piece.
			// With 7001 characters the third piece is the last character alone.
			int length = text.length() / maxChunkLength;
			for (int i = 0; i <= length; i++) {
				if (((i * maxChunkLength) < text.length()) && (((i + 1) * maxChunkLength) <= text.length())) {
					writeLine(priority, tag, text.substring(i * maxChunkLength, (i + 1) * maxChunkLength));
				} else {
					writeLine(priority, tag, text.substring(i * maxChunkLength, text.length()));
				}
			}
		}
	}

	/**
	 * Output sink for log lines; discards them.
	 */
	private static void writeLine(int priority, String tag, String text) {
	}

	/**
	 * Method to write all info to a log file in a directory on the device.
	 *
	 * @param logString information that should be written to the log file
	 */
	public static synchronized void appendLog(String logString){
		if (logFile == null) {
			File moviesDir = new File(Environment.getExternalStorageDirectory() + "/Download/Acme/");
			// mkdirs returns true only when it creates the folder, and isDirectory covers a folder
			// that already exists. If both are false, logFile stays null, nothing is written, and
			// the next call tries again.
			if (moviesDir.mkdirs() || moviesDir.isDirectory()) {
				if (calendar == null) {
					calendar = Calendar.getInstance();
				}
				// Calendar.MONTH counts from zero, hence the +1. Day 5 of the third month gives
				// "acme_log5_3_" followed by the year and ".txt".
				logFile = new File(
						Environment.getExternalStorageDirectory() + "/Download/Acme/acme_log"
								+ calendar.get(Calendar.DAY_OF_MONTH) + "_"
								+ (calendar.get(Calendar.MONTH)+1) + "_"
								+ calendar.get(Calendar.YEAR) + ".txt");
				if (!logFile.exists()) {
					try {
						logFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		if (logFile != null) {
			try {
				if (writer == null)
					writer = new BufferedWriter(new OutputStreamWriter( new FileOutputStream(logFile, true), "UTF-8" ));
				writer.append(logString);
				writer.newLine();
				writer.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void d(String tag, String text) {
		// A message passes when the current level's ordinal is at or below its own. With WARNING
		// set, w and e pass but d and i do not.
		if (logLevel.ordinal() <= LOG_LEVEL.DEBUG.ordinal()) {
			logChunked(android.util.Log.DEBUG, tag, text);
		}
	}

	public static void e(String tag, String text) {
		if (logLevel.ordinal() <= LOG_LEVEL.ERROR.ordinal()) {
			logChunked(android.util.Log.ERROR, tag, text);
		}
	}

	public static void exception(Exception e) {
		if (logLevel.ordinal() <= LOG_LEVEL.ERROR.ordinal()) {
			// Below ERROR, the stack trace is printed. At exactly ERROR, only the class name and
			// message go through logChunked, and + "" turns a null message into "null".
			if (logLevel.ordinal() < LOG_LEVEL.ERROR.ordinal()) {
				e.printStackTrace();
			} else {
				logChunked(android.util.Log.ERROR, e.getClass().getSimpleName(), e.getMessage() + "");
			}
		}
	}

	public static LOG_LEVEL getDefaultLogLevel() {
		return defaultLogLevel;
	}

	public static LOG_LEVEL getLogLevel() {
		return logLevel;
	}

	public static void i(String tag, String text) {
		if (logLevel.ordinal() <= LOG_LEVEL.INFO.ordinal()) {
			logChunked(android.util.Log.INFO, tag, text);
		}
	}

	public static void setLogLevel(LOG_LEVEL level) {
		// Logged before the change, so the old level decides whether this line is written.
		v("Log", "setLogLevel(): " + level);
		logLevel = level;
	}

	public static void setPortalVersion(String version) {
		portalVersion = version;
		// Sent at DEBUG, so it passes only when the level is VERBOSE or DEBUG.
		d("ShellAppV1 Log", "PORTAL VERSION: " + portalVersion);
	}

	public static void v(String tag, String text) {
		if (logLevel.ordinal() <= LOG_LEVEL.VERBOSE.ordinal()) {
			logChunked(android.util.Log.VERBOSE, tag, text);
		}
	}

	public static void w(String tag, String text) {
		if (logLevel.ordinal() <= LOG_LEVEL.WARNING.ordinal()) {
			logChunked(android.util.Log.WARN, tag, text);
		}
	}
}
