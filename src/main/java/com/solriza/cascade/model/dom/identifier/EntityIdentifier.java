/*
 * Pairs an entity's id with its EntityType as an Identifier whose fields are final; Create and
 * Edit build one to start a workflow.
 */
package com.solriza.cascade.model.dom.identifier;

import com.solriza.cascade.api.asset.common.Identifier;

/**
 * Identifies an entity by its id and its type.
 */
public class EntityIdentifier
    implements Identifier
{
    private final String id;
    private final EntityType type;

    public EntityIdentifier(String id, EntityType type)
    {
        this.id = id;
        this.type = type;
    }

    public String getId()
    {
        return id;
    }

    public EntityType getType()
    {
        return type;
    }
}
