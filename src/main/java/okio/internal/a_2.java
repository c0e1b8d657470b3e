/*
 * Provides a single-argument function whose fixed kind chooses one of many small transformations.
 * Some kinds run SQLite statements that clear or read the speaking_progress and chat_conversations
 * tables and map the rows to entities. Others look up kotlinx.serialization serializers for a
 * KClass, pull one property from an object, or fill in a Compose keyframe animation. Many kinds
 * turn a regex MatchResult into replacement text such as numbers with units, clock times or
 * decimals, and kind 0 accepts a ZipEntry. Every branch runs inside a catch that rethrows any
 * Throwable unchanged.
 */
package okio.internal;

import com.ads.control.ads.AdUnit;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

import language.LanguageItem;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import androidx.compose.animation.core.KeyframesSpec;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import host.HostComponent;

import kotlin.jvm.JvmClassMappingKt;

import dbutil.StatementUtils;

import diagnostics.LogHelper;

import app.chat3.ChatConversationSummary;

import chat.data.ChatConversationEntity;

import media.MediaItem;

import kotlin.reflect.KClass;

import speaking.progress.SpeakingProgressEntity;

/**
 * The behaviour is fixed by kind at construction; kinds with no case of their own run the default
 * branch.
 */
public final class a_2 implements Function1 {
    public final int kind;

    public a_2(int n) {
        this.kind = n;
    }

    /**
     * The HostComponent is not stored; the instance gets kind 18, whose invoke always throws.
     */
    public a_2(HostComponent hostComponent) {
        this.kind = 18;
    }

    @Override
    public final Object invoke(Object object) {
        // The surrounding catch passes every Throwable, checked ones included, back out through
        // rethrowUnchecked, because Function1.invoke declares no checked exceptions.
        try {
            switch (this.kind) {
                // Reached by every kind without its own case (for example 29 and above): it
                // deletes all rows of speaking_progress with a single step().
                default: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    // getClass() acts as a null check, so a null argument throws
                    // NullPointerException before any statement is prepared.
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("DELETE FROM speaking_progress");
                    try {
                        // The finally block closes the statement even when step() throws.
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    // Rows come back newest first by completedAt, and the list keeps that order.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM speaking_progress ORDER BY completedAt DESC");
                    ArrayList arrayList;
                    try {
                        // Column indices are looked up once, before the loop, and the lookup
                        // throws if a column is missing from the result.
                        int testIdIndex = StatementUtils.getColumnIndexOrThrow(statement, "testId");
                        int sentenceIndexIndex = StatementUtils.getColumnIndexOrThrow(statement, "sentenceIndex");
                        int completedAtIndex = StatementUtils.getColumnIndexOrThrow(statement, "completedAt");
                        int isCorrectIndex = StatementUtils.getColumnIndexOrThrow(statement, "isCorrect");
                        int errorWordsIndex = StatementUtils.getColumnIndexOrThrow(statement, "errorWords");
                        int scoreIndex = StatementUtils.getColumnIndexOrThrow(statement, "score");
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            String testId = statement.getText(testIdIndex);
                            int sentenceIndex = (int)statement.getLong(sentenceIndexIndex);
                            long completedAt = statement.getLong(completedAtIndex);
                            // isCorrect is stored as an integer; any non-zero value reads as true.
                            boolean isCorrect = (int)statement.getLong(isCorrectIndex) != 0;
                            String errorWords = statement.getText(errorWordsIndex);
                            int score = (int)statement.getLong(scoreIndex);
                            arrayList.add(new SpeakingProgressEntity(testId, sentenceIndex, completedAt, isCorrect, errorWords, score));
                        }
                    }
                    finally {
                        // The statement is closed whether the loop ends normally or throws; the
                        // list is returned only after a full read.
                        statement.close();
                    }
                    return arrayList;
                }
                // Only null-checks the MediaItem and returns Unit, with no other effect.
                case 27: {
                    ((MediaItem)object).getClass();
                    return Unit.INSTANCE;
                }
                // Uses the same lookup as kind 25 but wraps the found serializer as nullable; it
                // returns null when none is found.
                case 26: {
                    KClass descriptor = (KClass)object;
                    descriptor.getClass();
                    KSerializer serializer = SerializersKt.serializerOrNull(descriptor);
                    if (serializer == null) {
                        // With no registered serializer, an interface falls back to a
                        // PolymorphicSerializer; any other class yields null.
                        if (JvmClassMappingKt.getJavaClass(descriptor).isInterface()) {
                            serializer = new PolymorphicSerializer(descriptor);
                        } else {
                            serializer = null;
                        }
                    }
                    return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : null;
                }
                case 25: {
                    KClass descriptor = (KClass)object;
                    descriptor.getClass();
                    KSerializer serializer = SerializersKt.serializerOrNull(descriptor);
                    if (serializer == null) {
                        if (JvmClassMappingKt.getJavaClass(descriptor).isInterface()) {
                            serializer = new PolymorphicSerializer(descriptor);
                        } else {
                            serializer = null;
                        }
                    }
                    return serializer;
                }
                case 24: {
                    LanguageItem languageItem = (LanguageItem)object;
                    languageItem.getClass();
                    return languageItem.getCode();
                }
                case 23: {
                    Map.Entry entry = (Map.Entry)object;
                    entry.getClass();
                    // Joins key and value with a colon, so key "a" with value 1 gives "a:1"; the
                    // key is cast to String, so a key of another type throws ClassCastException.
                    return (String)entry.getKey() + ":" + entry.getValue();
                }
                case 22: {
                    ChatConversationSummary summary = (ChatConversationSummary)object;
                    summary.getClass();
                    return summary.getId();
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    // Conversations come back with the most recently updated first.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_conversations ORDER BY updatedAt DESC");
                    ArrayList arrayList;
                    try {
                        int idIndex = StatementUtils.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = StatementUtils.getColumnIndexOrThrow(statement, "title");
                        int lastPreviewIndex = StatementUtils.getColumnIndexOrThrow(statement, "lastPreview");
                        int createdAtIndex = StatementUtils.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = StatementUtils.getColumnIndexOrThrow(statement, "updatedAt");
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            String string2 = statement.getText(idIndex);
                            String string3 = statement.getText(titleIndex);
                            String string4 = statement.getText(lastPreviewIndex);
                            long l = statement.getLong(createdAtIndex);
                            long l2 = statement.getLong(updatedAtIndex);
                            // The entity takes id, title, lastPreview, createdAt, updatedAt.
                            arrayList.add(new ChatConversationEntity(string2, string3, string4, l, l2));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return arrayList;
                }
                // Kinds 19 and 20 both return the ad unit id.
                case 20: {
                    AdUnit unit = (AdUnit)object;
                    unit.getClass();
                    return unit.getAdUnitId();
                }
                case 19: {
                    AdUnit unit = (AdUnit)object;
                    unit.getClass();
                    return unit.getAdUnitId();
                }
                case 18: {
                    // Kind 18 never returns: it always throws whatever LogHelper.toException
                    // builds from the argument.
                    throw LogHelper.toException(object);
                }
                case 17: {
                    KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig)object;
                    config.getClass();
                    // The duration is set first because each keyframe time below reads it back;
                    // with 600 ms the keyframes fall at 0, 210, 420 and 600 ms, with values 0,
                    // -10, 0 and 0.
                    config.setDurationMillis(600);
                    Float rest = 0.0F;
                    config.at(rest, Math.round(config.getDurationMillis() * 0.0F));
                    Float offset = -10.0F;
                    config.at(offset, Math.round(config.getDurationMillis() * 0.35F));
                    config.at(rest, Math.round(config.getDurationMillis() * 0.7F));
                    config.at(rest, Math.round(config.getDurationMillis() * 1.0F));
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Group 1 is required; if the pattern has no first group, get(1) throws. A
                    // group "5" gives "5 kilometers", and the unit-suffix kinds below follow the
                    // same rule.
                    return ((MatchResult)object).getGroupValues().get(1) + " kilometers";
                }
                case 15: {
                    return ((MatchResult)object).getGroupValues().get(1) + " percent";
                }
                case 14: {
                    return ((MatchResult)object).getGroupValues().get(1) + " pounds";
                }
                case 13: {
                    return ((MatchResult)object).getGroupValues().get(1) + " euros";
                }
                case 12: {
                    return ((MatchResult)object).getGroupValues().get(1) + " dollars";
                }
                case 11: {
                    MatchResult result = (MatchResult)object;
                    String string5 = (String)result.getGroupValues().get(1);
                    // A group that is not a number, or does not fit an Int, falls back to the
                    // whole matched text unchanged; otherwise the helper receives the lowered hour
                    // and ":45", and an hour of 0 also passes 0.
                    Integer hour = StringsKt.toIntOrNull(string5);
                    // One hour earlier, never below zero.
                    return hour != null ? com.mbridge.msdk.dycreator.baseview.a_2.f(Math.max(hour - 1, 0), ":45") : result.getValue();
                }
                case 10: {
                    // Keeps the matched hour and adds a quarter past, so "7" gives "7:15".
                    return ((MatchResult)object).getGroupValues().get(1) + ":15";
                }
                case 9: {
                    // The half-hour form: "7" gives "7:30".
                    return ((MatchResult)object).getGroupValues().get(1) + ":30";
                }
                case 8: {
                    MatchResult result = (MatchResult)object;
                    Object object2 = result.getGroupValues().get(1);
                    Object object3 = result.getGroupValues().get(2);
                    // Joins groups 1 and 2 with a colon, so "8" and "05" give "8:05".
                    return object2 + ":" + object3;
                }
                case 7: {
                    MatchResult result = (MatchResult)object;
                    Object object2 = result.getGroupValues().get(1);
                    Object object3 = result.getGroupValues().get(2);
                    // Joins groups 1 and 2 with one space, so "10" and "km" give "10 km".
                    return object2 + " " + object3;
                }
                case 6: {
                    MatchResult result = (MatchResult)object;
                    Object object2 = result.getGroupValues().get(1);
                    Object object3 = result.getGroupValues().get(2);
                    // Same result as kind 7: groups 1 and 2 joined by a space.
                    return object2 + " " + object3;
                }
                case 5: {
                    // Same suffix as kind 14, so both kinds produce "<number> pounds".
                    return ((MatchResult)object).getGroupValues().get(1) + " pounds";
                }
                case 4: {
                    return ((MatchResult)object).getGroupValues().get(1) + " meters";
                }
                case 3: {
                    return ((MatchResult)object).getGroupValues().get(1) + " centimeters";
                }
                case 2: {
                    return ((MatchResult)object).getGroupValues().get(1) + " kilograms";
                }
                case 1: {
                    MatchResult result = (MatchResult)object;
                    Object object2 = result.getGroupValues().get(1);
                    Object object3 = result.getGroupValues().get(2);
                    // Joins groups 1 and 2 with a dot, so "3" and "14" give "3.14".
                    return object2 + "." + object3;
                }
                case 0: 
            }
            // Kind 0 falls through the switch to here.
            // okio's openZip default entry filter: every entry is kept.
            ((ZipEntry)object).getClass();
            return Boolean.TRUE;
        }
        catch (Throwable throwable) {
            throw a_2.rethrowUnchecked(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and erasure makes the cast unchecked, so
     * any Throwable leaves invoke unchanged; nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
