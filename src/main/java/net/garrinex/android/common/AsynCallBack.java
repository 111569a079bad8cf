/*
 * Callback that receives a task's result on success, or a failure notice with no argument.
 */
package net.garrinex.android.common;

public interface AsynCallBack<T> {

	public void onTaskCompleted(T result);
	public void onTaskFailed();

}
