package com.solriza.cascade.api.asset.home;

/**
 * getFileSize returns a boxed Long rather than a long, so callers should handle null. setData
 * replaces the raw bytes as a whole.
 */
public interface File extends PublishableAsset
{
    /**
     * Returns the raw data of this {@link File}
     * 
     * @return The raw data
     */
    byte[] getData();

    /**
     * Sets the raw data of this {@link File}
     * 
     * @param data
     *            The new data to set
     */
    void setData(byte[] data);

    /**
     * Returns the text of this {@link File}
     * 
     * @return The text of this {@link File}
     */
    String getText();

    /**
     * Returns the file size
     * 
     * @return The file size
     */
    Long getFileSize();
}
