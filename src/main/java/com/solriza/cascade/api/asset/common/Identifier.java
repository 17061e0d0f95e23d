package com.solriza.cascade.api.asset.common;

import com.solriza.cascade.model.dom.identifier.EntityType;

/**
 * Pairs a string id with an EntityType; PathIdentifier adds a path on top of these.
 */
public interface Identifier
{
    /**
     * Returns the {@link String} id of this identifier
     * 
     * @return the {@link String} id
     */
    String getId();

    /**
     * Returns the {@link EntityType} of this identifer
     * 
     * @return the {@link EntityType}
     */
    EntityType getType();
}
