/*
 * Stand-in for the CMS host: the levels of access to an entity.
 */
package com.solriza.cascade.model.dom;

public enum PermissionsLevel
{
	READ
}
