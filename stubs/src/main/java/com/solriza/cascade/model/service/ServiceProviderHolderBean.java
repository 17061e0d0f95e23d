/*
 * Stand-in for the CMS host: holds its one service provider.
 */
package com.solriza.cascade.model.service;

public final class ServiceProviderHolderBean
{
	private static final ServiceProvider SERVICE_PROVIDER = new ServiceProvider();

	private ServiceProviderHolderBean()
	{
	}

	public static ServiceProvider getServiceProvider()
	{
		return SERVICE_PROVIDER;
	}
}
