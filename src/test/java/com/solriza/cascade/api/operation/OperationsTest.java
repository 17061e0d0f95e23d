/*
 * Exercises Create, Read, Edit, Delete, Copy and Publish through the service provider held by
 * ServiceProviderHolderBean. Before each test, setUp builds a new site with a base page and its
 * root folder, and grants the user read access to that site. The user lacks bypass workflow unless
 * a test calls grantBypassWorkflow. Without it, Edit, Delete, Copy and a Create that instantiates
 * a workflow all fail validation until WorkflowInformation is set. Once it is set, they start a
 * workflow that the workflow management service records. Failures are checked two ways: by
 * validation exception, or by a ModelOperationException whose cause carries the expected message.
 */
package com.solriza.cascade.api.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solriza.cascade.api.asset.common.BaseAsset;
import com.solriza.cascade.api.asset.common.Identifier;
import com.solriza.cascade.api.asset.home.Page;
import com.solriza.cascade.api.operation.exception.ModelOperationException;
import com.solriza.cascade.api.operation.exception.OperationValidationException;
import com.solriza.cascade.api.operation.result.CopyOperationResult;
import com.solriza.cascade.api.operation.result.CreateOperationResult;
import com.solriza.cascade.api.operation.result.ReadOperationResult;
import com.solriza.cascade.example.AssetFactoryExample;
import com.solriza.cascade.model.dom.Ability;
import com.solriza.cascade.model.dom.AssetFactory;
import com.solriza.cascade.model.dom.Folder;
import com.solriza.cascade.model.dom.FolderContainedEntity;
import com.solriza.cascade.model.dom.PermissionsLevel;
import com.solriza.cascade.model.dom.PublishRequest;
import com.solriza.cascade.model.dom.Template;
import com.solriza.cascade.model.dom.identifier.EntityIdentifierFactory;
import com.solriza.cascade.model.dom.identifier.EntityTypes;
import com.solriza.cascade.model.service.ServiceProvider;
import com.solriza.cascade.model.service.ServiceProviderHolderBean;
import com.solriza.cascade.model.service.WorkflowManagementService.StartedWorkflow;
import com.solriza.cascade.model.workflow.WorkflowInformation;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The model operations, used as a caller uses them, on pages in a site of their own for each test.
 */
public class OperationsTest
{
	/**
	 * Static, so its started workflows and publish queue accumulate across tests. That is why the
	 * helpers read the last entry rather than the only one.
	 */
	private static final ServiceProvider PROVIDER = ServiceProviderHolderBean.getServiceProvider();
	/** May read all in the site, but not bypass workflow unless a test grants it. */
	private static final String USER = AssetFactoryExample.USERNAME;

	/**
	 * Reassigned before each test, so every test works in a site of its own.
	 */
	private AssetFactory factory;
	private Folder folder;

	@Before
	public void setUp()
	{
		factory = AssetFactoryExample.setUp("page", Collections.<String>emptyList());
		// The folder of the base page, which is the new site's root folder.
		folder = factory.getBaseAsset().getContainer();
	}

	private void grantBypassWorkflow()
	{
		// The grant is on the folder's site, so it covers every page the test creates there.
		PROVIDER.getAbilityService().grant(USER, folder.getSiteId(), Ability.BYPASS_WORKFLOW);
	}

	/**
	 * Builds a page-typed identifier for any id, including ids that were never stored.
	 */
	private static Identifier page(String id)
	{
		return EntityIdentifierFactory.createIdentifier(id, EntityTypes.TYPE_PAGE);
	}

	/**
	 * Creates from the base asset without workflow information, which passes even without bypass
	 * workflow, and returns the new id.
	 */
	private String createPage(String name, String title) throws Exception
	{
		Page page = (Page) Create.newAPIAsset(factory.getBaseAsset());
		page.setName(name);
		page.getMetadata().setTitle(title);
		Create create = new Create();
		create.setUsername(USER);
		create.setAsset(page);
		return ((CreateOperationResult) create.perform()).getCreatedAssetId();
	}

	private static Page read(Identifier identifier) throws Exception
	{
		Read read = new Read();
		read.setUsername(USER);
		read.setToRead(identifier);
		// Casts to Page, so it suits only page identifiers.
		return (Page) ((ReadOperationResult) read.perform()).getAsset();
	}

	private static StartedWorkflow lastWorkflow()
	{
		List<StartedWorkflow> started = PROVIDER.getWorkflowManagementService().getStartedWorkflows();
		// Calling this with no workflow started would ask for index -1 and throw
		// IndexOutOfBoundsException.
		return started.get(started.size() - 1);
	}

	/**
	 * Passes only on an OperationValidationException. Any other ModelOperationException becomes an
	 * AssertionError carrying it, and completing without an exception fails.
	 */
	private static void assertNotValid(CascadeModelOperation operation)
	{
		try
		{
			operation.perform();
			fail("expected an OperationValidationException");
		}
		catch (OperationValidationException expected)
		{
		}
		catch (ModelOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	/**
	 * Compares the message of the exception's cause rather than of the exception itself, so the
	 * cause must be set.
	 */
	private static void assertFailsWith(String message, CascadeModelOperation operation) throws OperationValidationException
	{
		try
		{
			operation.perform();
			fail("expected a ModelOperationException");
		}
		catch (ModelOperationException e)
		{
			assertEquals(message, e.getCause().getMessage());
		}
	}

	@Test
	public void createStoresANewAssetUnderANewId() throws Exception
	{
		String id = createPage("about", "About Us");
		// The created page gets an id of its own, distinct from the base page it was built from.
		assertNotEquals(factory.getBaseAsset().getId(), id);
		assertEquals("about", read(page(id)).getName());
	}

	@Test
	public void createWithWorkflowNeedsWorkflowInformationAndStartsOne() throws Exception
	{
		Create create = new Create();
		create.setUsername(USER);
		create.setAsset(Create.newAPIAsset(factory.getBaseAsset()));
		// Asking for a workflow makes WorkflowInformation required, so validation fails until it
		// is set.
		create.setInstantiateWorkflow(true);
		assertNotValid(create);

		WorkflowInformation information = new WorkflowInformation();
		create.setWorkflowInformation(information);
		String id = ((CreateOperationResult) create.perform()).getCreatedAssetId();
		assertEquals(id, lastWorkflow().identifier().getId());
		// The started workflow holds the very WorkflowInformation instance that was passed in.
		assertSame(information, lastWorkflow().information());
	}

	@Test
	public void readReturnsTheStoredAssetWithItsContent() throws Exception
	{
		Page stored = read(page(createPage("contact", "Contact Us")));
		assertEquals("contact", stored.getName());
		assertEquals("Contact Us", stored.getMetadata().getTitle());
		assertEquals(folder.getId(), ((FolderContainedEntity) stored).getContainer().getId());
	}

	@Test
	public void readRefusesAUserWithoutReadPermissionAndAnUnknownId() throws Exception
	{
		Read read = new Read();
		// setUp grants read access only to USER, so "stranger" has none on this site.
		read.setUsername("stranger");
		read.setToRead(page(createPage("private", "Private")));
		assertFailsWith("error.publish.no.read.access", read);

		// The grant on the unknown id lets the permission check pass, so the read fails as not
		// found rather than as no read access.
		PROVIDER.getPermissionsService().grant(USER, "no-such-id", PermissionsLevel.READ);
		Read unknown = new Read();
		unknown.setUsername(USER);
		unknown.setToRead(page("no-such-id"));
		assertFailsWith("error.entity.notfound", unknown);
	}

	@Test
	public void readNeedsAUsernameAndAnIdentifier() throws Exception
	{
		Read read = new Read();
		// A blank username is invalid, and so is a null identifier afterwards.
		read.setUsername(" ");
		read.setToRead(page(createPage("any", "Any")));
		assertNotValid(read);
		read.setUsername(USER);
		read.setToRead(null);
		assertNotValid(read);
	}

	@Test
	public void editStoresAChangeToAnAssetFromRead() throws Exception
	{
		// With bypass workflow, the edit goes straight to the stored page.
		grantBypassWorkflow();
		String id = createPage("team", "Team");
		Page page = read(page(id));
		page.getMetadata().setTitle("Our Team");
		Edit edit = new Edit();
		edit.setUsername(USER);
		edit.setAsset(page);
		edit.perform();
		assertEquals("Our Team", read(page(id)).getMetadata().getTitle());
	}

	@Test
	public void withoutBypassWorkflowAnEditNeedsWorkflowInformationAndGoesToAWorkingCopy() throws Exception
	{
		String id = createPage("team", "Team");
		Page page = read(page(id));
		page.getMetadata().setTitle("Our Team");
		Edit edit = new Edit();
		edit.setUsername(USER);
		edit.setAsset(page);
		assertNotValid(edit);

		edit.setWorkflowInformation(new WorkflowInformation());
		edit.perform();
		// The stored title is unchanged, because the edit went to the working copy and a workflow.
		assertEquals("Team", read(page(id)).getMetadata().getTitle());
		Page workingCopy = (Page) PROVIDER.getVersionManagementService().getWorkingCopy(id, EntityTypes.TYPE_PAGE);
		assertEquals("Our Team", workingCopy.getMetadata().getTitle());
		assertEquals(id, lastWorkflow().identifier().getId());
	}

	@Test
	public void deleteRemovesTheEntity() throws Exception
	{
		grantBypassWorkflow();
		String id = createPage("old", "Old");
		// A grant on the entity itself outlives it, where the one on its site no longer reaches it
		PROVIDER.getPermissionsService().grant(USER, id, PermissionsLevel.READ);
		Delete delete = new Delete();
		delete.setUsername(USER);
		delete.setToDelete(page(id));
		delete.perform();
		Read read = new Read();
		read.setUsername(USER);
		read.setToRead(page(id));
		assertFailsWith("error.entity.notfound", read);
	}

	@Test
	public void withoutBypassWorkflowADeleteNeedsWorkflowInformationAndStartsOne() throws Exception
	{
		String id = createPage("old", "Old");
		Delete delete = new Delete();
		delete.setUsername(USER);
		delete.setToDelete(page(id));
		assertNotValid(delete);

		delete.setWorkflowInformation(new WorkflowInformation());
		// The delete only starts a workflow, so the page can still be read under its name
		// afterwards.
		delete.perform();
		assertEquals(id, lastWorkflow().identifier().getId());
		assertEquals(USER, lastWorkflow().username());
		assertEquals("old", read(page(id)).getName());
	}

	/**
	 * A new "archive" folder under the site root, created anew on each call.
	 */
	private Folder archive()
	{
		Folder archive = new Folder();
		archive.setName("archive");
		archive.setParentFolder(folder);
		PROVIDER.getFolderService().create(archive);
		return archive;
	}

	@Test
	public void copyMakesACopyWithTheSourcesNameAndContentInTheDestination() throws Exception
	{
		grantBypassWorkflow();
		String id = createPage("news", "News");
		Folder archive = archive();
		Copy copy = new Copy();
		copy.setUsername(USER);
		copy.setToCopy(page(id));
		copy.setDestinationContainer(EntityIdentifierFactory.createIdentifier(archive.getId(), EntityTypes.TYPE_FOLDER));
		// Copying needs no workflow information here, because the user holds bypass workflow.
		String copyId = ((CopyOperationResult) copy.perform()).getCopiedAssetId();

		assertNotEquals(id, copyId);
		Page copied = read(page(copyId));
		// The copy keeps the source's name and title but sits in the archive folder.
		assertEquals("news", copied.getName());
		assertEquals("News", copied.getMetadata().getTitle());
		assertEquals(archive.getId(), ((FolderContainedEntity) copied).getContainer().getId());
	}

	@Test
	public void withoutBypassWorkflowACopyNeedsWorkflowInformationAndACopyOfNothingFails() throws Exception
	{
		Copy copy = new Copy();
		copy.setUsername(USER);
		copy.setToCopy(page(createPage("news", "News")));
		copy.setDestinationContainer(EntityIdentifierFactory.createIdentifier(archive().getId(), EntityTypes.TYPE_FOLDER));
		assertNotValid(copy);

		copy.setWorkflowInformation(new WorkflowInformation());
		String copyId = ((CopyOperationResult) copy.perform()).getCopiedAssetId();
		// The workflow names the copy's id, not the source's id.
		assertEquals(copyId, lastWorkflow().identifier().getId());
		assertEquals(USER, lastWorkflow().username());

		// Reuses the same Copy, which already has its workflow information, pointed at an id that
		// does not exist.
		copy.setToCopy(page("no-such-id"));
		assertFailsWith("Entity to copy could not be found", copy);
	}

	/**
	 * Returns the last queued request, on the assumption that perform queues exactly one.
	 */
	private PublishRequest publish(String id, String mode) throws Exception
	{
		Publish publish = new Publish();
		publish.setUsername(USER);
		publish.setToPublish(page(id));
		publish.setMode(mode);
		publish.perform();
		List<PublishRequest> queue = PROVIDER.getPublishService().getQueue();
		return queue.get(queue.size() - 1);
	}

	@Test
	public void publishQueuesARequestForTheAssetForAllDestinations() throws Exception
	{
		String id = createPage("home", "Home");
		PublishRequest request = publish(id, Publish.MODE_PUBLISH);
		assertEquals(id, request.getIdentifier().getId());
		assertEquals(USER, request.getUsername());
		// The request is for all destinations and, in publish mode, is not an unpublish.
		assertTrue(request.isPublishAllDestinations());
		assertFalse(request.isUnpublish());

		assertTrue(publish(id, Publish.MODE_UNPUBLISH).isUnpublish());
	}

	@Test
	public void publishRefusesAnAssetThatCannotBePublished() throws Exception
	{
		// A template is stored in the site's folder so that an entity of a type that cannot be
		// published exists.
		Template template = new Template();
		template.setName("layout");
		template.setParentFolder(folder);
		PROVIDER.getTemplateService().create(template);
		Publish publish = new Publish();
		publish.setUsername(USER);
		publish.setToPublish(EntityIdentifierFactory.createIdentifier(template.getId(), EntityTypes.TYPE_TEMPLATE));
		publish.setMode(Publish.MODE_PUBLISH);
		assertNotValid(publish);
	}

	@Test
	public void newAPIAssetMakesAnUnnamedAssetWithTheBaseAssetsContentInItsFolder() throws Exception
	{
		// The title is set on the base asset before newAPIAsset, so the new page picks it up while
		// its name stays null.
		factory.getBaseAsset().getMetadata().setTitle("Base");
		BaseAsset asset = Create.newAPIAsset(factory.getBaseAsset());
		Page page = (Page) asset;
		assertNull(page.getName());
		assertEquals("Base", page.getMetadata().getTitle());
		assertEquals(folder.getId(), ((FolderContainedEntity) page).getContainer().getId());
	}
}
