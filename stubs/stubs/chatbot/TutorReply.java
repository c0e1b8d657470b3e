/*
 * Part of the chatbot server stand-in (see ChatbotServer): builds the tutor's reply to one user
 * message. It corrects the message (capitals, "i", apostrophes in contractions, a/an, repeated
 * words, end punctuation), says what it changed, and asks a follow-up on the message's main word.
 */
package stubs.chatbot;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TutorReply {

    static final String MODEL = "inhouse";

    private static final Map<String, String> CONTRACTIONS = Map.ofEntries(
            Map.entry("dont", "don't"), Map.entry("doesnt", "doesn't"), Map.entry("didnt", "didn't"),
            Map.entry("cant", "can't"), Map.entry("wont", "won't"), Map.entry("isnt", "isn't"),
            Map.entry("arent", "aren't"), Map.entry("wasnt", "wasn't"), Map.entry("werent", "weren't"),
            Map.entry("im", "I'm"), Map.entry("ive", "I've"),
            Map.entry("youre", "you're"), Map.entry("theyre", "they're"), Map.entry("thats", "that's"),
            Map.entry("whats", "what's"), Map.entry("lets", "let's"), Map.entry("couldnt", "couldn't"),
            Map.entry("shouldnt", "shouldn't"), Map.entry("wouldnt", "wouldn't"), Map.entry("havent", "haven't"));

    private static final Set<String> QUESTION_WORDS = Set.of(
            "what", "why", "how", "when", "where", "who", "which", "do", "does", "did", "can", "could",
            "would", "should", "is", "are", "will", "am", "was", "were", "have", "has");

    private static final Set<String> STOP_WORDS = Set.of(
            "the", "a", "an", "and", "or", "but", "i", "you", "he", "she", "it", "we", "they", "me", "my",
            "your", "to", "of", "in", "on", "at", "for", "with", "is", "am", "are", "was", "were", "be",
            "do", "does", "did", "have", "has", "had", "this", "that", "what", "how", "why", "when",
            "where", "who", "which", "can", "could", "would", "should", "will", "like", "want", "very",
            "really", "some", "about", "there", "here", "not", "so", "too", "just", "today", "please");

    private static final Pattern WORD = Pattern.compile("[A-Za-z']+");

    private TutorReply() {
    }

    /** The whole reply to one user message. */
    static String reply(String message) {
        String said = message.trim().replaceAll("\\s+", " ");
        if (said.isEmpty()) return "I didn't catch that. Could you say it again?";
        List<String> notes = new ArrayList<>();
        String corrected = correct(said, notes);
        StringBuilder reply = new StringBuilder();
        if (notes.isEmpty()) {
            reply.append("Well said! \"").append(corrected).append("\" is correct.");
        } else {
            reply.append("Good try! A more natural way to say it: \"").append(corrected).append("\" (")
                    .append(String.join("; ", notes)).append(").");
        }
        String topic = mainWord(said);
        if (isQuestion(said)) {
            reply.append(" That's a good question. What do you think");
            reply.append(topic == null ? "?" : " about " + topic + "?");
        } else if (topic != null) {
            reply.append(" Can you tell me more about ").append(topic).append("?");
        } else {
            reply.append(" Can you tell me more?");
        }
        return reply.toString();
    }

    /** The reply cut into pieces of a few words each, spaces kept, as they are streamed. */
    static List<String> chunks(String reply) {
        List<String> chunks = new ArrayList<>();
        String[] words = reply.split("(?<= )");
        StringBuilder chunk = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            chunk.append(words[i]);
            if ((i + 1) % 3 == 0 || i == words.length - 1) {
                chunks.add(chunk.toString());
                chunk.setLength(0);
            }
        }
        return chunks;
    }

    static String correct(String said, List<String> notes) {
        String[] words = said.split(" ");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            String bare = word.replaceAll("[^A-Za-z']", "");
            String lower = bare.toLowerCase(Locale.ROOT);
            String tail = word.substring(Math.min(word.length(), leadingLength(word) + bare.length()));
            if (!out.isEmpty() && lower.equalsIgnoreCase(out.get(out.size() - 1).replaceAll("[^A-Za-z']", ""))
                    && !lower.isEmpty()) {
                notes.add("\"" + bare + "\" was repeated");
                continue;
            }
            String fixed = bare;
            if (CONTRACTIONS.containsKey(lower)) {
                fixed = CONTRACTIONS.get(lower);
                notes.add("\"" + bare + "\" is written \"" + fixed + "\"");
            } else if (lower.equals("i") && !bare.equals("I")) {
                fixed = "I";
                notes.add("\"I\" is always a capital letter");
            } else if ((lower.equals("a") || lower.equals("an")) && i + 1 < words.length && tail.isEmpty()) {
                String next = words[i + 1].replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
                boolean vowel = !next.isEmpty() && "aeiou".indexOf(next.charAt(0)) >= 0;
                String article = vowel ? "an" : "a";
                if (!next.isEmpty() && !lower.equals(article)) {
                    fixed = bare.charAt(0) == 'A' ? Character.toUpperCase(article.charAt(0)) + article.substring(1) : article;
                    notes.add("use \"" + article + "\" before \"" + next + "\"");
                }
            }
            out.add(word.substring(0, leadingLength(word)) + fixed + tail);
        }
        String sentence = String.join(" ", out);
        if (!sentence.isEmpty() && Character.isLowerCase(sentence.charAt(0))) {
            sentence = Character.toUpperCase(sentence.charAt(0)) + sentence.substring(1);
            notes.add("a sentence starts with a capital letter");
        }
        char last = sentence.isEmpty() ? '.' : sentence.charAt(sentence.length() - 1);
        if (".?!".indexOf(last) < 0) {
            boolean question = isQuestion(said);
            sentence = sentence + (question ? "?" : ".");
            notes.add(question ? "a question ends with \"?\"" : "a sentence ends with a full stop");
        }
        return sentence;
    }

    private static int leadingLength(String word) {
        int n = 0;
        while (n < word.length() && !Character.isLetter(word.charAt(n)) && word.charAt(n) != '\'') n++;
        return n;
    }

    private static boolean isQuestion(String said) {
        if (said.endsWith("?")) return true;
        Matcher m = WORD.matcher(said);
        return m.find() && QUESTION_WORDS.contains(m.group().toLowerCase(Locale.ROOT));
    }

    /** The longest word that carries meaning, lower case; null if there is none. */
    private static String mainWord(String said) {
        String best = null;
        Matcher m = WORD.matcher(said);
        while (m.find()) {
            String word = m.group().toLowerCase(Locale.ROOT).replaceAll("^'+|'+$", "");
            if (word.length() < 3 || STOP_WORDS.contains(word) || CONTRACTIONS.containsKey(word) || word.contains("'")) continue;
            if (best == null || word.length() > best.length()) best = word;
        }
        return best;
    }
}
