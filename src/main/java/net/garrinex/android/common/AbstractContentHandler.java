/*
 * SAX handler base whose subclasses expose the object they built while parsing through getResult.
 */
package net.garrinex.android.common;

import org.xml.sax.helpers.DefaultHandler;

public abstract class AbstractContentHandler<ResultType> extends DefaultHandler {

	public abstract ResultType getResult();
}
