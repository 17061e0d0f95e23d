/*
 * Stand-in for the CMS host: the protocols of an FTP transport.
 */
package com.solriza.cascade.model.dom;

public enum FTPProtocolType
{
	FTP, FTPS, SFTP
}
