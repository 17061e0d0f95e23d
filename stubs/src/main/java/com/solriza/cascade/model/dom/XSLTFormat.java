/*
 * Stand-in for the CMS host: an XSLT format entity, which is the API's XSLTFormat.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class XSLTFormat extends FolderContainedEntity implements com.solriza.cascade.api.asset.home.XSLTFormat
{
	public XSLTFormat()
	{
		super(EntityTypes.TYPE_XSLT_FORMAT);
	}

	public String getXSL() { throw new UnsupportedOperationException(); }

	public String getFormatType() { throw new UnsupportedOperationException(); }
}
