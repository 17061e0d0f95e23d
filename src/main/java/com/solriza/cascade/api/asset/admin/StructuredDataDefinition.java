package com.solriza.cascade.api.asset.admin;

/**
 * @see com.solriza.cascade.api.asset.common.StructuredDataNode
 */
public interface StructuredDataDefinition extends SiteManagementAreaAsset {
}
