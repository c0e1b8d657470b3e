/*
 * invoke works as a factory. Each call makes a new lambda, copies the list, count and flag into
 * its fields and runs invokeSuspend right away, so calls never share state. Both kinds check the
 * same rule and differ only in the element class they look for. The result is a boxed Boolean.
 */
package app.feedback;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import model.MediaUri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import ui.models.Image;

/**
 * Reduces a list, a count and a flag to one boolean. Kind 0 looks for Image entries and other
 * kinds look for MediaUri entries.
 */
public final class FilterSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Only 0 changes behavior. Any other value gives the MediaUri check.
     */
    public final int kind;
    public boolean flag;
    public List items;
    public int threshold;

    /**
     * i is the arity given to SuspendLambda, which is always 4 here, and i2 becomes kind.
     */
    public FilterSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // A wrong argument type throws ClassCastException before branching: o1 must be a Number
        // and o2 a Boolean. A null o2 throws NullPointerException when unboxed.
        int i = this.kind;
        List list = (List) o;
        int iIntValue = ((Number) o1).intValue();
        boolean bool = (Boolean) o2;
        Continuation continuation = (Continuation) o3;
        switch (i) {
            case 0:
                FilterSuspendLambda lambda = new FilterSuspendLambda(4, continuation, 0);
                lambda.items = (List) list;
                lambda.threshold = iIntValue;
                lambda.flag = bool;
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                // Any non-zero kind builds a kind 1 lambda, which runs the same MediaUri branch as
                // the caller would.
                FilterSuspendLambda lambda2 = new FilterSuspendLambda(4, continuation, 1);
                lambda2.items = (List) list;
                lambda2.threshold = iIntValue;
                lambda2.flag = bool;
                return lambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    // True when the list holds an image, the count reaches 6, or the flag is set.
    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke always passes Unit, so throwOnFailure returns normally on that path.
        int i = this.kind;
        switch (i) {
            case 0:
                Object obj1 = xp.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Iterable<Object> iterable = (Iterable<Object>) this.items;
                int i2 = this.threshold;
                boolean flag = this.flag;
                List<Image> images = new ArrayList<>();
                for (Object element : iterable) {
                    if (element instanceof Image) {
                        images.add((Image) element);
                    }
                }
                boolean bR = images .isEmpty();
                // The count rule is 6 or more: 6 counts, 5 does not.
                int i4 = (i2 >= 6) ? 1 : 0;
                // This is false only when there is no Image, the count is below 6 and the flag is
                // clear. For example, an empty list, 5 and false gives false, and the same with 6
                // gives true.
                return bR && i4 == 0 && !flag ? false : true;
            default:
                Iterable<Object> iterable2 = (Iterable<Object>) this.items;
                int i5 = this.threshold;
                boolean flag2 = this.flag;
                Object obj12 = xp.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List<MediaUri> imageItems = new ArrayList<>();
                for (Object element2 : iterable2) {
                    if (element2 instanceof MediaUri) {
                        imageItems.add((MediaUri) element2);
                    }
                }
                boolean z2 = imageItems .isEmpty();
                int i6 = (i5 >= 6) ? 1 : 0;
                // A list with one MediaUri, count 0 and flag false gives true. A list holding only
                // other types, count 5 and false gives false.
                return !z2 || i6 != 0 || flag2;
        }
    }
}
