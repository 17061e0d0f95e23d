package com.solriza.cascade.model.dom.identifier;

/**
 * An entity type that shares its name with the other subtypes of its group and keeps the subtype that tells them apart.
 */
public abstract class SubtypedEntityType<T extends Enum<T>>
    extends EntityType
{
    private static final long serialVersionUID = 1L;
    private final T subtype;

    protected SubtypedEntityType(String name, T subtype)
    {
        super(name);
        this.subtype = subtype;
    }

    /**
     * Two subtypes of one group differ, while the group type and plain strings still match by name. The hash stays the name's, so
     * types that are equal here hash alike.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof SubtypedEntityType)
        {
            return super.equals(object) && subtype == ((SubtypedEntityType<?>)object).subtype;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
}
