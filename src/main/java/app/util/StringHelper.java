/*
 * Static helpers that build strings with StringBuilder or concatenation, plus small wrappers for
 * regex replacement, JSON lookups with empty defaults, logging through a given logger, and failure
 * reporting. None of them keeps state. Methods that take a caller's StringBuilder append to it in
 * place, so that builder keeps the added text after the call.
 */
package app.util;

import androidx.fragment.app.Fragment;

import com.applovin.impl.j5_2;
import com.applovin.impl.sdk.p_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdListener;
import com.applovin.shadow.okio.Path;

import contract.HelperContract;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.b_2;

import support.Reporter;

public abstract class StringHelper implements HelperContract {

  /**
   * Integer arithmetic: the product is taken first and the division truncates, e.g. value 7,
   * multiplier 3, divisor 2, offset 1 gives 21 / 2 = 10, plus 1 = 11. A divisor of 0 throws
   * ArithmeticException, and a large product can overflow int before dividing.
   */
  public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
    return ((value * multiplier) / divisor) + offset;
  }

  /**
   * The pattern is compiled on every call, and every match in the input is replaced.
   */
  public static String replaceRegex(String pattern, String input, String replacement) {
    return new Regex(pattern).replace(input, replacement);
  }

  public static int sumOfFour(int a, int b, int c, int d) {
    return a + b + c + d;
  }

  /**
   * Consumes one element and returns, without throwing, a new message-less exception; a null
   * element makes getClass throw NullPointerException, and an exhausted iterator throws
   * NoSuchElementException.
   */
  public static ClassCastException newClassCastError(Iterator iterator) {
    Object next = iterator.next();
    next.getClass();
    return new ClassCastException();
  }

  public static String appendPath(Path path, String prefix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(path);
    return builder.toString();
  }

  /**
   * A null message is appended as the text null.
   */
  public static String appendErrorMessage(Exception exception, StringBuilder builder) {
    builder.append(exception.getMessage());
    return builder.toString();
  }

  public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(fragment);
    builder.append(suffix);
    return builder.toString();
  }

  public static String concatThree(String a, String b, String c) {
    return a + b + c;
  }

  /**
   * Returns the builder's whole contents, not only the appended part; the other String-returning
   * append helpers do the same.
   */
  public static String appendIntChar(StringBuilder stringBuilder, int i, char c) {
    stringBuilder.append(i);
    stringBuilder.append(c);
    return stringBuilder.toString();
  }

  public static String appendIntString(StringBuilder stringBuilder, int i, String text) {
    stringBuilder.append(i);
    stringBuilder.append(text);
    return stringBuilder.toString();
  }

  public static String appendLongString(StringBuilder stringBuilder, long l, String text) {
    stringBuilder.append(l);
    stringBuilder.append(text);
    return stringBuilder.toString();
  }

  public static String appendStringChar(StringBuilder stringBuilder, String text, char c) {
    stringBuilder.append(text);
    stringBuilder.append(c);
    return stringBuilder.toString();
  }

  public static String appendStringInt(StringBuilder stringBuilder, String text, int i) {
    stringBuilder.append(text);
    stringBuilder.append(i);
    return stringBuilder.toString();
  }

  public static String appendStringLong(StringBuilder stringBuilder, String text, long value) {
    stringBuilder.append(text);
    stringBuilder.append(value);
    return stringBuilder.toString();
  }

  /**
   * The order is prefix, number, suffix, e.g. 3, "a", "b" gives "a3b".
   */
  public static StringBuilder newBuilderIntStrings(int i, String prefix, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(i);
    builder.append(suffix);
    return builder;
  }

  /**
   * The number goes after the three strings and before tail, e.g. 2, "x", "y", "z", "w" gives
   * "xyz2w".
   */
  public static StringBuilder newBuilderFourStrings(
      int i, String prefix, String mid, String suffix, String tail) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(mid);
    builder.append(suffix);
    builder.append(i);
    builder.append(tail);
    return builder;
  }

  public static StringBuilder newBuilderOf(String initial) {
    StringBuilder builder = new StringBuilder();
    builder.append(initial);
    return builder;
  }

  public static StringBuilder newBuilderFiveStrings(
      String a, String b, String c, String d, String e) {
    StringBuilder builder = new StringBuilder(a);
    builder.append(b);
    builder.append(c);
    builder.append(d);
    builder.append(e);
    return builder;
  }

  /**
   * Each call returns a new map; single calls are synchronized, but the caller must lock the map
   * while iterating it.
   */
  public static Map newSynchronizedMap() {
    return Collections.synchronizedMap(new HashMap());
  }

  public static JSONArray getJsonArray(String key, JSONObject json) {
    return JsonUtils.getJSONArray(json, key, new JSONArray());
  }

  public static JSONObject getJsonObject(j5_2 settings, String key) {
    return settings.a(key, new JSONObject());
  }

  /**
   * Reports the message first, then returns the exception for the caller to throw.
   */
  public static kotlin.KotlinNothingValueException newFailure(String message) {
    Reporter.report(message);
    return new kotlin.KotlinNothingValueException();
  }

  /**
   * A null argument returns without making the call.
   */
  public static void disposeIfNonNull(Object value) {
    if (value == null) {
      return;
    }
    b_2.e();
  }

  public static void logMessage(String prefix, String suffix, p_2 logger, String tag) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(suffix);
    logger.a(tag, builder.toString());
  }

  public static void logAdListener(
      StringBuilder stringBuilder, MaxAdListener maxAdListener, p_2 logger, String tag) {
    stringBuilder.append(maxAdListener);
    logger.a(tag, stringBuilder.toString());
  }

  /**
   * Unlike the String-returning variants, this one only appends and returns nothing.
   */
  public static void appendStringLongString(
      StringBuilder stringBuilder, String prefix, long value, String suffix) {
    stringBuilder.append(prefix);
    stringBuilder.append(value);
    stringBuilder.append(suffix);
  }

  public static void appendAndLog(StringBuilder builder, String text, p_2 logger, String subKey) {
    builder.append(text);
    logger.a(subKey, builder.toString());
  }

  public static void appendThreeStrings(StringBuilder builder, String a, String b, String c) {
    builder.append(a);
    builder.append(b);
    builder.append(c);
  }
}
