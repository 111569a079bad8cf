/*
 * Static logging façade over android.util.Log with a global on/off switch, plus a way to dump
 * logcat output to a file on external storage. Each level method joins its arguments into one
 * message and passes its level constant straight to Log.println.
 */
package net.garrinex.android.common;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public class Logger {
	
	
	/**
	 * These values match the priority constants of android.util.Log, because writeToLog passes
	 * them to Log.println unchanged.
	 */
	public final static int VERBOSE = 2; 
	public final static int DEBUG   = 3; 
	public final static int INFO    = 4; 
	public final static int WARN    = 5; 
	public final static int ERROR   = 6; 
	
	public static boolean enabled = true;
	
	public static void verbose(String tag, Object...strings){
		writeToLog(VERBOSE, tag, strings);
	}
	
	public static void debug(String tag, Object...strings){
		writeToLog(DEBUG, tag, strings);
	}
	
	public static void info(String tag, Object...strings){
		writeToLog(INFO, tag, strings);
	}
	
	public static void warn(String tag, Object...strings){
		writeToLog(WARN, tag, strings);
	}
	
	public static void error(String tag, Object...strings){
		writeToLog(ERROR, tag, strings);
	}
	
	/**
	 * Only the enabled flag decides; the tag and level are ignored.
	 */
	public static boolean isLoggable(String tag, int level){
		return enabled;
	}

	private static void writeToLog(int level, String tag, Object...strings){
		if(isLoggable(tag, level)){
			StringBuilder sb = new StringBuilder("");
			// Arguments are appended without separators, so ("a", 1) logs "a1".
			for(Object obj : strings){
				sb.append(obj);
			}
			Log.println(level, tag, sb.toString());
		}
	}

	private static java.lang.Process logProcess;

	public static void startDiskLog() {
		try {
			File logFileDir = new File(android.os.Environment.getExternalStorageDirectory(), "logs_lfi_app");
			logFileDir.mkdirs();

			File logFile = new File(logFileDir, "log.dump");

			// Clears the logcat buffer first, so the file starts with entries logged from this
			// point on.
			Runtime.getRuntime().exec("logcat -c");

			ProcessBuilder processBuilder = new ProcessBuilder("logcat", "-v", "time", "-f", logFile.getAbsolutePath());
			processBuilder.redirectErrorStream(true);
			logProcess = processBuilder.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void stopDiskLog() {
		if(logProcess != null)
			logProcess.destroy();
	}

}
