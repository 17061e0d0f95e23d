/*
 * Stand-in for the CMS host: one short example that plays the host's asset factory, to run any plugin as the host does.
 *
 * usage: PLUGIN_CLASS [--type page|file] [--name NAME] [--title TITLE] [--display DISPLAY_NAME] [--file PATH]
 *        [--field PATH=VALUE]... [PARAMETER=VALUE]...
 */
package com.solriza.cascade.example;

import com.cms.assetfactory.AssetFactoryPlugin;
import com.cms.assetfactory.PluginException;
import com.solriza.cascade.api.asset.common.Metadata;
import com.solriza.cascade.api.asset.home.File;
import com.solriza.cascade.api.asset.home.FolderContainedAsset;
import com.solriza.cascade.api.asset.home.MetadataAwareAsset;
import com.solriza.cascade.api.asset.home.StructuredDataCapableAsset;
import com.solriza.cascade.api.operation.Create;
import com.solriza.cascade.api.operation.Read;
import com.solriza.cascade.api.operation.result.CreateOperationResult;
import com.solriza.cascade.api.operation.result.ReadOperationResult;
import com.solriza.cascade.model.dom.AssetFactory;
import com.solriza.cascade.model.dom.Folder;
import com.solriza.cascade.model.dom.FolderContainedEntity;
import com.solriza.cascade.model.dom.Page;
import com.solriza.cascade.model.dom.PermissionsLevel;
import com.solriza.cascade.model.dom.Site;
import com.solriza.cascade.model.dom.StructuredData;
import com.solriza.cascade.model.dom.identifier.EntityIdentifierFactory;
import com.solriza.cascade.model.dom.identifier.EntityTypes;
import com.solriza.cascade.model.service.ServiceProvider;
import com.solriza.cascade.model.service.ServiceProviderHolderBean;
import com.solriza.commons.util.StringUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.apache.log4j.BasicConfigurator;

public final class AssetFactoryExample
{
	/**
	 * The user the example creates assets as; it may read all in the example's sites.
	 */
	public static final String USERNAME = "editor";

	private AssetFactoryExample()
	{
	}

	public static void main(String[] args) throws Exception
	{
		BasicConfigurator.configure();
		if (args.length == 0)
		{
			System.err.println("usage: PLUGIN_CLASS [--type page|file] [--name NAME] [--title TITLE] [--display DISPLAY_NAME] [--file PATH]"
					+ " [--field PATH=VALUE]... [PARAMETER=VALUE]...");
			return;
		}
		String type = "page";
		Map<String, String> form = new LinkedHashMap<String, String>();
		Map<String, String> fields = new LinkedHashMap<String, String>();
		Map<String, String> parameters = new LinkedHashMap<String, String>();
		for (int i = 1; i < args.length; i++)
		{
			if ("--type".equals(args[i]))
			{
				type = args[++i];
			}
			else if ("--field".equals(args[i]))
			{
				String[] field = args[++i].split("=", 2);
				fields.put(StringUtil.removeLeadingSlashes(field[0]), field[1]);
			}
			else if (args[i].startsWith("--"))
			{
				form.put(args[i].substring(2), args[++i]);
			}
			else
			{
				String[] parameter = args[i].split("=", 2);
				parameters.put(parameter[0], parameter[1]);
			}
		}
		Path upload = form.containsKey("file") ? Paths.get(form.get("file")) : null;
		byte[] uploadData = upload == null ? null : Files.readAllBytes(upload);

		AssetFactoryPlugin plugin = (AssetFactoryPlugin) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		AssetFactory factory = setUp(type, fields.keySet());
		FolderContainedAsset stored;
		try
		{
			stored = run(plugin, parameters, factory, asset -> fill(asset, form, fields, upload, uploadData));
		}
		catch (PluginException e)
		{
			System.out.println("Plugin failed: " + e.getMessage());
			return;
		}
		if (stored == null)
		{
			System.out.println("Creation refused: " + plugin.getCreationMsg());
			return;
		}
		Metadata metadata = ((MetadataAwareAsset) stored).getMetadata();
		System.out.println("id: " + stored.getIdentifer().getId());
		System.out.println("name: " + stored.getName());
		System.out.println("title: " + metadata.getTitle());
		System.out.println("display name: " + metadata.getDisplayName());
		System.out.println("start date: " + metadata.getStartDate());
		System.out.println("end date: " + metadata.getEndDate());
		if (stored instanceof File)
		{
			File file = (File) stored;
			System.out.println("data size: " + file.getFileSize() + " bytes");
			BufferedImage image = file.getData() == null ? null : ImageIO.read(new ByteArrayInputStream(file.getData()));
			if (image != null)
			{
				System.out.println("image size: " + image.getWidth() + "x" + image.getHeight() + " pixels");
			}
		}
	}

	/**
	 * Applies what the user typed into the form: an uploaded file (its data, and its file name as the name), a name, a title, a
	 * display name, and structured data fields by path.
	 */
	private static void fill(FolderContainedAsset asset, Map<String, String> form, Map<String, String> fields, Path upload, byte[] uploadData)
	{
		if (upload != null)
		{
			((File) asset).setData(uploadData);
			asset.setName(upload.getFileName().toString());
		}
		if (form.containsKey("name"))
		{
			asset.setName(form.get("name"));
		}
		Metadata metadata = ((MetadataAwareAsset) asset).getMetadata();
		if (form.containsKey("title"))
		{
			metadata.setTitle(form.get("title"));
		}
		if (form.containsKey("display"))
		{
			metadata.setDisplayName(form.get("display"));
		}
		fields.forEach((path, value) -> ((StructuredDataCapableAsset) asset).getStructuredDataNode(path).setTextValue(value));
	}

	/**
	 * Sets up a site the example's user may read, its root folder, a base asset of the type ("page" or "file") in that folder, and
	 * an asset factory whose base asset it is. A base page has a group or text field for each of the structured data paths given,
	 * and no data definition where none is.
	 */
	public static AssetFactory setUp(String type, Collection<String> fieldPaths)
	{
		ServiceProvider provider = ServiceProviderHolderBean.getServiceProvider();
		Site site = new Site();
		site.setName("example");
		provider.getAppropriateEntityService(EntityTypes.TYPE_SITE).create(site);
		provider.getPermissionsService().grant(USERNAME, site.getId(), PermissionsLevel.READ);

		Folder folder = new Folder();
		folder.setName("/");
		folder.setSite(site);
		provider.getFolderService().create(folder);

		FolderContainedEntity baseAsset;
		if ("file".equals(type))
		{
			baseAsset = new com.solriza.cascade.model.dom.File();
			baseAsset.setName("base.txt");
		}
		else
		{
			Page page = new Page();
			page.setName("index");
			page.setStructuredData(fieldPaths.isEmpty() ? null : dataDefinition(fieldPaths));
			baseAsset = page;
		}
		baseAsset.setParentFolder(folder);
		provider.getAppropriateEntityService(baseAsset.getType()).create(baseAsset);

		AssetFactory factory = new AssetFactory();
		factory.setName("New " + type);
		factory.setBaseAsset(baseAsset);
		provider.getAssetFactoryService().create(factory);
		return factory;
	}

	/**
	 * Runs the plugin on a new asset made from the factory's base asset, with the form applied between the pre and post actions,
	 * and stores the asset unless the plugin refuses its creation.
	 *
	 * @return the stored asset as read back, or null where the plugin refused creation
	 */
	public static FolderContainedAsset run(AssetFactoryPlugin plugin, Map<String, String> parameters, AssetFactory factory,
			Consumer<FolderContainedAsset> form) throws Exception
	{
		FolderContainedAsset asset = (FolderContainedAsset) Create.newAPIAsset(factory.getBaseAsset());
		plugin.setUsername(USERNAME);
		plugin.setUtilityProvider(ServiceProviderHolderBean.getServiceProvider());
		parameters.forEach(plugin::setParameter);

		plugin.doPluginActionPre(factory, asset);
		form.accept(asset);
		plugin.doPluginActionPost(factory, asset);
		if (!plugin.getAllowCreation())
		{
			return null;
		}

		Create create = new Create();
		create.setUsername(USERNAME);
		create.setAsset(asset);
		String id = ((CreateOperationResult) create.perform()).getCreatedAssetId();
		Read read = new Read();
		read.setUsername(USERNAME);
		read.setToRead(EntityIdentifierFactory.createIdentifier(id, asset.getIdentifer().getType()));
		return (FolderContainedAsset) ((ReadOperationResult) read.perform()).getAsset();
	}

	/**
	 * A group of the fields at the paths, with a group for each path's leading segments.
	 */
	private static StructuredData dataDefinition(Collection<String> paths)
	{
		StructuredData root = StructuredData.group("");
		for (String path : paths)
		{
			StructuredData node = root;
			String[] segments = path.split("/");
			for (int i = 0; i < segments.length; i++)
			{
				StructuredData child = (StructuredData) node.getChild(segments[i]);
				if (child == null)
				{
					child = i < segments.length - 1 ? StructuredData.group(segments[i]) : StructuredData.text(segments[i]);
					node.addChild(child);
				}
				node = child;
			}
		}
		return root;
	}
}
