/*
 * Holds the mutable state of one download of an offer item. It keeps the offer and item, a
 * download id, the resolved DownloadFile, progress, and start and stop times for three phases
 * (execution, download and extraction). It also keeps an error code and the listeners to notify.
 * The class calls no listener itself; code that drives the download reads getDownloadListener and
 * invokes the DownloadProgressListener methods. The id and file setters are package-private, so
 * only this package assigns them.
 */
package net.garrinex.android.iab;

import java.util.ArrayList;
import java.util.List;

public class Download
{
    /**
     * Result of the download; it stays OK unless setError records a failure.
     */
    public enum Error
    {
        OK,
        APP_VERSION_TOO_LOW,
        OFFER_NOT_PURCHASED,
        ENCODE_URL_PARAMETER_FAILED,
        RETRIEVE_DOWNLOAD_FILE_FAILED,
        NO_DOWNLOAD_FILE,
        MULTIPLE_DOWNLOAD_FILES,
        UNKNOWN
    }

    private final Offer offer;
    private final OfferItem offerItem;

    /**
     * -1 means no id has been assigned yet.
     */
    private long downloadId = -1;
    private DownloadFile downloadFile;

    /**
     * -1 means no progress has been reported yet; this class does not fix the scale of later
     * values.
     */
    private float progress = -1;

    /**
     * Every timestamp starts at -1 until its setter runs. The unit is whatever the caller stores.
     */
    private long executionStartTime = -1;
    private long executionStopTime = -1;

    private long downloadStartTime = -1;
    private long downloadStopTime = -1;

    private long extractionStartTime = -1;
    private long extractionStopTime = -1;

    private Error error = Error.OK;

    /**
     * The constructor replaces this empty list with the caller's list, so the caller and this
     * object share the same list.
     */
    private List<DownloadProgressListener> downloadListener = new ArrayList<DownloadProgressListener>();

    public Download(final Offer offer, final OfferItem item, final List<DownloadProgressListener> listener)
    {
        this.offer = offer;
        this.offerItem = item;
        // The list is kept as passed: later additions through addDownloadListener also show up in
        // the caller's list. If null is passed, addDownloadListener throws NullPointerException.
        this.downloadListener = listener;
    }

    public long getDownloadId()
    {
        return downloadId;
    }

    void setDownloadId(long downloadId)
    {
        this.downloadId = downloadId;
    }

    public Offer getOffer()
    {
        return offer;
    }

    public OfferItem getOfferItem()
    {
        return offerItem;
    }

    public DownloadFile getDownloadFile()
    {
        return downloadFile;
    }

    void setDownloadFile(DownloadFile downloadFile)
    {
        this.downloadFile = downloadFile;
    }

    public float getProgress()
    {
        return progress;
    }

    public void setProgress(float progress)
    {
        this.progress = progress;
    }

    public long getExecutionStartTime()
    {
        return executionStartTime;
    }

    public void setExecutionStartTime(long executionStartTime)
    {
        this.executionStartTime = executionStartTime;
    }

    public long getExecutionStopTime()
    {
        return executionStopTime;
    }

    public void setExecutionStopTime(long executionStopTime)
    {
        this.executionStopTime = executionStopTime;
    }

    public long getDownloadStartTime()
    {
        return downloadStartTime;
    }

    public void setDownloadStartTime(long downloadStartTime)
    {
        this.downloadStartTime = downloadStartTime;
    }

    public long getDownloadStopTime()
    {
        return downloadStopTime;
    }

    public void setDownloadStopTime(long downloadStopTime)
    {
        this.downloadStopTime = downloadStopTime;
    }

    public long getExtractionStartTime()
    {
        return extractionStartTime;
    }

    public void setExtractionStartTime(long extractionStartTime)
    {
        this.extractionStartTime = extractionStartTime;
    }

    public long getExtractionStopTime()
    {
        return extractionStopTime;
    }

    public void setExtractionStopTime(long extractionStopTime)
    {
        this.extractionStopTime = extractionStopTime;
    }

    public Error getError()
    {
        return error;
    }

    public void setError(Error error)
    {
        this.error = error;
    }

    public List<DownloadProgressListener> getDownloadListener()
    {
        return downloadListener;
    }

    public void addDownloadListener(DownloadProgressListener downloadListener)
    {
        this.downloadListener.add(downloadListener);
    }
}
