/*
 * Fixed set of deployment environments, from development through test and staging to live.
 */
package net.garrinex.android.common;

public enum Environment {

	DEV,
	TEST,
	STAGE,
	LIVE;
}
