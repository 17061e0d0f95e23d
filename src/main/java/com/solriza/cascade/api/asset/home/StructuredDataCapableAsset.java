package com.solriza.cascade.api.asset.home;

import com.solriza.cascade.api.asset.common.StructuredDataNode;

/**
 * Extends no asset type, so Page and XHTMLDataDefinitionBlock add it beside their asset parent.
 * getStructuredData gives only the top-level nodes. getStructuredDataNodes returns every node
 * matching an identifier, and getStructuredDataNode returns the first one.
 */
public interface StructuredDataCapableAsset
{
    /**
     * Returns the top level {@link StructuredDataNode}s of this asset
     * 
     * @return the top level {@link StructuredDataNode}
     */
    StructuredDataNode[] getStructuredData();
    
    /**
     * Returns the {@link StructuredDataNode}s of this asset with the specified identifier
     * 
     * @param identifier
     * 			The identifier to find nodes by
     * @return the {@link StructuredDataNode} array
     */
    StructuredDataNode[] getStructuredDataNodes(String identifier);
    
    /**
     * Returns the first {@link StructuredDataNode} of this asset with the specified identifier
     * 
     * @param identifier
     * 			The identifier to find the node by
     * @return the {@link StructuredDataNode}
     */
    StructuredDataNode getStructuredDataNode(String identifier);
    
    /**
     * Returns the path to the data definition of this asset
     * 
     * @return the data definition path
     */
    String getDataDefinitionPath();
    
    /**
     * Sets the name.
     * 
     * @param name
     * 			the name to set
     */
    public abstract void setName(String name);
}
