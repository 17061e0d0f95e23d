/*
 * A Block subtype with no members beyond Block's type, metadata and folder location.
 */
package com.solriza.cascade.api.asset.home;

public interface IndexBlock extends Block
{
}
