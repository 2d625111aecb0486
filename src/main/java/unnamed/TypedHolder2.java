/*
 * Two untyped slots, primary and secondary, take a different role for each value of the kind byte,
 * and every method casts them to the types its role expects. Using a method on an instance built
 * for another role therefore fails with a ClassCastException. The roles include a string
 * accumulator that keeps a lone String in primary until a second append moves it into a pooled
 * StringBuilder in secondary, and a URL re-encoder. Others are an operator-code table, pooled
 * layout records keyed by view holder, a lock-guarded token registry and an id allocator. Future
 * callbacks, which onFailure and onSuccess tell apart by kind, round out the set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.IDN;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Multi-purpose holder; {@link #kind} selects which role the two slots play.
 */
public class TypedHolder2 implements ResultCallback2, FutureOutcomeCallback, WindowInsetsCallback, CompleteListener {
    /**
     * Fixed at construction: the constructors taking a kind store it, and the others hard-code it.
     * Only onFailure, onSuccess and toString branch on it; every other method relies on the caller
     * having built the right shape.
     */
    public final byte kind;

    /**
     * Meaning depends on kind; public and mutable, so code outside this class can replace it
     * between calls.
     */
    public Object primary;

    /**
     * Often a lock, a pooled builder or a companion structure for primary, depending on kind.
     */
    public Object secondary;


    /**
     * Kinds 13, 16, 18, 25 and 27 get dedicated slot contents. Any other kind falls to the default
     * of a ConcurrentHashMap and an AtomicInteger at 0, the pair that getOrCreateId reads.
     */
    public TypedHolder2(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.primary = new ChatSyncTask((byte) 18);
                this.secondary = new SizedBuffer(16);
                return;
            case 16:
                this.primary = new IndexedArrayMap(0);
                this.secondary = new LongObjectMap(null);
                return;
            case 18:
                this.primary = new TrackerRegistry(new Reference[16]);
                this.secondary = new ReferenceQueue();
                return;
            case 25:
                // Both maps are wrapped by Collections.synchronizedMap, which uses the wrapper
                // itself as its mutex. Code that synchronizes on the map object, as
                // notifyCompletion does, therefore excludes the map's own operations.
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 27:
                // primary must be assigned before the registerOperators calls below, because they
                // write into it. Group 6 in secondary is the fallback that resolve uses for names
                // with no entry.
                this.primary = new HashMap();
                this.secondary = new OperatorGroup((byte) 6);
                OperatorGroup accessor0 = new OperatorGroup((byte) 0);
                OperatorCode firstBitwise = OperatorCode.BITWISE_AND;
                accessor0.operations.add(firstBitwise);
                accessor0.operations.add(OperatorCode.BITWISE_LEFT_SHIFT);
                accessor0.operations.add(OperatorCode.BITWISE_NOT);
                accessor0.operations.add(OperatorCode.BITWISE_OR);
                accessor0.operations.add(OperatorCode.BITWISE_RIGHT_SHIFT);
                accessor0.operations.add(OperatorCode.BITWISE_UNSIGNED_RIGHT_SHIFT);
                accessor0.operations.add(OperatorCode.BITWISE_XOR);
                // Each registration overwrites by key, so if a code were listed in two groups, the
                // later group would win.
                registerOperators(accessor0);

                OperatorGroup accessor1 = new OperatorGroup((byte) 1);
                OperatorCode firstEquals = OperatorCode.EQUALS;
                accessor1.operations.add(firstEquals);
                accessor1.operations.add(OperatorCode.GREATER_THAN);
                accessor1.operations.add(OperatorCode.GREATER_THAN_EQUALS);
                accessor1.operations.add(OperatorCode.IDENTITY_EQUALS);
                accessor1.operations.add(OperatorCode.IDENTITY_NOT_EQUALS);
                accessor1.operations.add(OperatorCode.LESS_THAN);
                accessor1.operations.add(OperatorCode.LESS_THAN_EQUALS);
                accessor1.operations.add(OperatorCode.NOT_EQUALS);
                registerOperators(accessor1);

                OperatorGroup accessor2 = new OperatorGroup((byte) 2);
                OperatorCode firstApply = OperatorCode.APPLY;
                accessor2.operations.add(firstApply);
                accessor2.operations.add(OperatorCode.BLOCK);
                accessor2.operations.add(OperatorCode.BREAK);
                accessor2.operations.add(OperatorCode.CASE);
                accessor2.operations.add(OperatorCode.DEFAULT);
                accessor2.operations.add(OperatorCode.CONTINUE);
                accessor2.operations.add(OperatorCode.DEFINE_FUNCTION);
                accessor2.operations.add(OperatorCode.FN);
                accessor2.operations.add(OperatorCode.IF);
                accessor2.operations.add(OperatorCode.QUOTE);
                accessor2.operations.add(OperatorCode.RETURN);
                accessor2.operations.add(OperatorCode.SWITCH);
                accessor2.operations.add(OperatorCode.TERNARY);
                registerOperators(accessor2);

                OperatorGroup accessor3 = new OperatorGroup((byte) 3);
                OperatorCode firstAnd = OperatorCode.AND;
                accessor3.operations.add(firstAnd);
                accessor3.operations.add(OperatorCode.NOT);
                accessor3.operations.add(OperatorCode.OR);
                registerOperators(accessor3);

                OperatorGroup accessor4 = new OperatorGroup((byte) 4);
                OperatorCode firstForIn = OperatorCode.FOR_IN;
                accessor4.operations.add(firstForIn);
                accessor4.operations.add(OperatorCode.FOR_IN_CONST);
                accessor4.operations.add(OperatorCode.FOR_IN_LET);
                accessor4.operations.add(OperatorCode.FOR_LET);
                accessor4.operations.add(OperatorCode.FOR_OF);
                accessor4.operations.add(OperatorCode.FOR_OF_CONST);
                accessor4.operations.add(OperatorCode.FOR_OF_LET);
                accessor4.operations.add(OperatorCode.WHILE);
                registerOperators(accessor4);

                OperatorGroup accessor5 = new OperatorGroup((byte) 5);
                OperatorCode firstAdd = OperatorCode.ADD;
                accessor5.operations.add(firstAdd);
                accessor5.operations.add(OperatorCode.DIVIDE);
                accessor5.operations.add(OperatorCode.MODULUS);
                accessor5.operations.add(OperatorCode.MULTIPLY);
                accessor5.operations.add(OperatorCode.NEGATE);
                accessor5.operations.add(OperatorCode.POST_DECREMENT);
                accessor5.operations.add(OperatorCode.POST_INCREMENT);
                accessor5.operations.add(OperatorCode.PRE_DECREMENT);
                accessor5.operations.add(OperatorCode.PRE_INCREMENT);
                accessor5.operations.add(OperatorCode.SUBTRACT);
                registerOperators(accessor5);

                // Numbering jumps from 5 to 7 because group 6 is the fallback group already placed
                // in secondary.
                OperatorGroup accessor7 = new OperatorGroup((byte) 7);
                OperatorCode firstAssign = OperatorCode.ASSIGN;
                accessor7.operations.add(firstAssign);
                accessor7.operations.add(OperatorCode.CONST);
                accessor7.operations.add(OperatorCode.CREATE_ARRAY);
                accessor7.operations.add(OperatorCode.CREATE_OBJECT);
                accessor7.operations.add(OperatorCode.EXPRESSION_LIST);
                accessor7.operations.add(OperatorCode.GET);
                accessor7.operations.add(OperatorCode.GET_INDEX);
                accessor7.operations.add(OperatorCode.GET_PROPERTY);
                accessor7.operations.add(OperatorCode.NULL);
                accessor7.operations.add(OperatorCode.SET_PROPERTY);
                accessor7.operations.add(OperatorCode.TYPEOF);
                accessor7.operations.add(OperatorCode.UNDEFINED);
                accessor7.operations.add(OperatorCode.VAR);
                registerOperators(accessor7);

                return;
            default:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
        }
    }

    /**
     * Appends a percent-encoded copy of candidate to builder, one code point at a time. For
     * example, "a b%2Fc%" with spaceAsPlus false yields "a%20b%2Fc%25": the space becomes %20, the
     * valid escape %2F is kept, and the trailing lone '%' has no two hex digits after it, so it
     * becomes %25.
     */
    public static void encodeUrlComponent(String candidate, StringBuilder builder, boolean spaceAsPlus) throws UnsupportedEncodingException {
        for (int i = 0; i < candidate.length(); i++) {
            int codePoint = candidate.codePointAt(i);
            if (codePoint == ' ') {
                // The Object cast lets the conditional choose between a Character and a String;
                // append(Object) then writes "+" or "%20".
                builder.append(spaceAsPlus ? (Object) '+' : "%20");
            } else if (codePoint == '%') {
                // keep an existing percent-escape, otherwise escape the percent sign itself
                if (i < candidate.length() - 2 && isHexDigit(candidate.charAt(i + 1)) && isHexDigit(candidate.charAt(i + 2))) {
                    builder.append('%');
                    builder.append(candidate.charAt(i + 1));
                    builder.append(candidate.charAt(i + 2));
                    // Skips both hex digits; the loop's own increment then moves past the escape.
                    i += 2;
                } else {
                    builder.append("%25");
                }
            } else if (codePoint > 127 || "<>\"{}|\\^[]`".indexOf(codePoint) != -1) {
                // URLEncoder encodes the whole code point in the charset named by
                // CharsetHolder.urlCharset. URLEncoder turns spaces into '+', but spaces never
                // reach this branch.
                builder.append(URLEncoder.encode(new String(Character.toChars(codePoint)), CharsetHolder.urlCharset.name()));
                // A supplementary code point takes two chars, so the low surrogate is skipped
                // here, otherwise it would be encoded again.
                if (Character.charCount(codePoint) == 2) {
                    i++;
                }
            } else {
                // Remaining ASCII, including reserved characters such as '/', '?', '&' and '=',
                // passes through unchanged.
                builder.append((char) codePoint);
            }
        }
    }

    /**
     * Divides the sum of the first count entries by count, so {2, 4, 9} with count 2 gives 3.0. A
     * count of zero or less returns 0 and never divides.
     */
    public static float average(float[] candidates, int count) {
        float sum = 0.0f;
        for (int i = 0; i < count; i++) {
            sum += candidates[i];
        }
        if (count > 0) {
            return sum / (float) count;
        }
        return 0.0f;
    }

    /**
     * An empty list maps to the shared EMPTY instance, so only non-empty lists allocate a new
     * snapshot.
     */
    public static ListSnapshot ofList(List candidate) {
        if (candidate.isEmpty()) {
            return ListSnapshot.EMPTY;
        }
        return new ListSnapshot(candidate);
    }

    /**
     * Accepts only ASCII hex digits, in either case.
     */
    public static boolean isHexDigit(char c) {
        return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f');
    }

    /**
     * The receiver is held weakly, so if it has been collected the event is dropped without any
     * call. A handler declaring two parameters also gets the task's extra value; any other
     * declared count is invoked with the event alone.
     */
    public static void invokeHandler(BusTask candidate) throws IllegalAccessException, InvocationTargetException {
        Object receiver = candidate.receiverRef.get();
        if (receiver != null) {
            Method method = candidate.subscriberMethod.method;
            int parameterCount = method.getParameterTypes().length;
            Object event = candidate.event;
            if (parameterCount == 2) {
                method.invoke(receiver, new Object[]{event, candidate.extra});
            } else {
                method.invoke(receiver, new Object[]{event});
            }
        }
    }

    /**
     * getClass() serves as a null check on candidate, so the task is never queued with a null
     * token. The task runs on the executor inside the ExecutionContext in secondary, not on the
     * calling thread.
     */
    public void dispatch(WorkToken candidate, RunExtras candidate2) {
        candidate.getClass();
        ExecutionContext context = (ExecutionContext) this.secondary;
        DispatchTask task = new DispatchTask(this, candidate, candidate2, (byte) 28);
        ((SerialQueueExecutor) context.executor).execute(task);
    }

    /**
     * The stop task is built from the WorkProcessor in primary, with its boolean argument false
     * and the given reason. This matches the kind 22 constructor, which stores the processor and
     * its context.
     */
    public void enqueue(WorkToken candidate, int reason) {
        candidate.getClass();
        ExecutionContext context = (ExecutionContext) this.secondary;
        StopTask task = new StopTask((WorkProcessor) this.primary, candidate, false, reason);
        ((SerialQueueExecutor) context.executor).execute(task);
    }

    /**
     * Looks only at the first element of typeBounds, and an empty list returns the builder with
     * nothing added. A class bound has its type arguments rewritten and is substituted with OUT
     * variance. A type-parameter bound resolves to the default type if already visited, and
     * otherwise recurses into that parameter's own upper bounds.
     */
    public ForeignKeyBuilder collectBoundTypes(BoundSubstitutor typeCollector, List typeBounds, ErasureContext processingContext) {
        TypeArgumentMapping substitutor = typeCollector.substitution;
        ForeignKeyBuilder result = new ForeignKeyBuilder();
        Iterator iterator = typeBounds.iterator();
        if (iterator.hasNext()) {
            CoroutineKey bound = (CoroutineKey) iterator.next();
            Classifier classifier = bound.getTypeConstructor().getDeclaration();
            if (classifier instanceof UserModel) {
                Set visited = processingContext.visitedTypeParameters;
                AnnotatedType unwrapped = bound.unwrap();
                AnnotatedType erased;
                // A flexible type is handled as its lower and upper halves, each rewritten
                // separately and then recombined through flexibleOf.
                if (unwrapped instanceof ContinuationHolder) {
                    ContinuationHolder flexible = (ContinuationHolder) unwrapped;
                    PlainType lower = flexible.lower;
                    // Only constructors that have type parameters and a declaration are rewritten;
                    // the others keep their arguments as they are.
                    if (!lower.getTypeConstructor().getParameters().isEmpty() && lower.getTypeConstructor().getDeclaration() != null) {
                        Iterable parameters = lower.getTypeConstructor().getParameters();
                        ArrayList arguments = new ArrayList<>(ListUtils.sizeOrDefault(parameters, 10));
                        for (TypeParameterModel parameter : (Iterable<TypeParameterModel>) parameters) {
                            List boundArguments = bound.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionUtils.getOrNull(parameter.getIndex(), boundArguments);
                            boolean alreadyVisited = visited != null && visited.contains(parameter);
                            // An argument becomes a star projection when the bound has none at
                            // that index, when the parameter is in the visited set, or when the
                            // substitutor has no projection for it. With T visited, for example,
                            // List<T> becomes List<*>.
                            if (argument == null || alreadyVisited || substitutor.projectionFor(argument.getType()) == null) {
                                argument = new StarArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        lower = TypeArgumentReplacer.replace(lower, arguments, null, 2);
                    }
                    PlainType upper = flexible.upper;
                    if (!upper.getTypeConstructor().getParameters().isEmpty() && upper.getTypeConstructor().getDeclaration() != null) {
                        Iterable parameters = upper.getTypeConstructor().getParameters();
                        ArrayList arguments = new ArrayList<>(ListUtils.sizeOrDefault(parameters, 10));
                        for (TypeParameterModel parameter : (Iterable<TypeParameterModel>) parameters) {
                            List boundArguments = bound.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionUtils.getOrNull(parameter.getIndex(), boundArguments);
                            boolean alreadyVisited = visited != null && visited.contains(parameter);
                            if (argument == null || alreadyVisited || substitutor.projectionFor(argument.getType()) == null) {
                                argument = new StarArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        upper = TypeArgumentReplacer.replace(upper, arguments, null, 2);
                    }
                    erased = TextRangePacker.flexibleOf(lower, upper);
                } else {
                    if (!(unwrapped instanceof PlainType)) {
                        // Any unwrapped type that is neither flexible nor plain is treated as
                        // impossible, and null comes back after the unreachable check.
                        Checks.unreachable();
                        return null;
                    }
                    PlainType plain = (PlainType) unwrapped;
                    if (!plain.getTypeConstructor().getParameters().isEmpty() && plain.getTypeConstructor().getDeclaration() != null) {
                        Iterable parameters = plain.getTypeConstructor().getParameters();
                        ArrayList arguments = new ArrayList<>(ListUtils.sizeOrDefault(parameters, 10));
                        for (TypeParameterModel parameter : (Iterable<TypeParameterModel>) parameters) {
                            List boundArguments = bound.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionUtils.getOrNull(parameter.getIndex(), boundArguments);
                            boolean alreadyVisited = visited != null && visited.contains(parameter);
                            if (argument == null || alreadyVisited || substitutor.projectionFor(argument.getType()) == null) {
                                argument = new StarArgument(parameter);
                            }
                            arguments.add(argument);
                        }
                        erased = TypeArgumentReplacer.replace(plain, arguments, null, 2);
                    } else {
                        erased = plain;
                    }
                }
                // The erased type keeps the enhancement of the original unwrapped type before
                // being substituted as an out-projection.
                result.add(typeCollector.substitute(AppUtils.withEnhancement(erased, unwrapped), ProjectionVariance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameterModel) {
                Set visited = processingContext.visitedTypeParameters;
                // The visited set stops endless recursion through type parameters that bound each
                // other, using the default type instead.
                if (visited != null && visited.contains(classifier)) {
                    result.add(getDefaultType(processingContext));
                } else {
                    List classifierUpperBounds = ((TypeParameterModel) classifier).getUpperBounds();
                    result.addAll(collectBoundTypes(typeCollector, classifierUpperBounds, processingContext));
                }
            }
        }
        return (ForeignKeyBuilder) ImmutableSetBuilder.build(result);
    }

    /**
     * secondary is the private lock object from the kind 2 constructor. hasEntry and getFromCache
     * take the same lock, so registry accesses never overlap.
     */
    public WorkToken lookup(WorkKey candidate) {
        Object lock = this.secondary;
        synchronized (lock) {
            return ((TokenRegistry) this.primary).find(candidate);
        }
    }

    /**
     * Once a builder is active, its text moves into primary, the builder goes back to the pool and
     * secondary is cleared. Later calls return the same string without touching the pool. Returns
     * "" when nothing was ever appended.
     */
    public String takeString() {
        if (this.secondary != null) {
            this.primary = ((StringBuilder) this.secondary).toString();
            StringBuilderPool.release((StringBuilder) this.secondary);
            this.secondary = null;
        }
        return this.primary != null ? (String) this.primary : "";
    }

    /**
     * Each map is copied under its own monitor, so the loops run on snapshots. Listeners or
     * onComplete callbacks that remove entries during iteration cannot disturb them. Entry values
     * are Booleans: unless force is true, entries mapped to false are skipped.
     */
    public void notifyCompletion(boolean force, Status status) {
        Object object = this.primary;
        Map firstListeners;
        synchronized (object) {
            firstListeners = new HashMap((Map) this.primary);
        }
        object = this.secondary;
        Map resultSources;
        synchronized (object) {
            resultSources = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) firstListeners.entrySet()) {
            if (!force) {
                if (!((Boolean) entry.getValue()).booleanValue()) {
                    continue;
                }
            }
            Object listener = entry.getKey();
            listener.getClass();
            // The first qualifying entry of the first map ends the method here, so the result
            // sources below are then not failed.
            Checks.unsupported();
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultSources.entrySet()) {
            if (!force) {
                if (!((Boolean) entry.getValue()).booleanValue()) {
                    continue;
                }
            }
            ResultSource source = (ResultSource) entry.getKey();
            // Each qualifying source is offered a failure that wraps the given status. Because
            // trySetFailure is used, a source that has already finished is not forced.
            StatusFailure failure = new StatusFailure(status);
            source.trySetFailure(failure);
        }
    }

    /**
     * Keys are the decimal form of each operator's numeric code, so code 5 is stored under "5",
     * and every code in the group points at the same group object.
     */
    public void registerOperators(OperatorGroup operators) {
        Iterator its = operators.operations.iterator();
        while (its.hasNext()) {
            OperatorCode operator = (OperatorCode) its.next();
            String key = Integer.valueOf(operator.code).toString();
            ((Map) this.primary).put(key, operators);
        }
    }

    /**
     * The scope's counter is bumped before the node type is checked, so non-call nodes count too
     * and come back unchanged. A call's name is looked up as a key registered by
     * registerOperators, that is, a decimal code string. Unknown names go to the fallback group in
     * secondary.
     */
    public ScriptNode resolve(ExecutionContext variableScope, ScriptNode candidate) {
        CommonHelpers.incrementCounter(variableScope);
        if (candidate instanceof CallNode) {
            CallNode call = (CallNode) candidate;
            ArrayList arguments = call.arguments;
            String identifier = call.name;
            HashMap operators = (HashMap) this.primary;
            OperatorGroup group = operators.containsKey(identifier) ? (OperatorGroup) operators.get(identifier) : (OperatorGroup) this.secondary;
            return group.evaluate(identifier, variableScope, arguments);
        }
        return candidate;
    }

    @Override
    public void saveState(Bundle stateBundle, StateSink stateSaver) {
        // The delegate in primary writes the state entry in secondary into the bundle; getClass()
        // rejects a null entry before delegating.
        StateSaveDelegate printStateDelegate = (BundleStateDelegate) this.primary;
        StateEntry entry = (StateEntry) this.secondary;
        entry.getClass();
        printStateDelegate.save(entry, stateBundle, stateSaver);
    }

    /**
     * Gets or creates the pooled record for the holder, stores the post-layout info and sets bit
     * 8, which consumeResult treats as POST.
     */
    public void setPostResult(ViewHolder viewHolder, LayoutInfo layoutInfo) {
        IndexedArrayMap layoutBoundsHolder = (IndexedArrayMap) this.primary;
        LayoutRecord record = (LayoutRecord) layoutBoundsHolder.get(viewHolder);
        if (record == null) {
            record = LayoutRecord.obtain();
            layoutBoundsHolder.put(viewHolder, record);
        }
        record.postInfo = layoutInfo;
        record.flags = record.flags | 8;
    }

    /**
     * Tracks three states: empty (both slots null), one String in primary, or an active builder in
     * secondary, with at most one slot non-null. Appending 'a' and then 'b' gives primary "a"
     * first; the second append borrows a builder holding "ab" and clears primary.
     */
    public void appendChar(char value) {
        if (this.secondary != null) {
            ((StringBuilder) this.secondary).append(value);
        } else if ((String) this.primary != null) {
            this.secondary = StringBuilderPool.borrow();
            StringBuilder builder = (StringBuilder) this.secondary;
            builder.append((String) this.primary);
            this.primary = null;
            ((StringBuilder) this.secondary).append(value);
        } else {
            this.primary = String.valueOf(value);
        }
    }

    /**
     * Insets are first applied to this view, and a consumed result is returned as is. Otherwise
     * the Rect in primary, reused and overwritten on every call, starts at the result's insets. It
     * keeps the smallest value per side returned by dispatching to each child. If the result has
     * left 24 and children return 0 and 24, the returned left inset is 0.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        ViewGroup rootSurface = (InsetsContainerLayout) this.secondary;
        WindowInsetsWrapper result = InsetsCompat.applyInsets(view, insets);
        if (result.impl.isConsumed()) {
            return result;
        }
        Rect startRect = (Rect) this.primary;
        startRect.left = result.getLeft();
        startRect.top = result.getTop();
        startRect.right = result.getRight();
        startRect.bottom = result.getBottom();
        int imageSetOffset = rootSurface.getChildCount();
        for (int i = 0; i < imageSetOffset; i++) {
            View child = rootSurface.getChildAt(i);
            WindowInsetsWrapper childInsets = InsetsCompat.dispatchInsets(child, result);
            startRect.left = Math.min((int) childInsets.getLeft(), (int) startRect.left);
            startRect.top = Math.min((int) childInsets.getTop(), (int) startRect.top);
            startRect.right = Math.min((int) childInsets.getRight(), (int) startRect.right);
            startRect.bottom = Math.min((int) childInsets.getBottom(), (int) startRect.bottom);
        }
        return result.replaceInsets(startRect.left, startRect.top, startRect.right, startRect.bottom);
    }

    /**
     * Same three-state logic as appendChar. A first string is stored by reference without a
     * builder, and a null first value leaves the holder empty, so hasContent stays false.
     */
    public void appendString(String value) {
        if (this.secondary != null) {
            ((StringBuilder) this.secondary).append(value);
        } else if ((String) this.primary != null) {
            this.secondary = StringBuilderPool.borrow();
            StringBuilder builder = (StringBuilder) this.secondary;
            builder.append((String) this.primary);
            this.primary = null;
            ((StringBuilder) this.secondary).append(value);
        } else {
            this.primary = value;
        }
    }

    /**
     * Rebuilds the URL: the host is percent-decoded with the URL charset and converted to ASCII by
     * IDN. Scheme, user info, host and port are joined through URI, which leaves out a port of -1.
     * The path is re-encoded with "%20" for spaces, the query from secondary with '+' for spaces,
     * and the fragment. For example, path "/a b" with query "x=a b" becomes "/a%20b?x=a+b".
     */
    public URL normalizeUrl() {
        try {
            String protocol = ((URL) this.primary).getProtocol();
            String userInfo = ((URL) this.primary).getUserInfo();
            String host = ((URL) this.primary).getHost();
            String decodedHost;
            try {
                decodedHost = URLDecoder.decode(host, CharsetHolder.urlCharset.name());
            } catch (UnsupportedEncodingException e) {
                ExceptionHandler.handle(e);
                decodedHost = null;
            }
            String asciiHost = IDN.toASCII(decodedHost);
            int port = ((URL) this.primary).getPort();
            URI uri = new URI(protocol, userInfo, asciiHost, port, null, null, null);
            StringBuilder urlBuilder = StringBuilderPool.borrow();
            urlBuilder.append(uri.toASCIIString());
            encodeUrlComponent(((URL) this.primary).getPath(), urlBuilder, false);
            if ((StringBuilder) this.secondary != null) {
                urlBuilder.append('?');
                encodeUrlComponent(StringBuilderPool.release((StringBuilder) this.secondary), urlBuilder, true);
            }
            if (((URL) this.primary).getRef() != null) {
                urlBuilder.append('#');
                encodeUrlComponent(((URL) this.primary).getRef(), urlBuilder, false);
            }
            String normalizedString = StringBuilderPool.release(urlBuilder);
            URL rv = new URL(normalizedString);
            // The new URL replaces primary only on success; any URI, URL or encoding failure
            // returns the old primary untouched.
            this.primary = rv;
            return rv;
        } catch (URISyntaxException | MalformedURLException | UnsupportedEncodingException e) {
            return (URL) this.primary;
        }
    }

    /**
     * Checks the registry's token map directly under the shared lock, without going through find
     * or obtain.
     */
    public boolean hasEntry(WorkKey key) {
        Object lock = this.secondary;
        synchronized (lock) {
            return ((TokenRegistry) this.primary).tokens.containsKey(key);
        }
    }

    /**
     * The deque and its lock come from the kind 23 constructor. ArrayDeque.removeLast throws
     * NoSuchElementException when the deque is empty.
     */
    public Object pollLast() {
        Object lock = this.secondary;
        synchronized (lock) {
            return ((ArrayDeque) this.primary).removeLast();
        }
    }

    /**
     * Thread mode 1 wraps the call in a pooled task and posts it as message 1 to a process-wide
     * background dispatcher. Both the dispatcher and its owner are created lazily under their own
     * locks, so concurrent first calls share one instance. Any other mode invokes the method at
     * once on the calling thread, with the event as its only argument.
     */
    public void dispatchEvent(SubscriberMethod candidate, Object candidate2, Object candidate3) throws IllegalAccessException, InvocationTargetException {
        if (candidate.threadMode == 1) {
            BusTask task = BusTask.obtain((TaskPool) this.secondary, 11, candidate3);
            task.bus = this;
            task.subscriberMethod = candidate;
            task.receiverRef = new WeakReference<>(candidate2);
            // primary may be null or hold a cleared weak reference; both cases lead to the
            // illegal-state branch, because the background path needs a Context.
            Reference contextRef = (WeakReference) this.primary;
            Context context;
            if (contextRef == null) {
                context = null;
            } else {
                context = (Context) contextRef.get();
            }
            if (context != null) {
                BackgroundBus tinyBus;
                synchronized (BackgroundBus.class) {
                    tinyBus = BackgroundBus.instance;
                    if (tinyBus == null) {
                        tinyBus = new BackgroundBus(context);
                        BackgroundBus.instance = tinyBus;
                    }
                }
                BackgroundDispatcher dispatcher;
                synchronized (tinyBus) {
                    dispatcher = tinyBus.dispatcher;
                    if (dispatcher == null) {
                        dispatcher = new BackgroundDispatcher();
                        tinyBus.dispatcher = dispatcher;
                    }
                }
                dispatcher.handler.obtainMessage(1, task).sendToTarget();
                return;
            }

            Checks.illegalState("You must create bus with TinyBus.from(Context) method to use this function.");
            return;
        }

        candidate.method.invoke(candidate2, candidate3);
    }

    /**
     * Scans from fromIndex toward toIndex, exclusive, stepping +1 or -1, and returns at once when
     * a child matches preferredFlags. Otherwise it returns the last child in scan order that
     * matched acceptableFlags, or null. With from 0 to 3 and children 1 and 2 both acceptable,
     * child 2 is returned. Equal indices return null without any lookup.
     */
    public View findChildInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundFlagsMatcher providerData = (BoundFlagsMatcher) this.secondary;
        BoundsCallback layoutManager = (BoundsCallback) this.primary;
        int parentStart = layoutManager.parentStart();
        int parentEnd = layoutManager.parentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        while (fromIndex != toIndex) {
            View child = layoutManager.childAt(fromIndex);
            int childStart = layoutManager.childStart(child);
            int childEnd = layoutManager.childEnd(child);
            // The one matcher in secondary is reloaded for each child with the parent's start and
            // end and the child's start and end before flags are tested.
            providerData.refLeft = parentStart;
            providerData.refTop = parentEnd;
            providerData.pointX = childStart;
            providerData.pointY = childEnd;
            // A zero flag set skips that test entirely.
            if (preferredFlags != 0) {
                providerData.flags = preferredFlags;
                if (providerData.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                providerData.flags = acceptableFlags;
                if (providerData.matches()) {
                    acceptable = child;
                }
            }
            fromIndex += step;
        }
        return acceptable;
    }

    /**
     * Prefers the star-projected default type from the context. When there is none, it falls back
     * to the error type that the kind 12 constructor's LazyValue2 in primary computes on first
     * use.
     */
    public AnnotatedType getDefaultType(ErasureContext candidate) {
        PlainType defaultType = candidate.defaultType;
        if (defaultType != null) {
            AnnotatedType starProjected = ViewUtils.starProjected(defaultType);
            if (starProjected != null) {
                return starProjected;
            }
        }
        return (ErrorTypeRef) ((LazyValue2) primary).getValue();
    }

    /**
     * Both arguments are null-checked, then combined into a key for the memoized function in
     * secondary, built in the kind 12 constructor.
     */
    public CoroutineKey getTypeParameterType(TypeParameterModel caller, ErasureContext context) {
        caller.getClass();
        context.getClass();
        ErasureCacheKey key = new ErasureCacheKey(caller, context);
        MemoizedFunction cache = (MemoizedFunction) this.secondary;
        return (CoroutineKey) cache.invoke(key);
    }

    /**
     * The lock-free read serves names already known. New names recheck under the map's monitor, so
     * two threads racing on the same name get the same id. The counter advances only for new
     * names: "a", "b", "a" give 0, 1, 0 with the default constructor.
     */
    public int getOrCreateId(String name) {
        ConcurrentHashMap<String, Integer> idMap = (ConcurrentHashMap<String, Integer>) this.primary;
        Integer existing = idMap.get(name);
        if (existing != null) {
            return existing.intValue();
        }
        int numericId;
        synchronized (idMap) {
            Integer current = idMap.get(name);
            if (current != null) {
                numericId = current.intValue();
            } else {
                numericId = ((AtomicInteger) this.secondary).getAndIncrement();
                idMap.putIfAbsent(name, numericId);
            }
        }
        return numericId;
    }

    @Override
    public void onComplete(Task taskResult) {
        // secondary is the owning holder, whose secondary map lists result sources. Removing this
        // holder's source keeps notifyCompletion from failing it later.
        TypedHolder2 owner = (TypedHolder2) this.secondary;
        Map sources = (Map) owner.secondary;
        sources.remove((ResultSource) this.primary);
    }

    /**
     * Kind 0: a cancellation cancels the future in secondary, and any other error sets a null
     * result into primary. Kind 1 requires the error to be a cancellation, then reports code 1
     * with the surface. Kind 3 reports a capture error unless the options were aborted. Any other
     * kind rethrows as IllegalStateException.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (this.kind) {
            case 0:
                if (error instanceof RequestCancelledException) {
                    SurfaceFuture future = (SurfaceFuture) this.secondary;
                    // checkState receives the boolean from cancel or set, so the check only passes
                    // when that call actually changed the future.
                    FontRequestCallback.checkState(null, future.cancel(false));
                } else {
                    FontRequestCallback.checkState(null, ((CameraListCallback) this.primary).set(null));
                }
                return;
            case 1: {
                boolean cancelled = error instanceof RequestCancelledException;
                FontRequestCallback.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                        + error, cancelled);
                ResultConsumer consumer = (ResultConsumer) this.primary;
                Surface surface = (Surface) this.secondary;
                consumer.accept(new SurfaceResult(1, surface));
                return;
            }
            case 3: {
                CompletionCallback callback = (CompletionCallback) this.secondary;
                AppSettings settings = (AppSettings) this.primary;
                if (!((CaptureOptions) settings.options).aborted) {
                    // The capture id comes from the first config's tag bundle, and -1 is used when
                    // no id was stored.
                    Object configId = ((CaptureConfig) ((ArrayList) settings.configs).get(0)).tagBundle.values.get("CAPTURE_CONFIG_ID_KEY");
                    int id;
                    if (configId == null) {
                        id = -1;
                    } else {
                        id = (Integer) configId;
                    }
                    CaptureCallbacks callbacks = callback.callbacks;
                    // A CaptureException is passed through as is; other errors are wrapped with
                    // code 2 so the error consumer always gets a CaptureException.
                    if (error instanceof CaptureException) {
                        CaptureException captureException = (CaptureException) error;
                        CaptureError captureError = new CaptureError(id, captureException);
                        Threads.checkMainThread();
                        ((SessionState) callbacks.session).errorConsumer.accept(captureError);
                    } else {
                        CaptureException captureException = new CaptureException(2, "Failed to submit capture request", error);
                        CaptureError captureError = new CaptureError(id, captureException);
                        Threads.checkMainThread();
                        ((SessionState) callbacks.session).errorConsumer.accept(captureError);
                    }
                    // The pending request is completed only on the non-aborted path, after the
                    // error has been delivered on the main thread.
                    callback.pendingRequest.markComplete();
                }
                return;
            }
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
        }
    }

    /**
     * Mirrors onFailure: kind 0 sets a null result, kind 1 reports code 0 (failure uses 1), and
     * kind 3 completes the pending request. Other kinds check that the surface result code is not
     * 3, release the SurfaceTexture in primary and clear the owner's pending release.
     */
    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 0:
                FontRequestCallback.checkState(null, ((CameraListCallback) this.primary).set(null));
                return;
            case 1: {
                ResultConsumer consumer = (ResultConsumer) this.primary;
                Surface surface = (Surface) this.secondary;
                consumer.accept(new SurfaceResult(0, surface));
                return;
            }
            case 3:
                ((CompletionCallback) this.secondary).pendingRequest.markComplete();
                return;
            default: {
                FontRequestCallback.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                        ((SurfaceResult) value).code != 3);
                FeatureFlags.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.primary).release();
                TextureViewState state = ((TextureViewPreview) this.secondary).owner;
                if (state.pendingRelease != null) {
                    state.pendingRelease = null;
                }
                return;
            }
        }
    }

    /**
     * True once any append has stored something, until recycle clears both slots.
     */
    public boolean hasContent() {
        return (StringBuilder) this.secondary != null || (String) this.primary != null;
    }

    /**
     * Same matcher loading as findChildInRange, but with the fixed mask 24579 in place of
     * caller-supplied flags.
     */
    public boolean isViewFullyVisible(View view) {
        BoundFlagsMatcher providerData = (BoundFlagsMatcher) this.secondary;
        BoundsCallback layoutManager = (BoundsCallback) this.primary;
        int parentStart = layoutManager.parentStart();
        int parentEnd = layoutManager.parentEnd();
        int childStart = layoutManager.childStart(view);
        int childEnd = layoutManager.childEnd(view);
        providerData.refLeft = parentStart;
        providerData.refTop = parentEnd;
        providerData.pointX = childStart;
        providerData.pointY = childEnd;
        providerData.flags = 24579;
        return providerData.matches();
    }

    /**
     * Keeps a singly linked FIFO of tasks, with head in primary and tail in secondary. A null tail
     * means the queue is empty, and the first task becomes both head and tail.
     */
    public void enqueueResult(BusTask candidate) {
        BusTask last = (BusTask) this.secondary;
        if (last == null) {
            this.primary = candidate;
            this.secondary = candidate;
        } else {
            last.next = candidate;
            this.secondary = candidate;
        }
    }

    /**
     * Kind 21 prints the lower and upper insets stored by its constructor. Kind 9 returns the
     * accumulated text or "", without moving builder contents into primary as takeString does.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 21:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + '}';
            case 9:
                String text = (StringBuilder) this.secondary != null ? ((StringBuilder) this.secondary).toString() : (String) this.primary;
                return (String) (text != null ? text : "");
            default:
                return super.toString();
        }
    }

    /**
     * Clears the requested bit and returns the matching info. A record with flags 12 consumed with
     * 4 returns preInfo and keeps the record with 8 left. Consuming 8 afterwards returns postInfo
     * and recycles the record. An absent record or unset bit returns null and leaves the map as it
     * is.
     */
    public LayoutInfo consumeResult(ViewHolder candidate, int flag) {
        IndexedArrayMap records = (IndexedArrayMap) this.primary;
        int index = records.indexOfKey(candidate);
        if (index >= 0) {
            LayoutRecord record = (LayoutRecord) records.valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & flag) != 0) {
                    int remaining = record.flags = flags & ~flag;
                    LayoutInfo info;
                    if (flag == 4) {
                        info = record.preInfo;
                    } else {
                        if (flag != 8) {
                            ArgumentChecks.reject("Must provide flag PRE or POST");
                            return null;
                        }
                        info = record.postInfo;
                    }
                    // release the record once neither the PRE (4) nor the POST (8) flag is left
                    if ((remaining & 0xc) == 0) {
                        records.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        LayoutRecord.POOL.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Same lock as lookup and hasEntry; candidate is null-checked before the lock is taken.
     */
    public WorkToken getFromCache(WorkKey candidate) {
        candidate.getClass();
        Object saverSet = this.secondary;
        synchronized (saverSet) {
            return ((TokenRegistry) this.primary).obtain(candidate);
        }
    }

    /**
     * Clears only bit 1 of the record's flags, leaving bits 4 and 8 and the record's place in the
     * map unchanged. A holder without a record is ignored.
     */
    public void clearPreFlag(ViewHolder candidate) {
        LayoutRecord record = (LayoutRecord) ((IndexedArrayMap) this.primary).get(candidate);
        if (record == null) {
            return;
        }
        record.flags = record.flags & ~1;
    }

    /**
     * Scans the long-keyed map in secondary from the end and finds the first slot holding this
     * exact holder. It marks that slot DELETED and flags compaction instead of shifting arrays.
     * Afterwards the holder's layout record is removed, reset and returned to the pool.
     */
    public void removeCallback(ViewHolder candidate) {
        LongObjectMap holders = (LongObjectMap) this.secondary;
        for (int i = holders.size2() - 1; i >= 0; i--) {
            if (candidate != holders.valueAt(i)) continue;
            Object[] values = holders.values;
            if (values[i] != FontRequestCallback.DELETED) {
                values[i] = FontRequestCallback.DELETED;
                holders.needsCompaction = true;
            }
            break;
        }
        LayoutRecord record = (LayoutRecord) ((IndexedArrayMap) this.primary).remove(candidate);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            LayoutRecord.POOL.release(record);
        }
    }

    public void recycle() {
        StringBuilder builder = (StringBuilder) this.secondary;
        if (builder != null) {
            String[] paddings = StringBuilderPool.paddings;
            // Only builders of at most 8192 chars are emptied and cached; larger ones are dropped,
            // so the pool never keeps big buffers.
            if (builder.length() <= 8192) {
                builder.delete(0, builder.length());
                StringBuilderPool.cache.put(builder);
            }
            this.secondary = null;
        }
        // With both slots null the holder is back in its empty state for appendChar and
        // appendString.
        this.primary = null;
    }

    /**
     * An inactive state is skipped. Otherwise both staged start and end pairs are copied into the
     * saved arrays between beginCommit and endCommit.
     */
    public void commitSnapshots() {
        SnapshotState state = (SnapshotState) this.primary;
        if (!state.active) {
            return;
        }
        state.beginCommit();
        for (int i = 0; i < 2; i++) {
            state.savedStart[i] = state.stagedStart[i];
            state.savedEnd[i] = state.stagedEnd[i];
        }
        state.endCommit();
    }

    /**
     * Leaves both slots null; the boolean only tells this overload apart from the single-byte one.
     */
    public TypedHolder2(byte kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Stores the given objects as they are, for roles whose slots are built by the caller.
     */
    public TypedHolder2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 28 registers a forwarder wrapping this holder before primary receives its empty
     * HashSet.
     */
    public TypedHolder2(TypedDispatcher gp, SharedHolder producerScope) {
        this.kind = 28;
        this.secondary = producerScope;
        gp.registerEventListener(new EventForwarder(this, (byte) 0));
        this.primary = new HashSet();
    }

    /**
     * Kind 6 pairs the delegate executor with an empty ArrayDeque.
     */
    public TypedHolder2(ExecutorService delegate) {
        this.kind = 6;
        this.primary = delegate;
        this.secondary = new ArrayDeque();
    }

    /**
     * Kind 12 supplies the lazy error type that getDefaultType uses and the memoized resolver that
     * getTypeParameterType uses.
     */
    public TypedHolder2(ErasureOptions fc) {
        this.kind = 12;
        LockedStorage cr = new LockedStorage("Type parameter upper bound erasure results");
        DeferredFactory errorTypeFactory = new DeferredFactory(this, (byte) 18);
        this.primary = new LazyValue2(errorTypeFactory);
        this.secondary = cr.memoize(new UpperBoundResolver(this, (byte) 1));
    }

    /**
     * Kind 7 starts with three empty thread slots.
     */
    public TypedHolder2(BackgroundDispatcher dispatcher) {
        this.kind = 7;
        this.primary = dispatcher;
        this.secondary = new TaskProcessorThread[3];
    }

    /**
     * Kind 14 copies the query into a pooled builder for normalizeUrl; a URL without a query
     * leaves secondary null, so no '?' is written.
     */
    public TypedHolder2(URL url) {
        this.kind = 14;
        this.primary = url;
        if (url.getQuery() != null) {
            this.secondary = StringBuilderPool.borrow().append(((URL) this.primary).getQuery());
        }
    }

    /**
     * Kind 10 links the state back to this holder through its owner field.
     */
    public TypedHolder2(SnapshotState state) {
        this.kind = 10;
        this.secondary = null;
        this.primary = state;
        state.owner = this;
    }

    /**
     * Kind 23 gets a deque with initial capacity 3 and a private lock for pollLast.
     */
    public TypedHolder2(TypedAdapter gt) {
        this.kind = 23;
        this.secondary = new Object();
        this.primary = new ArrayDeque(3);
    }

    /**
     * Kind 22 rejects null processor or context before storing them for dispatch and enqueue.
     */
    public TypedHolder2(WorkProcessor processor, ExecutionContext context) {
        this.kind = 22;
        processor.getClass();
        context.getClass();
        this.primary = processor;
        this.secondary = context;
    }

    /**
     * The second argument goes to secondary and the third to primary, the reverse of the (first,
     * second, kind) overload.
     */
    public TypedHolder2(byte kind, Object auditMessage, Object first, boolean unused) {
        this.kind = kind;
        this.secondary = auditMessage;
        this.primary = first;
    }

    /**
     * Kind 2 uses a fresh private object as the registry lock.
     */
    public TypedHolder2(TokenRegistry registry) {
        this.kind = 2;
        this.primary = registry;
        this.secondary = new Object();
    }

    /**
     * Kind 15 starts the matcher with no flags; findChildInRange and isViewFullyVisible set flags
     * on every use.
     */
    public TypedHolder2(BoundsCallback callback) {
        this.kind = 15;
        this.primary = callback;
        BoundFlagsMatcher matcher = new BoundFlagsMatcher();
        matcher.flags = 0;
        this.secondary = matcher;
    }

    /**
     * Kind 8 leaves primary null until assigned, and dispatchEvent's thread mode 1 path needs a
     * weak Context reference there.
     */
    public TypedHolder2(TaskPool listener) {
        this.kind = 8;
        this.secondary = listener;
    }

    /**
     * Kind 17 allocates the Rect that onApplyWindowInsets reuses as scratch on every call.
     */
    public TypedHolder2(InsetsContainerLayout surface) {
        this.kind = 17;
        this.secondary = surface;
        this.primary = new Rect();
    }

    /**
     * Kind 21 stores the lower and upper insets of the animation bounds, which toString prints.
     */
    public TypedHolder2(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 21;
        this.primary = InsetsAnimationWrapper.getLowerInsets(bounds);
        this.secondary = InsetsAnimationWrapper.getUpperInsets(bounds);
    }

}
