/*
 * Stand-in for the CMS host: the kinds of format.
 */
package com.solriza.cascade.model.dom;

public enum FormatType
{
	XSLT, SCRIPT
}
