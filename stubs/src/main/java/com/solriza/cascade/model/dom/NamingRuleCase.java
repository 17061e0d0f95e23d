/*
 * Stand-in for the CMS host: the case a site's naming rules give a system name.
 */
package com.solriza.cascade.model.dom;

public enum NamingRuleCase
{
	LOWER, UPPER, ANY
}
