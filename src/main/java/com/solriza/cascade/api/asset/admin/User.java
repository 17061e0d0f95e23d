/*
 * A named user asset that reports whether it may bypass workflow, checked per site.
 */
package com.solriza.cascade.api.asset.admin;

import com.solriza.cascade.api.asset.common.NamedAsset;

public interface User extends NamedAsset
{
    /**
     * The site is passed by its name, not as a Site object.
     */
    boolean canBypassWorkflow(String siteName);
}
