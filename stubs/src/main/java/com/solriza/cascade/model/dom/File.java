/*
 * Stand-in for the CMS host: a file entity, which is the API's File.
 */
package com.solriza.cascade.model.dom;

import com.solriza.cascade.model.dom.identifier.EntityTypes;

public class File extends FolderContainedEntity implements com.solriza.cascade.api.asset.home.File, Publishable
{
	public File()
	{
		super(EntityTypes.TYPE_FILE);
	}

	private byte[] data;

	public byte[] getData()
	{
		return data;
	}

	public void setData(byte[] data)
	{
		this.data = data;
	}

	public Long getFileSize()
	{
		return data == null ? null : Long.valueOf(data.length);
	}

	@Override
	public void copyContentFrom(FolderContainedEntity other)
	{
		super.copyContentFrom(other);
		this.data = ((File) other).data;
	}

	public String getText() { throw new UnsupportedOperationException(); }
}
