/*
 * Checked exception for parse failures, carrying a message, a cause, or both.
 */
package net.garrinex.android.common;

public class ParsingException extends Exception {

	public ParsingException(String detailMessage) {
		super(detailMessage);
	}

	public ParsingException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ParsingException(Throwable throwable) {
		super(throwable);
	}

	
}
