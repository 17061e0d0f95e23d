/*
 * Stand-in for the CMS host: the kinds of transport.
 */
package com.solriza.cascade.model.dom;

public enum TransportType
{
	DB, FS, FTP, CLOUD
}
