package com.cms.assetfactory;

import com.solriza.cascade.api.asset.admin.AssetFactory;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.MetadataAwareAsset;
import com.solriza.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * An asset factory plugin that transforms the display name into the system
 * name, preserving the file extension.
 */
public class DisplayToSystemNamePlugin extends FileExtensionPreservingPlugin {
    /**
     * The description key.
     */
    private static final String DESCRIPTION_KEY = "plugin.asset.factory.description.displaytosystemname";
    /**
     * The key for the name of the plugin.
     */
    private static final String NAME_KEY = "plugin.asset.factory.name.displaytosystemname";
    /**
     * The logger for the class.
     */
    private static final Logger LOG = getLogger(DisplayToSystemNamePlugin.class);

    /**
     * {@inheritDoc}
     */
    @Override
    public void doPluginActionPre(AssetFactory assetFactory, FolderContainedAsset asset) throws PluginException {
        LOG.debug("Plugin Action Pre started");
        // Assets without metadata are left untouched in the pre step.
        if (!isValidType(asset)) {
            return;
        }
        // The system name is hidden because the post step derives it from the display name.
        asset.setHideSystemName(true);
        if (StringUtil.isEmpty(asset.getName())) {
            // Ensures the asset has a name before the post step replaces it with the transformed
            // display name.
            asset.setName(HIDDEN_FILE_NAME);
        }
        LOG.debug("Plugin Action Pre finished");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doPluginActionPost(AssetFactory assetFactory, FolderContainedAsset asset) throws PluginException {
        LOG.debug("Plugin Action Post started");
        if (!isValidType(asset)) {
            // Assets without metadata pass through with creation explicitly allowed.
            this.setAllowCreation(true, "");
            return;
        }

        MetadataAwareAsset metadataAwareAsset = (MetadataAwareAsset) asset;
        //Get the Display Name
        String displayName = metadataAwareAsset.getMetadata().getDisplayName();
        LOG.debug("The Display Name is: " + displayName);
        //check if the Display Name is empty
        if (StringUtil.isEmptyTrimmed(displayName)) {
            //empty, so creation is not allowed
            this.setAllowCreation(false, "The Display Name must be entered.");
            LOG.debug("Display name is not populated. Asset creation is not allowed. Plugin quits.");
            return;
        }

        //Normalize the Display Name
        String displayNameNormalized = this.utilityProvider.getFilenameNormalizer().normalize(displayName, new ArrayList<String>());
        LOG.debug("The normalized Display Name is: " + displayNameNormalized);

        // Transform runs on the already normalized text and also receives the asset, so its result
        // may depend on the asset as well as the display name.
        String displayNameTransformed = this.utilityProvider.getFilenameNormalizer().transform(asset, displayNameNormalized);
        LOG.debug("The transformed Display Name is: " + displayNameTransformed);

        // The name is captured before setName so preserveFileExtension can still see the extension
        // of the name the asset had.
        String originalName = metadataAwareAsset.getName();

        metadataAwareAsset.setName(displayNameTransformed);
        preserveFileExtension(asset, originalName, assetFactory.getBaseAsset());

        // Reached only when the display name is not blank.
        this.setAllowCreation(true, "");
        LOG.debug("Plugin finished execution");
    }

    /**
     * Determines whether the asset is a {@link MetadataAwareAsset}.
     * 
     * @param asset
     *            the asset to test
     * 
     * @return <code>true</code> if the asset should be processed by this
     *         plugin, otherwise <code>false</code>
     */
    private boolean isValidType( FolderContainedAsset asset ) {
        if (asset instanceof MetadataAwareAsset) {
            return true;
        }
        else {
            LOG.debug("The asset is not a MetadataAwareAsset. Plugin quits.");
            return false;
        }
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

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> getAvailableParameterDescriptions() {
        return EMPTY_STRING_MAP;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getAvailableParameterNames() {
        return EMPTY_STRING_ARRAY;
    }

}
