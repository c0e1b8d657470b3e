/*
 * An instance plays one of many unrelated roles chosen by kind, keeping its state in two untyped
 * slots, first and second, which the constructors fill and the methods cast to the types their
 * role expects. Calling a method on an instance built for a different role fails at a cast or a
 * null dereference. Roles include a linked node queue (kind 11), keys mapped to value lists kept
 * in a circular linked list (kind 12), a printable column-and-row table (kind 23), a two-level
 * serializer cache (kind 25), a string pair (kind 21), billing connection callbacks, and Room
 * preference access (kind 0). Two static helpers stand apart: one walks a UI node tree dispatching
 * position callbacks, and the other pre-encodes JSON names into a kind 29 holder.
 */
package app.util2;

import app.dispatch.NodeState;
import app.dispatch.NodeUtils;
import app.dispatch.PositionAwareNode;
import app.dispatch.UiNode;

import ad.views.ColumnInfo;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.compose.runtime.l2_2;
import androidx.core.util.Pair;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.i0_2;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzp;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.core.MultiPurposeHolder;
import app.ads.bridge.MultiPurposeAdapter;
import app.work.WorkManagerUtils;
import app.dispatch2.DispatchTask;
import ads.continuation.BillingManager;
import billing.BillingError;
import billing.BillingErrorCode;
import adapters.CrashController;
import adapters.WrapperAdapter;
import image.options.Key;
import image.options.LinkedEntry;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;
import containers.BaseContainer;
import coroutines.ResultBox;
import node.DelegatingNode;
import storage.SqlQuery;
import dbutil.DbUtils;
import disposables.Subscription;
import engine.DecodeTask;
import engine.JobRunner;
import engine.RunReason;
import engine.SourceLoader;
import executors.TaskExecutor;
import factory.InstanceFactory;
import factory.ObjectFactory;
import fontload.FontFailureTask;
import functions.BiMapper;
import functions.Mapper;
import functions.PairConsumer;
import inject.InstanceProvider;
import insets.Insets;
import insets.InsetsListener;
import insets.ViewInsets;
import json.JsonStringWriter;
import ui.ModifierNode;
import nodes.QueueNode;
import operators.MapOperator;
import operators.MappedSource;
import owners.Owner;
import owners.OwnerAdapter;
import queues.PollableQueue;
import reactive.ObservableSource;
import rx.ValueObserver;
import scope.ContextHolder;
import serializers.SerializerCache;
import serializers.SerializerCacheEntry;
import serializers.TypeKey;
import session.SessionGenerator;
import session.SessionSettings;
import session.SessionTimer;
import session.SessionTracker;
import settings.SettingsRepository;
import storage.OmidSessionRegistry;
import storage.ReportStore;
import text.BoundaryFinder;
import tooling.ParentListProvider;
import typeface.TypefaceResult;
import vector.NodeVector;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * Each interface method below reads first and second as the objects its own role stores. toString,
 * equals and hashCode switch on kind and defer to the superclass for kinds they do not handle.
 */
public class TaggedHolder extends LottieValueCallback
        implements InsetsListener, com.android.billingclient.api.c_2, PairConsumer, Mapper, ValueObserver,
        com.bumptech.glide.load.data.c_2, PollableQueue, BoundaryFinder, SuccessContinuation, ParentListProvider,
        ObjectFactory, SerializerCache {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Their meaning depends on kind. For kind 11, first is the producer end and second the
     * consumer end of the queue. For kind 12, first is the list's head sentinel and second the
     * key-to-entry map. For kind 23, first holds the ColumnInfo columns and second the row
     * ContentValues.
     */
    public Object first, second;

    /**
     * Leaves both slots null; the boolean only gives this constructor its own signature and is
     * never read.
     */
    public TaggedHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Stores the object in second only; first stays null.
     */
    public TaggedHolder(Object obj2, int k) {
        this.kind = k;
        second = obj2;
    }

    /**
     * The order is crossed: obj1 lands in second and obj2 in first.
     */
    public TaggedHolder(Object obj1, boolean ignored, Object obj2, int k) {
        this.kind = k;
        second = obj1;
        first = obj2;
    }

    /**
     * Kind 4 billing reconnection callback: first is the completer that both billing callbacks
     * notify, and second is the client. A null client throws NullPointerException here rather than
     * later inside a callback.
     */
    public TaggedHolder(BillingClientImpl impl, zzp zzpVar) {
        this.kind = 4;
        first = zzpVar;
        Objects.requireNonNull(impl);
        second = impl;
    }

    /**
     * Arguments are stored in declaration order, obj1 in first and obj2 in second.
     */
    public TaggedHolder(int k, Object obj1, Object obj2) {
        this.kind = k;
        first = obj1;
        second = obj2;
    }

    /**
     * Kind 0: insertEntity and getLongPreference use the database in first. The
     * ActivityResultHolder in second, built over that same database, performs the insert that
     * insertEntity wraps in a transaction.
     */
    public TaggedHolder(WorkDatabase workDatabase) {
        this.kind = 0;
        first = workDatabase;
        second = new ActivityResultHolder(workDatabase);
    }

    /**
     * Kind 3: setParamsAndBuild reuses the single LottieFrameInfo in first, and getResult returns
     * the composition in second.
     */
    public TaggedHolder(LottieComposition composition) {
        this.kind = 3;
        first = new LottieFrameInfo();
        second = composition;
    }

    /**
     * Kind 20: a null second means the backend map is not loaded yet; getBackendFactory fills it
     * on first use.
     */
    public TaggedHolder(Context context) {
        this.kind = 20;
        second = null;
        first = context;
    }

    /**
     * Kind 25: the function in first creates serializers, and the concurrent map in second is the
     * per-class cache that getOrCreateSerializer fills, so lookups from several threads share
     * entries.
     */
    public TaggedHolder(Function2 function2) {
        this.kind = 25;
        first = function2;
        second = new ConcurrentHashMap();
    }

    /**
     * Kind 16: keeps the owner together with an OwnerAdapter wrapping it.
     */
    public TaggedHolder(Owner owner) {
        this.kind = 16;
        second = owner;
        first = new OwnerAdapter(owner);
    }

    /**
     * Kind 2: the Rect in first is scratch space that applyWindowInsets overwrites on every call,
     * so its contents carry no meaning between calls.
     */
    public TaggedHolder(androidx.viewpager.widget.ViewPager pager) {
        this.kind = 2;
        this.second = pager;
        this.first = new Rect();
    }

    /**
     * Builds default state for the kinds that need no outside object. Any kind not listed gets a
     * 16-slot UiNode vector in first and leaves second null.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                first = new LottieFrameInfo();
                this.second = null;
                break;
            case 11:
                // Kind 11: both ends start on one shared stub node, which is why isEmpty reports
                // true for a fresh queue.
                first = new AtomicReference<>();
                this.second = new AtomicReference<>();
                QueueNode node = new QueueNode();
                ((AtomicReference) this.second).lazySet(node);
                ((AtomicReference) this.first).getAndSet(node);
                break;
            case 12:
                // Kind 12: a sentinel head for the circular entry list plus the map from key to
                // entry. putAndAppend, removeLastEntry, pollOldest and toString all rely on the
                // two staying in step.
                first = new LinkedEntry(null);
                this.second = new HashMap();
                break;
            case 14:
                this.first = new LinkedHashMap();
                second = new LinkedHashMap();
                break;
            case 19:
                // Kind 19: second wraps the same adapter that first holds, so both slots share one
                // underlying object.
                MultiPurposeAdapter multiPurposeAdapter = new MultiPurposeAdapter(28);
                first = multiPurposeAdapter;
                second = new WrapperAdapter(multiPurposeAdapter, 2);
                break;
            case 23:
                // Kind 23: first is the column list read by getColumnName and toString, and second
                // is the row list that fillContentValues appends to.
                first = new ArrayList();
                second = new ArrayList();
                break;
            case 27:
                first = new AtomicReference<>();
                second = new ArrayMap(0);
                break;
            default:
                this.first = new NodeVector(new UiNode[16]);
                break;
        }
    }


    /**
     * Recursively clears needsOnPositionedDispatch down the tree. For each node that is idle, has
     * no pending measure or layout, is not deactivated and is placed, it notifies the
     * PositionAwareNode modifiers carrying kind bit 256, including ones reached through
     * delegation. A node whose depth is 0 or less is skipped together with its whole subtree.
     */
    public static void updateNodeTree(UiNode node) {
        if (node.depth > 0) {
            if (node.layoutDelegate.layoutState == NodeState.Idle && !node.hasPendingMeasure()
                    && !node.hasPendingLayout() && !node.deactivated && node.isPlaced()) {
                ModifierNode head = (ModifierNode) node.nodeChain.head;
                if ((head.aggregateChildKindSet & 256) != 0) {
                    // Walk the modifier chain and notify every node carrying kind bit 256.
                    for (ModifierNode current = head; current != null; current = current.child) {
                        if ((current.kindSet & 256) != 0) {
                            ModifierNode pending = current;
                            NodeVector stack = null;
                            // pending is a small work list for one modifier. A PositionAwareNode
                            // is notified directly, while a DelegatingNode carrying bit 256 is
                            // expanded into its matching delegates, with stack holding the extra
                            // ones. The loop ends when pending becomes null after a pop.
                            while (pending != null) {
                                if (pending instanceof PositionAwareNode) {
                                    PositionAwareNode positionAware = (PositionAwareNode) pending;
                                    positionAware.onGloballyPositioned(NodeUtils.requireCoordinator(positionAware, 256));
                                } else if ((pending.kindSet & 256) != 0 && pending instanceof DelegatingNode) {
                                    // Scans the delegate chain. The first match becomes pending
                                    // directly; from the second match on, the earlier pending node
                                    // and each further match are pushed onto a lazily created
                                    // stack. Example: delegates A, B and C all matching give
                                    // pending A, then stack [A, B] with pending null, then stack
                                    // [A, B, C].
                                    ModifierNode delegate = ((DelegatingNode) pending).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 256) != 0) {
                                            if (++matches == 1) {
                                                pending = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (pending != null) {
                                                    stack.add(pending);
                                                    pending = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one match means pending already holds it, so the
                                    // loop continues without popping. With zero or several
                                    // matches, the next node comes from the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                pending = NodeUtils.pop(stack);
                            }
                        }
                        // When current's aggregateChildKindSet lacks bit 256 the walk stops here,
                        // and the remaining modifiers are not visited.
                        if ((current.aggregateChildKindSet & 256) == 0) {
                            break;
                        }
                    }
                }
            }

            // Cleared for every node with positive depth, whether or not its own callbacks ran,
            // before its children are visited.
            node.needsOnPositionedDispatch = false;
            NodeVector children = node.children();
            // Reads the vector's backing array and size directly; only the first size slots are
            // live, and the loop stops there.
            Object[] content = children.content;
            int size = children.size;
            for (int i = 0; i < size; i++) {
                updateNodeTree((UiNode) content[i]);
            }
        }
    }

    /**
     * Encodes each name as a quoted JSON string with escapes. It bundles the original names
     * (first) with an okio Options built from the encoded bytes (second) in a kind 29 holder.
     */
    public static TaggedHolder buildJsonOptions(String... names) {

        try {
            ByteString[] encodedNames = new ByteString[names.length];
            Buffer buffer = new Buffer();
            for (int index = 0; index < names.length; index++) {
                String name = names[index];
                // Characters below 128 take their escape from REPLACEMENT_CHARS, where null means
                // no escape. U+2028 and U+2029 get explicit unicode escapes, and every other
                // character is written as is.
                String[] replacements = JsonStringWriter.REPLACEMENT_CHARS;
                int length = name.length();
                buffer.writeByte('\"');
                int last = 0;
                for (int pos = 0; pos < length; pos++) {
                    char charAt = name.charAt(pos);
                    String replacement = charAt < 128 ? replacements[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        // Flushes the run of unescaped characters since last before writing the
                        // escape; last then moves past the replaced character.
                        if (last < pos) {
                            buffer.writeUtf8(name, last, pos);
                        }
                        buffer.writeUtf8(replacement);
                        last = pos + 1;
                    }
                }
                // Writes whatever unescaped tail remains after the final escape.
                if (last < length) {
                    buffer.writeUtf8(name, last, length);
                }
                buffer.writeByte('\"');
                // Drops the opening quote, so each stored ByteString is the escaped name followed
                // by its closing quote: for the name id the buffer holds "id" and the entry
                // becomes id". Reading the rest empties the buffer, so it is reused for the next
                // name.
                buffer.readByte();
                encodedNames[index] = buffer.readByteString();
            }

            // The names array is cloned, so later changes by the caller do not reach the holder.
            return new TaggedHolder(29, names.clone(), Options.of(encodedNames));
        } catch (IOException e) {
            // An IOException from the buffer goes to the assertion helper; null is returned only
            // if that helper returns.
            okio.a_2.throwAssertionError(e);
            return null;
        }
    }


    /**
     * Consumer side of the kind 11 queue. second points at the current stub, and the value lives
     * in the stub's successor. That successor becomes the new stub once its value is taken and
     * nulled, so the queue keeps no reference to it. Advancing uses a plain lazySet rather than a
     * compare-and-set, so only one thread may poll at a time.
     */
    @Override
    public Object poll() {
        AtomicReference consumerRef = (AtomicReference) second;
        QueueNode current = (QueueNode) consumerRef.get();
        QueueNode next = (QueueNode) current.get();
        Object value;
        if (next != null) {
            value = next.value;
            next.value = null;
            consumerRef.lazySet(next);
            return value;
        } else if (current != (QueueNode) ((AtomicReference) first).get()) {
            do {
                next = (QueueNode) current.get();
            } while (next == null);
            value = next.value;
            next.value = null;
            consumerRef.lazySet(next);
            return value;
        } else {
            return null;
        }
    }

    @Override
    public boolean offer(Object value) {
        if (value != null) {
            QueueNode node = new QueueNode();
            node.value = value;
            ((QueueNode) ((AtomicReference) first).getAndSet(node)).lazySet(node);
            return true;
        }
        // Null is refused because poll returns null to mean empty; the method returns false if the
        // reporting helper returns.
        com.mbridge.msdk.playercommon.exoplayer2.util.a_2.o("Null is not a valid element");
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Empty exactly when the consumer and producer references point at the same node. An offer
        // caught between its two steps already counts as non-empty.
        return ((QueueNode) ((AtomicReference) second).get()) == ((QueueNode) ((AtomicReference) first).get());
    }

    @Override
    public void clear() {
        // Polls until a poll returns null or the queue reads as empty, so every value present at
        // the call is discarded.
        while (poll() != null && !isEmpty()) {
        }
    }

    /**
     * Steps i through second's k until k returns -1, which is passed back as is, or until k lands
     * on a position whose character in first is not whitespace.
     */
    @Override
    public int findPrevNonWhitespace(int i) {
        do {
            i = ((com.google.android.material.textfield.k) second).k(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(i)));

        return i;
    }

    @Override
    public int findPrevNonWhitespaceBefore(int i) {
        do {
            i = ((com.google.android.material.textfield.k) second).k(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(i - 1)));

        return i;
    }

    @Override
    public int findNextNonWhitespace(int i) {
        CharSequence charSequence = (CharSequence) first;
        do {
            i = ((com.google.android.material.textfield.k) second).j(i);
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));

        return i;
    }

    @Override
    public int findNextNonWhitespaceAfter(int i) {
        do {
            i = ((com.google.android.material.textfield.k) second).j(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) first).charAt(i - 1)));

        return i;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 12: {
                StringBuilder stringBuilder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) first;
                LinkedEntry entry = head.next;
                boolean hadEntries = false;
                while (!entry.equals(head)) {
                    stringBuilder.append('{');
                    stringBuilder.append(entry.key);
                    stringBuilder.append(':');
                    ArrayList values = entry.values;
                    stringBuilder.append(values != null ? values.size() : 0);
                    stringBuilder.append("}, ");
                    entry = entry.next;
                    hadEntries = true;
                }
                if (hadEntries) {
                    stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
                }

                return stringBuilder.append(" )").toString();
            }
            // Kind 21 prints both strings separated by a space.
            case 21:
                return "Pair{" + (String) first + " " + (String) second + "}";
            // Kind 23 prints a header line of column names, then one line per row, joined by " | "
            // with a newline after the last column. Columns id and name with one row give "id |
            // name\n7 | x\n".
            case 23: {
                ArrayList columns = (ArrayList) first;
                StringBuilder stringBuilder = new StringBuilder();

                for (int i = 0; i < columns.size(); i++) {
                    stringBuilder.append(((ColumnInfo) columns.get(i)).name);
                    stringBuilder.append(i == columns.size() - 1 ? "\n" : " | ");
                }

                for (Iterator rows = ((ArrayList) second).iterator(); rows.hasNext(); ) {
                    ContentValues row = (ContentValues) rows.next();

                    for (int column = 0; column < columns.size(); ++column) {
                        // Row values are looked up by column name, so a row missing a column
                        // contributes the text null.
                        stringBuilder.append(row.getAsString(getColumnName(column)));
                        stringBuilder.append(column == columns.size() - 1 ? "\n" : " | ");
                    }
                }

                return stringBuilder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * For kind 21, the holder equals an androidx Pair, not another holder, when both parts match
     * under null-safe equals. Any other kind defers to the superclass.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 21:
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    Object pairFirst = pair.first;
                    String ownFirst = (String) first;
                    if (pairFirst == ownFirst || pairFirst != null && pairFirst.equals(ownFirst)) {
                        Object pairSecond = pair.second;
                        String ownSecond = (String) second;
                        if (pairSecond == ownSecond || pairSecond != null && pairSecond.equals(ownSecond)) {
                            return true;
                        }
                    }
                }

                return false;
            default:
                return super.equals(obj);
        }
    }

    /**
     * Kind 21 hashes as first's hash XOR second's, with 0 for a null part; two identical strings
     * therefore give 0.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            case 21:
                int hashCode;
                if (this.first == null) {
                    hashCode = 0;
                } else {
                    hashCode = first.hashCode();
                }

                int secondHash;
                if (this.second == null) {
                    secondHash = 0;
                } else {
                    secondHash = second.hashCode();
                }

                return hashCode ^ secondHash;
            default:
                return super.hashCode();
        }
    }

    /**
     * Returns the name of column i in the kind 23 column list, or null when i is outside 0 to size
     * - 1.
     */
    public String getColumnName(int i) {
        return i >= 0 && i < ((ArrayList) first).size() ? ((ColumnInfo) ((ArrayList) first).get(i)).name : null;
    }

    /**
     * Kind 20: on first call, builds the name-to-class map from the metadata of the
     * TransportBackendDiscovery service and stores it in second. It then instantiates the named
     * backend factory through its no-argument constructor. Lookup and instantiation failures
     * caught here are logged and yield null.
     */
    public CctBackendFactory getBackendFactory(String name) {
        if ((Map) second == null) {
            Context context = (Context) this.first;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map backends;
            // With no metadata, the empty map is cached just like a real one, so the lookup is not
            // retried on later calls.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap found = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only string values under keys starting with "backend:" count. Each
                    // comma-separated name, trimmed and non-empty, maps to the key minus its
                    // 8-character prefix. Example: key backend:pkg.Factory with value "cct, ,x,"
                    // yields cct and x, both mapped to pkg.Factory. A name listed under two keys
                    // keeps the class from whichever key comes later.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // A limit of -1 keeps trailing empty parts, which the emptiness check then
                        // drops.
                        String[] backendNames = ((String) value).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmed = backendName.trim();
                            if (!trimmed.isEmpty()) {
                                // Strip the "backend:" prefix to get the class name.
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            second = backends;
        }
        String className = (String) ((Map) second).get(name);
        // An unknown name returns null without touching reflection.
        if (className == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException for a class that does not extend
            // CctBackendFactory, and that exception is not among those caught below.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Asks the provider in first for its list, passing null. Unless the composer's v is negative,
     * the parents that collectGroupParents returns for integer are put in front of that list.
     */
    @Override
    public List mergeWithList(Integer integer) {
        List previous = ((ParentListProvider) first).mergeWithList(null);
        l2_2 composerImpl = (l2_2) second;
        int nodeIndex = composerImpl.v;
        if (nodeIndex < 0) {
            return previous;
        } else {
            Collection currentParents =
                    (Collection) composerImpl.collectGroupParents(
                            integer, nodeIndex, Integer.valueOf(composerImpl.D(nodeIndex, composerImpl.b)));
            return CollectionsKt.plus(currentParents, (Iterable) previous);
        }
    }

    /**
     * Copies the cursor's current row into a new ContentValues, reading each column by its index
     * with a getter chosen by its type, and appends it to the row list in second. The cursor must
     * already sit on a row.
     */
    public static void fillContentValues(TaggedHolder taggedHolder, Cursor cursor) {
        ContentValues contentValues = new ContentValues();
        Iterator iterator = ((ArrayList) taggedHolder.first).iterator();

        while (iterator.hasNext()) {
            ColumnInfo column = (ColumnInfo) iterator.next();
            int type = column.type;
            String name = column.name;
            int idx = column.index;

            // Type 1 reads a long, 2 a double, 4 a blob, and 3 or any other value a string.
            switch (type) {
                case 1:
                    contentValues.put(name, cursor.getLong(idx));
                    break;
                case 2:
                    contentValues.put(name, cursor.getDouble(idx));
                    break;
                case 3:
                default:
                    contentValues.put(name, cursor.getString(idx));
                    break;
                case 4:
                    contentValues.put(name, cursor.getBlob(idx));
            }
        }

        ((ArrayList) taggedHolder.second).add(contentValues);
    }

    /**
     * Data-ready callback for the load request in first. It acts only while the loader in second
     * still has this same request as its loadData, so results from a replaced or cleared request
     * are dropped.
     */
    @Override
    public void i(Object result) {
        SourceLoader loader = (SourceLoader) second;
        ModelLoader.LoadData request = (ModelLoader.LoadData) first;
        ModelLoader.LoadData current = loader.loadData;
        if (current != null && current == request) {
            DiskCacheStrategy strategy = loader.helper.cacheStrategy;
            // Non-null data whose source the cache strategy accepts is stored as dataToCache. The
            // decode task is then resubmitted with reason SWITCH_TO_SOURCE_SERVICE on the
            // unlimited or the source executor, as useUnlimitedPool selects. Otherwise the data,
            // possibly null, goes straight to onDataFetcherReady.
            if (result != null && strategy.isDataCacheable(request.fetcher.getDataSource())) {
                loader.dataToCache = result;
                DecodeTask task = loader.callback;
                task.runReason = RunReason.SWITCH_TO_SOURCE_SERVICE;
                JobRunner runner = task.jobRunner;
                (runner.useUnlimitedPool ? runner.unlimitedExecutor : runner.sourceExecutor).execute(task);
                return;
            }
            DecodeTask task = loader.callback;
            DataFetcher fetcher = request.fetcher;
            task.onDataFetcherReady(request.sourceKey, result, fetcher, fetcher.getDataSource(), loader.originalKey);
        }
    }

    /**
     * Failure counterpart: the same same-request check applies before the exception is passed to
     * the callback.
     */
    @Override
    public void c(Exception exception) {
        SourceLoader loader = (SourceLoader) second;
        ModelLoader.LoadData request = (ModelLoader.LoadData) first;
        ModelLoader.LoadData current = loader.loadData;
        if (current != null && current == request) {
            DataFetcher fetcher = request.fetcher;
            loader.callback.onDataFetcherFailed(loader.originalKey, exception, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Kind 4 reports the failed reconnection to the completer in first, logging rather than
     * propagating any error from doing so. If the client's u is set, it runs a follow-up on the
     * main thread: directly when already there, otherwise posted through the client's e. Other
     * kinds mark the BillingManager uninitialized and resume the continuation with a failure whose
     * message is the SERVICE_UNAVAILABLE description.
     */
    @Override
    public void onBillingServiceDisconnected() {
        switch (kind) {
            case 4:
                zzc.zzm("BillingClient", "Reconnection attempt failed.");
                try {
                    ((zzp) first).zzb(g0_2.f);
                } catch (Throwable ex) {
                    zzc.zzo("BillingClient", "Exception setting completer.", ex);
                }
                if (((BillingClientImpl) second).u != null) {
                    androidx.appcompat.app.p0_2 runnable = new androidx.appcompat.app.p0_2(this, 8);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        runnable.run();
                    } else ((BillingClientImpl) second).e.post(runnable);
                }
                break;
            default:

                ((BillingManager) first).setInitialized(false);
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) second;
                BillingErrorCode code = BillingErrorCode.SERVICE_UNAVAILABLE;
                String description;
                new BillingError(code.getCode(), description = code.getDescription());
                com.google.firebase.messaging.q_2 error = new com.google.firebase.messaging.q_2(description, 0);
                BaseContainer.resumeWith(ResultBox.box(new Result.Failure(error)), continuation);
                break;
        }
    }

    /**
     * Kind 4 hands the result to the completer and, as on disconnect, runs a DispatchTask on the
     * main thread when the client's u is set. Other kinds resume the continuation: a 0 in
     * billingResult.a marks the manager initialized and resumes with Unit. Any other value marks
     * it uninitialized and resumes with a failure carrying the message built from the result.
     */
    @Override
    public void onBillingSetupFinished(com.android.billingclient.api.d_2 billingResult) {
        switch (kind) {
            case 4:
                zzc.zzm("BillingClient", "Reconnection finished with result: " + billingResult.a);
                try {
                    ((zzp) first).zzb(billingResult);
                } catch (Throwable ex) {
                    zzc.zzo("BillingClient", "Exception setting completer.", ex);
                }
                if (((BillingClientImpl) second).u != null) {
                    DispatchTask runnable = new DispatchTask(5, this, billingResult);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        runnable.run();
                    } else ((BillingClientImpl) second).e.post(runnable);
                }
                break;
            default:

                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) second;
                if (billingResult.a == 0) {
                    ((BillingManager) first).setInitialized(true);
                    BaseContainer.resumeWith(ResultBox.box(Unit.INSTANCE), continuation);
                } else {
                    ((BillingManager) first).setInitialized(false);
                    String message = WorkManagerUtils.fromBillingResult(billingResult).getMessage();
                    com.google.firebase.messaging.q_2 error = new com.google.firebase.messaging.q_2(message, 0);
                    BaseContainer.resumeWith(ResultBox.box(new Result.Failure(error)), continuation);
                }
                break;
        }
    }

    /**
     * Errors go straight to the downstream observer in first.
     */
    @Override
    public void onError(Throwable error) {
        ((ValueObserver) first).onError(error);
    }

    /**
     * The subscription is passed on unchanged, so the downstream holds the upstream's own
     * subscription.
     */
    @Override
    public void onSubscribe(Subscription subscription) {
        ((ValueObserver) first).onSubscribe(subscription);
    }

    /**
     * Applies the mapper of the MapOperator in second. If the mapper throws, the error passes
     * through BaseContainer.throwIfFatal and then onError, and the downstream's onSuccess is not
     * called.
     */
    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = ((MapOperator) second).mapper.apply(value);
        } catch (Throwable error) {
            BaseContainer.throwIfFatal(error);
            onError(error);
            return;
        }
        ((ValueObserver) first).onSuccess(mapped);
    }

    /**
     * Adds one entry to the map o1, keyed by the mapper in second and valued by the mapper in
     * first, both applied to o2. A repeated key replaces the earlier value.
     */
    @Override
    public void accept(Object o1, Object o2) {
        ((Map) o1).put(((Mapper) second).apply(o2), ((Mapper) first).apply(o2));
    }

    /**
     * Maps obj1 to an ObservableSource with the mapper in second, then wraps it in a MappedSource
     * whose function is a CombinerFunction holding the BiMapper in first together with obj1.
     */
    @Override
    public Object apply(Object obj1) {
        ObservableSource source = (ObservableSource) ((Mapper) second).apply(obj1);
        return new MappedSource(source, new CombinerFunction((BiMapper) first, obj1), 2);
    }

    /**
     * o1 must be a non-null Boolean, since it is unboxed. When false, cached session files and all
     * three report directories are emptied, unsentReportsHandled is completed, and a finished task
     * is returned. When true, the TaskCompletionSource in dataCollection's f is completed, and the
     * task in first is chained on the worker executor with a WrapperAdapter around this holder.
     */
    @Override
    public Task then(Object o1) {
        Boolean collectionEnabled = (Boolean) o1;
        CrashController controller = (CrashController) this.second;
        if (!collectionEnabled) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            OmidSessionRegistry registry = controller.sessionRegistry;
            com.facebook.internal.l0_2 filter = CrashController.SESSION_FILE_FILTER;

            // Session files are chosen by SESSION_FILE_FILTER, while the report directories lose
            // every file they hold.
            for (File file : (List<File>) OmidSessionRegistry.toList(((File) registry.sessionsDir).listFiles(filter))) {
                file.delete();
            }
            OmidSessionRegistry reportRegistry = ((ReportStore) controller.reportManager.store).fileStore;
            ReportStore.deleteFiles(OmidSessionRegistry.toList(((File) reportRegistry.reportsDir).listFiles()));
            ReportStore.deleteFiles(OmidSessionRegistry.toList(((File) reportRegistry.priorityReportsDir).listFiles()));
            ReportStore.deleteFiles(OmidSessionRegistry.toList(((File) reportRegistry.nativeReportsDir).listFiles()));
            controller.unsentReportsHandled.trySetResult(null);
            return Tasks.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean enabled = collectionEnabled;
        i0_2 dataCollection = controller.dataCollection;
        if (enabled) {

            ((TaskCompletionSource) dataCollection.f).trySetResult(null);
            Task task = (Task) first;
            return task.onSuccessTask(controller.worker.executor, new WrapperAdapter(this, 0));

        }
        dataCollection.getClass();
        okio.a_2.throwIllegalState("An invalid data collection token was used.");
        return null;
    }

    /**
     * Two-level cache: one SerializerCacheEntry per Java class, then one result per list of type
     * arguments wrapped as TypeKeys, so calls for the same class with different type arguments
     * share a class entry under different keys. putIfAbsent at both levels makes racing threads
     * settle on whichever value was stored first.
     */
    @Override
    public Object getOrCreateSerializer(KClass kClass, ArrayList list) {
        ConcurrentHashMap classCache = (ConcurrentHashMap) this.second;
        Class javaClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
        Object entry = classCache.get(javaClass);

        if (entry == null) {
            entry = new SerializerCacheEntry();
            Object existing = classCache.putIfAbsent(javaClass, entry);
            if (existing != null) {
                entry = existing;
            }
        }

        SerializerCacheEntry cacheEntry = (SerializerCacheEntry) entry;
        ArrayList typeKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator types = list.iterator();

        while (types.hasNext()) {
            KType type = (KType) types.next();
            typeKeys.add(new TypeKey(type));
        }

        ConcurrentHashMap serializers = cacheEntry.serializers;
        Object cached = serializers.get(typeKeys);
        if (cached == null) {
            Object created;
            try {
                // Any error from the factory, including a result that fails the KSerializer cast,
                // is stored as a Result.Failure. Later calls return that failure without invoking
                // the factory again, so callers receive either a serializer or the failure object.
                created = (KSerializer) ((Function2) first).invoke(kClass, list);
            } catch (Throwable error) {
                created = new Result.Failure(error);
            }

            Object wrapped = created;
            cached = serializers.putIfAbsent(typeKeys, wrapped);
            if (cached == null) {
                cached = wrapped;
            }
        }

        return cached;
    }

    /**
     * Kind 2: applies the insets to the pager itself and, unless that consumes them, hands them to
     * every child. It returns them narrowed to the smallest value each side received back from any
     * child. Example: with top 50 applied, one child returning top 0 and another 50 gives top 0.
     * With no children the applied insets come back unchanged.
     */
    @Override
    public Insets applyWindowInsets(View view, Insets windowInsets) {
        ViewGroup pager = (androidx.viewpager.widget.ViewPager) this.second;
        Insets applied = ViewInsets.applyInsets(view, windowInsets);
        if (applied.impl.isConsumed()) {
            return applied;
        } else {
            Rect rect = (Rect) this.first;
            rect.left = applied.left();
            rect.top = applied.top();
            rect.right = applied.right();
            rect.bottom = applied.bottom();
            int count = pager.getChildCount();

            for (int i = 0; i < count; ++i) {
                // Each child receives the full applied insets, not what earlier children left, so
                // one child consuming a side does not change what the next child sees.
                Insets childInsets = ViewInsets.dispatchInsets(pager.getChildAt(i), applied);
                rect.left = Math.min(childInsets.left(), rect.left);

                rect.top = Math.min(childInsets.top(), rect.top);

                rect.right = Math.min(childInsets.right(), rect.right);

                rect.bottom = Math.min(childInsets.bottom(), rect.bottom);
            }

            return applied.replace(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * Builds a new object on every call. Kind 24 makes a SessionTracker from the provider in first
     * and the factory in second; any other kind makes a SettingsRepository from the settings
     * provider in first and the CoroutineContext stored as the value of the ContextHolder in
     * second.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 24:
                SessionGenerator generator = (SessionGenerator) ((InstanceProvider) first).get();
                SessionTimer timer = (SessionTimer) ((InstanceFactory) second).get();
                return new SessionTracker(generator, timer);
            default:
                SessionSettings settings = (SessionSettings) ((InstanceProvider) first).get();
                CoroutineContext coroutineContext = (CoroutineContext) ((ContextHolder) second).value;
                return new SettingsRepository(settings, coroutineContext);
        }
    }

    /**
     * Ignores the frame info and returns the composition in second, which is null for a kind 3
     * holder built by the int constructor.
     */
    public Object getResult(LottieFrameInfo frameInfo) {
        return (LottieComposition) second;
    }

    /**
     * Walks backward from the tail, removing and returning the last value of the first entry that
     * has one. Each empty entry passed on the way is unlinked, dropped from the map and has its
     * key released. Returns null once the walk gets back to the head.
     */
    public Object pollOldest() {
        LinkedEntry head = (LinkedEntry) first;
        LinkedEntry entry = head.prev;

        while (true) {
            boolean atHead = entry.equals(head);
            Object key = entry.key;
            Object removed = null;
            if (atHead) {
                return null;
            }

            ArrayList values = entry.values;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                removed = entry.values.remove(size - 1);
            }

            if (removed != null) {
                return removed;
            }

            // Unlinking leaves the entry's own prev pointer intact, so stepping to entry.prev
            // still reaches the entry before it.
            LinkedEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            ((HashMap) second).remove(key);
            ((Key) key).release();
            entry = entry.prev;
        }
    }

    /**
     * Writes the seven parameters into the one LottieFrameInfo in first, replacing those of the
     * previous call, and returns getResult for it.
     */
    public Object setParamsAndBuild(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
        LottieFrameInfo pathBuilderImpl = (LottieFrameInfo) first;
        pathBuilderImpl.set(f, f2, obj, obj2, f3, f4, f5);
        return getResult(pathBuilderImpl);
    }

    /**
     * Kind 0: must run off the main thread. If the insert throws, setTransactionSuccessful is
     * skipped, and endTransaction in the finally block ends the transaction without committing.
     */
    public void insertEntity(Preference preference) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotMainThread();
        database.beginTransaction();

        try {
            ((ActivityResultHolder) this.second).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    /**
     * Result code 0 schedules a DispatchTask carrying the typeface for the holder in first; any
     * other code schedules a FontFailureTask with that code. Both go to the executor in second.
     */
    public void handleLoadResult(TypefaceResult typefaceResult) {
        TaskExecutor executor = (TaskExecutor) this.second;
        MultiPurposeHolder queryExecutor = (MultiPurposeHolder) this.first;
        int code = typefaceResult.resultCode;
        if (code == 0) {
            Typeface typeface = typefaceResult.typeface;
            executor.execute(new DispatchTask(24, queryExecutor, typeface));
        } else {
            executor.execute(new FontFailureTask(queryExecutor, code));
        }

    }

    /**
     * Returns the long_value of the row whose key matches, or null when no row matches or the
     * column is NULL. The cursor and the query are released in the finally block even if reading
     * fails.
     */
    public Long getLongPreference(String key) {
        RoomSQLiteQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotMainThread();
        Cursor cursor = DbUtils.query(database, query);

        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Appends obj to the value list for key, creating a new entry and linking it at the tail when
     * key is new.
     */
    public void putAndAppend(Key key, Object obj) {
        HashMap hashMap = (HashMap) second;
        LinkedEntry entry = (LinkedEntry) hashMap.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) first;
            // Append the new entry before the head, at the tail of the list.
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            hashMap.put(key, entry);
        } else {
            // The key equals one already stored, so this duplicate is released while the entry
            // keeps its own key.
            key.release();
        }

        // Value lists are created on first append, so an entry made by removeLastEntry starts with
        // none.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }

        entry.values.add(obj);
    }

    /**
     * Removes and returns the last value for key, or null if there is none, and moves the key's
     * entry to just after the head. An absent key still gets a new empty entry in the map.
     * Example: values [a, b] return b and leave [a].
     */
    public Object removeLastEntry(Key key) {
        HashMap hashMap = (HashMap) second;
        LinkedEntry entry = (LinkedEntry) hashMap.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            hashMap.put(key, entry);
        } else {
            key.release();
        }

        // Unlink the entry and move it right after the head.
        LinkedEntry previous = entry.prev;
        // Detaching from the old neighbours comes first, so relinking after the head leaves no
        // duplicate links.
        previous.next = entry.next;
        entry.next.prev = previous;
        LinkedEntry head = (LinkedEntry) first;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        ArrayList values = entry.values;
        int size = values != null ? values.size() : 0;
        return size > 0 ? entry.values.remove(size - 1) : null;
    }
}
