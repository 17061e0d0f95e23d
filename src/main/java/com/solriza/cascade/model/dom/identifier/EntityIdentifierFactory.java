/*
 * Builds an EntityIdentifier from an id and type, passing both through as given.
 */
package com.solriza.cascade.model.dom.identifier;

/**
 * Creates the identifiers of entities.
 */
public class EntityIdentifierFactory
{
    public static EntityIdentifier createIdentifier(String id, EntityType type)
    {
        return new EntityIdentifier(id, type);
    }
}
