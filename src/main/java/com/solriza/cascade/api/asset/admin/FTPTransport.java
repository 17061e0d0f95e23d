package com.solriza.cascade.api.asset.admin;

import com.solriza.cascade.model.dom.FTPProtocolType;

/**
 * A Transport that carries FTP connection settings. getPort is a primitive int, so it is never
 * null. getFtpProtocolType chooses the protocol variant as an FTPProtocolType value.
 */
public interface FTPTransport extends Transport
{

    /**
     * Returns the FTP server name
     * 
     * @return The FTP server name
     */
    String getServerName();

    /**
     * Returns the port to connect to on the FTP server
     * 
     * @return The port to connect to on the FTP server
     */
    int getPort();

    /**
     * Returns the user name to connect to the FTP server as
     * 
     * @return the user name to connect to the FTP server as
     */
    String getUserName();

    /**
     * Returns the password to connect to the FTP server with
     * 
     * @return the password to connect to the FTP server with
     */
    String getPassword();

    /**
     * Returns the initial directory when connecting to the FTP server
     * 
     * @return the initial directory when connecting to the FTP server
     */
    String getInitialDirectory();

    /**
     * Returns the FTP protocol type
     * 
     * @return the FTP protocol type
     */
    FTPProtocolType getFtpProtocolType();
}
