package com.solriza.cascade.api.asset.home;

import org.jdom.Element;

/**
 * Both accessors declare Exception, so even reading the XML as a plain string can fail.
 */
public interface XMLBlock extends Block
{
	/**
	 * Returns the xml data as a string
	 * 
	 * @return the xml data as a string
	 * @throws Exception 
	 * 			if there is an error getting the xml data
	 */
	String getXML() throws Exception;
	
	/**
	 * Returns the xml data as a jdom {@link Element}
	 * 
	 * @return the xml data as a jdom element
	 * @throws Exception 
	 * 			if there is an error getting the xml data
	 */
	Element getXMLAsXMLElement() throws Exception;
}
