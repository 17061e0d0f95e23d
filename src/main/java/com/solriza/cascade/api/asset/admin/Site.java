package com.solriza.cascade.api.asset.admin;

import com.solriza.cascade.api.asset.common.PermissionsCapableAsset;
import com.solriza.cascade.model.dom.NamingRuleCase;
import com.solriza.cascade.model.dom.NamingRuleSpacing;

/**
 * <p>
 * Represents a Cascade site
 * <p>
 * A {@link Site} is the highest level container in a Cascade instance. It contains all assets installed within the instance, defined by the category of the asset. A site contains following categories
 * of assets:
 * <ul>
 * <li>Home</li>
 * <li>Site Management</li>
 * <li>Resources</li>
 * <li>Sets</li>
 * </ul>
 * 
 */
public interface Site extends PermissionsCapableAsset
{
    /**
     * Returns the site URL
     * 
     * @return the site URL
     */
    String getUrl();

    /**
     * Returns the Naming Rule Case
     * 
     * @return the Naming Rule Case
     */
    NamingRuleCase getNamingRuleCase();

    /**
     * Returns the Naming Rule Spacing
     * 
     * @return the Naming Rule Spacing
     */
    NamingRuleSpacing getNamingRuleSpacing();

    /**
     * Returns the names of the asset types where Naming Rules are enabled
     * 
     * @return the names of the asset types where Naming Rules are enabled
     */
    String[] getNamingRuleAssets();
}
