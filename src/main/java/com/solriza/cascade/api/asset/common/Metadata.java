package com.solriza.cascade.api.asset.common;

import java.util.Date;

/**
 * Holds an asset's standard metadata as plain strings and three dates, plus its dynamic fields.
 * Title and display name here feed MetadataAwareAsset.getLabel, which prefers the title, then the
 * display name, then the asset name. Dynamic fields are looked up by identifier, and
 * getDynamicField returns null when nothing matches, so check the result before using it. A
 * checkbox or multiselect field returns null from getValue and keeps its data in getValues. The
 * start, end and review dates each have their own setter, and this interface states no order
 * between them.
 */
public interface Metadata
{
    /**
     * Retrieves this asset's author
     * 
     * @return the author
     */
    String getAuthor();

    /**
     * Sets the asset's author
     * 
     * @param author
     *            The new author of the asset
     */
    void setAuthor(String author);

    /**
     * Retrieves this asset's display name
     * 
     * @return the display name
     */
    String getDisplayName();

    /**
     * Sets the asset's display name
     * 
     * @param displayName
     *            The new display name of the asset
     */
    void setDisplayName(String displayName);

    /**
     * Retrieves this asset's keywords
     * 
     * @return the keywords
     */
    String getKeywords();

    /**
     * Sets the asset's keywords
     * 
     * @param keywords
     *            The new keywords of the asset
     */
    void setKeywords(String keywords);

    /**
     * Retrieves this asset's description
     * 
     * @return the description
     */
    String getDescription();

    /**
     * Sets the asset's description
     * 
     * @param description
     *            The new description of the asset
     */
    void setDescription(String description);

    /**
     * Retrieves this asset's summary
     * 
     * @return the summary
     */
    String getSummary();

    /**
     * Sets the asset's summary
     * 
     * @param summary
     *            The new summary of the asset
     */
    void setSummary(String summary);

    /**
     * Retrieves this asset's teaser
     * 
     * @return the teaser
     */
    String getTeaser();

    /**
     * Sets the asset's teaser
     * 
     * @param teaser
     *            The new teaser of the asset
     */
    void setTeaser(String teaser);

    /**
     * Retrieves this asset's title
     * 
     * @return the title
     */
    String getTitle();

    /**
     * Sets the asset's title
     * 
     * @param title
     *            The new title of the asset
     */
    void setTitle(String title);

    /**
     * Retrieves this asset's end date
     * 
     * @return the end date
     */
    Date getEndDate();

    /**
     * Sets the asset's end date
     * 
     * @param endDate
     *            The new end date of the asset
     */
    void setEndDate(Date endDate);

    /**
     * Retrieves this asset's review date
     * 
     * @return the review date
     */
    Date getReviewDate();

    /**
     * Sets the asset's review date
     * 
     * @param reviewDate
     *            The new review date of the asset
     */
    void setReviewDate(Date reviewDate);

    /**
     * Retrieves this asset's start date
     * 
     * @return the start date
     */
    Date getStartDate();

    /**
     * Sets the asset's start date
     * 
     * @param startDate
     *            The new start date of the asset
     */
    void setStartDate(Date startDate);

    /**
     * Retrieves this asset's dynamic fields.
     * 
     * @return the dynamic fields
     */
    DynamicMetadataField[] getDynamicFields();

    /**
     * Retrieves a dynamic field by identifier.
     * 
     * @param dynamicFieldId
     *            the identifier of the dynamic field
     * @return the dynamic field or null if not found
     */
    DynamicMetadataField getDynamicField(String dynamicFieldId);
}
