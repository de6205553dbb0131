/*
 * Rebuilds the country list from "name*code" entries. The sort key is the pinyin of the name, and
 * the section letter comes from that key, falling back to the name itself. The list is then sorted
 * with CountryComparator, and the test checks CountrySortAdapter section positions and
 * GetCountryNameSort.search on the result.
 */
package com.yx.cloud.country;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The country list as CountryActivity builds it: pinyin sort key, section letter, order, search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountryListRulesTest {

    private final CharacterParserUtil parser = new CharacterParserUtil();
    private final GetCountryNameSort sort = new GetCountryNameSort();

    /** The steps of CountryActivity.getCountryList for "name*code" entries. */
    private List<CountrySortModel> build(String... entries) {
        List<CountrySortModel> list = new ArrayList<>();
        for (String entry : entries) {
            // The asterisk is escaped because split takes a regex; an entry without one would
            // throw at index 1 on the next split.
            String name = entry.split("\\*")[0];
            String head = parser.getSelling(name);
            CountrySortModel model = new CountrySortModel(name, entry.split("\\*")[1], head);
            String letter = sort.getSortLetterBySortKey(head);
            // A name whose pinyin gives no letter falls back to the name; "1 Test" ends up in the
            // '#' section.
            model.sortLetters = letter == null ? sort.getSortLetterBySortKey(name) : letter;
            list.add(model);
        }
        Collections.sort(list, new CountryComparator());
        return list;
    }

    @Test
    public void chineseNamesAreSortedAndIndexedByTheirPinyinLetter() {
        List<CountrySortModel> list = build("中国*86", "阿根廷*54", "美国*1", "澳大利亚*61", "1 Test*999");

        assertEquals("zhongguo", parser.getSelling("中国"));
        List<String> letters = new ArrayList<>();
        for (CountrySortModel m : list) {
            letters.add(m.sortLetters + ":" + m.countryNumber);
        }
        // Sections run A, M, Z, then '#' last.
        assertEquals("[A:54, A:61, M:1, Z:86, #:999]", letters.toString());

        CountrySortAdapter adapter = new CountrySortAdapter(RuntimeEnvironment.getApplication(), list);
        // The adapter returns the index of the first row in a section, so A gives 0, M gives 2 and
        // '#' gives 4; a letter with no rows gives -1.
        assertEquals(0, adapter.getPositionForSection('A'));
        assertEquals(2, adapter.getPositionForSection('M'));
        assertEquals(4, adapter.getPositionForSection('#'));
        assertEquals(-1, adapter.getPositionForSection('B'));
    }

    @Test
    public void searchMatchesNamePinyinOrCodeAndKeepsTheOrder() {
        List<CountrySortModel> list = build("中国*86", "阿根廷*54", "美国*1", "Germany*49");

        // Pinyin matches count: "guo" hits both zhongguo and meiguo.
        assertEquals(2, sort.search("guo", list).size());
        assertEquals("美国", sort.search("美", list).get(0).countryName);
        assertEquals("Germany", sort.search("GER", list).get(0).countryName);
        // A dialling code with its plus sign finds the country by its number.
        assertEquals("中国", sort.search("+86", list).get(0).countryName);
        assertEquals(0, sort.search("xyz", list).size());
    }
}
