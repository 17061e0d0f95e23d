/*
 * Stand-in for the CMS host: hands out the API assets for entities. The stand-in's entities are their own API assets, so the
 * asset handed out is the entity itself, marked as persisted or not.
 */
package com.solriza.cascade.api.adapters;

import com.solriza.cascade.api.asset.common.BaseAsset;
import com.solriza.cascade.model.dom.BaseDomainObject;
import com.solriza.cascade.model.service.ServiceProvider;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class APIAdapterFactory
{
	private static final Map<Object, Boolean> PERSISTED = Collections.synchronizedMap(new WeakHashMap<Object, Boolean>());

	private APIAdapterFactory()
	{
	}

	public static BaseAsset createAPIAdapter(BaseDomainObject entity, boolean persisted, ServiceProvider provider)
	{
		PERSISTED.put(entity, persisted);
		return (BaseAsset) entity;
	}

	/**
	 * The host's second flag changes nothing that the stand-in holds.
	 */
	public static BaseAsset createAPIAdapter(BaseDomainObject entity, boolean hostFlag, boolean persisted, ServiceProvider provider)
	{
		return createAPIAdapter(entity, persisted, provider);
	}

	public static BaseDomainObject extractDomainObject(BaseAsset asset)
	{
		return (BaseDomainObject) asset;
	}

	/**
	 * @return the mark the asset was handed out with; false for one never handed out
	 */
	public static boolean isAssetPersisted(BaseAsset asset)
	{
		return Boolean.TRUE.equals(PERSISTED.get(asset));
	}
}
