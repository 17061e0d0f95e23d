package com.solriza.cascade.api.asset.common;

import com.solriza.cascade.api.asset.home.FolderContainedAsset;

import org.jdom.Element;

/**
 * A node of the data (or XML) in an asset
 * 
 */
public interface StructuredDataNode
{

    /**
     * Returns the identifier of this structured data node
     * 
     * @return the identifier of this structured data node
     */
    String getIdentifier();

    /**
     * Returns whether or not this structured data node is a group
     * 
     * @return whether or not this structured data node is a group
     */
    boolean isGroup();

    /**
     * Returns whether or not this structured data node is a text node
     * 
     * @return whether or not this structured data node is a text node
     */
    boolean isText();

    /**
     * Returns the text options of this structured data node
     * 
     * @return the text options of this structured data node
     */
    TextNodeOptions getTextNodeOptions();

    /**
     * Returns whether or not this structured data node is of type asset
     * 
     * @return whether or not this structured data node is of type asset
     */
    boolean isAsset();

    /**
     * Returns the children of this structured data node that are groups
     * 
     * @return the children of this structured data node that are groups
     * 
     * @deprecated use {@link #getChildren()}
     */
    @Deprecated
    StructuredDataNode[] getGroup();

    /**
     * Returns all children structured data node
     * 
     * @return all children structured data node
     */
    StructuredDataNode[] getChildren();

    /**
     * Returns a child structured data node with the specified identifier. Returns null if no node in found
     * 
     * @param identifier
     *            the identifier of the child to get
     * @return A child structured data node with the specified identifier
     */
    StructuredDataNode getChild(String identifier);

    /**
     * Returns child structured data nodes with the specified identifier. Returns empty a empty array if no nodes are found
     * 
     * @param identifier
     *            the identifier of the children to get
     * @return All child structured data nodes with the specified identifier
     */
    StructuredDataNode[] getChildren(String identifier);

    /**
     * Returns an array of text values for this structured data node. This array may be multiple values for multiselect nodes, a single value for any other text node, or empty for an non text node
     * 
     * @return an array of text values for this structured data node.
     * @throws Exception
     *             if the asset type for this identifier is not managed by Cascade
     */
    String[] getTextValues() throws Exception;

    /**
     * Returns the single text value of this structured data if this is a text node. If this is a multiselect node, this will return the first value in the list
     * 
     * @return the single text value of this structured data if this is a text node.
     * @throws Exception
     *             if the asset type for this identifier is not managed by Cascade
     */
    String getTextValue() throws Exception;

    /**
     * Returns the text value of this structured data if this is a text node as a jdom {@link Element}
     * 
     * @return the text value of this structured data if this is a text node as a jdom element
     * @throws Exception
     *             if the asset type for this identifier is not managed by Cascade
     */
    Element getTextValueAsXMLElement() throws Exception;

    /**
     * Returns the linked Asset Identifier
     * 
     * @return the linked Asset Identifier
     */
    PathIdentifier getAssetIdentifier();

    /**
     * Returns the linked Asset
     * 
     * @return the linked Asset
     */
    FolderContainedAsset getAsset();

    /**
     * Sets the text values of this text node. Should only be called when {@link #getTextNodeOptions()} returns that it is not a multiselect field
     * 
     * @param textValue
     *            the text value to be set
     */
    void setTextValue(String textValue);

    /**
     * Sets the text values of this text node. Should only be called when {@link #getTextNodeOptions()} returns that it is a multiselect field
     * 
     * @param textValues
     *            the text values to be set
     */
    void setTextValues(String[] textValues);

    /**
     * Returns whether or not this structured data node allows custom values
     * 
     * @return whether or not this structured data node allows custom values
     */
    boolean isAllowCustomValues();

    /**
     * Returns whether or not this structured data node has the given text value
     * 
     * @param textValue
     *            the text value to look for
     * @return whether or not this structured data node has the given text value
     * @throws Exception
     *             if the asset type for this structured data node is not managed by Cascade
     */
    boolean hasTextValue(String textValue) throws Exception;

}
