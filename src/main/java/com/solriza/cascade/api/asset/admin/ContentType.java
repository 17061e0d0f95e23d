package com.solriza.cascade.api.asset.admin;

/**
 * <p>
 * <b>ContentType</b> describes a content type for a particular site.
 * </p>
 * 
 * @see com.solriza.cascade.api.asset.admin.Site
 * @see com.solriza.cascade.api.asset.common.StructuredDataNode
 * @see com.solriza.cascade.api.asset.common.PermissionsCapableAsset
 * @see com.solriza.cascade.api.asset.common.PathIdentifier
 */
public interface ContentType extends SiteManagementAreaAsset {
}
