package com.cms.assetfactory;

import com.solriza.cascade.api.asset.common.StructuredDataNode;
import com.solriza.cascade.api.asset.home.StructuredDataCapableAsset;
import com.solriza.cascade.util.logging.CascadeLogger;
import com.solriza.commons.util.StringUtil;

/**
 * Generic plugin for factories that operate on structured data capable assets.
 */
public abstract class StructuredDataPlugin extends BaseAssetFactoryPlugin
{
	private static final CascadeLogger LOG = CascadeLogger.getLogger(StructuredDataPlugin.class);

	/**
	 * Looks up the node at the given identifier path in the asset's structured data. Returns the node's first text value if it is a plain text node with non-empty content, null otherwise.
	 * 
	 * @param sdIdentifier path of the structured data node, leading slashes are ignored
	 * @param asset the asset whose structured data is searched
	 * @return the first text value of the node, or null
	 */
	String searchStructuredData(String sdIdentifier, StructuredDataCapableAsset asset)
	{
		// Leading slashes are stripped, so "/a/b" and "a/b" find the same node.
		sdIdentifier = StringUtil.removeLeadingSlashes(sdIdentifier);

		StructuredDataNode node = asset.getStructuredDataNode(sdIdentifier);

		if (node == null)
		{
			return null;
		}

		// Only plain text nodes are read; group nodes and other kinds of text node yield null.
		if (node.isText() && node.getTextNodeOptions().isPlainText())
		{
			try
			{
				String[] nodeValues = node.getTextValues();
				// Only the first value is checked, so a blank first value gives null even if later
				// values have content.
				if (nodeValues.length > 0 && StringUtil.isNotEmptyTrimmed(nodeValues[0]))
				{
					return nodeValues[0];
				}
			}
			catch (Exception e)
			{
				// A read failure is logged at debug level and treated as no value, so the caller
				// receives null.
				LOG.debug("Error occurred when retrieving node text values possibly due to invalid XML during link rewriting: ", e.getMessage());
			}
		}

		return null;
	}

	/**
	 * Searches the given {@link StructuredDataNode structured data nodes} for the specified identifier. Returns the first non-empty text value of the first matching plain text node, or null if a
	 * match isn't found.
	 * 
	 * @param structuredData the nodes to search
	 * @param sdIdentifier identifier or path of the node, leading slashes are ignored
	 * @return the first text value of the matching node, or null
	 */
	@Deprecated
	protected String searchStructuredData(StructuredDataNode[] structuredData, String sdIdentifier)
	{
		String retStr;

		sdIdentifier = StringUtil.removeLeadingSlashes(sdIdentifier);

		/*
		 * Not a direct path of some sort (/foo/bar/baz). Default to recursive look up of first match.
		 */
		if (!sdIdentifier.contains("/"))
		{
			// Depth-first in document order: a group's children are searched before its later
			// siblings. A matching node that is blank does not end the search.
			for (StructuredDataNode node : structuredData)
			{
				if (node.isGroup())
				{
					retStr = searchStructuredData(node.getChildren(), sdIdentifier);
					if (retStr != null)
					{
						return retStr;
					}
				}
				else if (node.isText() && sdIdentifier.equals(node.getIdentifier()) && node.getTextNodeOptions().isPlainText())
				{
					try
					{
						String[] nodeValues = node.getTextValues();
						if (nodeValues.length > 0 && StringUtil.isNotEmptyTrimmed(nodeValues[0]))
						{
							return nodeValues[0];
						}
					}
					catch (Exception e)
					{
						LOG.debug("Error occurred when retrieving node text values possibly due to invalid XML during link rewriting: ", e.getMessage());
					}
				}
			}
		}
		else
		{
			/**
			 * We've got a given path [foo, bar, baz]. Search through each group node to check for a match on "foo", then call the method recursively on foo's children with the rest of the path, etc.
			 */
			String[] nodePath = sdIdentifier.split("/");
			// For "foo/bar/baz", curNode is "foo" and subNodes becomes "bar/baz". The recursion
			// then consumes one segment per level.
			String curNode = nodePath[0];
			String subNodes = "";

			for (int i = 1; i < nodePath.length; i++)
			{
				subNodes += nodePath[i] + ((i != nodePath.length - 1) ? "/" : "");
			}

			// Several groups sharing the identifier are tried in order until one yields a value.
			for (StructuredDataNode node : structuredData)
			{
				if (node.isGroup() && curNode.equals(node.getIdentifier()))
				{
					retStr = searchStructuredData(node.getChildren(), subNodes);
					if (retStr != null)
					{
						return retStr;
					}
				}
			}
		}

		return null;
	}
}
