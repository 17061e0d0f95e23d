/*
 * Defines a fixed registry of EntityType constants and groups them into read-only sets and lookup
 * maps that other code consults to decide what a type may do or where it may live. Most constants
 * wrap a plain name, while the block, format, transport and connector kinds are built by
 * subclasses that also carry an enum value. Each of those four families also gets a parent
 * constant built from its kind constants. All state is static and is created during class
 * initialization in source order: field initializers run first, then the static block at the end
 * builds every capability set, fills the name-to-type map from ALL_ENTITY_TYPES, and builds the
 * web-services maps in both directions. No setup call is needed, because the first access to any
 * member triggers the whole initialization.
 */
package com.solriza.cascade.model.dom.identifier;

import com.solriza.cascade.model.dom.BlockType;
import com.solriza.cascade.model.dom.ConnectorType;
import com.solriza.cascade.model.dom.FormatType;
import com.solriza.cascade.model.dom.TransportType;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only static members are used, and the static block near the end is the last initializer in the
 * class, so every constant it touches has already been created when it runs.
 */
public class EntityTypes {

	/**
	 * The public constructor takes no arguments and sets nothing; an instance has no state of its
	 * own, and every member is read through the class.
	 */
	public EntityTypes() {
	}

	/**
	 * Each plain constant is built from a single lowercase string; its key in
	 * TYPE_STRING_TO_TYPE_MAP is whatever getName() returns, and it gets that entry only if it is
	 * also listed in ALL_ENTITY_TYPES.
	 */
	public static final EntityType TYPE_USERDASHBOARD = new EntityType("userdashboard");

	public static final EntityType TYPE_ACLENTRY = new EntityType("aclentry");

	public static final EntityType TYPE_MESSAGE = new EntityType("message");

	public static final EntityType TYPE_WORKFLOW = new EntityType("workflow");

	public static final EntityType TYPE_WORKFLOWSTEP = new EntityType("workflowstep");

	public static final EntityType TYPE_WORKFLOWACTION = new EntityType("workflowaction");

	public static final EntityType TYPE_WORKFLOWTRIGGER = new EntityType("workflowtrigger");

	public static final EntityType TYPE_WORKFLOWHISTORY = new EntityType("workflowhistory");

	public static final EntityType TYPE_WORKFLOWTRIGGERPARAMETER = new EntityType("workflowtriggerparameter");

	/**
	 * The six block kinds all pass the same string "block" and differ only in the BlockType handed
	 * to BlockEntityType, so none of them can be told apart by that string alone.
	 */
	public static final EntityType TYPE_BLOCK_FEED = new BlockEntityType("block", BlockType.FEED);

	public static final EntityType TYPE_BLOCK_INDEX = new BlockEntityType("block", BlockType.INDEX);

	public static final EntityType TYPE_BLOCK_TEXT = new BlockEntityType("block", BlockType.TEXT);

	public static final EntityType TYPE_BLOCK_STRUCTUREDDATA = new BlockEntityType("block", BlockType.STRUCTUREDDATA);

	public static final EntityType TYPE_BLOCK_XML = new BlockEntityType("block", BlockType.XML);

	public static final EntityType TYPE_BLOCK_TWITTER_FEED = new BlockEntityType("block", BlockType.TWITTER_FEED);

	/**
	 * The parent block constant is built from the six kind constants, so Java's rule against
	 * forward references in static field initializers requires each of them to be declared above
	 * this line; moving one below would not compile.
	 */
	public static final EntityType TYPE_BLOCK = new EntityType("block", TYPE_BLOCK_FEED, TYPE_BLOCK_INDEX, TYPE_BLOCK_TEXT, TYPE_BLOCK_STRUCTUREDDATA, TYPE_BLOCK_XML,
			TYPE_BLOCK_TWITTER_FEED);

	public static final EntityType TYPE_FILE = new EntityType("file");

	public static final EntityType TYPE_BLOB = new EntityType("blob");

	public static final EntityType TYPE_FOLDER = new EntityType("folder");

	public static final EntityType TYPE_PAGE = new EntityType("page");

	public static final EntityType TYPE_SYMLINK = new EntityType("symlink");

	public static final EntityType TYPE_TEMPLATE = new EntityType("template");

	public static final EntityType TYPE_REFERENCE = new EntityType("reference");

	/**
	 * The two format kinds share the string "format" and are told apart only by the FormatType
	 * passed in; this one carries FormatType.XSLT.
	 */
	public static final EntityType TYPE_XSLT_FORMAT = new FormatEntityType("format", FormatType.XSLT);

	/**
	 * This kind is constructed with FormatType.SCRIPT, not with a value named after the field.
	 */
	public static final EntityType TYPE_VELOCITY_FORMAT = new FormatEntityType("format", FormatType.SCRIPT);

	/**
	 * Parent format constant built from the two kinds just above; the forward-reference rule ties
	 * its position to theirs in the same way as the block family.
	 */
	public static final EntityType TYPE_FORMAT = new EntityType("format", TYPE_XSLT_FORMAT, TYPE_VELOCITY_FORMAT);

	public static final EntityType TYPE_LOCK = new EntityType("lock");

	public static final EntityType TYPE_PERMISSIONS = new EntityType("permissions");

	public static final EntityType TYPE_PAGEREGION = new EntityType("pageregion");

	public static final EntityType TYPE_PAGECONFIGURATION = new EntityType("pageconfiguration");

	public static final EntityType TYPE_RECYCLERECORD = new EntityType("recyclerecord");

	public static final EntityType TYPE_TARGET = new EntityType("target");

	/**
	 * The string passed here differs from the field name; name-based lookups must use the string
	 * form, because the name map is keyed by getName() and never by field identifiers.
	 */
	public static final EntityType TYPE_DESTINATIONCONTAINER = new EntityType("sitedestinationcontainer");

	public static final EntityType TYPE_DESTINATION = new EntityType("destination");

	/**
	 * The four transport kinds share the string "transport" and differ by TransportType; all four
	 * and their parent are added to PERMISSION_CAPABLE_TYPES, SYSTEM_AREA_CONTAINER_CHILD_TYPES
	 * and SITE_SPECIFIC_ADMIN_TYPES.
	 */
	public static final EntityType TYPE_TRANSPORT_DB = new TransportEntityType("transport", TransportType.DB);

	public static final EntityType TYPE_TRANSPORT_FS = new TransportEntityType("transport", TransportType.FS);

	public static final EntityType TYPE_TRANSPORT_FTP = new TransportEntityType("transport", TransportType.FTP);

	public static final EntityType TYPE_TRANSPORT_CLOUD = new TransportEntityType("transport", TransportType.CLOUD);

	/**
	 * Parent transport constant built from the four kinds declared above it, which must stay above
	 * it for the same forward-reference reason.
	 */
	public static final EntityType TYPE_TRANSPORT = new EntityType("transport", TYPE_TRANSPORT_DB, TYPE_TRANSPORT_FS, TYPE_TRANSPORT_FTP, TYPE_TRANSPORT_CLOUD);

	public static final EntityType TYPE_TRANSPORTCONTAINER = new EntityType("transportcontainer");

	public static final EntityType TYPE_ASSETFACTORY = new EntityType("assetfactory");

	public static final EntityType TYPE_ASSETFACTORYCONTAINER = new EntityType("assetfactorycontainer");

	public static final EntityType TYPE_ASSETFACTORYPLUGIN = new EntityType("assetfactoryplugin");

	public static final EntityType TYPE_ASSETFACTORYPLUGINPARAM = new EntityType("assetfactorypluginparam");

	public static final EntityType TYPE_METADATASET = new EntityType("metadataset");

	public static final EntityType TYPE_METADATASETCONTAINER = new EntityType("metadatasetcontainer");

	public static final EntityType TYPE_DYNAMICMETADATAFIELDDEFINITION = new EntityType("dynamicmetadatafielddefinition");

	public static final EntityType TYPE_DYNAMICMETADATAFIELD = new EntityType("dynamicmetadatafield");

	public static final EntityType TYPE_PAGECONFIGURATIONSET = new EntityType("pageconfigurationset");

	public static final EntityType TYPE_PAGECONFIGURATIONSETCONTAINER = new EntityType("pageconfigurationsetcontainer");

	public static final EntityType TYPE_STRUCTUREDDATA = new EntityType("structureddata");

	public static final EntityType TYPE_STRUCTUREDDATADEFINITION = new EntityType("structureddatadefinition");

	public static final EntityType TYPE_STRUCTUREDDATADEFINITIONCONTAINER = new EntityType("structureddatadefinitioncontainer");

	public static final EntityType TYPE_WORKFLOWDEFINITION = new EntityType("workflowdefinition");

	public static final EntityType TYPE_WORKFLOWDEFINITIONCONTAINER = new EntityType("workflowdefinitioncontainer");

	public static final EntityType TYPE_PUBLISHSET = new EntityType("publishset");

	public static final EntityType TYPE_PUBLISHRECORD = new EntityType("publishrecord");

	public static final EntityType TYPE_PUBLISHSETRECORD = new EntityType("publishsetrecord");

	public static final EntityType TYPE_PUBLISHSETCONTAINER = new EntityType("publishsetcontainer");

	public static final EntityType TYPE_XMLENTITY = new EntityType("xmlentity");

	public static final EntityType TYPE_USER = new EntityType("user");

	public static final EntityType TYPE_GROUP = new EntityType("group");

	public static final EntityType TYPE_ROLE = new EntityType("role");

	public static final EntityType TYPE_AUDIT = new EntityType("audit");

	public static final EntityType TYPE_ENTITYRELATION = new EntityType("entityrelation");

	/**
	 * The string "configfile" is shorter than the field name, and this constant is not listed in
	 * ALL_ENTITY_TYPES, so the name-map loop adds no entry for it.
	 */
	public static final EntityType TYPE_CONFIGURATIONFILE = new EntityType("configfile");

	public static final EntityType TYPE_PUBLISHREQUEST = new EntityType("publishrequest");

	public static final EntityType TYPE_PUBLISHREQUESTDESTINATION = new EntityType("publishrequestdestination");

	public static final EntityType TYPE_LOGIN = new EntityType("login");

	public static final EntityType TYPE_CONTENTTYPE_CONTAINER = new EntityType("contenttypecontainer");

	public static final EntityType TYPE_CONTENTTYPE = new EntityType("contenttype");

	public static final EntityType TYPE_SITE = new EntityType("site");

	/**
	 * Unlike the block, format and transport kinds, each connector kind is given its own name
	 * string as well as its ConnectorType.
	 */
	public static final EntityType TYPE_CONNECTOR_SPECTATE = new ConnectorEntityType("spectateconnector", ConnectorType.SPECTATE);

	public static final EntityType TYPE_CONNECTOR_TWITTER = new ConnectorEntityType("twitterconnector", ConnectorType.TWITTER);

	public static final EntityType TYPE_CONNECTOR_WORDPRESS = new ConnectorEntityType("wordpressconnector", ConnectorType.WORDPRESS);

	public static final EntityType TYPE_CONNECTOR_GOOGLEANALYTICS = new ConnectorEntityType("googleanalyticsconnector", ConnectorType.GOOGLEANALYTICS);

	public static final EntityType TYPE_CONNECTOR_FACEBOOK = new ConnectorEntityType("facebookconnector", ConnectorType.FACEBOOK);

	/**
	 * Parent connector constant built from all five connector kinds declared above it.
	 */
	public static final EntityType TYPE_CONNECTOR = new EntityType("connector", TYPE_CONNECTOR_TWITTER, TYPE_CONNECTOR_WORDPRESS, TYPE_CONNECTOR_GOOGLEANALYTICS,
			TYPE_CONNECTOR_FACEBOOK, TYPE_CONNECTOR_SPECTATE);

	public static final EntityType TYPE_CONNECTOR_CONTAINER = new EntityType("connectorcontainer");

	public static final EntityType TYPE_EDITOR_CONFIGURATION = new EntityType("editorconfiguration");

	public static final EntityType TYPE_ROLE_USER_SITE = new EntityType("roleusersite");

	public static final EntityType TYPE_ROLE_GROUP_SITE = new EntityType("rolegroupsite");

	/*
	 * Other type groups follow...
	 */

	/**
	 * A meta-type that represents all assets that can be contained in folders (e.g. folders, files)
	 */
	public static final EntityType TYPE_FOLDERCONTAINED = new EntityType("foldercontained");

	/**
	 * A meta-type that represents all assets that contain structured data
	 */
	public static final EntityType TYPE_STRUCTUREDDATACAPABLE = new EntityType("structureddatacapable");

	/**
	 * A meta-type that represents all assets that have expiration metadata
	 */
	public static final EntityType TYPE_EXPIRING = new EntityType("expiring");

	/**
	 * The string "systemareaasset" differs from the field name; this constant is listed in
	 * ALL_ENTITY_TYPES and so does get a name-map entry.
	 */
	public static final EntityType TYPE_SYSTEMAREA = new EntityType("systemareaasset");

	public static final EntityType TYPE_BROKENLINKREPORTRECORD = new EntityType("brokenlinkreportrecord");

	public static final EntityType TYPE_BROKENLINKREPORT = new EntityType("brokenlinkreport");

	public static final EntityType TYPE_DAILY_CONTENT_REPORT = new EntityType("dailycontentreport");

	/**
	 * Meta-type built from page, symlink and file, the same three types put into LINKABLE_TYPES in
	 * the static block; the two groupings are built separately, so changing one does not change
	 * the other.
	 */
	public static final EntityType TYPE_LINKABLE = new EntityType("linkable", TYPE_PAGE, TYPE_SYMLINK, TYPE_FILE);

	public static final EntityType TYPE_ENTITYMETADATA = new EntityType("entitymetadata");

	public static final EntityType TYPE_SYSTEMPROPERTY = new EntityType("systemproperty");

	public static final EntityType TYPE_DBPUBLISHENTITY = new EntityType("databasepublishentity");

	public static final EntityType TYPE_DBPUBLISHMETADATA = new EntityType("databasepublishmetadata");

	public static final EntityType TYPE_LOCKINGENTITY = new EntityType("lockingentity");

	public static final EntityType TYPE_UNPUBLISHABLEENTITY = new EntityType("unpublishableentity");

	public static final EntityType TYPE_CONNECTOR_PARAM = new EntityType("connectorparam");

	public static final EntityType TYPE_CONNECTOR_CONTENT_TYPE_LINK = new EntityType("connectorcontenttypelink");

	public static final EntityType TYPE_CONNECTOR_CONTENT_TYPE_LINK_PARAM = new EntityType("connectorcontenttypelinkparam");

	public static final EntityType TYPE_CONTENT_TYPE_PAGE_CONFIGURATION = new EntityType("contenttypepageconfiguration");

	public static final EntityType TYPE_CONTENT_TYPE_EDITABLE_FIELD = new EntityType("contenttypeeditablefield");

	public static final EntityType TYPE_ASSET_STATS = new EntityType("assetstats");

	public static final EntityType TYPE_STALE_FILTER = new EntityType("stalefilter");

	public static final EntityType TYPE_HISTORY_ITEM = new EntityType("historyitem");

	public static final EntityType TYPE_USER_TASK = new EntityType("usertask");

	public static final EntityType TYPE_USER_TASK_PARTICIPANT = new EntityType("usertaskparticipant");

	public static final EntityType TYPE_ENTITY_COMMENT = new EntityType("entitycomment");

	/** For internal use only; broken link lookup cache. */
	public static final EntityType TYPE_IGNORED_LINK = new EntityType("ignoredlink");

	/**
	 * These four sets, like the other Set fields below, are blank finals: Java requires each to be
	 * assigned exactly once in the static block, and reading one there by its simple name before
	 * its assignment is rejected at compile time.
	 */
	public static final Set<EntityType> FOLDER_CHILD_TYPES;

	/**
	 * Holds only parent and plain types, with no block or format kinds, whereas FOLDER_CHILD_TYPES
	 * lists every kind as well.
	 */
	public static final Set<EntityType> FOLDER_CHILD_TYPES_SIMPLE;

	/**
	 * Filled in the static block with block, file, folder, page, symlink, template and format;
	 * reference is the one simple folder-child type left out.
	 */
	public static final Set<EntityType> ASSET_FACTORY_TYPES;

	/**
	 * Built from two other sets plus four security and site types, so it has to be assigned after
	 * FOLDER_CHILD_TYPES and SYSTEM_AREA_CONTAINER_CHILD_TYPES.
	 */
	public static final Set<EntityType> CONTEXT_DROP_DOWN_ENABLED_TYPES;

	/*
	 * Web-Services only Entities start here ...
	 */
	public static final EntityType TYPE_WS_DATADEFINITIONCONTAINER = new EntityType("datadefinitioncontainer");

	public static final EntityType TYPE_WS_DATADEFINITION = new EntityType("datadefinition");

	/**
	 * String keys in a HashMap match case-sensitively, so the key derived from this mixed-case
	 * string must be matched exactly when looking up WEB_SERVICES_TYPE_STRING_TO_TYPE_MAP.
	 */
	public static final EntityType TYPE_WS_BLOCK_XHTML_DATADEFINITION = new EntityType("block_XHTML_DATADEFINITION");

	public static final EntityType TYPE_BACKGROUND_TASK = new EntityType("backgroundtask");

	/** String-to-Type Map, used to cache all defined types in a single Map for convenience lookup */
	public static final Map<String, EntityType> TYPE_STRING_TO_TYPE_MAP = new HashMap<String, EntityType>();

	/**
	 * Filled in the static block with three entries that map each web-services name to the type it
	 * stands for; nothing else in this class adds to it.
	 */
	public static final Map<String, EntityType> WEB_SERVICES_TYPE_STRING_TO_TYPE_MAP = new HashMap<String, EntityType>();

	/**
	 * Inverse of the map above, built by walking its entries after they are in place; if two
	 * web-services names ever pointed at the same type, only the one seen last in HashMap
	 * iteration order, which is unspecified, would remain.
	 */
	public static final Map<EntityType, String> TYPE_TO_WEB_SERVICES_TYPE_STRING_MAP = new HashMap<EntityType, String>();

	/**
	 * Static array of all possible entity types, all defined as static members.
	 */
	public static final EntityType[] ALL_ENTITY_TYPES = new EntityType[] { TYPE_ACLENTRY, TYPE_ASSETFACTORY, TYPE_ASSETFACTORYCONTAINER, TYPE_ASSETFACTORYPLUGIN,
			TYPE_ASSETFACTORYPLUGINPARAM, TYPE_AUDIT, TYPE_BLOB, TYPE_BLOCK, TYPE_BLOCK_FEED, TYPE_BLOCK_INDEX, TYPE_BLOCK_TEXT, TYPE_BLOCK_STRUCTUREDDATA, TYPE_BLOCK_XML,
			TYPE_BLOCK_TWITTER_FEED, TYPE_DESTINATION, TYPE_DESTINATIONCONTAINER, TYPE_DYNAMICMETADATAFIELDDEFINITION, TYPE_DYNAMICMETADATAFIELD, TYPE_ENTITYRELATION,
			TYPE_FILE, TYPE_FOLDER, TYPE_FOLDERCONTAINED, TYPE_GROUP, TYPE_LOCK, TYPE_LINKABLE, TYPE_MESSAGE, TYPE_METADATASET, TYPE_METADATASETCONTAINER, TYPE_PAGE,
			TYPE_PAGECONFIGURATION, TYPE_PAGECONFIGURATIONSET, TYPE_PAGECONFIGURATIONSETCONTAINER, TYPE_PAGEREGION, TYPE_PUBLISHRECORD, TYPE_PUBLISHSET,
			TYPE_PUBLISHSETRECORD, TYPE_PUBLISHSETCONTAINER, TYPE_PERMISSIONS, TYPE_RECYCLERECORD, TYPE_REFERENCE, TYPE_ROLE, TYPE_STRUCTUREDDATA,
			TYPE_STRUCTUREDDATADEFINITION, TYPE_STRUCTUREDDATADEFINITIONCONTAINER, TYPE_XSLT_FORMAT, TYPE_VELOCITY_FORMAT, TYPE_SYMLINK, TYPE_TARGET, TYPE_TEMPLATE,
			TYPE_TRANSPORT, TYPE_TRANSPORT_DB, TYPE_TRANSPORT_FS, TYPE_TRANSPORT_FTP, TYPE_TRANSPORT_CLOUD, TYPE_TRANSPORTCONTAINER, TYPE_USER, TYPE_WORKFLOWDEFINITION,
			TYPE_WORKFLOWDEFINITIONCONTAINER, TYPE_WORKFLOW, TYPE_WORKFLOWSTEP, TYPE_WORKFLOWACTION, TYPE_WORKFLOWTRIGGER, TYPE_WORKFLOWHISTORY, TYPE_WORKFLOWTRIGGERPARAMETER,
			TYPE_XMLENTITY, TYPE_PUBLISHREQUEST, TYPE_SYSTEMPROPERTY, TYPE_CONTENTTYPE_CONTAINER, TYPE_CONTENTTYPE, TYPE_FORMAT, TYPE_SITE, TYPE_CONNECTOR,
			TYPE_CONNECTOR_CONTAINER, TYPE_CONNECTOR_GOOGLEANALYTICS, TYPE_ASSET_STATS, TYPE_CONNECTOR_TWITTER, TYPE_CONNECTOR_WORDPRESS, TYPE_SYSTEMAREA,
			TYPE_WS_DATADEFINITIONCONTAINER, TYPE_WS_DATADEFINITION, TYPE_WS_BLOCK_XHTML_DATADEFINITION, TYPE_CONNECTOR_FACEBOOK, TYPE_UNPUBLISHABLEENTITY,
			TYPE_CONNECTOR_SPECTATE, TYPE_HISTORY_ITEM, TYPE_BROKENLINKREPORTRECORD, TYPE_BROKENLINKREPORT, TYPE_USERDASHBOARD, TYPE_ENTITY_COMMENT, TYPE_USER_TASK,
			TYPE_IGNORED_LINK, TYPE_EDITOR_CONFIGURATION, TYPE_LOCKINGENTITY, TYPE_DAILY_CONTENT_REPORT };

	/**
	 * Static array of all possible expiring entity types, all defined as static members.
	 */
	public static final EntityType[] EXPIRING_TYPES = new EntityType[] { TYPE_BLOCK, TYPE_FILE, TYPE_FOLDER, TYPE_PAGE, TYPE_SYMLINK };

	/**
	 * Built in the static block from content types and their kinds, folders, each system-area
	 * container with its types, targets, destinations, content types and sites.
	 */
	public static final Set<EntityType> PERMISSION_CAPABLE_TYPES;

	/**
	 * Holds block, file, format, page, reference, symlink and template, with all block and format
	 * kinds; folders are not in it.
	 */
	public static final Set<EntityType> WORKFLOW_ENABLED_TYPES;

	/**
	 * Holds only page, file and symlink.
	 */
	public static final Set<EntityType> LINKABLE_TYPES;

	/**
	 * Holds the system-area containers themselves but none of the types kept in them.
	 */
	public static final Set<EntityType> SYSTEM_AREA_CONTAINER_TYPES;

	/**
	 * Holds page, file and folder; CONTAINS_LINK_ELEMENT_WHEN_INDEXED_TYPES gets the same three,
	 * but the two are separate sets.
	 */
	public static final Set<EntityType> HOME_AREA_PUBLISHABLE_TYPES;

	/* Searching */
	public static final Set<EntityType> SEARCHABLE_TYPES;

	/**
	 * Assigned as a read-only view of FOLDER_CHILD_TYPES rather than a copy, so it always has
	 * exactly the same members.
	 */
	public static final Set<EntityType> SEARCHABLE_HOME_AREA_TYPES;

	/**
	 * Likewise a read-only view of SYSTEM_AREA_CONTAINER_CHILD_TYPES, not a copy.
	 */
	public static final Set<EntityType> SEARCHABLE_ADMIN_AREA_TYPES;

	/**
	 * Holds user, group and role.
	 */
	public static final Set<EntityType> SEARCHABLE_SECURITY_AREA_TYPES;

	/**
	 * Mixes content types, system-area definition types, connectors and the editor configuration
	 * type.
	 */
	public static final Set<EntityType> VERSIONING_ENABLED_TYPES;

	public static final Set<EntityType> CONTAINS_LINK_ELEMENT_WHEN_INDEXED_TYPES;

	/**
	 * Holds the system-area types that are added per site; target and every container except the
	 * destination container are left out.
	 */
	public static final Set<EntityType> SITE_SPECIFIC_ADMIN_TYPES;

	/**
	 * Holds the system-area containers together with the types kept in them, including every
	 * transport and connector kind.
	 */
	public static final Set<EntityType> SYSTEM_AREA_CONTAINER_CHILD_TYPES;

	/**
	 * Static initializer
	 */
	static {
		// Add Workflow Enabled Types
		// TODO Add structured data types?
		Set<EntityType> workflowEnabledTypes = new HashSet<EntityType>();
		// Each set is built in a local HashSet and then published through
		// Collections.unmodifiableSet, so any add or remove through the public field throws
		// UnsupportedOperationException.
		workflowEnabledTypes.add(TYPE_BLOCK);
		workflowEnabledTypes.add(TYPE_BLOCK_FEED);
		workflowEnabledTypes.add(TYPE_BLOCK_INDEX);
		workflowEnabledTypes.add(TYPE_BLOCK_TEXT);
		workflowEnabledTypes.add(TYPE_BLOCK_STRUCTUREDDATA);
		workflowEnabledTypes.add(TYPE_BLOCK_XML);
		workflowEnabledTypes.add(TYPE_BLOCK_TWITTER_FEED);
		workflowEnabledTypes.add(TYPE_FILE);
		workflowEnabledTypes.add(TYPE_FORMAT);
		workflowEnabledTypes.add(TYPE_PAGE);
		workflowEnabledTypes.add(TYPE_REFERENCE);
		workflowEnabledTypes.add(TYPE_XSLT_FORMAT);
		workflowEnabledTypes.add(TYPE_VELOCITY_FORMAT);
		workflowEnabledTypes.add(TYPE_SYMLINK);
		workflowEnabledTypes.add(TYPE_TEMPLATE);
		// The wrapper reads through to the local set rather than copying it, so all adds must come
		// before this line to be seen as part of the finished set.
		WORKFLOW_ENABLED_TYPES = Collections.unmodifiableSet(workflowEnabledTypes);

		// Add Permission Capable Entity-Types
		Set<EntityType> permissionCapableTypes = new HashSet<EntityType>();

		// Contents and Formats
		permissionCapableTypes.add(TYPE_BLOCK);
		// Both the parent block constant and each of its kinds are added, so contains() finds
		// either form without relying on any relation between parent and kinds; the same pattern
		// repeats for formats, transports and connectors in the sets below.
		permissionCapableTypes.add(TYPE_BLOCK_FEED);
		permissionCapableTypes.add(TYPE_BLOCK_INDEX);
		permissionCapableTypes.add(TYPE_BLOCK_TEXT);
		permissionCapableTypes.add(TYPE_BLOCK_STRUCTUREDDATA);
		permissionCapableTypes.add(TYPE_BLOCK_XML);
		permissionCapableTypes.add(TYPE_BLOCK_TWITTER_FEED);
		permissionCapableTypes.add(TYPE_FILE);
		permissionCapableTypes.add(TYPE_PAGE);
		permissionCapableTypes.add(TYPE_REFERENCE);
		permissionCapableTypes.add(TYPE_FORMAT);
		permissionCapableTypes.add(TYPE_XSLT_FORMAT);
		permissionCapableTypes.add(TYPE_VELOCITY_FORMAT);
		permissionCapableTypes.add(TYPE_SYMLINK);
		permissionCapableTypes.add(TYPE_TEMPLATE);
		// Folders are permission capable but, unlike the content types listed with them, are not
		// in WORKFLOW_ENABLED_TYPES.
		permissionCapableTypes.add(TYPE_FOLDER);

		// Asset Factories
		permissionCapableTypes.add(TYPE_ASSETFACTORYCONTAINER);
		permissionCapableTypes.add(TYPE_ASSETFACTORY);

		// PC Sets
		permissionCapableTypes.add(TYPE_PAGECONFIGURATIONSETCONTAINER);
		permissionCapableTypes.add(TYPE_PAGECONFIGURATIONSET);

		// Data Definitions
		permissionCapableTypes.add(TYPE_STRUCTUREDDATADEFINITIONCONTAINER);
		permissionCapableTypes.add(TYPE_STRUCTUREDDATADEFINITION);

		// Workflow Definitions
		permissionCapableTypes.add(TYPE_WORKFLOWDEFINITIONCONTAINER);
		permissionCapableTypes.add(TYPE_WORKFLOWDEFINITION);

		// Metadata Sets
		permissionCapableTypes.add(TYPE_METADATASETCONTAINER);
		permissionCapableTypes.add(TYPE_METADATASET);

		// Publish Options
		permissionCapableTypes.add(TYPE_PUBLISHSETCONTAINER);
		permissionCapableTypes.add(TYPE_PUBLISHSET);

		// Transports
		permissionCapableTypes.add(TYPE_TRANSPORTCONTAINER);
		permissionCapableTypes.add(TYPE_TRANSPORT);
		permissionCapableTypes.add(TYPE_TRANSPORT_DB);
		permissionCapableTypes.add(TYPE_TRANSPORT_FS);
		permissionCapableTypes.add(TYPE_TRANSPORT_FTP);
		permissionCapableTypes.add(TYPE_TRANSPORT_CLOUD);

		// Targets
		permissionCapableTypes.add(TYPE_TARGET);

		// Destinations
		permissionCapableTypes.add(TYPE_DESTINATION);
		permissionCapableTypes.add(TYPE_DESTINATIONCONTAINER);

		// Content Types
		permissionCapableTypes.add(TYPE_CONTENTTYPE);
		permissionCapableTypes.add(TYPE_CONTENTTYPE_CONTAINER);

		// Sites
		permissionCapableTypes.add(TYPE_SITE);

		PERMISSION_CAPABLE_TYPES = Collections.unmodifiableSet(permissionCapableTypes);

		// Add the allowable children of a folder
		Set<EntityType> folderChildTypes = new HashSet<EntityType>();
		// This set lists every block and format kind along with their parents, while
		// FOLDER_CHILD_TYPES_SIMPLE below keeps only the parents.
		folderChildTypes.add(TYPE_BLOCK);
		folderChildTypes.add(TYPE_BLOCK_FEED);
		folderChildTypes.add(TYPE_BLOCK_INDEX);
		folderChildTypes.add(TYPE_BLOCK_STRUCTUREDDATA);
		folderChildTypes.add(TYPE_BLOCK_TEXT);
		folderChildTypes.add(TYPE_BLOCK_XML);
		folderChildTypes.add(TYPE_BLOCK_TWITTER_FEED);
		folderChildTypes.add(TYPE_FILE);
		folderChildTypes.add(TYPE_FOLDER);
		folderChildTypes.add(TYPE_PAGE);
		folderChildTypes.add(TYPE_SYMLINK);
		folderChildTypes.add(TYPE_XSLT_FORMAT);
		folderChildTypes.add(TYPE_VELOCITY_FORMAT);
		folderChildTypes.add(TYPE_TEMPLATE);
		folderChildTypes.add(TYPE_REFERENCE);
		folderChildTypes.add(TYPE_FORMAT);
		// Must be assigned before any set that copies it; the drop-down and searchable sets below
		// read this field with addAll.
		FOLDER_CHILD_TYPES = Collections.unmodifiableSet(folderChildTypes);

		// A "Simple" set of folder-child types
		Set<EntityType> simpleFolderChildTypes = new HashSet<EntityType>();
		simpleFolderChildTypes.add(TYPE_BLOCK);
		simpleFolderChildTypes.add(TYPE_FILE);
		simpleFolderChildTypes.add(TYPE_FOLDER);
		simpleFolderChildTypes.add(TYPE_PAGE);
		simpleFolderChildTypes.add(TYPE_SYMLINK);
		simpleFolderChildTypes.add(TYPE_TEMPLATE);
		simpleFolderChildTypes.add(TYPE_REFERENCE);
		simpleFolderChildTypes.add(TYPE_FORMAT);
		FOLDER_CHILD_TYPES_SIMPLE = Collections.unmodifiableSet(simpleFolderChildTypes);

		// Add the allowable children of an asset factory container
		Set<EntityType> assetFactoryTypes = new HashSet<EntityType>();
		assetFactoryTypes.add(TYPE_BLOCK);
		assetFactoryTypes.add(TYPE_FILE);
		assetFactoryTypes.add(TYPE_FOLDER);
		assetFactoryTypes.add(TYPE_PAGE);
		assetFactoryTypes.add(TYPE_SYMLINK);
		assetFactoryTypes.add(TYPE_TEMPLATE);
		assetFactoryTypes.add(TYPE_FORMAT);
		ASSET_FACTORY_TYPES = Collections.unmodifiableSet(assetFactoryTypes);

		// Add the allowable entity types that can exist in the system area
		Set<EntityType> containerChildTypes = new HashSet<EntityType>();
		// Each container is listed together with the type it holds, and every transport and
		// connector kind is listed alongside its parent.
		containerChildTypes.add(TYPE_ASSETFACTORYCONTAINER);
		containerChildTypes.add(TYPE_ASSETFACTORY);
		containerChildTypes.add(TYPE_PAGECONFIGURATIONSETCONTAINER);
		containerChildTypes.add(TYPE_PAGECONFIGURATIONSET);
		containerChildTypes.add(TYPE_STRUCTUREDDATADEFINITIONCONTAINER);
		containerChildTypes.add(TYPE_STRUCTUREDDATADEFINITION);
		containerChildTypes.add(TYPE_WORKFLOWDEFINITIONCONTAINER);
		containerChildTypes.add(TYPE_WORKFLOWDEFINITION);
		containerChildTypes.add(TYPE_METADATASETCONTAINER);
		containerChildTypes.add(TYPE_METADATASET);
		containerChildTypes.add(TYPE_PUBLISHSETCONTAINER);
		containerChildTypes.add(TYPE_PUBLISHSET);
		containerChildTypes.add(TYPE_TRANSPORTCONTAINER);
		containerChildTypes.add(TYPE_TRANSPORT);
		containerChildTypes.add(TYPE_TRANSPORT_DB);
		containerChildTypes.add(TYPE_TRANSPORT_FS);
		containerChildTypes.add(TYPE_TRANSPORT_FTP);
		containerChildTypes.add(TYPE_TRANSPORT_CLOUD);
		containerChildTypes.add(TYPE_TARGET);
		containerChildTypes.add(TYPE_DESTINATION);
		containerChildTypes.add(TYPE_DESTINATIONCONTAINER);
		containerChildTypes.add(TYPE_CONTENTTYPE);
		containerChildTypes.add(TYPE_CONTENTTYPE_CONTAINER);
		containerChildTypes.add(TYPE_CONNECTOR);
		containerChildTypes.add(TYPE_CONNECTOR_TWITTER);
		containerChildTypes.add(TYPE_CONNECTOR_WORDPRESS);
		containerChildTypes.add(TYPE_CONNECTOR_GOOGLEANALYTICS);
		containerChildTypes.add(TYPE_CONNECTOR_FACEBOOK);
		containerChildTypes.add(TYPE_CONNECTOR_CONTAINER);
		containerChildTypes.add(TYPE_CONNECTOR_SPECTATE);
		// Must be assigned before CONTEXT_DROP_DOWN_ENABLED_TYPES, SEARCHABLE_TYPES and
		// SEARCHABLE_ADMIN_AREA_TYPES, which all read it.
		SYSTEM_AREA_CONTAINER_CHILD_TYPES = Collections.unmodifiableSet(containerChildTypes);

		// Add system area containers
		Set<EntityType> systemAreaContainerTypes = new HashSet<EntityType>();
		// Only the containers go here; each of them also appears in
		// SYSTEM_AREA_CONTAINER_CHILD_TYPES, so this set is a subset of that one.
		systemAreaContainerTypes.add(TYPE_ASSETFACTORYCONTAINER);
		systemAreaContainerTypes.add(TYPE_PAGECONFIGURATIONSETCONTAINER);
		systemAreaContainerTypes.add(TYPE_STRUCTUREDDATADEFINITIONCONTAINER);
		systemAreaContainerTypes.add(TYPE_WORKFLOWDEFINITIONCONTAINER);
		systemAreaContainerTypes.add(TYPE_METADATASETCONTAINER);
		systemAreaContainerTypes.add(TYPE_PUBLISHSETCONTAINER);
		systemAreaContainerTypes.add(TYPE_TRANSPORTCONTAINER);
		systemAreaContainerTypes.add(TYPE_CONTENTTYPE_CONTAINER);
		systemAreaContainerTypes.add(TYPE_DESTINATIONCONTAINER);
		systemAreaContainerTypes.add(TYPE_CONNECTOR_CONTAINER);
		SYSTEM_AREA_CONTAINER_TYPES = Collections.unmodifiableSet(systemAreaContainerTypes);

		// Add the allowable linked types (can be the target of links)
		Set<EntityType> linkableTypes = new HashSet<EntityType>();
		linkableTypes.add(TYPE_PAGE);
		linkableTypes.add(TYPE_FILE);
		linkableTypes.add(TYPE_SYMLINK);
		LINKABLE_TYPES = Collections.unmodifiableSet(linkableTypes);

		// Add site specific admin entities
		Set<EntityType> siteSpecificAdminTypes = new HashSet<EntityType>();
		// Compared with SYSTEM_AREA_CONTAINER_CHILD_TYPES, target and every container except the
		// destination container are missing here.
		siteSpecificAdminTypes.add(TYPE_ASSETFACTORY);
		siteSpecificAdminTypes.add(TYPE_PAGECONFIGURATIONSET);
		siteSpecificAdminTypes.add(TYPE_CONTENTTYPE);
		siteSpecificAdminTypes.add(TYPE_DESTINATION);
		siteSpecificAdminTypes.add(TYPE_STRUCTUREDDATADEFINITION);
		siteSpecificAdminTypes.add(TYPE_METADATASET);
		siteSpecificAdminTypes.add(TYPE_PUBLISHSET);
		siteSpecificAdminTypes.add(TYPE_TRANSPORT);
		siteSpecificAdminTypes.add(TYPE_TRANSPORT_DB);
		siteSpecificAdminTypes.add(TYPE_TRANSPORT_FS);
		siteSpecificAdminTypes.add(TYPE_TRANSPORT_FTP);
		siteSpecificAdminTypes.add(TYPE_TRANSPORT_CLOUD);
		siteSpecificAdminTypes.add(TYPE_WORKFLOWDEFINITION);
		siteSpecificAdminTypes.add(TYPE_DESTINATIONCONTAINER);
		siteSpecificAdminTypes.add(TYPE_CONNECTOR);
		siteSpecificAdminTypes.add(TYPE_CONNECTOR_TWITTER);
		siteSpecificAdminTypes.add(TYPE_CONNECTOR_WORDPRESS);
		siteSpecificAdminTypes.add(TYPE_CONNECTOR_GOOGLEANALYTICS);
		siteSpecificAdminTypes.add(TYPE_CONNECTOR_FACEBOOK);
		siteSpecificAdminTypes.add(TYPE_CONNECTOR_SPECTATE);
		SITE_SPECIFIC_ADMIN_TYPES = Collections.unmodifiableSet(siteSpecificAdminTypes);

		// Page, file and folder only; no blocks, formats or templates.
		Set<EntityType> homeAreaPublishableTypes = new HashSet<EntityType>();
		homeAreaPublishableTypes.add(TYPE_PAGE);
		homeAreaPublishableTypes.add(TYPE_FILE);
		homeAreaPublishableTypes.add(TYPE_FOLDER);
		HOME_AREA_PUBLISHABLE_TYPES = Collections.unmodifiableSet(homeAreaPublishableTypes);

		// Cumulative Type Groups
		Set<EntityType> contextDropDownEnabledTypes = new HashSet<EntityType>();
		// addAll copies the current members of the two sets, so this set is a snapshot taken here
		// rather than a view, and it must follow their assignments or the compiler rejects the
		// read of a blank final.
		contextDropDownEnabledTypes.addAll(FOLDER_CHILD_TYPES);
		contextDropDownEnabledTypes.addAll(SYSTEM_AREA_CONTAINER_CHILD_TYPES);
		// Security types and site are added on top; the result holds the same adds as
		// SEARCHABLE_TYPES except user task and editor configuration.
		contextDropDownEnabledTypes.add(TYPE_USER);
		contextDropDownEnabledTypes.add(TYPE_GROUP);
		contextDropDownEnabledTypes.add(TYPE_ROLE);
		contextDropDownEnabledTypes.add(TYPE_SITE);
		CONTEXT_DROP_DOWN_ENABLED_TYPES = Collections.unmodifiableSet(contextDropDownEnabledTypes);

		// Add the types that can contain a link element when indexed in the search engine index.
		Set<EntityType> containsLinkElementWhenIndexed = new HashSet<EntityType>();
		containsLinkElementWhenIndexed.add(TYPE_PAGE);
		containsLinkElementWhenIndexed.add(TYPE_FILE);
		containsLinkElementWhenIndexed.add(TYPE_FOLDER);
		CONTAINS_LINK_ELEMENT_WHEN_INDEXED_TYPES = Collections.unmodifiableSet(containsLinkElementWhenIndexed);

		// Populate the cached Map with name-to-type mappings for all type constants
		for (EntityType type : ALL_ENTITY_TYPES) {
			// Keys come from getName(), and HashMap.put replaces an earlier value under the same
			// key; for example, if the block constants all report "block",
			// TYPE_BLOCK_TWITTER_FEED, the last of them in the array, is what that key returns.
			// Constants left out of ALL_ENTITY_TYPES, such as TYPE_LOGIN, get no entry.
			TYPE_STRING_TO_TYPE_MAP.put(type.getName(), type);
		}

		// Populate the cached Maps used to map web services types to CMS types, and CMS types back to web services string names
		WEB_SERVICES_TYPE_STRING_TO_TYPE_MAP.put(TYPE_WS_BLOCK_XHTML_DATADEFINITION.getName(), TYPE_BLOCK_STRUCTUREDDATA);
		WEB_SERVICES_TYPE_STRING_TO_TYPE_MAP.put(TYPE_WS_DATADEFINITION.getName(), TYPE_STRUCTUREDDATADEFINITION);
		WEB_SERVICES_TYPE_STRING_TO_TYPE_MAP.put(TYPE_WS_DATADEFINITIONCONTAINER.getName(), TYPE_STRUCTUREDDATADEFINITIONCONTAINER);

		// Reverses each of the three entries just added, so TYPE_STRUCTUREDDATADEFINITION maps
		// back to the name of TYPE_WS_DATADEFINITION; run before the puts above, this loop would
		// find nothing and leave the inverse empty.
		for (Map.Entry<String, EntityType> entry : WEB_SERVICES_TYPE_STRING_TO_TYPE_MAP.entrySet()) {
			TYPE_TO_WEB_SERVICES_TYPE_STRING_MAP.put(entry.getValue(), entry.getKey());
		}
		// Add searchable types
		Set<EntityType> searchableTypes = new HashSet<EntityType>();
		// Copies the two sets with addAll, so this is a separate snapshot, while the home and
		// admin area sets assigned just after are live views of those same two sets.
		searchableTypes.addAll(FOLDER_CHILD_TYPES);
		searchableTypes.addAll(SYSTEM_AREA_CONTAINER_CHILD_TYPES);
		searchableTypes.add(TYPE_USER);
		searchableTypes.add(TYPE_GROUP);
		searchableTypes.add(TYPE_ROLE);
		searchableTypes.add(TYPE_SITE);
		searchableTypes.add(TYPE_USER_TASK);
		searchableTypes.add(TYPE_EDITOR_CONFIGURATION);
		SEARCHABLE_TYPES = Collections.unmodifiableSet(searchableTypes);

		// Add Home-Area-directory-specific searchable entity types
		SEARCHABLE_HOME_AREA_TYPES = Collections.unmodifiableSet(FOLDER_CHILD_TYPES);

		// Add Admin-Area-directory-specific searchable entity types
		SEARCHABLE_ADMIN_AREA_TYPES = Collections.unmodifiableSet(SYSTEM_AREA_CONTAINER_CHILD_TYPES);

		// Add Security-Area-directory-specific searchable entity types
		Set<EntityType> searchableSecurityTypes = new HashSet<EntityType>();
		// The same three security types added to CONTEXT_DROP_DOWN_ENABLED_TYPES, held here in a
		// set of their own.
		searchableSecurityTypes.add(TYPE_USER);
		searchableSecurityTypes.add(TYPE_GROUP);
		searchableSecurityTypes.add(TYPE_ROLE);
		SEARCHABLE_SECURITY_AREA_TYPES = Collections.unmodifiableSet(searchableSecurityTypes);

		// Add versioning-enabled types
		Set<EntityType> versioningEnabledTypes = new HashSet<EntityType>();
		// Content types with their block and format kinds come first, then system-area
		// definitions, then connectors, then the editor configuration type.
		versioningEnabledTypes.add(TYPE_BLOCK);
		versioningEnabledTypes.add(TYPE_BLOCK_FEED);
		versioningEnabledTypes.add(TYPE_BLOCK_INDEX);
		versioningEnabledTypes.add(TYPE_BLOCK_STRUCTUREDDATA);
		versioningEnabledTypes.add(TYPE_BLOCK_TEXT);
		versioningEnabledTypes.add(TYPE_BLOCK_XML);
		versioningEnabledTypes.add(TYPE_FILE);
		versioningEnabledTypes.add(TYPE_PAGE);
		versioningEnabledTypes.add(TYPE_SYMLINK);
		versioningEnabledTypes.add(TYPE_XSLT_FORMAT);
		versioningEnabledTypes.add(TYPE_VELOCITY_FORMAT);
		versioningEnabledTypes.add(TYPE_TEMPLATE);
		versioningEnabledTypes.add(TYPE_FORMAT);

		versioningEnabledTypes.add(TYPE_ASSETFACTORY);
		versioningEnabledTypes.add(TYPE_PAGECONFIGURATIONSET);
		versioningEnabledTypes.add(TYPE_STRUCTUREDDATADEFINITION);
		versioningEnabledTypes.add(TYPE_WORKFLOWDEFINITION);
		versioningEnabledTypes.add(TYPE_METADATASET);
		versioningEnabledTypes.add(TYPE_PUBLISHSET);
		versioningEnabledTypes.add(TYPE_TRANSPORT);
		versioningEnabledTypes.add(TYPE_TRANSPORT_DB);
		versioningEnabledTypes.add(TYPE_TRANSPORT_FS);
		versioningEnabledTypes.add(TYPE_TRANSPORT_FTP);
		versioningEnabledTypes.add(TYPE_DESTINATION);
		versioningEnabledTypes.add(TYPE_CONTENTTYPE);

		// The connector parent, each connector kind and the connector container are all added,
		// while none of the other system-area containers are.
		versioningEnabledTypes.add(TYPE_CONNECTOR);
		versioningEnabledTypes.add(TYPE_CONNECTOR_TWITTER);
		versioningEnabledTypes.add(TYPE_CONNECTOR_WORDPRESS);
		versioningEnabledTypes.add(TYPE_CONNECTOR_GOOGLEANALYTICS);
		versioningEnabledTypes.add(TYPE_CONNECTOR_FACEBOOK);
		versioningEnabledTypes.add(TYPE_CONNECTOR_CONTAINER);
		versioningEnabledTypes.add(TYPE_CONNECTOR_SPECTATE);

		// The editor configuration type is versioned and searchable but is not in
		// CONTEXT_DROP_DOWN_ENABLED_TYPES.
		versioningEnabledTypes.add(TYPE_EDITOR_CONFIGURATION);
		// This is the last assignment in the block; after it, every blank-final set has been
		// assigned exactly once and class initialization is complete.
		VERSIONING_ENABLED_TYPES = Collections.unmodifiableSet(versioningEnabledTypes);
	}
}
