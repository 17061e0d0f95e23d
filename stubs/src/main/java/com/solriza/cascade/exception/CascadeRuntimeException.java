/*
 * Stand-in for the CMS host: its runtime exception.
 */
package com.solriza.cascade.exception;

public class CascadeRuntimeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public CascadeRuntimeException(String message)
	{
		super(message);
	}
}
