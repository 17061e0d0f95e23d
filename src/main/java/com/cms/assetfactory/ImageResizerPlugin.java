package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.File;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.model.dom.identifier.EntityType;
import com.solriza.cascade.model.dom.identifier.EntityTypes;
import com.solriza.cascade.util.ImageUtil;
import com.solriza.commons.util.FileExtension;
import com.solriza.commons.util.StringUtil;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

/**
 * An asset factory plugin that resizes images that are uploaded based on the
 * provided width and height. If only one of them is provided, the other is
 * computed to maintain the aspect ratio.
 */
public final class ImageResizerPlugin extends BaseAssetFactoryPlugin {
    /**
     * The description key.
     */
    private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.imageresizer";
    /**
     * The key for the name of the plugin.
     */
    private static final String NAME_KEY = "plugin.asset.factory.name.imageresizer";
    /**
     * The key for the width parameter.
     */
    public static final String PARAM_WIDTH_NAME_KEY = "assetfactory.plugin.imageresizer.param.name.width";
    /**
     * The key for the width parameter description.
     */
    private static final String PARAM_WIDTH_DESCRIPTION_KEY = "assetfactory.plugin.imageresizer.param.description.width";
    /**
     * The key for the height parameter.
     */
    public static final String PARAM_HEIGHT_NAME_KEY = "assetfactory.plugin.imageresizer.param.name.height";
    /**
     * The key for the height parameter description.
     */
    private static final String PARAM_HEIGHT_DESCRIPTION_KEY = "assetfactory.plugin.imageresizer.param.description.height";
    /**
     * The logger for the class.
     */
    private static final Logger LOG = getLogger(ImageResizerPlugin.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void doPluginActionPre(AssetFactory assetFactory, FolderContainedAsset asset) throws PluginException {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doPluginActionPost(AssetFactory assetFactory, FolderContainedAsset asset) throws PluginException {
        final EntityType type = asset.getIdentifer().getType();
        // Only files are resized, and other asset types pass unchanged.
        if (EntityTypes.TYPE_FILE == type) {
            // we have a candidate.
            final File file = (File) asset;

            // the extension (without the period) is used as the output image format
            final FileExtension ext = new FileExtension(file.getName());
            // The extension without its period is used as the ImageIO format name, so "photo.png"
            // is written as "png".
            ext.setPreservePeriod(false);

            final byte[] bytes = file.getData();
            // A file with no data is left as it is.
            if (bytes != null) {
                // only attempt resize when the file has data
                try {
                    final BufferedImage in = ImageIO.read(new ByteArrayInputStream(bytes));
                    // ImageIO.read returns null when no reader recognizes the bytes, so an
                    // unrecognized format stops creation with a PluginException.
                    if (in == null) {
                        throw new PluginException("Unable to resize image: unsupported image format");
                    }

                    // The value -1 means "not given". An unparseable parameter is logged and stays
                    // at -1.
                    int width = -1;
                    int height = -1;

                    final Dimension originalDimensions = new Dimension(in.getWidth(), in.getHeight());

                    final String newWidthStr = this.getParameter(PARAM_WIDTH_NAME_KEY);
                    final String newHeightStr = this.getParameter(PARAM_HEIGHT_NAME_KEY);

                    if (StringUtil.isNotEmpty(newWidthStr)) {
                        try {
                            width = Integer.parseInt(newWidthStr);
                        }
                        catch (final NumberFormatException nfe) {
                            LOG.debug(StringUtil.concat("Unable to parse width parameter '", newWidthStr, "': ", nfe.getMessage()));
                        }
                    }

                    if (StringUtil.isNotEmpty(newHeightStr)) {
                        try {
                            height = Integer.parseInt(newHeightStr);
                        }
                        catch (final NumberFormatException nfe) {
                            LOG.debug(StringUtil.concat("Unable to parse height parameter '", newHeightStr, "': ", nfe.getMessage()));
                        }
                    }

                    // Resizing happens if either dimension is given, and a value of 0 counts as
                    // given. If both are given, they are used as is and the aspect ratio is not
                    // kept.
                    if (width > -1 || height > -1) {

                        try {
                            if (width <= -1) {
                                // With an 800x600 original and only height 150 given, width is
                                // 800*150/600 = 200. Integer division truncates any remainder.
                                width = (originalDimensions.width * height) / originalDimensions.height;
                            }
                            if (height <= -1) {
                                // With an 800x600 original and only width 400 given, height is
                                // 600*400/800 = 300.
                                height = (originalDimensions.height * width) / originalDimensions.width;
                            }
                        }
                        catch (final ArithmeticException ae) {
                            // Integer division throws only when the divided-by original dimension
                            // is zero.
                            throw new PluginException("Original dimensions cannot be zero");
                        }

                        final BufferedImage out = ImageUtil.resize(in, width, height);

                        // write the out image as bytes
                        final ByteArrayOutputStream outStream = new ByteArrayOutputStream();

                        // The resized image is encoded in the format named by the file's
                        // extension, not by its content. ImageIO.write returns false when no
                        // writer takes that format and image, so creation stops as on read.
                        if (!ImageIO.write(out, ext.getExtension(), outStream)) {
                            throw new PluginException("Unable to resize image: unsupported image format");
                        }

                        // The file's data is replaced by the resized bytes, and the original bytes
                        // are not kept.
                        file.setData(outStream.toByteArray());
                    }
                    else {
                        // neither a width nor a height was given, so nothing to resize
                        LOG.debug("Neither the width or height parameters contained positive integers.");
                    }

                }
                catch (final IOException ioe) {
                    // Read and write failures are wrapped with their cause and stop the plugin.
                    throw new PluginException("Unable to resize image: " + ioe.getMessage(), ioe);
                }
            } // end of have-bytes-check
        } // end of is-a-file check.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getAvailableParameterDescriptions() {
        final Map<String, String> descriptions = new HashMap<String, String>();
        descriptions.put(PARAM_WIDTH_NAME_KEY, PARAM_WIDTH_DESCRIPTION_KEY);
        descriptions.put(PARAM_HEIGHT_NAME_KEY, PARAM_HEIGHT_DESCRIPTION_KEY);
        return descriptions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getAvailableParameterNames() {
        return new String[] { PARAM_WIDTH_NAME_KEY, PARAM_HEIGHT_NAME_KEY };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDescription() {
        return DESCRIPTION_KEY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return NAME_KEY;
    }

}
