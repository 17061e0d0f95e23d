/*
 * Tests that the image resizer plugin scales a file's image to a width, a height or both, read
 * from its parameters, and throws a PluginException when the image can't be handled. The resize
 * helper encodes an 800 by 600 RGB image in the given format, lets the user's step set it as the
 * file's data and name, runs the plugin through AssetFactoryExample.run and decodes the stored
 * data. Given one dimension, the other keeps the image's ratio.
 */
package com.cms.assetfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solriza.cascade.api.asset.home.File;
import com.solriza.cascade.example.AssetFactoryExample;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ImageResizerPluginTest
{
	private static BufferedImage resize(String fileName, String format, Map<String, String> parameters) throws Exception
	{
		ByteArrayOutputStream image = new ByteArrayOutputStream();
		// Every expected size below is derived from this 800 by 600 source, a 4:3 ratio.
		ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), format, image);
		File stored = (File) AssetFactoryExample.run(new ImageResizerPlugin(), parameters, AssetFactoryExample.setUp("file", Collections.<String>emptyList()),
				asset ->
				{
					((File) asset).setData(image.toByteArray());
					asset.setName(fileName);
				});
		return ImageIO.read(new ByteArrayInputStream(stored.getData()));
	}

	@Test
	public void resizesAnImageToTheWidthKeepingTheAspectRatio() throws Exception
	{
		// Width 400 halves 800, so the height halves too: 600 / 2 = 300.
		BufferedImage resized = resize("photo.png", "png", Collections.singletonMap(ImageResizerPlugin.PARAM_WIDTH_NAME_KEY, "400"));
		assertEquals(400, resized.getWidth());
		assertEquals(300, resized.getHeight());
	}

	@Test
	public void resizesAJpegToTheHeightAloneOrToBothDimensionsAsGiven() throws Exception
	{
		// Height 150 is a quarter of 600, so the width is 800 / 4 = 200.
		BufferedImage byHeight = resize("photo.jpg", "jpg", Collections.singletonMap(ImageResizerPlugin.PARAM_HEIGHT_NAME_KEY, "150"));
		assertEquals(200, byHeight.getWidth());
		assertEquals(150, byHeight.getHeight());

		Map<String, String> both = new HashMap<String, String>();
		both.put(ImageResizerPlugin.PARAM_WIDTH_NAME_KEY, "100");
		both.put(ImageResizerPlugin.PARAM_HEIGHT_NAME_KEY, "100");
		// Given both dimensions, the image is stretched to exactly 100 by 100, ignoring the 4:3
		// ratio.
		BufferedImage squeezed = resize("photo.jpeg", "jpg", both);
		assertEquals(100, squeezed.getWidth());
		assertEquals(100, squeezed.getHeight());
	}

	@Test
	public void anUnparsableSizeLeavesTheImageAsItIs() throws Exception
	{
		// The width "wide" can't be parsed, so the width stays 800.
		assertEquals(800, resize("photo.png", "png", Collections.singletonMap(ImageResizerPlugin.PARAM_WIDTH_NAME_KEY, "wide")).getWidth());
	}

	@Test
	public void anImageThatCannotBeWrittenInTheFormatOfItsExtensionGivesAPluginException() throws Exception
	{
		try
		{
			// The bytes are a valid PNG, but the name photo has no extension to choose an output
			// format.
			resize("photo", "png", Collections.singletonMap(ImageResizerPlugin.PARAM_WIDTH_NAME_KEY, "400"));
			fail("expected a PluginException");
		}
		catch (PluginException e)
		{
			assertTrue(e.getMessage().contains("unsupported image format"));
		}
	}

	@Test
	public void bytesThatAreNoImageGiveAPluginException() throws Exception
	{
		try
		{
			// The data is plain text, so the plugin can't read it as an image and fails with the
			// same message.
			AssetFactoryExample.run(new ImageResizerPlugin(), Collections.singletonMap(ImageResizerPlugin.PARAM_WIDTH_NAME_KEY, "10"),
					AssetFactoryExample.setUp("file", Collections.<String>emptyList()), asset ->
					{
						((File) asset).setData("not an image".getBytes());
						asset.setName("photo.png");
					});
			fail("expected a PluginException");
		}
		catch (PluginException e)
		{
			assertTrue(e.getMessage().contains("unsupported image format"));
		}
	}
}
