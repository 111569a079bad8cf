/*
 * Keeps a list of items fetched from one URL, loaded either asynchronously through a callback or
 * synchronously by blocking on the task. Subclasses supply the loading task through getLoader. The
 * loaded list is kept in managedItems, and isLoaded reports whether a list is stored.
 */
package net.garrinex.android.common;

import java.util.List;
import java.util.concurrent.ExecutionException;

public abstract class AbstractItemLoadManager<T, S extends AbstractURLLoadingTask<List<T>>> {

    private static final String TAG = AbstractItemLoadManager.class.getName();

    protected String url;
    protected List<T> managedItems;

    protected AbstractItemLoadManager(String url) {
        this.url = url;
    }

    public boolean isLoaded() {
        return managedItems != null;
    }

    public synchronized List<T> getManagedItems() {
        return managedItems;
    }

    /**
     * The wrapper stores the result before forwarding it, so a completed task with a null result
     * clears managedItems and isLoaded then returns false.
     */
    public synchronized void loadManagedItems(final AsynCallBack<List<T>>callBack) {
        // overwrite call back to save in internal item
        AsynCallBack<List<T>> listener = new AsynCallBack<List<T>>() {

            @Override
            public void onTaskCompleted(List<T> result) {
                managedItems = result;
                callBack.onTaskCompleted(result);
            }

            @Override
            public void onTaskFailed() {
                callBack.onTaskFailed();
            }
        };
        Logger.debug(TAG, "Start loading managed items from back-end");
        S loadTask = getLoader(listener);
        loadTask.execute(url);
    }

    public synchronized List<T> loadManagedItems() {
        try {
            // get blocks the calling thread until doInBackground finishes. A failed load yields
            // null, which leaves the previously stored list in place, and that list is returned.
            List<T> result = getLoader(null).execute(url).get();
            if (result != null) {
                managedItems = result;
            }
        } catch (InterruptedException e) {
            Logger.error(TAG, "InterruptedException while loading managed items from back-end");
        } catch (ExecutionException e) {
            Logger.error(TAG, "ExecutionException while loading managed items from back-end");
        }
        return managedItems;
    }

    /**
     * Needs to be implemented to allow a task to execute the internal S
     * @param callBack optional callback (can be null)
     * @return S
     */
    protected abstract S getLoader(AsynCallBack<List<T>> callBack);
}
