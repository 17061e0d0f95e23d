/*
 * Stand-in for the CMS host: a template entity, which is the API's Template.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class Template extends FolderContainedEntity implements com.solriza.cascade.api.asset.home.Template
{
	public Template()
	{
		super(EntityTypes.TYPE_TEMPLATE);
	}
}
