/*
 * Stand-in for the CMS host: a node of an entity's structured data, either a group of nodes or a plain text field.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.asset.common.PathIdentifier;
import com.solriza.cascade.api.asset.common.StructuredDataNode;
import com.solriza.cascade.api.asset.common.TextNodeOptions;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class StructuredData implements StructuredDataNode, TextNodeOptions, Cloneable
{
	private final String identifier;
	private List<StructuredData> children;
	private String[] textValues = new String[0];

	private StructuredData(String identifier, List<StructuredData> children)
	{
		this.identifier = identifier;
		this.children = children;
	}

	public static StructuredData group(String identifier)
	{
		return new StructuredData(identifier, new ArrayList<StructuredData>());
	}

	public static StructuredData text(String identifier)
	{
		return new StructuredData(identifier, null);
	}

	public void addChild(StructuredData child)
	{
		children.add(child);
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public boolean isGroup()
	{
		return children != null;
	}

	public boolean isText()
	{
		return children == null;
	}

	public TextNodeOptions getTextNodeOptions()
	{
		return isText() ? this : null;
	}

	public StructuredDataNode[] getChildren()
	{
		return children == null ? null : children.toArray(new StructuredDataNode[0]);
	}

	@Deprecated
	public StructuredDataNode[] getGroup()
	{
		return getChildren();
	}

	/**
	 * @return the first child with the identifier, or null
	 */
	public StructuredDataNode getChild(String identifier)
	{
		for (StructuredData child : children)
		{
			if (child.identifier.equals(identifier))
			{
				return child;
			}
		}
		return null;
	}

	/**
	 * @return the node at a path of identifiers below this group, such as "main/heading", or null
	 */
	public StructuredDataNode getNode(String path)
	{
		StructuredDataNode node = this;
		for (String segment : path.split("/"))
		{
			node = node.isGroup() ? node.getChild(segment) : null;
			if (node == null)
			{
				return null;
			}
		}
		return node;
	}

	public String[] getTextValues()
	{
		return textValues;
	}

	public void setTextValue(String textValue)
	{
		this.textValues = new String[] { textValue };
	}

	public void setTextValues(String[] textValues)
	{
		this.textValues = textValues;
	}

	/**
	 * Text nodes here are all plain text.
	 */
	public boolean isPlainText()
	{
		return isText();
	}

	/**
	 * A copy of this node and all below it.
	 */
	public StructuredData copy()
	{
		try
		{
			StructuredData copy = (StructuredData) clone();
			if (children != null)
			{
				copy.children = new ArrayList<StructuredData>();
				for (StructuredData child : children)
				{
					copy.children.add(child.copy());
				}
			}
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public boolean isAsset() { return false; }

	public StructuredDataNode[] getChildren(String identifier) { throw new UnsupportedOperationException(); }

	public String getTextValue() { throw new UnsupportedOperationException(); }

	public Element getTextValueAsXMLElement() { throw new UnsupportedOperationException(); }

	public PathIdentifier getAssetIdentifier() { throw new UnsupportedOperationException(); }

	public FolderContainedAsset getAsset() { throw new UnsupportedOperationException(); }

	public boolean isAllowCustomValues() { throw new UnsupportedOperationException(); }

	public boolean hasTextValue(String textValue) { throw new UnsupportedOperationException(); }

	public boolean isCheckbox() { return false; }

	public boolean isRadio() { return false; }

	public boolean isCalendar() { return false; }

	public boolean isDatetime() { return false; }

	public boolean isDropdown() { return false; }

	public boolean isMultiselect() { return false; }

	public boolean isWysiwyg() { return false; }
}
