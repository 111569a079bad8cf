/*
 * Callbacks for each phase of a Download: progress changes, plus start, completion and failure of
 * the download, the extraction and the overall execution. Each callback receives the Download, so
 * a listener can read its times, progress and error.
 */
package net.garrinex.android.iab;

public interface DownloadProgressListener
{
    void onProgressChange(Download download);

    void onDownloadStarted(Download download);

    void onDownloadCompleted(Download download);

    void onDownloadFailed(Download download);

    void onExtractionStarted(Download download);

    void onExtractionCompleted(Download download);

    void onExtractionFailed(Download download);

    void onExecutionStarted(Download download);

    void onExecutionCompleted(Download download);

    void onExecutionFailed(Download download);
}
