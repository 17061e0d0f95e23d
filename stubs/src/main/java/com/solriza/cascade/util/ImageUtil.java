/*
 * Stand-in for the CMS host: its image utility, over java.awt.
 */
package com.solriza.cascade.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public final class ImageUtil
{
	private ImageUtil()
	{
	}

	/**
	 * Scales the image to the given size; an image with transparency keeps its alpha channel.
	 */
	public static BufferedImage resize(BufferedImage image, int width, int height)
	{
		BufferedImage resized = new BufferedImage(width, height, image.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = resized.createGraphics();
		graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		graphics.drawImage(image, 0, 0, width, height, null);
		graphics.dispose();
		return resized;
	}
}
