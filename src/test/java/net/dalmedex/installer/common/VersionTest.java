/*
 * Tests Version parsing, printing, equality, ordering and serialization. Missing or unreadable
 * parts are expected to take Integer.MAX_VALUE, or the second constructor argument when one is
 * given. Text around the numbers, such as a leading v or a -rc suffix, is dropped.
 */
package net.dalmedex.installer.common;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class VersionTest {

	private static final int M = Integer.MAX_VALUE;

	@Test
	public void parsesVersionText() {
		Version version = new Version("v2.10.3-rc");
		assertArrayEquals(new int[] {2, 10, 3, M}, new int[] {version.getMajorRelease(), version.getMinorRelease(), version.getUpdate(), version.getBuild()});
		assertEquals("v2.10.3-rc", version.getRawVersion());
		assertEquals("2.10.3." + M, version.toString());
		assertEquals("1.2.0.0", new Version("1.2", 0).toString());
		assertEquals(Version.INVALID, new Version(""));
	}

	@Test
	public void unreadablePartTakesDefaultAndLaterPartsFollow() {
		// An empty part between dots defaults to M, and later parts still keep their own slots. A
		// number too large for an int behaves the same way.
		assertEquals("1." + M + ".2." + M, new Version("1..2").toString());
		assertEquals("1." + M + ".3.4", new Version("1.99999999999.3.4").toString());
	}

	@Test
	public void buildsFromFourNumbers() {
		Version version = new Version(3, 0, 1, 7);
		assertEquals(new Version("3.0.1.7"), version);
		assertEquals(new Version("3.0.1.7").hashCode(), version.hashCode());
	}

	@Test
	public void ordersAndCompares() {
		List<Version> versions = Arrays.asList(new Version("1.10"), new Version("1.2.1"), new Version("1.2"));
		Collections.sort(versions);
		// Because missing parts are M, 1.2.1 sorts before 1.2. Parts compare as numbers, so 1.10
		// comes after 1.2.
		assertEquals("[1.2.1." + M + ", 1.2." + M + "." + M + ", 1.10." + M + "." + M + "]", versions.toString());
		// Equality ignores the raw text, so v1.2.3 and 1.2.3 become one set entry.
		assertEquals(1, new HashSet<>(Arrays.asList(new Version("1.2.3"), new Version("v1.2.3"))).size());
		assertFalse(new Version("1.2.3").equals("1.2.3"));
	}

	@Test
	public void comparesNegativePartsWithoutOverflow() {
		// The gap between M and -1 or -2 is larger than the int range, so these pairs expect plain
		// numeric order rather than a subtraction that wraps.
		assertTrue(new Version("1.2").compareTo(new Version("1.2", -1)) > 0);
		assertTrue(new Version(M, M, M, -2).compareTo(Version.INVALID) < 0);
	}

	@Test
	public void storesAndReadsBack() throws Exception {
		Version version = new Version("v1.2.3");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(version);
		}
		Version read = (Version) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(version, read);
		// The raw text survives the round trip, not only the four numbers that equals uses.
		assertEquals("v1.2.3", read.getRawVersion());
	}
}
