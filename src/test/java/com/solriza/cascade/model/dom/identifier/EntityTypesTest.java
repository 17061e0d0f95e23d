/*
 * Tests the entity type constants and their lookup maps. A group type such as block or format is
 * equal to each of its subtypes and has the same hash code, while two subtypes of one group are
 * not equal to each other. Because equality cannot tell subtypes apart, membership in type sets
 * and Create.newInstance are checked per subtype. The name maps give the listed types for their
 * names, and null for names they do not hold.
 */
package com.solriza.cascade.model.dom.identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solriza.cascade.api.operation.Create;
import com.solriza.cascade.model.dom.VelocityFormat;
import com.solriza.cascade.model.dom.XSLTFormat;

import org.junit.Test;

public class EntityTypesTest
{
	@Test
	public void aGroupTypeMatchesItsSubtypesWhileTheSubtypesDifferFromEachOther()
	{
		// The group type equals its subtype, but two subtypes of the block group differ from each
		// other.
		assertTrue(EntityTypes.TYPE_BLOCK.equals(EntityTypes.TYPE_BLOCK_XML));
		assertFalse(EntityTypes.TYPE_BLOCK_FEED.equals(EntityTypes.TYPE_BLOCK_XML));
		assertFalse(EntityTypes.TYPE_XSLT_FORMAT.equals(EntityTypes.TYPE_VELOCITY_FORMAT));
		// A type is also equal to the plain string of its group's name.
		assertTrue(EntityTypes.TYPE_TRANSPORT_FTP.equals("transport"));
		// Equal hash codes keep the group-to-subtype equality consistent for hashed sets and maps.
		assertEquals(EntityTypes.TYPE_BLOCK.hashCode(), EntityTypes.TYPE_BLOCK_XML.hashCode());

		// The block group lists exactly six searchable subtypes.
		assertEquals(6, EntityTypes.TYPE_BLOCK.getSearchableSubTypes().size());
		assertTrue(EntityTypes.TYPE_FORMAT.getSearchableSubTypes().contains(EntityTypes.TYPE_VELOCITY_FORMAT));
		assertTrue(EntityTypes.TYPE_CONNECTOR.getSearchableSubTypes().contains(EntityTypes.TYPE_CONNECTOR_FACEBOOK));
		assertTrue(EntityTypes.VERSIONING_ENABLED_TYPES.contains(EntityTypes.TYPE_BLOCK_XML));
		// Each connector subtype has a name of its own, so each must be listed in the sets
		assertTrue(EntityTypes.VERSIONING_ENABLED_TYPES.contains(EntityTypes.TYPE_CONNECTOR_FACEBOOK));
		assertTrue(EntityTypes.SITE_SPECIFIC_ADMIN_TYPES.contains(EntityTypes.TYPE_CONNECTOR_SPECTATE));

		// The operations tell the subtypes of a group apart by these rules
		assertTrue(new Create().newInstance(EntityTypes.TYPE_VELOCITY_FORMAT) instanceof VelocityFormat);
		assertTrue(new Create().newInstance(EntityTypes.TYPE_XSLT_FORMAT) instanceof XSLTFormat);
	}

	@Test
	public void theNameLookupMapsHoldTheListedTypesByTheirNames()
	{
		assertSame(EntityTypes.TYPE_PAGE, EntityTypes.TYPE_STRING_TO_TYPE_MAP.get("page"));
		assertSame(EntityTypes.TYPE_DESTINATIONCONTAINER, EntityTypes.TYPE_STRING_TO_TYPE_MAP.get("sitedestinationcontainer"));
		assertSame(EntityTypes.TYPE_FORMAT, EntityTypes.TYPE_STRING_TO_TYPE_MAP.get("format"));
		// "expiring" is not in the type map, so the lookup gives null.
		assertNull(EntityTypes.TYPE_STRING_TO_TYPE_MAP.get("expiring"));

		assertSame(EntityTypes.TYPE_STRUCTUREDDATADEFINITION, EntityTypes.WEB_SERVICES_TYPE_STRING_TO_TYPE_MAP.get("datadefinition"));
		// The structured data block maps to its own web services name, while the XML block has no
		// entry in that map.
		assertEquals("block_XHTML_DATADEFINITION", EntityTypes.TYPE_TO_WEB_SERVICES_TYPE_STRING_MAP.get(EntityTypes.TYPE_BLOCK_STRUCTUREDDATA));
		assertNull(EntityTypes.TYPE_TO_WEB_SERVICES_TYPE_STRING_MAP.get(EntityTypes.TYPE_BLOCK_XML));
	}
}
