package com.cms.assetfactory;

/**
 * Thrown by a plugin that is unable to perform its action.
 */
public class PluginException extends Exception
{
	private static final long serialVersionUID = 1L;

	public PluginException( String message )
	{
		super( message );
	}

	public PluginException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
