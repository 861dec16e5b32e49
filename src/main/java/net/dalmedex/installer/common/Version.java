/*
 * Parses dotted version strings into four integer parts (major, minor, update, build) and orders
 * versions part by part in that order. Both the string and the integer constructors end in
 * setVersion, which sets the four fields and the canonical toString text together.
 */
package net.dalmedex.installer.common;

import java.io.Serializable;
import java.util.Scanner;

public final class Version implements Comparable<Version>, Serializable{

	private static final long serialVersionUID = 1838619314612979981L;
	
	/**
	 * Every part is the largest int, so this compares greater than or equal to any version; a
	 * string with no digits, such as "abc", parses to the same values and equals it.
	 */
	public static Version INVALID = new Version(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
	
	private int majorRelease;
	private int minorRelease;
	private int update;
	private int build;
	private String version = null;
	private String rawVersion;
	
	public Version(String version) throws NumberFormatException {
		this(version, Integer.MAX_VALUE);
	}
	
	public Version(String version, int defaultBlankValue) throws NumberFormatException {
		rawVersion = version;
		// Everything but digits and dots is dropped first, so "v1.2-beta3" becomes "1.23" and
		// parses as 1, 23, then two defaults.
		Scanner scanner = new Scanner(version.replaceAll("[^0-9\\.]+", "")); 
		
		scanner.useDelimiter("\\.");
		majorRelease = nextVersionValue(scanner, defaultBlankValue);
		minorRelease = nextVersionValue(scanner, defaultBlankValue);
		update = nextVersionValue(scanner, defaultBlankValue);
		build = nextVersionValue(scanner, defaultBlankValue);
		
		setVersion(majorRelease, minorRelease, update, build);
	}

	public String getRawVersion() {
		return rawVersion;
	}
	
	public int getMajorRelease() {
		return majorRelease;
	}

	public int getMinorRelease() {
		return minorRelease;
	}

	public int getUpdate() {
		return update;
	}

	public int getBuild() {
		return build;
	}

	@Override
	public int compareTo(Version other) {
		if (majorRelease == other.majorRelease) {
			if (minorRelease == other.minorRelease) {
				if (update == other.update) {
					return Integer.compare(build, other.build);
				} else {
					return Integer.compare(update, other.update);
				}
			} else {
				return Integer.compare(minorRelease, other.minorRelease);
			}
		} else {
			return Integer.compare(majorRelease, other.majorRelease);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Version)) { 
			return false;
		}
		
		// The raw text plays no part, so "v1.2" and "1.2" are equal.
		return compareTo((Version)obj) == 0;
	}
	
	@Override
	public int hashCode() {
		return majorRelease * 31 + minorRelease * 27 + update * 23 + build * 19;
	}
	
	@Override
	public String toString() {
		return version;
	}

	public Version(int majorRelease, int minorRelease, int update, int build) {
		setVersion(majorRelease, minorRelease, update, build);
	}

	private void setVersion(int majorRelease, int minorRelease, int update, int build) {
		this.majorRelease = majorRelease;
		this.minorRelease = minorRelease;
		this.update = update;
		this.build = build;
		
		StringBuilder b = new StringBuilder();
		b.append(majorRelease).append('.');
		b.append(minorRelease).append('.');
		b.append(update).append('.');
		b.append(build);
		
		version = b.toString();
	}
	
	private int nextVersionValue(Scanner scanner, int defaultBlankValue) {
		// A part that is not a valid int, such as an empty piece from "1..2", yields the default
		// and later parts follow, so it is stepped past.
		if (!scanner.hasNextInt() && scanner.hasNext()) {
			scanner.next();
			return defaultBlankValue;
		}
		// Once the parts run out, each later slot gets the default; "1.2" with the one-argument
		// constructor yields 1.2.2147483647.2147483647.
		return scanner.hasNextInt()?scanner.nextInt():defaultBlankValue;
	}
}
