/*
 * Runs the whole mining program on a six-object table before each test, then inspects the static
 * tables it leaves on ArbreWithCanonicalGeneratorsHash: classes keyed by the objects that support
 * them, itemsets kept as generators, and the class of the empty set. The last test instead builds
 * its own root over a hand-filled itemset table to probe checkGenerator directly.
 */
package francois.arbrev5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import francois.classEquivalence.ClasseEquivalence;
import francois.classEquivalence.ClasseWithCanonicalGenerator;
import francois.itemset.BinaryItemSet;
import francois.itemset.ItemSet;
import francois.listCanonicalGenerators.ListCanonicalGeneratorsHashHash;
import francois.main.Main;
import francois.tableItemSetToTIDSet.TableItemSetToTIDSetHash;
import francois.tid.BinaryTIDSet;
import francois.tid.TIDSet;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Mines six objects at minimum support 2: item 1 is in every object, 2 in one, 3 and 4 in the
 * same three objects, and 6 only in objects that hold 5.
 */
public class MiningRulesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void mine() throws Exception {
		File data = folder.newFile("data.bool");
		// Column k holds item k: items 3 and 4 are in objects 0, 1 and 4, item 5 in 0, 2, 3 and 4,
		// and item 6 in 0 and 2.
		Files.writeString(data.toPath(), "1 0 1 1 1 1\n1 0 1 1 0 0\n1 1 0 0 1 1\n1 0 0 0 1 0\n1 0 1 1 1 0\n1 0 0 0 0 0\n");
		new Main().start(new String[] {data.getPath(), "2", new File(folder.getRoot(), "out.txt").getPath()});
	}

	private static TIDSet objects(int... tids) {
		BinaryTIDSet res = new BinaryTIDSet(6);
		for (int tid : tids)
			res.addTID(tid);
		return res;
	}

	private static ItemSet items(int... attributes) {
		// Size 7 lets the 1-based attribute numbers up to 6 be set.
		ItemSet res = new BinaryItemSet(7);
		for (int attribute : attributes)
			res.addAttribute(attribute);
		return res;
	}

	private static ClasseEquivalence classOf(int... tids) {
		return ArbreWithCanonicalGeneratorsHash.tableEquivalences.get(objects(tids));
	}

	@Test
	public void itemInEveryObjectJoinsTheClosureOfTheEmptySet() {
		assertEquals("1 ", ArbreWithCanonicalGeneratorsHash.eq.getFermeture().toString());
		// Item 1 has support 6, the full object count, so it joins the empty set's closure instead
		// of being kept as an itemset of its own.
		assertFalse(ArbreWithCanonicalGeneratorsHash.tableitemsettotid.contains(items(1)));
	}

	@Test
	public void itemUnderTheMinimumSupportIsDropped() {
		// Item 2 is only in object 2, a support of 1, below the minimum of 2.
		assertFalse(ArbreWithCanonicalGeneratorsHash.tableEquivalences.contains(objects(2)));
		assertFalse(ArbreWithCanonicalGeneratorsHash.tableitemsettotid.contains(items(2)));
	}

	@Test
	public void itemsHeldByTheSameObjectsMakeOneClassWithBothAsGenerators() {
		ClasseEquivalence cl = classOf(0, 1, 4);
		// Item 1 appears because it is in every object; 3 and 4 share support 3, so each alone
		// generates the class.
		assertEquals("1 3 4 ", cl.getFermeture().toString());
		assertEquals("3   4   ", cl.stringFromGenerateurs());
	}

	@Test
	public void pairWithTheSupportOfOneItemClosesThatItem() {
		ClasseEquivalence cl = classOf(0, 2);
		assertEquals("1 5 6 ", cl.getFermeture().toString());
		assertEquals("6   ", cl.stringFromGenerateurs());
		// {5, 6} has the same objects as {6}, so it is not kept as a generator.
		assertFalse(ArbreWithCanonicalGeneratorsHash.tableitemsettotid.contains(items(5, 6)));
	}

	@Test
	public void checkGeneratorRejectsASetWithASubsetOfTheSameSupport() {
		// Replacing the static table leaves only the {2, 3} entry, with support 2, for
		// checkGenerator to find.
		ArbreWithCanonicalGeneratorsHash.tableitemsettotid = new TableItemSetToTIDSetHash();
		ClasseEquivalence subset = new ClasseWithCanonicalGenerator(items(2, 3), 2);
		ArbreWithCanonicalGeneratorsHash.tableitemsettotid.put(items(2, 3), subset);
		TIDSet full = objects(0, 1, 2, 3, 4, 5);
		ArbreWithCanonicalGeneratorsHash root = new ArbreWithCanonicalGeneratorsHashRoot(6, full, new ListCanonicalGeneratorsHashHash(full));

		ItemSet set = items(1, 2, 3);
		assertTrue(root.checkGenerator(set, 1, 2, 3));
		assertFalse(root.checkGenerator(set, 2, 2, 3));
		// The rejecting call merged item 1 into the stored subset's closure, while the set it was
		// given stays unchanged.
		assertEquals("1 2 3 ", subset.getFermeture().toString());
		assertEquals(set, items(1, 2, 3));
		// a subset that was never kept as a generator
		assertFalse(root.checkGenerator(set, 1, 1, 2));
	}
}
