/*
 * Reads version strings from the command line, keeps those that parse, sorts them by Version's
 * natural order and dates a Revision for the largest with the current time.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.dalmedex.installer.common.Revision;
import net.dalmedex.installer.common.Version;

/**
 * Parses each argument as a version, prints them oldest to newest and records a revision for
 * the newest.
 */
public class VersionExample {

	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("usage: java -cp target/classes examples/VersionExample.java VERSION...");
			return;
		}
		List<Version> versions = new ArrayList<>();
		for (String arg : args) {
			Version version = new Version(arg);
			// Unreadable text, such as an empty argument, gives a Version equal to INVALID, which
			// is reported and kept out of the list.
			if (version.equals(Version.INVALID)) {
				System.out.println("\"" + arg + "\" is not a version");
			} else {
				System.out.println(arg + " -> " + version);
				versions.add(version);
			}
		}
		if (versions.isEmpty()) {
			return;
		}
		// Missing parts count as Integer.MAX_VALUE, so "1.2" sorts after "1.2.1" and can be the
		// newest.
		Collections.sort(versions);
		System.out.println("oldest to newest: " + versions);
		Version newest = versions.get(versions.size() - 1);
		// The revision keeps the argument's raw text, including any leading v.
		Revision revision = new Revision(newest.getRawVersion(), new Date(), Arrays.asList("latest", "example"));
		System.out.println("revision " + revision.getRevision() + " of " + revision.getDate() + " tagged " + revision.getTags());
	}
}
