/*
 * Carries a revision identifier, its date and its tags, set once in the constructor and returned
 * by the getters as the same references.
 */
package net.dalmedex.installer.common;

import java.util.Collection;
import java.util.Date;

public class Revision {

	private String revision;
	private Date date;
	private Collection<String> tags;
	
	public Revision(String revision, Date date, Collection<String> tags) {
		this.revision = revision;
		this.date = date;
		this.tags = tags;
	}

	public String getRevision() {
		return revision;
	}

	public Date getDate() {
		return date;
	}

	public Collection<String> getTags() {
		return tags;
	}
}
