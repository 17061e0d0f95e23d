/*
 * Stand-in for the CMS host: a runtime exception whose message is the key of a localized text.
 */
package com.solriza.cascade.exception;

public class CascadeLocalizableRuntimeException extends CascadeRuntimeException
{
	private static final long serialVersionUID = 1L;

	public CascadeLocalizableRuntimeException(String key)
	{
		super(key);
	}
}
