package com.solriza.cascade.api.asset.admin;

/**
 * <p>
 * A <b>MetadataSet</b> describes a metadata set for a particular site.
 * </p>
 * 
 * @see com.solriza.cascade.api.asset.admin.Site
 * @see com.solriza.cascade.api.asset.common.DynamicMetadataField
 * @see com.solriza.cascade.api.asset.common.PermissionsCapableAsset
 * @see com.solriza.cascade.api.asset.common.Metadata#getDynamicField(String)
 *      Metadata.getDynamicField
 * @see com.solriza.cascade.api.asset.common.Metadata#getDynamicFields()
 *      Metadata.getDynamicFields
 */
public interface MetadataSet extends SiteManagementAreaAsset {
}
