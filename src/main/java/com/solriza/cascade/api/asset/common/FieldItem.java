package com.solriza.cascade.api.asset.common;

/**
 * <p>
 * FieldItem represents a possible item within a list field
 * </p>
 */
public interface FieldItem {

    /**
     * Returns the value for the FieldItem
     * 
     * @return value for the FieldItem
     */
    public String getValue();

    /**
     * Returns the list label for the FieldItem.
     * 
     * @return list label for the FieldItem
     */
    public String getLabel();
}
