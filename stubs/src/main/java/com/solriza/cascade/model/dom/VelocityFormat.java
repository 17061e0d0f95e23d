/*
 * Stand-in for the CMS host: a script format entity, which is the API's ScriptFormat.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.api.asset.home.ScriptFormat;
import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class VelocityFormat extends FolderContainedEntity implements ScriptFormat
{
	public VelocityFormat()
	{
		super(EntityTypes.TYPE_VELOCITY_FORMAT);
	}

	public String getScript() { throw new UnsupportedOperationException(); }

	public String getFormatType() { throw new UnsupportedOperationException(); }
}
