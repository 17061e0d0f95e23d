/*
 * Stand-in for the CMS host: what a workflow is started with. The host's workflow definitions are not rebuilt, so it carries
 * nothing here; the workflow service keeps it with each workflow it starts.
 */
package com.solriza.cascade.model.workflow;

public class WorkflowInformation
{
}
