/*
 * Checks that a Revision returns the text and date it was built with, and the very tag collection
 * it was given rather than a copy.
 */
package net.dalmedex.installer.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.junit.Test;

public class RevisionTest {

	@Test
	public void recordsRevision() {
		Date date = new Date(0);
		Collection<String> tags = new ArrayList<>();
		tags.add("release");
		Revision revision = new Revision("1.2.3", date, tags);
		// This tag is added after construction, so finding it through getTags shows the collection
		// is shared.
		tags.add("stable");
		assertEquals("1.2.3", revision.getRevision());
		assertEquals(date, revision.getDate());
		assertSame(tags, revision.getTags());
		assertTrue(revision.getTags().contains("stable"));
	}
}
