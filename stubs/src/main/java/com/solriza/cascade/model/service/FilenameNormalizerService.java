/*
 * Stand-in for the CMS host: fits names to the naming rules of the site that an asset stands in.
 */
package com.solriza.cascade.model.service;

import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.util.FilenameNormalizer;
import com.solriza.cascade.model.dom.CascadeDomainObject;
import com.solriza.cascade.model.dom.FolderContainedEntity;
import com.solriza.cascade.model.dom.NamingRuleCase;
import com.solriza.cascade.model.dom.NamingRuleSpacing;
import com.solriza.cascade.model.dom.Site;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.Validate;

public class FilenameNormalizerService implements FilenameNormalizer
{
	private final ServiceProvider provider;

	FilenameNormalizerService(ServiceProvider provider)
	{
		this.provider = provider;
	}

	/**
	 * Adds each extension, with a period where it has none, to the name, which is not otherwise changed.
	 */
	public String normalize(String candidateName, List<String> extensions)
	{
		Validate.notNull(candidateName, "The name to normalize must not be null");
		StringBuilder name = new StringBuilder(candidateName);
		for (String extension : extensions)
		{
			name.append(extension.startsWith(".") ? "" : ".").append(extension);
		}
		return name.toString();
	}

	/**
	 * Each run of whitespace becomes the site's spacing, the name takes the site's case, the characters a system name can't hold
	 * are dropped, and a number is added where another asset in the folder has the name already. Without a site, the spacing is
	 * a hyphen and the case lower.
	 */
	public String transform(FolderContainedAsset asset, String name)
	{
		Site site = ((FolderContainedEntity) asset).getSite();
		NamingRuleSpacing spacing = site == null ? NamingRuleSpacing.HYPHEN : site.getNamingRuleSpacing();
		NamingRuleCase nameCase = site == null ? NamingRuleCase.LOWER : site.getNamingRuleCase();
		String fitted = name.trim().replaceAll("\\s+", spacing.getReplacement());
		if (nameCase == NamingRuleCase.LOWER)
		{
			fitted = fitted.toLowerCase();
		}
		else if (nameCase == NamingRuleCase.UPPER)
		{
			fitted = fitted.toUpperCase();
		}
		fitted = fitted.replaceAll("[^A-Za-z0-9._-]", "");
		String unique = fitted;
		for (int number = 1; isTaken(unique, (FolderContainedEntity) asset); number++)
		{
			unique = fitted + "-" + number;
		}
		return unique;
	}

	/**
	 * Whether another stored entity in the asset's folder has the name.
	 */
	private boolean isTaken(String name, FolderContainedEntity asset)
	{
		for (CascadeDomainObject stored : provider.allStored())
		{
			if (stored instanceof FolderContainedEntity && name.equals(((FolderContainedEntity) stored).getName())
					&& !stored.getId().equals(asset.getId())
					&& Objects.equals(folderId((FolderContainedEntity) stored), folderId(asset)))
			{
				return true;
			}
		}
		return false;
	}

	private static String folderId(FolderContainedEntity entity)
	{
		return entity.getContainer() == null ? null : entity.getContainer().getId();
	}

	public String normalize(String candidateName, Character replacement, List<Character> extensions) { throw new UnsupportedOperationException(); }
}
