package de.h2.mobility.app.h2live.liveData.service.model;

/**
 * Gson model of the OAuth redirect answer. No field of it is read.
 */
public class OauthRedirect {
}
