package com.solriza.cascade.api.asset.common;

/**
 * <p>
 * <b>ImageDimensions</b> represents dimensions of an Image.
 * </p>
 * 
 */
public interface ImageDimensions {

    /**
     * Retrieve the pixel height of an image.
     * 
     * @return the pixel height of an image.
     */
    public int getHeight();

    /**
     * Retrieve the pixel width of an image.
     * 
     * @return the pixel width of an image.
     */
    public int getWidth();
}
