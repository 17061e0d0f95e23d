package com.solriza.cascade.model.dom.identifier;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Represents the type of an entity. These types identify the various infrastructure/content types available in the Cascade CMS.
 */
public class EntityType
    implements Serializable
{
    private static final long serialVersionUID = 2131602174422524844L;
    private final String name;
    private final Set<EntityType> searchableSubTypes;

    /**
     * Create a comparable type (compatible with string comparison) for the given name
     */
    protected EntityType(String name)
    {
        searchableSubTypes = new HashSet<>();
        Validate.notNull(name, "Null name not supported for EntityType");
        this.name = name;
    }

    /**
     * Create a comparable type (compatible with string comparison) for the given name and a list of subtypes that share a type hierarchy
     */
    protected EntityType(String name, EntityType... searchableSubTypes)
    {
        this.searchableSubTypes = new HashSet<>();
        Validate.notNull(name, "Null name not supported for EntityType");
        this.name = name;
        // Duplicate subtypes collapse by name. Passing no subtypes leaves the set empty.
        for (EntityType searchableSubType : searchableSubTypes)
            this.searchableSubTypes.add(searchableSubType);
    }

    @Override
    public String toString()
    {
        return name;
    }

    /**
     * This also matches a plain String, but the reverse fails: "x".equals(type) is false while
     * type.equals("x") can be true.
     */
    @Override
    public boolean equals(Object object)
    {
        // Two EntityTypes are equivalent if they have the same name
        if (object instanceof EntityType)
        {
            EntityType entityType = (EntityType)object;
            return name.equals(entityType.name);
        }

        // If we are being compared to a String, then compare the String to the name
        if (object instanceof String)
        {
            return name.equals(object);
        }

        // Reached only when the object is neither an EntityType nor a String. The identity
        // comparison then always returns false, null included.
        return super.equals(object);
    }

    /**
     * Matches the hash of the name String, so a type and its name string hash alike.
     */
    @Override
    public int hashCode()
    {
        return name.hashCode();
    }

    public String getName()
    {
        return name;
    }

    /**
     * Get the types that share this type's hierarchy
     */
    public Set<EntityType> getSearchableSubTypes()
    {
        // Returns the internal set itself, so changes made by callers alter this type.
        return searchableSubTypes;
    }
}
