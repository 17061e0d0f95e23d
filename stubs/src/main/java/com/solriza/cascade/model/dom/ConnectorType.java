/*
 * Stand-in for the CMS host: the kinds of connector.
 */
package com.solriza.cascade.model.dom;

public enum ConnectorType
{
	SPECTATE, TWITTER, WORDPRESS, GOOGLEANALYTICS, FACEBOOK
}
