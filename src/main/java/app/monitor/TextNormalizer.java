/*
 * Turns free-form English text into one lower-case, compact form by chaining many string rewrites
 * inside the single static normalize method. Static lookup tables and lists supply the phrases to
 * replace, and two of them are generated at class load by the private builders. normalize walks
 * these tables in a fixed order, and each stage's output feeds the next. That order carries the
 * logic: multi-word phrases such as years, large numbers and compound numbers are rewritten before
 * single number words. The digit-based time, currency and unit rules run only after words have
 * become digits, and normalize writes no field.
 */
package app.monitor;

import androidx.coordinatorlayout.widget.f_2;

import logging.LogHelper;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.n_2;
import kotlin.text.x_2;
import app.util.StringHelper;

/**
 * Holds only static tables and methods; being abstract, it is not instantiated itself.
 */
public abstract class TextNormalizer {
   /**
    * Keys are lower-case because normalize lower-cases the text before applying them. Entries are
    * applied in the order set by the comparator in normalize, not in the order listed here.
    */
   public static final Map contractions = MapsKt.mapOf(new Pair[]{TuplesKt.to("don't",      "do not"),
           TuplesKt.to("doesn't",    "does not"),
           TuplesKt.to("didn't",     "did not"),
           TuplesKt.to("isn't",      "is not"),
           TuplesKt.to("aren't",     "are not"),
           TuplesKt.to("wasn't",     "was not"),
           TuplesKt.to("weren't",    "were not"),
           TuplesKt.to("won't",      "will not"),
           TuplesKt.to("wouldn't",   "would not"),
           TuplesKt.to("shouldn't",  "should not"),
           TuplesKt.to("couldn't",   "could not"),
           TuplesKt.to("can't",      "cannot"),
           TuplesKt.to("cannot",     "cannot"),
           TuplesKt.to("haven't",    "have not"),
           TuplesKt.to("hasn't",     "has not"),
           TuplesKt.to("hadn't",     "had not"),
           TuplesKt.to("mustn't",    "must not"),
           TuplesKt.to("needn't",    "need not"),
           TuplesKt.to("it's",       "it is"),
           TuplesKt.to("he's",       "he is"),
           TuplesKt.to("she's",      "she is"),
           TuplesKt.to("that's",     "that is"),
           TuplesKt.to("there's",    "there is"),
           TuplesKt.to("what's",     "what is"),
           TuplesKt.to("who's",      "who is"),
           TuplesKt.to("where's",    "where is"),
           TuplesKt.to("how's",      "how is"),
           TuplesKt.to("here's",     "here is"),
           TuplesKt.to("i'm",        "i am"),
           TuplesKt.to("you're",     "you are"),
           TuplesKt.to("we're",      "we are"),
           TuplesKt.to("they're",    "they are"),
           TuplesKt.to("i've",       "i have"),
           TuplesKt.to("you've",     "you have"),
           TuplesKt.to("we've",      "we have"),
           TuplesKt.to("they've",    "they have"),
           TuplesKt.to("i'll",       "i will"),
           TuplesKt.to("you'll",     "you will"),
           TuplesKt.to("we'll",      "we will"),
           TuplesKt.to("they'll",    "they will"),
           TuplesKt.to("he'll",      "he will"),
           TuplesKt.to("she'll",     "she will"),
           TuplesKt.to("it'll",      "it will"),
           TuplesKt.to("i'd",        "i would"),
           TuplesKt.to("you'd",      "you would"),
           TuplesKt.to("we'd",       "we would"),
           TuplesKt.to("they'd",     "they would"),
           TuplesKt.to("he'd",       "he would"),
           TuplesKt.to("she'd",      "she would"),
           TuplesKt.to("let's",      "let us")});
   /**
    * Applied after contractions, each key only as a whole word between \b boundaries, so 'gonna
    * go' becomes 'going to go'. 'ain't' sits here rather than in contractions and so goes through
    * the word-boundary path.
    */
   public static final Map informalWords = MapsKt.mapOf(new Pair[]{TuplesKt.to("gonna",   "going to"),
           TuplesKt.to("wanna",   "want to"),
           TuplesKt.to("gotta",   "got to"),
           TuplesKt.to("kinda",   "kind of"),
           TuplesKt.to("sorta",   "sort of"),
           TuplesKt.to("lemme",   "let me"),
           TuplesKt.to("gimme",   "give me"),
           TuplesKt.to("dunno",   "do not know"),
           TuplesKt.to("ain't",   "is not"),
           TuplesKt.to("y'all",   "you all"),
           TuplesKt.to("ma'am",   "madam")});
   /**
    * Kept as a list, not a map, so the listed order is the order of application. 'half a dozen' is
    * tried before 'a dozen', so 'half a dozen eggs' becomes '6 eggs' rather than 'half 12 eggs'.
    */
   public static final List approximations = CollectionsKt.listOf(new Pair[]{TuplesKt.to("a couple of", "2"),
           TuplesKt.to("a pair of",   "2"),
           TuplesKt.to("half a dozen","6"),
           TuplesKt.to("a dozen",     "12"),
           TuplesKt.to("a score of",  "20")});
   /**
    * Also a list applied top to bottom, each entry as a whole phrase. Longer phrases come before
    * their tails, so 'nine hundred thousand' becomes '900000' before 'hundred thousand' or 'nine
    * hundred' can take part of it, and 'a hundred thousand' precedes 'a hundred'. These run after
    * the year rules, which need the words 'two thousand' intact.
    */
   public static final List largeNumbers = CollectionsKt.listOf(new Pair[]{TuplesKt.to("nine million",     "9000000"),
           TuplesKt.to("eight million",    "8000000"),
           TuplesKt.to("seven million",    "7000000"),
           TuplesKt.to("six million",      "6000000"),
           TuplesKt.to("five million",     "5000000"),
           TuplesKt.to("four million",     "4000000"),
           TuplesKt.to("three million",    "3000000"),
           TuplesKt.to("two million",      "2000000"),
           TuplesKt.to("one million",      "1000000"),
           TuplesKt.to("a million",        "1000000"),
           TuplesKt.to("ten million",      "10000000"),
           TuplesKt.to("hundred million",  "100000000"),
           TuplesKt.to("one billion",      "1000000000"),
           TuplesKt.to("a billion",        "1000000000"),
           TuplesKt.to("nine thousand",    "9000"),
           TuplesKt.to("eight thousand",   "8000"),
           TuplesKt.to("seven thousand",   "7000"),
           TuplesKt.to("six thousand",     "6000"),
           TuplesKt.to("five thousand",    "5000"),
           TuplesKt.to("four thousand",    "4000"),
           TuplesKt.to("three thousand",   "3000"),
           TuplesKt.to("two thousand",     "2000"),
           TuplesKt.to("one thousand",     "1000"),
           TuplesKt.to("a thousand",       "1000"),
           TuplesKt.to("ten thousand",     "10000"),
           TuplesKt.to("twenty thousand",  "20000"),
           TuplesKt.to("fifty thousand",   "50000"),
           TuplesKt.to("nine hundred thousand",  "900000"),
           TuplesKt.to("eight hundred thousand", "800000"),
           TuplesKt.to("seven hundred thousand", "700000"),
           TuplesKt.to("six hundred thousand",   "600000"),
           TuplesKt.to("five hundred thousand",  "500000"),
           TuplesKt.to("four hundred thousand",  "400000"),
           TuplesKt.to("three hundred thousand", "300000"),
           TuplesKt.to("two hundred thousand",   "200000"),
           TuplesKt.to("one hundred thousand",   "100000"),
           TuplesKt.to("a hundred thousand",     "100000"),
           TuplesKt.to("hundred thousand", "100000"),
           TuplesKt.to("nine hundred",     "900"),
           TuplesKt.to("eight hundred",    "800"),
           TuplesKt.to("seven hundred",    "700"),
           TuplesKt.to("six hundred",      "600"),
           TuplesKt.to("five hundred",     "500"),
           TuplesKt.to("four hundred",     "400"),
           TuplesKt.to("three hundred",    "300"),
           TuplesKt.to("two hundred",      "200"),
           TuplesKt.to("one hundred",      "100"),
           TuplesKt.to("a hundred",        "100")});
   /**
    * Filled by the builders below during class initialization. The builders read only their own
    * local tables, so they do not depend on fields declared after them.
    */
   public static final Map compoundOrdinals = buildCompoundOrdinals();
   public static final Map compoundNumbers = buildCompoundNumbers();
   /**
    * Single number words, applied after the compound and large-number stages so 'twenty one' has
    * already become '21' instead of '20 1'. Each key must stand as a whole word, so 'one' inside
    * 'someone' and 'ten' inside 'often' are left alone.
    */
   public static final Map digitWords = MapsKt.mapOf(new Pair[]{TuplesKt.to("zero", "0"),
           TuplesKt.to("one",    "1"),
           TuplesKt.to("two",    "2"),
           TuplesKt.to("three",  "3"),
           TuplesKt.to("four",   "4"),
           TuplesKt.to("five",   "5"),
           TuplesKt.to("six",    "6"),
           TuplesKt.to("seven",  "7"),
           TuplesKt.to("eight",  "8"),
           TuplesKt.to("nine",   "9"),
           TuplesKt.to("ten",    "10"),
           TuplesKt.to("eleven",  "11"),
           TuplesKt.to("twelve",  "12"),
           TuplesKt.to("thirteen","13"),
           TuplesKt.to("fourteen","14"),
           TuplesKt.to("fifteen", "15"),
           TuplesKt.to("sixteen", "16"),
           TuplesKt.to("seventeen","17"),
           TuplesKt.to("eighteen", "18"),
           TuplesKt.to("nineteen", "19"),
           TuplesKt.to("twenty",   "20"),
           TuplesKt.to("thirty",   "30"),
           TuplesKt.to("forty",    "40"),
           TuplesKt.to("fifty",    "50"),
           TuplesKt.to("sixty",    "60"),
           TuplesKt.to("seventy",  "70"),
           TuplesKt.to("eighty",   "80"),
           TuplesKt.to("ninety",   "90"),
           TuplesKt.to("hundred",  "100"),
           TuplesKt.to("thousand", "1000"),
           TuplesKt.to("million",  "1000000"),
           TuplesKt.to("billion",  "1000000000")
   });
   /**
    * Standalone ordinal words, applied after compoundOrdinals. That way 'twenty first' is matched
    * whole as '21st' rather than left as 'twenty 1st' and later turned into '20 1st'.
    */
   public static final Map ordinalWords = MapsKt.mapOf(new Pair[]{TuplesKt.to("first",     "1st"),
           TuplesKt.to("second",     "2nd"),
           TuplesKt.to("third",      "3rd"),
           TuplesKt.to("fourth",     "4th"),
           TuplesKt.to("fifth",      "5th"),
           TuplesKt.to("sixth",      "6th"),
           TuplesKt.to("seventh",    "7th"),
           TuplesKt.to("eighth",     "8th"),
           TuplesKt.to("ninth",      "9th"),
           TuplesKt.to("tenth",      "10th"),
           TuplesKt.to("eleventh",   "11th"),
           TuplesKt.to("twelfth",    "12th"),
           TuplesKt.to("thirteenth", "13th"),
           TuplesKt.to("fourteenth", "14th"),
           TuplesKt.to("fifteenth",  "15th"),
           TuplesKt.to("sixteenth",  "16th"),
           TuplesKt.to("seventeenth","17th"),
           TuplesKt.to("eighteenth", "18th"),
           TuplesKt.to("nineteenth", "19th"),
           TuplesKt.to("twentieth",  "20th"),
           TuplesKt.to("thirtieth",  "30th"),
           TuplesKt.to("fortieth",   "40th"),
           TuplesKt.to("fiftieth",   "50th"),
           TuplesKt.to("sixtieth",   "60th"),
           TuplesKt.to("seventieth", "70th"),
           TuplesKt.to("eightieth",  "80th"),
           TuplesKt.to("ninetieth",  "90th"),
           TuplesKt.to("hundredth",  "100th"),
           TuplesKt.to("thousandth", "1000th")});

   // Maps "twenty-first" / "twenty first" ... "ninety-ninth" to "21st" ... "99th".
   private static Map buildCompoundOrdinals() {
      // Accumulates entries; the build call at the end turns it into the map stored in
      // compoundOrdinals.
      Map compoundOrdinalBuilder = MapsKt.createMapBuilder();
      Map tens = MapsKt.mapOf(new Pair[]{TuplesKt.to("twenty", 20),
              TuplesKt.to("thirty", 30),
              TuplesKt.to("forty", 40),
              TuplesKt.to("fifty", 50),
              TuplesKt.to("sixty", 60),
              TuplesKt.to("seventy", 70),
              TuplesKt.to("eighty", 80),
              TuplesKt.to("ninety", 90)});
      // Each unit ordinal carries its numeric value and the suffix the combined number takes, e.g.
      // 'third' gives 3 and 'rd'.
      Map units = MapsKt.mapOf(new Pair[]{TuplesKt.to("first", new Pair(1, "st")),
              TuplesKt.to("second", new Pair(2, "nd")),
              TuplesKt.to("third", new Pair(3, "rd")),
              TuplesKt.to("fourth", new Pair(4, "th")),
              TuplesKt.to("fifth", new Pair(5, "th")),
              TuplesKt.to("sixth", new Pair(6, "th")),
              TuplesKt.to("seventh", new Pair(7, "th")),
              TuplesKt.to("eighth", new Pair(8, "th")),
              TuplesKt.to("ninth", new Pair(9, "th"))});
      // Every tens word is paired with every unit word, giving 8 × 9 = 72 combinations, each put
      // under two keys.
      for (Map.Entry stringIntegerEntry : (Set<Map.Entry>) tens.entrySet()) {
         String word = (String) stringIntegerEntry.getKey();
         int value = ((Number) stringIntegerEntry.getValue()).intValue();
         for (Map.Entry unitEntry : (Set<Map.Entry>) units.entrySet()) {
            String uWord = (String) unitEntry.getKey();
            Pair pair = (Pair) unitEntry.getValue();
            int uValue = ((Number) pair.getFirst()).intValue();
            String suffix = (String) pair.getSecond();
            // For forty and third, 40 + 3 = 43, and with suffix 'rd' the value is '43rd'. The
            // suffix comes from the unit word, which fits 21 to 99 since none of them are teens.
            int total = value + uValue;
            compoundOrdinalBuilder.put(StringHelper.concatThree(word, "-", uWord), total + suffix);
            compoundOrdinalBuilder.put(com.mbridge.msdk.dycreator.baseview.a_2.m(new StringBuilder().append(word), " ", uWord), total + suffix);
         }
      }
      // Finalizes the builder into the read-only map returned to the compoundOrdinals initializer.
      return MapsKt.build(compoundOrdinalBuilder);
   }

   // Maps "twenty-one" / "twenty one" ... "ninety-nine" to "21" ... "99".
   private static Map buildCompoundNumbers() {
      Map compoundNumberBuilder = MapsKt.createMapBuilder();
      // Array sizes match the eight tens words and, below, the nine unit words. Adding a word
      // needs the size raised too, or the index write throws.
      Pair[] tens2 = new Pair[8];
      tens2[0] = TuplesKt.to("twenty", 20);
      tens2[1] = TuplesKt.to("thirty", 30);
      tens2[2] = TuplesKt.to("forty", 40);
      tens2[3] = TuplesKt.to("fifty", 50);
      tens2[4] = TuplesKt.to("sixty", 60);
      tens2[5] = TuplesKt.to("seventy", 70);
      tens2[6] = TuplesKt.to("eighty", 80);
      tens2[7] = TuplesKt.to("ninety", 90);
      Map tensMap = MapsKt.mapOf(tens2);

      Pair[] units2 = new Pair[9];
      units2[0] = TuplesKt.to("one", 1);
      units2[1] = TuplesKt.to("two", 2);
      units2[2] = TuplesKt.to("three", 3);
      units2[3] = TuplesKt.to("four", 4);
      units2[4] = TuplesKt.to("five", 5);
      units2[5] = TuplesKt.to("six", 6);
      units2[6] = TuplesKt.to("seven", 7);
      units2[7] = TuplesKt.to("eight", 8);
      units2[8] = TuplesKt.to("nine", 9);
      Map unitsMap = MapsKt.mapOf(units2);
      for (Map.Entry stringIntegerEntry : (Set<Map.Entry>) tensMap.entrySet()) {
         String tWord = (String) stringIntegerEntry.getKey();
         int tVal = ((Number) stringIntegerEntry.getValue()).intValue();
         for (Map.Entry unitEntry : (Set<Map.Entry>) unitsMap.entrySet()) {
            String uWord = (String) unitEntry.getKey();
            int uVal = ((Number) unitEntry.getValue()).intValue();
            // Both spellings map to the same sum, e.g. 'sixty-seven' and 'sixty seven' both give
            // '67'. The hyphen form is the one the nineteen-hundreds year rule in normalize looks
            // up.
            compoundNumberBuilder.put(StringHelper.concatThree(tWord, "-", uWord), String.valueOf(tVal + uVal));
            compoundNumberBuilder.put(tWord + " " + uWord, String.valueOf(tVal + uVal));
         }
      }

      return MapsKt.build(compoundNumberBuilder);
   }

   // Lower-cases and trims the text, expands contractions, slang and titles, then rewrites
   // spelled-out numbers, years, ordinals, times, currencies and units in compact form.
   public static String normalize(String text) {
      // Locale.ROOT keeps lower-casing independent of the device language, so letters such as 'I'
      // lower-case the same everywhere. Every table key is lower-case and relies on this.
      String lower = text.toLowerCase(Locale.ROOT);
      String result = StringsKt.trim((CharSequence) lower).toString();
      // Contractions are applied in the order of the comparator passed to sortedWith. Each one
      // goes through x_2.o with the key and its expansion, and each result feeds the next pass.
      for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) contractions.entrySet(), new f_2(10))) {
         result = x_2.o(result, (String) entry.getKey(), (String) entry.getValue());
      }
      // Informal words also follow a sorted order, but unlike contractions each key is wrapped in
      // \b boundaries and applied as a regex.
      for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) informalWords.entrySet(), new f_2(11))) {
         String replacement = (String) entry.getKey();
         String replacement2 = (String) entry.getValue();
         Regex.Companion.getClass();
         // The key goes through n_2.a before being placed between the two \b anchors, and the
         // anchors keep the match to whole words.
         String pattern = LogHelper.concat("\\b", n_2.a(replacement), "\\b");
         result = new Regex(pattern).replace(result, replacement2);
      }
      // Titles match with or without a trailing dot, so 'mr. smith' and 'mr smith' both give
      // 'mister smith'. The \b after 'mr' stops it from matching the start of 'mrs', which the
      // next rule handles.
      result = StringHelper.replaceRegex("\\bmr\\b\\.?",      result,     "mister");
      result = StringHelper.replaceRegex("\\bmrs\\b\\.?",     result,     "missus");
      result = StringHelper.replaceRegex("\\bms\\b\\.?",      result,     "miss");
      result = StringHelper.replaceRegex("\\bdr\\b\\.?",      result,     "doctor");
      result = StringHelper.replaceRegex("\\bprof\\b\\.?",    result,     "professor");
      // 'st.' becomes 'saint' only when followed by whitespace and a letter, as in 'st. louis';
      // the lookahead keeps the following word. The leading \b leaves '1st.' unmatched, because
      // '1' and 's' are both word characters.
      result = StringHelper.replaceRegex("\\bst\\.(?=\\s+[a-z])", result, "saint");
      // Both spellings collapse to 'oclock' so later stages see a single token.
      result = StringHelper.replaceRegex("\\bo'clock\\b",     result,     "oclock");
      result = StringHelper.replaceRegex("\\bo clock\\b",     result,     "oclock");
      // Dotted forms such as 'a.m' and 'p. m' become 'am' and 'pm'; the \s? allows one optional
      // space after the first dot.
      result = StringHelper.replaceRegex("\\ba\\.\\s?m\\.?\\b", result, "am");
      result = StringHelper.replaceRegex("\\bp\\.\\s?m\\.?\\b", result, "pm");
      // Approximation phrases are applied in list order, each wrapped in \b anchors like the
      // informal words.
      Iterator approximationIterator = approximations.iterator();
      while (approximationIterator.hasNext()) {
         Pair approximation = (Pair) approximationIterator.next();
         String replacement = (String) approximation.component1();
         String replacement2 = (String) approximation.component2();
         Regex.Companion.getClass();
         String pattern = LogHelper.concat("\\b", n_2.a(replacement), "\\b");
         result = new Regex(pattern).replace(result, replacement2);
      }
      // Year rules must run before largeNumbers, which would otherwise turn 'two thousand' into
      // '2000' and leave 'twenty one' behind. The optional 'and' accepts 'two thousand and twenty
      // one', and [- ]? accepts 'twenty-one', 'twenty one' and 'twentyone'.
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?one)\\b",  result, "2021");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?two)\\b",  result, "2022");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?three)\\b", result, "2023");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?four)\\b",  result, "2024");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?five)\\b",  result, "2025");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?six)\\b",   result, "2026");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?seven)\\b", result, "2027");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?eight)\\b", result, "2028");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty[- ]?nine)\\b", result, "2029");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(thirty)\\b",           result, "2030");
      // The bare 'twenty' rule comes after every 'twenty-X' rule. Run earlier, it would match the
      // start of 'two thousand twenty one', since \b holds before the space, and leave '2020 one'.
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twenty)\\b",           result, "2020");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(nineteen)\\b",         result, "2019");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(eighteen)\\b",         result, "2018");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(seventeen)\\b",        result, "2017");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(sixteen)\\b",         result, "2016");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(fifteen)\\b",         result, "2015");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(fourteen)\\b",        result, "2014");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(thirteen)\\b",        result, "2013");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(twelve)\\b",          result, "2012");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(eleven)\\b",          result, "2011");
      result = StringHelper.replaceRegex("\\btwo thousand(?:\\s+and)?\\s+(ten)\\b",             result, "2010");
      // The nineteen-hundreds rules follow the same pattern: 1995 to 1999 have their own rules,
      // and the general rule below covers the other years from 1951 up.
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(ninety[- ]?nine)\\b",     result, "1999");
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(ninety[- ]?eight)\\b",    result, "1998");
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(ninety[- ]?seven)\\b",    result, "1997");
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(ninety[- ]?six)\\b",      result, "1996");
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(ninety[- ]?five)\\b",     result, "1995");
      // For 'nineteen eighty four', group 1 is 'eighty' and group 2 is 'four'. They are joined
      // with a hyphen into the compoundNumbers key 'eighty-four', which gives '84', so the match
      // becomes '1984' whatever separator the input used. It runs before the bare tens rules, so
      // 'nineteen ninety one' becomes '1991', not '1990 one'.
      result = new Regex("\\bnineteen(?:\\s+and)?\\s+(fifty|sixty|seventy|eighty|ninety)[- ]?(one|two|three|four|five|six|seven|eight|nine)\\b").replace(result, m -> "19" + compoundNumbers.get(m.getGroupValues().get(1) + "-" + m.getGroupValues().get(2)));
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(ninety)\\b",             result, "1990");
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(eighty)\\b",             result, "1980");
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(seventy)\\b",            result, "1970");
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(sixty)\\b",              result, "1960");
      result = StringHelper.replaceRegex("\\bnineteen(?:\\s+and)?\\s+(fifty)\\b",              result, "1950");
      // Each large-number phrase is applied through the same \b-wrapped regex construction as the
      // informal words, in list order.
      Iterator largeNumberIterator = largeNumbers.iterator();
      while (largeNumberIterator.hasNext()) {
         Pair largeNumber = (Pair) largeNumberIterator.next();
         String replacement = (String) largeNumber.component1();
         String replacement2 = (String) largeNumber.component2();
         Regex.Companion.getClass();
         String pattern = LogHelper.concat("\\b", n_2.a(replacement), "\\b");
         result = new Regex(pattern).replace(result, replacement2);
      }
      // Compound ordinals run before compound numbers and single words, in the order given by the
      // comparator.
      Iterator compoundOrdinalIterator = CollectionsKt.sortedWith((Iterable) compoundOrdinals.entrySet(), new f_2(9)).iterator();
      while (compoundOrdinalIterator.hasNext()) {
         Map.Entry entry = (Map.Entry) compoundOrdinalIterator.next();
         String replacement = (String) entry.getKey();
         String replacement2 = (String) entry.getValue();
         Regex.Companion.getClass();
         String pattern = LogHelper.concat("\\b", n_2.a(replacement), "\\b");
         result = new Regex(pattern).replace(result, replacement2);
      }
      // Compounds not already consumed by the year or large-number stages are rewritten here, e.g.
      // 'forty two' becomes '42'.
      Iterator<Map.Entry<String, String>> compoundNumberIterator = CollectionsKt.sortedWith((Iterable) compoundNumbers.entrySet(), new f_2(8)).iterator();
      while (compoundNumberIterator.hasNext()) {
         Map.Entry<String, String> entry = compoundNumberIterator.next();
         String replacement = entry.getKey();
         String replacement2 = entry.getValue();
         Regex.Companion.getClass();
         String pattern = LogHelper.concat("\\b", n_2.a(replacement), "\\b");
         result = new Regex(pattern).replace(result, replacement2);
      }
      Iterator digitWordIterator = CollectionsKt.sortedWith((Iterable) digitWords.entrySet(), new f_2(12)).iterator();
      while (digitWordIterator.hasNext()) {
         Map.Entry entry = (Map.Entry) digitWordIterator.next();
         String replacement = (String) entry.getKey();
         String replacement2 = (String) entry.getValue();
         Regex.Companion.getClass();
         String pattern = LogHelper.concat("\\b", n_2.a(replacement), "\\b");
         result = new Regex(pattern).replace(result, replacement2);
      }
      Iterator ordinalWordIterator = CollectionsKt.sortedWith((Iterable) ordinalWords.entrySet(), new f_2(13)).iterator();
      while (ordinalWordIterator.hasNext()) {
         Map.Entry entry = (Map.Entry) ordinalWordIterator.next();
         String replacement = (String) entry.getKey();
         String replacement2 = (String) entry.getValue();
         Regex.Companion.getClass();
         String pattern = LogHelper.concat("\\b", n_2.a(replacement), "\\b");
         result = new Regex(pattern).replace(result, replacement2);
      }
      // From here on the rules work on digits produced above. Each replacement is computed per
      // match by the okio.internal.a_2 transform passed to replace. This one matches a one- or
      // two-digit number, a hyphen and two digits, such as '7-30'.
      result = new Regex("\\b(\\d{1,2})-(\\d{2})\\b").replace(result,         new okio.internal.a_2(8));
      // These time phrases run after digitWords, so 'half past seven' has already become 'half
      // past 7' and \d+ can match it.
      result = new Regex("\\bhalf past (\\d+)\\b").replace(result,            new okio.internal.a_2(9));
      result = new Regex("\\bquarter past (\\d+)\\b").replace(result,         new okio.internal.a_2(10));
      // 'quarter to' must run before the later 'to' rule, which would otherwise turn 'to 7' into
      // '2 7'.
      result = new Regex("\\bquarter to (\\d+)\\b").replace(result,           new okio.internal.a_2(11));
      // 'three point five' reaches here as '3 point 5', and both digit groups are captured.
      result = new Regex("\\b(\\d+)\\s+point\\s+(\\d+)\\b").replace(result, new okio.internal.a_2(1));
      // There is no leading \b because '$' is not a word character; a \b there would require a
      // word character just before the sign.
      result = new Regex("\\$(\\d+)").replace(result,                         new okio.internal.a_2(12));
      result = new Regex("€(\\d+)").replace(result,                         new okio.internal.a_2(13));
      result = new Regex("£(\\d+)").replace(result,                         new okio.internal.a_2(14));
      result = new Regex("(\\d+)%").replace(result,                         new okio.internal.a_2(15));
      // \s* accepts both '5km' and '5 km', and the same holds for the unit rules that follow.
      result = new Regex("\\b(\\d+)\\s*km\\b").replace(result,               new okio.internal.a_2(16));
      result = new Regex("\\b(\\d+)\\s*kg\\b").replace(result,               new okio.internal.a_2(2));
      result = new Regex("\\b(\\d+)\\s*cm\\b").replace(result,               new okio.internal.a_2(3));
      // The \b and (?!\w) after 'm' keep '5 min' from being taken as metres, since 'i' follows the
      // 'm'.
      result = new Regex("\\b(\\d+)\\s*m\\b(?!\\w)").replace(result,        new okio.internal.a_2(4));
      // lbs? accepts both 'lb' and 'lbs'.
      result = new Regex("\\b(\\d+)\\s*lbs?\\b").replace(result,             new okio.internal.a_2(5));
      // 'for' and 'to' become '4' and '2' only when whitespace and a digit follow, and the
      // lookahead leaves the number in place.
      result = StringHelper.replaceRegex("\\bfor\\b(?=\\s+\\d)", result, "4");
      result = StringHelper.replaceRegex("\\bto\\b(?=\\s+\\d)",  result, "2");
      // The hyphen rules come last, after every table whose keys contain hyphens has run. By then
      // 'twenty-one' is already '21', and only leftover forms such as '3-day' or 'well-known'
      // reach these transforms.
      result = new Regex("\\b(\\d+)-([a-z]+)\\b").replace(result,            new okio.internal.a_2(6));
      result = new Regex("\\b([a-z]+)-([a-z]+)\\b").replace(result,          new okio.internal.a_2(7));
      return result;
   }
}
