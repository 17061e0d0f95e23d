/*
 * Stand-in for the CMS host: the abilities a user can hold on a site.
 */
package com.solriza.cascade.model.dom;

public enum Ability
{
	BYPASS_WORKFLOW
}
