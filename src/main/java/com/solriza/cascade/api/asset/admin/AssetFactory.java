package com.solriza.cascade.api.asset.admin;

import com.solriza.cascade.api.asset.home.FolderContainedAsset;

public interface AssetFactory extends SiteManagementAreaAsset
{
    /**
     * getWorkflowMode returns exactly one of these three codes, numbered 1 to 3 with no zero, so
     * keep the values distinct and unchanged.
     */
    int WORKFLOW_MODE_FACTORY_CONTROLLED = 1;
    int WORKFLOW_MODE_FOLDER_CONTROLLED = 2;
    int WORKFLOW_MODE_NONE = 3;

    /**
     * Returns the unique base asset for this asset factory
     * 
     * @return a {@link FolderContainedAsset} representing the base asset
     */
    FolderContainedAsset getBaseAsset();

    /**
     * Returns the workflow mode
     * 
     * @return the workflow mode (either {@value #WORKFLOW_MODE_FACTORY_CONTROLLED},
     *         {@value #WORKFLOW_MODE_FOLDER_CONTROLLED}, or {@value #WORKFLOW_MODE_NONE})
     */
    int getWorkflowMode();
}
