/*
 * A Block subtype with no members; its kind is read through the inherited getBlockType.
 */
package com.solriza.cascade.api.asset.home;

public interface TwitterFeedBlock extends Block
{
}
