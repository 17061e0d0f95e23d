/*
 * Stand-in for the CMS host: a page entity, which is the API's Page.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.asset.common.StructuredDataNode;
import com.solriza.cascade.model.dom.identifier.EntityTypes;

import org.jdom.Element;

public class Page extends FolderContainedEntity implements com.solriza.cascade.api.asset.home.Page, Publishable
{
	public Page()
	{
		super(EntityTypes.TYPE_PAGE);
	}

	/**
	 * The group that holds the page's structured data, null where the page has no data definition.
	 */
	private StructuredData structuredData;

	public void setStructuredData(StructuredData structuredData)
	{
		this.structuredData = structuredData;
	}

	public StructuredDataNode[] getStructuredData()
	{
		return structuredData == null ? null : structuredData.getChildren();
	}

	/**
	 * @return the node at a path such as "main/heading", or null
	 */
	public StructuredDataNode getStructuredDataNode(String identifier)
	{
		return structuredData == null ? null : structuredData.getNode(identifier);
	}

	@Override
	public void copyContentFrom(FolderContainedEntity other)
	{
		super.copyContentFrom(other);
		StructuredData otherData = ((Page) other).structuredData;
		this.structuredData = otherData == null ? null : otherData.copy();
	}

	public String getXHTML() { throw new UnsupportedOperationException(); }

	public Element getXHTMLAsXMLElement() { throw new UnsupportedOperationException(); }

	public void setXHTML(String xhtml) { throw new UnsupportedOperationException(); }

	public StructuredDataNode[] getStructuredDataNodes(String identifier) { throw new UnsupportedOperationException(); }

	public String getDataDefinitionPath() { throw new UnsupportedOperationException(); }
}
