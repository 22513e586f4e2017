/*
 * Fills a hash table of equivalence classes and checks that print writes one line per class, each
 * starting with support.
 */
package francois.tableEquivalence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import francois.classEquivalence.ClasseWithCanonicalGenerator;
import francois.itemset.BinaryItemSet;
import francois.tid.BinaryTIDSet;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TableEquivalenceHashTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void printWritesOneLineAClass() throws Exception {
		TableEquivalenceHash table = new TableEquivalenceHash();
		// Two single-object TID sets, 0 and 1, key two classes holding item 1 and item 2 with
		// support 1, so the table must keep both entries.
		for (int object = 0; object < 2; object++) {
			BinaryTIDSet tid = new BinaryTIDSet(2);
			tid.addTID(object);
			BinaryItemSet items = new BinaryItemSet(3);
			items.addAttribute(object + 1);
			table.put(tid, new ClasseWithCanonicalGenerator(items, 1));
		}
		File out = new File(folder.getRoot(), "table.txt");
		table.print(out.getPath());
		List<String> lines = Files.readAllLines(out.toPath());
		assertEquals(2, lines.size());
		for (String line : lines)
			assertTrue(line, line.startsWith("support : "));
	}
}
