/*
 * An Identifier that also exposes a Path; FolderContainedAsset returns this type for its own and
 * its parent's identity.
 */
package com.solriza.cascade.api.asset.common;

public interface PathIdentifier extends Identifier
{
    Path getPath();
}
