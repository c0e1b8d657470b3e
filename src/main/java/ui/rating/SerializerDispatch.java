/*
 * Implements many two-argument functions in one Function2, choosing the body by a kind fixed at
 * construction. Kinds 0 and 1 only null-check their arguments and return Unit. Kinds 2 to 9
 * forward to coroutine helpers. The remaining kinds turn text and style values into plain saveable
 * forms, with first as the SaverScope and second as the value. They nest Savers.save calls for
 * sub-values and return lists, numbers or strings, or Boolean.FALSE for unspecified values.
 */
package ui.rating;

import com.applovin.impl.t9_2;
import com.solvavan.terakit.rating.RateAppBottomSheet;
import com.solvavan.terakit.rating.RateResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.s_2;
import kotlinx.coroutines.f3_2;
import kotlinx.coroutines.flow.internal.w_2;
import kotlinx.coroutines.flow.t_2;
import kotlinx.coroutines.internal.o0_2;
import kotlinx.coroutines.internal.u0_2;
import kotlinx.coroutines.j0_2;

import text.AnnotatedText;
import text.AnnotationRange;
import text.AnnotationType;
import text.ClickableLink;
import text.ParagraphStyle;
import text.Savers;
import text.SpanStyle;
import text.StringAnnotation;
import text.StyleSavers;
import text.TextRange;
import text.TtsAnnotation;
import text.UrlAnnotation;
import text.UrlLink;

import app.brush.BaselineShift;
import app.brush.GeometricTransform;
import app.brush.Hyphens;
import app.brush.LineAlignment;
import app.brush.LineBreak;
import app.brush.LineHeightMode;
import app.brush.LineHeightStyle;
import app.brush.LineTrim;
import app.brush.TextAlign;
import app.brush.TextDecoration;
import app.brush.TextDirection;
import app.brush.TextIndent;

import font.FontWeight;

import geometry.SplashTimeoutParams;

import graphics.Color;
import graphics.Shadow;

import intl.AppLocale;
import intl.LocaleList;

import saveable.SaverScope;

import ui.models.ItemSuggestion;

import units.TextUnit;
import units.TextUnitType;

/** Two-argument callbacks merged into one class and selected by {@code kind}. */
public final class SerializerDispatch implements Function2 {
    /**
     * Any value outside 0 to 28 falls to the default branch, the paragraph-style saver.
     */
    public final int kind;

    public SerializerDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List items;
        ArrayList collected;

        switch (kind) {
            case 0:

                RateResult rateResult = (RateResult) first;
                RateAppBottomSheet bottomSheet = (RateAppBottomSheet) second;

                // These calls only null-check the arguments; the callback does nothing else with
                // them.
                rateResult.getClass();
                bottomSheet.getClass();

                return Unit.INSTANCE;

            case 1:
                ItemSuggestion suggestion = (ItemSuggestion) first;
                ((Integer) second).intValue();
                suggestion.getClass();
                return Unit.INSTANCE;

            case 2:

                // Kinds 2 to 9 cast and forward both arguments, so a wrong argument type throws
                // ClassCastException.
                return j0_2.c((Boolean) first, (CoroutineContext.Element) second);
            case 3:

                return j0_2.b((CoroutineContext) first, (CoroutineContext.Element) second);

            case 4:

                return s_2.c(first, second);

            case 5:

                return t_2.a(first, second);

            case 6:

                return w_2.a((Integer) first, (CoroutineContext.Element) second);

            case 7:

                return o0_2.b(first, (CoroutineContext.Element) second);

            case 8:

                return o0_2.a((f3_2) first, (CoroutineContext.Element) second);

            case 9:

                return o0_2.c((u0_2) first, (CoroutineContext.Element) second);

            case 10:

                AnnotatedText scaleSegment = (AnnotatedText) second;

                // Saves an annotated text as a two-item list: the raw text, then its annotations
                // saved with annotationListSaver.
                return CollectionsKt.arrayListOf(
                        scaleSegment.text,
                        Savers.save(
                                scaleSegment.annotations,
                                Savers.annotationListSaver,
                                (SaverScope) first
                        )
                );

            case 11:

                // A decoration is saved as its mask value alone.
                return ((TextDecoration) second).mask;

            case 12:

                // A transform is saved as the list [scaleX, skewX].
                return CollectionsKt.arrayListOf(
                        ((GeometricTransform) second).scaleX,
                        ((GeometricTransform) second).skewX
                );

            case 13:

                // An indent is saved as two saved TextUnits, the first-line value then the
                // rest-line value, each wrapped from its packed field.
                return CollectionsKt.arrayListOf(
                        Savers.save(
                                new TextUnit(((TextIndent) second).firstLine),
                                Savers.textUnitSaver,
                                (SaverScope) first
                        ),
                        Savers.save(
                                new TextUnit(((TextIndent) second).restLine),
                                Savers.textUnitSaver,
                                (SaverScope) first
                        )
                );
            case 14:

                return ((FontWeight) second).weight;

            case 15:

                return CollectionsKt.arrayListOf(
                        ((UrlLink) second).url,
                        Savers.save(
                                ((UrlLink) second).styles,
                                Savers.linkStylesSaver,
                                (SaverScope) first
                        )
                );

            case 16:

                return ((BaselineShift) second).multiplier;

            case 17:

                // Saves each annotation range in list order; an empty list gives an empty
                // ArrayList.
                items = (List) second;

                collected = new ArrayList(items.size());

            {
                int size1 = ((Collection) items).size();
                for (int i1 = 0; i1 < size1; i1++) {
                    collected.add(Savers.save((AnnotationRange) items.get(i1), Savers.annotationRangeSaver, (SaverScope) first));
                }
            }

            return collected;

            case 18:

                // Splits the packed long into its high and low 32-bit halves: 0x0000000300000007
                // gives [3, 7].
                return CollectionsKt.arrayListOf(
                        (int) (((TextRange) second).packedValue >> 32),
                        (int) (((TextRange) second).packedValue & 0xffffffffL)
                );
            case 19:

                // A shadow is saved as [saved color, saved offset, blurRadius].
                return CollectionsKt.arrayListOf(
                        Savers.save(
                                new Color(((Shadow) second).color),
                                Savers.colorSaver,
                                (SaverScope) first
                        ),
                        Savers.save(
                                new SplashTimeoutParams(((Shadow) second).offset),
                                Savers.offsetSaver,
                                (SaverScope) first
                        ),
                        ((Shadow) second).blurRadius
                );

            case 20:

                // An unspecified unit saves as Boolean.FALSE; otherwise the packed value becomes
                // [value, unit type].
                return TextUnit.isSame(((TextUnit) second).packedValue, TextUnit.UNSPECIFIED) ? Boolean.FALSE
                        : CollectionsKt.arrayListOf(new Object[]{TextUnit.getValue(((TextUnit) second).packedValue),
                                new TextUnitType(TextUnit.getUnitType(((TextUnit) second).packedValue))});

            case 21:

                // A packed value equal to the constant saves as FALSE. Otherwise, both 32-bit
                // halves are read back as float bits, high half first: 0x3F80000040000000 gives
                // [1.0, 2.0].
                return SplashTimeoutParams.isSame(((SplashTimeoutParams) second).packedValue, 9205357640488583168L) ? Boolean.FALSE
                        : CollectionsKt.arrayListOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (((SplashTimeoutParams) second).packedValue >> 32))),
                                Float.valueOf(Float.intBitsToFloat((int) (((SplashTimeoutParams) second).packedValue & 0xffffffffL)))});

            case 22:

                // Saves each locale of the list in order with localeSaver.
                items = ((LocaleList) second).locales;

                collected = new ArrayList(items.size());

            {
                int size2 = ((Collection) items).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    collected.add(Savers.save((AppLocale) items.get(i2), Savers.localeSaver, (SaverScope) first));
                }
            }

            return collected;

            case 23:

                // A locale is saved as its BCP 47 language tag string.
                return ((AppLocale) second).locale.toLanguageTag();

            case 24:

                // Alignment and trim are taken from the style's fields; the third entry is built
                // without input from the style.
                return CollectionsKt.arrayListOf(
                        new LineAlignment(((LineHeightStyle) second).alignment),
                        new LineTrim(((LineHeightStyle) second).trim),
                        new LineHeightMode()
                );

            case 25:

                AnnotationRange entry1 = (AnnotationRange) second;

                AnnotationType kindTag;

                // Tags the item by its concrete type; the first matching instanceof test decides
                // the tag.
                if (entry1.item instanceof ParagraphStyle) kindTag = AnnotationType.Paragraph;
                else if (entry1.item instanceof SpanStyle) kindTag = AnnotationType.Span;
                else if (entry1.item instanceof TtsAnnotation) kindTag = AnnotationType.VerbatimTts;
                else if (entry1.item instanceof UrlAnnotation) kindTag = AnnotationType.Url;
                else if (entry1.item instanceof UrlLink) kindTag = AnnotationType.Link;
                else if (entry1.item instanceof ClickableLink) kindTag = AnnotationType.Clickable;
                else if (entry1.item instanceof StringAnnotation) kindTag = AnnotationType.String;
                else {
                    // An item of none of these types returns null after t9_2.j().
                    t9_2.j();
                    return null;
                }

                Object payload;

                // String annotations store their value directly; every other kind is nested
                // through its own saver.
                switch (kindTag) {
                    case String:
                        payload = ((StringAnnotation) entry1.item).value;
                        break;
                    case Paragraph:
                        payload = Savers.save((ParagraphStyle) entry1.item, Savers.paragraphStyleSaver, (SaverScope) first);
                        break;
                    case Span:
                        payload = Savers.save((SpanStyle) entry1.item, Savers.spanStyleSaver, (SaverScope) first);
                        break;
                    case VerbatimTts:
                        payload = Savers.save((TtsAnnotation) entry1.item, Savers.verbatimTtsSaver, (SaverScope) first);
                        break;
                    case Url:
                        payload = Savers.save((UrlAnnotation) entry1.item, Savers.urlSaver, (SaverScope) first);
                        break;
                    case Link:
                        payload = Savers.save((UrlLink) entry1.item, Savers.linkSaver, (SaverScope) first);
                        break;
                    case Clickable:
                        payload = Savers.save((ClickableLink) entry1.item, Savers.clickableSaver, (SaverScope) first);
                        break;
                    default:

                        retrofit2.b_2.p();

                        return null;
                }

                // Example: a span covering 2 to 5 with tag "x" saves as [Span, saved span style,
                // 2, 5, "x"].
                return CollectionsKt.arrayListOf(
                        kindTag,
                        payload,
                        entry1.start,
                        entry1.end,
                        entry1.tag
                );

            case 26:

                // A clickable link is saved as [tag, saved link styles], matching the URL-link
                // layout of kind 15 but with the tag first.
                return CollectionsKt.arrayListOf(
                        ((ClickableLink) second).tag,
                        Savers.save(
                                ((ClickableLink) second).styles,
                                Savers.linkStylesSaver,
                                (SaverScope) first
                        )
                );

            case 27:

                // A TTS annotation is saved as its verbatim string alone.
                return ((TtsAnnotation) second).verbatim;

            case 28:

                return ((UrlAnnotation) second).url;

            default:

                // A paragraph style is saved as a nine-entry list: align, direction, line height,
                // indent, platform style, line-height style, line break, hyphens and text motion.
                // Nested values go through their own savers.
                return CollectionsKt.arrayListOf(
                        new TextAlign(((ParagraphStyle) second).textAlign),
                        new TextDirection(((ParagraphStyle) second).textDirection),
                        Savers.save(
                                new TextUnit(((ParagraphStyle) second).lineHeight),
                                Savers.textUnitSaver,
                                (SaverScope) first
                        ),
                        Savers.save(
                                ((ParagraphStyle) second).textIndent,
                                Savers.textIndentSaver,
                                (SaverScope) first
                        ),
                        Savers.save(
                                ((ParagraphStyle) second).platformStyle,
                                StyleSavers.platformStyleSaver,
                                (SaverScope) first
                        ),
                        Savers.save(
                                ((ParagraphStyle) second).lineHeightStyle,
                                Savers.lineHeightStyleSaver,
                                (SaverScope) first
                        ),
                        Savers.save(
                                new LineBreak(((ParagraphStyle) second).lineBreak),
                                StyleSavers.lineBreakSaver,
                                (SaverScope) first
                        ),
                        new Hyphens(((ParagraphStyle) second).hyphens),
                        Savers.save(
                                ((ParagraphStyle) second).textMotion,
                                StyleSavers.textMotionSaver,
                                (SaverScope) first
                        )
                );
        }
    }
}
