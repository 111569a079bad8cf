/*
 * Implements each DownloadProgressListener callback with an empty body, so a subclass can override
 * only the download, extraction or execution events it needs and ignore the rest.
 */
package net.garrinex.android.iab;

public class SimpleDownloadProgressListener implements DownloadProgressListener {

    /**
     * Each of the ten methods does nothing and returns immediately.
     */
    @Override
    public void onDownloadStarted(Download download) {

    }

    @Override
    public void onProgressChange(Download download) {

    }

    @Override
    public void onDownloadFailed(Download download) {

    }

    @Override
    public void onDownloadCompleted(Download download) {

    }

    @Override
    public void onExtractionStarted(Download download) {

    }

    @Override
    public void onExtractionFailed(Download download) {

    }

    @Override
    public void onExtractionCompleted(Download download) {

    }

    @Override
    public void onExecutionStarted(Download download) {

    }

    @Override
    public void onExecutionFailed(Download download) {

    }

    @Override
    public void onExecutionCompleted(Download download) {

    }
}
