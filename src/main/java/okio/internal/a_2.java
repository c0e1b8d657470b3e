package okio.internal;

import com.ads.control.ads.AdUnit;
import com.facebook.appevents.i_2;
import com.facebook.appevents.n_2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

import language.LanguageItem;

import serial.InterfaceSerializer;

import app.animation.KeyframeConfig;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import host.HostComponent;

import app.compat.CompatUtils;

import app.util3.AppUtils;

import diagnostics.LogHelper;

import app.chat3.ChatConversationSummary;

import chat.data.ChatConversationEntity;

import events.EventData;

import reflect.ClassDescriptor;

import speaking.progress.SpeakingProgressEntity;

/**
 * One Function1 for many unrelated conversions, chosen by kind. Kind 0 and any kind without a case
 * of its own fall to the default branch or the zip-entry path below.
 */
public final class a_2 implements Function1 {
    public final int kind;

    public a_2(int n) {
        this.kind = n;
    }

    public a_2(HostComponent hostComponent) {
        this.kind = 18;
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch runs inside this try, so checked exceptions leave invoke unwrapped.
        try {
            switch (this.kind) {
                // Removes every speaking_progress row. A single step runs the DELETE, and the
                // statement is closed even if that step throws.
                default: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("DELETE FROM speaking_progress");
                    try {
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
                    // Rows come back newest first. Columns are looked up by name, so column order
                    // does not matter, but a missing column throws before any row is read.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM speaking_progress ORDER BY completedAt DESC");
                    ArrayList arrayList;
                    try {
                        int testIdIndex = AppUtils.getColumnIndexOrThrow(statement, "testId");
                        int sentenceIndexIndex = AppUtils.getColumnIndexOrThrow(statement, "sentenceIndex");
                        int completedAtIndex = AppUtils.getColumnIndexOrThrow(statement, "completedAt");
                        int isCorrectIndex = AppUtils.getColumnIndexOrThrow(statement, "isCorrect");
                        int errorWordsIndex = AppUtils.getColumnIndexOrThrow(statement, "errorWords");
                        int scoreIndex = AppUtils.getColumnIndexOrThrow(statement, "score");
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            String testId = statement.getText(testIdIndex);
                            // sentenceIndex and score are narrowed from long to int. isCorrect is
                            // stored as an integer, and any non-zero value reads as true.
                            int sentenceIndex = (int)statement.getLong(sentenceIndexIndex);
                            long completedAt = statement.getLong(completedAtIndex);
                            boolean isCorrect = (int)statement.getLong(isCorrectIndex) != 0;
                            String errorWords = statement.getText(errorWordsIndex);
                            int score = (int)statement.getLong(scoreIndex);
                            arrayList.add(new SpeakingProgressEntity(testId, sentenceIndex, completedAt, isCorrect, errorWords, score));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 27: {
                    ((EventData)object).getClass();
                    return Unit.INSTANCE;
                }
                case 26: {
                    ClassDescriptor descriptor = (ClassDescriptor)object;
                    descriptor.getClass();
                    // Kinds 25 and 26 resolve a serializer the same way. Only 26 passes a found
                    // one through i_2.q. Both return null when lookup fails and the class is not
                    // an interface.
                    KSerializer serializer = n_2.a0(descriptor);
                    if (serializer == null) {
                        if (CompatUtils.getJavaClass(descriptor).isInterface()) {
                            serializer = new InterfaceSerializer(descriptor);
                        } else {
                            serializer = null;
                        }
                    }
                    return serializer != null ? i_2.q(serializer) : null;
                }
                case 25: {
                    ClassDescriptor descriptor = (ClassDescriptor)object;
                    descriptor.getClass();
                    KSerializer serializer = n_2.a0(descriptor);
                    if (serializer == null) {
                        if (CompatUtils.getJavaClass(descriptor).isInterface()) {
                            serializer = new InterfaceSerializer(descriptor);
                        } else {
                            serializer = null;
                        }
                    }
                    return serializer;
                }
                case 24: {
                    LanguageItem languageItem = (LanguageItem)object;
                    languageItem.getClass();
                    return languageItem.code;
                }
                case 23: {
                    Map.Entry entry = (Map.Entry)object;
                    entry.getClass();
                    // An entry with key "lang" and value "en" gives "lang:en".
                    return (String)entry.getKey() + ":" + entry.getValue();
                }
                case 22: {
                    ChatConversationSummary summary = (ChatConversationSummary)object;
                    summary.getClass();
                    return summary.id;
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection)object;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_conversations ORDER BY updatedAt DESC");
                    ArrayList arrayList;
                    try {
                        int idIndex = AppUtils.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = AppUtils.getColumnIndexOrThrow(statement, "title");
                        int lastPreviewIndex = AppUtils.getColumnIndexOrThrow(statement, "lastPreview");
                        int createdAtIndex = AppUtils.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = AppUtils.getColumnIndexOrThrow(statement, "updatedAt");
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            String string2 = statement.getText(idIndex);
                            String string3 = statement.getText(titleIndex);
                            String string4 = statement.getText(lastPreviewIndex);
                            long l = statement.getLong(createdAtIndex);
                            long l2 = statement.getLong(updatedAtIndex);
                            // The constructor takes createdAt first and the texts in a different
                            // order from the columns, so keep these arguments lined up when
                            // editing.
                            arrayList.add(new ChatConversationEntity(l, string2, string3, l2, string4));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return arrayList;
                }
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
                    // Kind 18 always throws and never returns a value.
                    throw LogHelper.toException(object);
                }
                case 17: {
                    KeyframeConfig config = (KeyframeConfig)object;
                    config.getClass();
                    // With 600 ms, the keyframes land at 0, 210, 420 and 600 ms. Only the 210 ms
                    // frame is offset, to -10, so the value dips once and settles back to 0.
                    config.durationMillis = 600;
                    Float rest = 0.0F;
                    config.addKeyframe(Math.round(config.durationMillis * 0.0F), rest);
                    Float offset = -10.0F;
                    config.addKeyframe(Math.round(config.durationMillis * 0.35F), offset);
                    config.addKeyframe(Math.round(config.durationMillis * 0.7F), rest);
                    config.addKeyframe(Math.round(config.durationMillis * 1.0F), rest);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Group 1 is the captured number, so a match capturing "12" gives "12
                    // kilometers". Kinds 2 to 5 and 12 to 15 follow the same pattern with their
                    // own unit.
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
                    // A captured "9" gives 8 with ":45", and "0" stays at 0 because of the floor.
                    // Text that does not parse as an int returns the whole match unchanged.
                    Integer hour = StringsKt.toIntOrNull(string5);
                    // One hour earlier, never below zero.
                    return hour != null ? com.mbridge.msdk.dycreator.baseview.a_2.f(Math.max(hour - 1, 0), ":45") : result.getValue();
                }
                case 10: {
                    // Kinds 9 and 10 keep the captured hour and append a fixed minute part.
                    return ((MatchResult)object).getGroupValues().get(1) + ":15";
                }
                case 9: {
                    return ((MatchResult)object).getGroupValues().get(1) + ":30";
                }
                case 8: {
                    // Kinds 1, 6, 7 and 8 join groups 1 and 2; only the separator differs.
                    MatchResult result = (MatchResult)object;
                    Object object2 = result.getGroupValues().get(1);
                    Object object3 = result.getGroupValues().get(2);
                    return object2 + ":" + object3;
                }
                case 7: {
                    MatchResult result = (MatchResult)object;
                    Object object2 = result.getGroupValues().get(1);
                    Object object3 = result.getGroupValues().get(2);
                    return object2 + " " + object3;
                }
                case 6: {
                    MatchResult result = (MatchResult)object;
                    Object object2 = result.getGroupValues().get(1);
                    Object object3 = result.getGroupValues().get(2);
                    return object2 + " " + object3;
                }
                case 5: {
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
                    return object2 + "." + object3;
                }
                case 0: 
            }
            // Kind 0 falls through the switch to here.
            return ZipFilesKt.a((ZipEntry)object);
        }
        catch (Throwable throwable) {
            // The original throwable is rethrown as is, so callers see the same type it had.
            throw a_2.rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
