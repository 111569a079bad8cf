package net.garrinex.android.common;

/**
 * Item shown from a remote URL, with an id and a height and width.
 */
public interface RemoteDisplayableObject {
	
	public int getId();
	public int getHeight();
	public int getWidth();
	public String getURL();

}
