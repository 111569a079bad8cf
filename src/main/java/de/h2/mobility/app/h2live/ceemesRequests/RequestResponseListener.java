/*
 * Gets a request's outcome; requestCompleted may still carry a response whose failed flag is set.
 */
package de.h2.mobility.app.h2live.ceemesRequests;

import de.h2.mobility.app.h2live.common.CeemesLoader.CeemesResponse;

public interface RequestResponseListener {
	
	public void requestCompleted(CeemesResponse response);
	public void requestEndedWithError(CeemesResponse response);
}
